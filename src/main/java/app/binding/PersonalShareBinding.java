/*
 * Binds the fragment_personal_share layout, a RelativeLayout root with an ImageView, five
 * TextViews and one plain View. Inflation never attaches through the inflater, so bind always
 * receives the layout's own root, and bind then checks the seven children in order. A missing
 * child stops binding with an exception naming its resource, so a returned binding always has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlavex.chatgpt.R;

public final class PersonalShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvTiktok;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwitter;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  public PersonalShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvFacebook, @NonNull TextView tvInstagram, @NonNull TextView tvTiktok,
      @NonNull TextView tvTitle, @NonNull TextView tvTwitter, @NonNull View view) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvTiktok = tvTiktok;
    this.tvTitle = tvTitle;
    this.tvTwitter = tvTwitter;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the code below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_personal_share, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Leaving this block through a break skips construction and reaches the throw with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.iv_cancel;
      // The generic lookup result is cast to the variable's type, so a view of an unrelated class
      // under this ID throws ClassCastException instead.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_instagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_tiktok;
      TextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktok == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout, and it runs only after all seven children were
      // found.
      return new PersonalShareBinding((RelativeLayout) rootView, ivCancel, tvFacebook, tvInstagram,
          tvTiktok, tvTitle, tvTwitter, view);
    }
    // Reports only the first missing ID in lookup order, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
