/*
 * Binds the translation layout, whose root is a NestedScrollView, and exposes eleven child views:
 * image views, text views, a toolbar, a styled button-like text view, a styled edit text and a
 * LinearLayout. Callers either inflate through one of the two overloads or pass an existing tree
 * to bind. Every path ends in bind, which resolves the children one by one and constructs the
 * binding only when every lookup returned a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.app.widget.MToolBar;
import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

/**
 * activity_translation_gpt 布局的视图绑定，用于翻译界面。
 */
public final class ActivityTranslationGptBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the inflated root to that class, so a layout
   * whose root is another type fails there.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final MToolBar mToolbar;

  @NonNull
  public final TextView receiveContent;

  @NonNull
  public final RTextView runBtn;

  @NonNull
  public final REditText sendContent;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final ImageView toTranslationCopy;

  @NonNull
  public final ImageView toTranslationSetting;

  @NonNull
  public final TextView watchsAds;

  @NonNull
  public final LinearLayout watchsAdsLayout;

  /**
   * Arguments are stored as given, with no null checks. bind is the path that ensures each one
   * came from a successful lookup.
   */
  public ActivityTranslationGptBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView loadingImage, @NonNull TextView leftTime, @NonNull MToolBar mToolbar,
      @NonNull TextView receiveContent, @NonNull RTextView runBtn, @NonNull REditText sendContent,
      @NonNull ImageView tip, @NonNull ImageView toTranslationCopy,
      @NonNull ImageView toTranslationSetting, @NonNull TextView watchsAds,
      @NonNull LinearLayout watchsAdsLayout) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.leftTime = leftTime;
    this.mToolbar = mToolbar;
    this.receiveContent = receiveContent;
    this.runBtn = runBtn;
    this.sendContent = sendContent;
    this.tip = tip;
    this.toTranslationCopy = toTranslationCopy;
    this.toTranslationSetting = toTranslationSetting;
    this.watchsAds = watchsAds;
    this.watchsAdsLayout = watchsAdsLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point a given parent only informs layout parameters. Attaching waits for the
    // explicit addView, so the same bind call covers both cases.
    View root = inflater.inflate(R.layout.activity_translation_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationGptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id iv_loading differs from the field name loadingImage, so searching layouts for the
      // field name will not find this view.
      id = R.id.iv_loading;
      // findChildViewById returns a generic type, so a view found under this id but of another
      // class throws ClassCastException at this assignment instead of reaching the null check.
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      MToolBar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.receive_content;
      TextView receiveContent = ViewBindings.findChildViewById(rootView, id);
      if (receiveContent == null) {
        break missingId;
      }

      id = R.id.run_btn;
      RTextView runBtn = ViewBindings.findChildViewById(rootView, id);
      if (runBtn == null) {
        break missingId;
      }

      id = R.id.send_content;
      REditText sendContent = ViewBindings.findChildViewById(rootView, id);
      if (sendContent == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.to_translation_copy;
      ImageView toTranslationCopy = ViewBindings.findChildViewById(rootView, id);
      if (toTranslationCopy == null) {
        break missingId;
      }

      id = R.id.to_translation_setting;
      ImageView toTranslationSetting = ViewBindings.findChildViewById(rootView, id);
      if (toTranslationSetting == null) {
        break missingId;
      }

      id = R.id.watchs_ads;
      TextView watchsAds = ViewBindings.findChildViewById(rootView, id);
      if (watchsAds == null) {
        break missingId;
      }

      id = R.id.watchs_ads_layout;
      LinearLayout watchsAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchsAdsLayout == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all eleven lookups pass, so a wrong root
      // type shows up as ClassCastException, not as a missing id.
      return new ActivityTranslationGptBinding((NestedScrollView) rootView, loadingImage, leftTime,
          mToolbar, receiveContent, runBtn, sendContent, tip, toTranslationCopy,
          toTranslationSetting, watchsAds, watchsAdsLayout);
    }
    // id holds the lookup that failed just before the break. For example, if tip is absent, the
    // message ends in id/tip even though the later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
