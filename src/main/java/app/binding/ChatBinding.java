/*
 * Exposes the views of the activity_chat layout as final fields: a RecyclerView, an REditText,
 * several image and text views, and a number of layout containers. inflate builds the layout and
 * delegates to bind, which resolves twenty children by ID in a fixed order and throws on the first
 * one missing. Two fields, rootView and rootLayout, hold the same RelativeLayout root. rootView is
 * the value getRoot returns, while rootLayout is the root bound under its own field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both are the bind argument cast to RelativeLayout, so changing
   * one's properties changes the other.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adBannerContainer;

  @NonNull
  public final RLinearLayout bottomLayout;

  @NonNull
  public final FrameLayout bottomLayoutAll;

  @NonNull
  public final LinearLayout btnAllDelete;

  @NonNull
  public final RView checkboxAll;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView leftTime;

  /**
   * Bound from mRecyclerView. Field names here often differ from their IDs (imgTitle from
   * img_tilte, tipImage from tip, messageInput from txt, watchAdsText from watchs_ads), so match
   * by ID when editing the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RFrameLayout sendLayout;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final LinearLayout toSendLayout;

  @NonNull
  public final ImageView toTranslationSetting;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final REditText messageInput;

  @NonNull
  public final TextView watchAdsText;

  @NonNull
  public final LinearLayout watchAdsLayout;

  /**
   * Takes every view already resolved and does no lookup itself, so callers building a binding by
   * hand must supply the same twenty-two views bind would.
   */
  public ChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adBannerContainer,
      @NonNull RLinearLayout bottomLayout, @NonNull FrameLayout bottomLayoutAll,
      @NonNull LinearLayout btnAllDelete, @NonNull RView checkboxAll,
      @NonNull LinearLayout checkboxLayout, @NonNull ImageView imgTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightIcon, @NonNull TextView leftTime,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout rootLayout, @NonNull RFrameLayout sendLayout,
      @NonNull ImageView tipImage, @NonNull LinearLayout toSendLayout,
      @NonNull ImageView toTranslationSetting, @NonNull TextView titleText,
      @NonNull REditText messageInput, @NonNull TextView watchAdsText,
      @NonNull LinearLayout watchAdsLayout) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutAll = bottomLayoutAll;
    this.btnAllDelete = btnAllDelete;
    this.checkboxAll = checkboxAll;
    this.checkboxLayout = checkboxLayout;
    this.imgTitle = imgTitle;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.leftTime = leftTime;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
    this.sendLayout = sendLayout;
    this.tipImage = tipImage;
    this.toSendLayout = toSendLayout;
    this.toTranslationSetting = toTranslationSetting;
    this.titleText = titleText;
    this.messageInput = messageInput;
    this.watchAdsText = watchAdsText;
    this.watchAdsLayout = watchAdsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument supplies layout params only; attaching happens in the next step so that
    // bind receives the inflated root rather than the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step stores the ID before looking it up, so the shared id variable names the view whose
    // lookup just failed when control breaks out.
    missingId: {
      id = R.id.adBannerContainer;
      RelativeLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_all;
      FrameLayout bottomLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutAll == null) {
        break missingId;
      }

      id = R.id.btn_all_delete;
      LinearLayout btnAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAllDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      RView checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      // The ID img_tilte is used as it stands; the R constant must keep this spelling, and
      // renaming it in the layout alone breaks compilation here.
      id = R.id.img_tilte;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, and the same cast repeats
      // in the constructor call below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.send_layout;
      RFrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.to_send_layout;
      LinearLayout toSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (toSendLayout == null) {
        break missingId;
      }

      id = R.id.to_translation_setting;
      ImageView toTranslationSetting = ViewBindings.findChildViewById(rootView, id);
      if (toTranslationSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // messageInput is the REditText with ID txt; a view with that ID but another type fails at
      // this assignment with ClassCastException rather than giving a null result.
      id = R.id.txt;
      REditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.watchs_ads;
      TextView watchAdsText = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsText == null) {
        break missingId;
      }

      id = R.id.watchs_ads_layout;
      LinearLayout watchAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsLayout == null) {
        break missingId;
      }

      return new ChatBinding((RelativeLayout) rootView, adBannerContainer, bottomLayout,
          bottomLayoutAll, btnAllDelete, checkboxAll, checkboxLayout, imgTitle, ivBack, ivRightIcon,
          leftTime, recyclerView, titleLayout, rootLayout, sendLayout, tipImage, toSendLayout,
          toTranslationSetting, titleText, messageInput, watchAdsText, watchAdsLayout);
    }
    // Only reached after a break; for instance, if every view up to tv_title exists but txt does
    // not, the message ends with id/txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
