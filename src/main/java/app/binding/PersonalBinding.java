/*
 * Binds the fragment_personal layout, a LinearLayout root with fourteen required children: six
 * LinearLayouts, one MToolBar and seven plain Views. The inflate overloads inflate without
 * attaching and then call bind. bind looks up the children in declaration order and stops at the
 * first one it cannot find. Either it returns a fully populated binding or it throws a
 * NullPointerException with that child's resource name, never a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.app.widget.MToolBar;
import com.lanlavex.chatgpt.R;

public final class PersonalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAccount;

  @NonNull
  public final LinearLayout linAvatarNickname;

  @NonNull
  public final LinearLayout linPrivacyTerms;

  @NonNull
  public final LinearLayout linReview;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linVoice;

  @NonNull
  public final MToolBar mToolbar;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup without a cast
   * failure. The same holds for view2 through view7.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Assigns the views exactly as given. Non-null holds because bind only reaches this constructor
   * after all fourteen lookups succeeded.
   */
  public PersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAccount,
      @NonNull LinearLayout linAvatarNickname, @NonNull LinearLayout linPrivacyTerms,
      @NonNull LinearLayout linReview, @NonNull LinearLayout linShare, @NonNull LinearLayout linVoice,
      @NonNull MToolBar mToolbar, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.linAccount = linAccount;
    this.linAvatarNickname = linAvatarNickname;
    this.linPrivacyTerms = linPrivacyTerms;
    this.linReview = linReview;
    this.linShare = linShare;
    this.linVoice = linVoice;
    this.mToolbar = mToolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params, because attaching is handled
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // The lookups run in declaration order: first the six LinearLayouts, then m_toolbar, then
    // view1 to view7. For example, if every LinearLayout and the toolbar exist but view3 does not,
    // the break leaves id at R.id.view3, and the message names view3 even if later views are
    // absent too.
    missingId: {
      id = R.id.lin_account;
      // The lookup result is cast to LinearLayout on assignment, so a view of another class under
      // this ID throws ClassCastException instead of reaching the missing-view error.
      LinearLayout linAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.lin_avatar_nickname;
      LinearLayout linAvatarNickname = ViewBindings.findChildViewById(rootView, id);
      if (linAvatarNickname == null) {
        break missingId;
      }

      id = R.id.lin_privacy_terms;
      LinearLayout linPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (linPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.lin_review;
      LinearLayout linReview = ViewBindings.findChildViewById(rootView, id);
      if (linReview == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_voice;
      LinearLayout linVoice = ViewBindings.findChildViewById(rootView, id);
      if (linVoice == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      MToolBar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new PersonalBinding((LinearLayout) rootView, linAccount, linAvatarNickname,
          linPrivacyTerms, linReview, linShare, linVoice, mToolbar, view1, view2, view3, view4,
          view5, view6, view7);
    }
    // Turns the ID that was being looked up when the block was left into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
