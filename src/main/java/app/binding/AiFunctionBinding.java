/*
 * Gives typed, non-null references to twenty views of the fragment_ai_function layout, whose root
 * is a NestedScrollView. A caller can inflate the layout with one of the two inflate overloads, or
 * pass an already inflated root to bind. Every path ends in bind. It looks up each required child
 * by ID and passes them all to the constructor. The object holds nothing but these final
 * references into that one view tree. If any lookup finds nothing, the whole bind stops with an
 * exception that names the missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.app.widget.MToolBar;
import com.lanlavex.chatgpt.R;

public final class AiFunctionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout aiTarot;

  @NonNull
  public final FrameLayout bannerAdViewContainer;

  @NonNull
  public final RelativeLayout imgRecommend;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivOcrTranslation;

  @NonNull
  public final ImageView ivRec;

  @NonNull
  public final ImageView ivTarot;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final MToolBar mToolbar;

  @NonNull
  public final RelativeLayout marketingCopy;

  @NonNull
  public final RelativeLayout ocrTranslation;

  @NonNull
  public final ImageView textToImage;

  @NonNull
  public final RelativeLayout textTranslation;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final RelativeLayout writeAVideoScripts;

  /**
   * Stores the given views without checking them. bind calls it only after every lookup has
   * succeeded, so any other caller must keep the non-null rule on its own.
   */
  public AiFunctionBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout aiTarot,
      @NonNull FrameLayout bannerAdViewContainer, @NonNull RelativeLayout imgRecommend,
      @NonNull ImageView ivCopy, @NonNull ImageView ivOcrTranslation, @NonNull ImageView ivRec,
      @NonNull ImageView ivTarot, @NonNull ImageView ivTranslation, @NonNull ImageView ivWrite,
      @NonNull LinearLayout linearFirst, @NonNull LinearLayout linearSecond,
      @NonNull LinearLayout linearThird, @NonNull MToolBar mToolbar,
      @NonNull RelativeLayout marketingCopy, @NonNull RelativeLayout ocrTranslation,
      @NonNull ImageView textToImage, @NonNull RelativeLayout textTranslation,
      @NonNull TextView tvRec, @NonNull TextView tvWrite,
      @NonNull RelativeLayout writeAVideoScripts) {
    this.rootView = rootView;
    this.aiTarot = aiTarot;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.imgRecommend = imgRecommend;
    this.ivCopy = ivCopy;
    this.ivOcrTranslation = ivOcrTranslation;
    this.ivRec = ivRec;
    this.ivTarot = ivTarot;
    this.ivTranslation = ivTranslation;
    this.ivWrite = ivWrite;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.mToolbar = mToolbar;
    this.marketingCopy = marketingCopy;
    this.ocrTranslation = ocrTranslation;
    this.textToImage = textToImage;
    this.textTranslation = textTranslation;
    this.tvRec = tvRec;
    this.tvWrite = tvWrite;
    this.writeAVideoScripts = writeAVideoScripts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params for
    // the root. Attaching by hand below means bind always receives the layout's own root rather
    // than the parent, which an attaching inflate would return instead.
    View root = inflater.inflate(R.layout.fragment_ai_function, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Breaking out of this labeled block skips the construction and falls through to the throw.
    // The success path returns from inside the block, so the throw is reached only when a view is
    // missing.
    missingId: {
      id = R.id.ai_tarot;
      // findChildViewById searches the views beneath the root. Its generic result is cast to the
      // variable's type, so a view with this ID but of an unrelated class throws
      // ClassCastException instead of breaking out.
      RelativeLayout aiTarot = ViewBindings.findChildViewById(rootView, id);
      if (aiTarot == null) {
        break missingId;
      }

      id = R.id.banner_ad_view_container;
      FrameLayout bannerAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewContainer == null) {
        break missingId;
      }

      id = R.id.imgRecommend;
      RelativeLayout imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_ocr_translation;
      ImageView ivOcrTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ivOcrTranslation == null) {
        break missingId;
      }

      id = R.id.iv_rec;
      ImageView ivRec = ViewBindings.findChildViewById(rootView, id);
      if (ivRec == null) {
        break missingId;
      }

      id = R.id.iv_tarot;
      ImageView ivTarot = ViewBindings.findChildViewById(rootView, id);
      if (ivTarot == null) {
        break missingId;
      }

      id = R.id.iv_translation;
      ImageView ivTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslation == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      MToolBar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.marketing_copy;
      RelativeLayout marketingCopy = ViewBindings.findChildViewById(rootView, id);
      if (marketingCopy == null) {
        break missingId;
      }

      id = R.id.ocr_translation;
      RelativeLayout ocrTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ocrTranslation == null) {
        break missingId;
      }

      id = R.id.text_to_image;
      ImageView textToImage = ViewBindings.findChildViewById(rootView, id);
      if (textToImage == null) {
        break missingId;
      }

      id = R.id.text_translation;
      RelativeLayout textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }

      id = R.id.tv_rec;
      TextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.write_a_video_scripts;
      RelativeLayout writeAVideoScripts = ViewBindings.findChildViewById(rootView, id);
      if (writeAVideoScripts == null) {
        break missingId;
      }

      // The cast assumes the passed root is a NestedScrollView. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new AiFunctionBinding((NestedScrollView) rootView, aiTarot, bannerAdViewContainer,
          imgRecommend, ivCopy, ivOcrTranslation, ivRec, ivTarot, ivTranslation, ivWrite,
          linearFirst, linearSecond, linearThird, mToolbar, marketingCopy, ocrTranslation,
          textToImage, textTranslation, tvRec, tvWrite, writeAVideoScripts);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
