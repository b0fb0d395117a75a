/*
 * Holds direct references to the views of the activity_account layout so callers need no
 * findViewById calls. Either inflate overload creates the view tree and passes it to bind, which
 * looks up each required child by ID and throws if any is absent. Callers that already have an
 * inflated tree call bind directly. All fields are final and set once in the constructor, and
 * getRoot returns the same root view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.app.widget.MToolBar;
import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountBinding implements ViewBinding {
  /**
   * The inflated layout root itself, not a child found by ID; bind casts it to RelativeLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final RLinearLayout linAccount;

  @NonNull
  public final RTextView signInDesText;

  @NonNull
  public final MToolBar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  public AccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignOut,
      @NonNull RLinearLayout linAccount, @NonNull RTextView signInDesText,
      @NonNull MToolBar toolbar, @NonNull TextView tvAccount, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.linAccount = linAccount;
    this.signInDesText = signInDesText;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Checks run in a fixed order and id is updated before each lookup, so after a break it names
    // the first missing view; if btn_sign_out is present but lin_account is not, the message names
    // lin_account.
    missingId: {
      id = R.id.btn_sign_out;
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.lin_account;
      RLinearLayout linAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.rTxtSignInDes;
      RTextView signInDesText = ViewBindings.findChildViewById(rootView, id);
      if (signInDesText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      return new AccountBinding((RelativeLayout) rootView, btnSignOut, linAccount, signInDesText,
          toolbar, tvAccount, tvAccountName);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the error
    // points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
