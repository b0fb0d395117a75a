/*
 * Binds the views of the activity_google_login layout to final fields. inflate builds the tree,
 * and bind resolves six children by ID before constructing the binding. The frameRoot field is not
 * looked up: it is the root view cast to RelativeLayout, the same object held in rootView and
 * returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.RTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoogleLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adBannerContainer;

  @NonNull
  public final Button btnLogin;

  /**
   * Declared as RTextView though named like a button, so it is bound only if the layout's
   * btn_visitor element is that type.
   */
  @NonNull
  public final RTextView btnVisitor;

  @NonNull
  public final RelativeLayout frameRoot;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvSignTo;

  public GoogleLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adBannerContainer, @NonNull Button btnLogin,
      @NonNull RTextView btnVisitor, @NonNull RelativeLayout frameRoot,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgHeader, @NonNull TextView tvSignTo) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.btnLogin = btnLogin;
    this.btnVisitor = btnVisitor;
    this.frameRoot = frameRoot;
    this.frameLayout = frameLayout;
    this.imgHeader = imgHeader;
    this.tvSignTo = tvSignTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind gets the new root, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still set to the failing ID.
    missingId: {
      id = R.id.adBannerContainer;
      RelativeLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_visitor;
      RTextView btnVisitor = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitor == null) {
        break missingId;
      }

      // frameRoot needs no lookup or null check because it is the root itself; a root of another
      // type throws ClassCastException here, before the later IDs are checked.
      RelativeLayout frameRoot = (RelativeLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_sign_to;
      TextView tvSignTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTo == null) {
        break missingId;
      }

      return new GoogleLoginBinding((RelativeLayout) rootView, adBannerContainer, btnLogin,
          btnVisitor, frameRoot, frameLayout, imgHeader, tvSignTo);
    }
    // Builds the error text from the resource name, for example ending in id/img_header when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
