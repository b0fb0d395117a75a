/*
 * Binds the translation settings layout, rooted at a LinearLayout, with two RelativeLayout
 * containers, two TextViews and three styled text views. Both inflate overloads end in bind, which
 * finds seven children by id in declared order and throws on the first absent one. Nothing is
 * cached between calls, so every bind walks the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.RTextView;

/**
 * Each instance holds references into one view tree; if that tree is discarded, the instance still
 * points at the old views.
 */
public final class ActivityTranslationSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView language;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TextView ocrLanguage;

  @NonNull
  public final RelativeLayout ocrLanguageLayout;

  @NonNull
  public final RTextView ocrSendContent;

  @NonNull
  public final RTextView runBtn;

  @NonNull
  public final RTextView sendContent;

  public ActivityTranslationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView language, @NonNull RelativeLayout languageLayout,
      @NonNull TextView ocrLanguage, @NonNull RelativeLayout ocrLanguageLayout,
      @NonNull RTextView ocrSendContent, @NonNull RTextView runBtn,
      @NonNull RTextView sendContent) {
    this.rootView = rootView;
    this.language = language;
    this.languageLayout = languageLayout;
    this.ocrLanguage = ocrLanguage;
    this.ocrLanguageLayout = ocrLanguageLayout;
    this.ocrSendContent = ocrSendContent;
    this.runBtn = runBtn;
    this.sendContent = sendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the addView below, so a null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_translation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_layout;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.ocr_language;
      TextView ocrLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ocrLanguage == null) {
        break missingId;
      }

      id = R.id.ocr_language_layout;
      RelativeLayout ocrLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocrLanguageLayout == null) {
        break missingId;
      }

      id = R.id.ocr_send_content;
      RTextView ocrSendContent = ViewBindings.findChildViewById(rootView, id);
      if (ocrSendContent == null) {
        break missingId;
      }

      // run_btn and send_content are the same ids used by the translation screen binding, but here
      // send_content is expected as an RTextView rather than an REditText. The expected class is
      // fixed in each binding, and a view of another class under the id throws ClassCastException.
      id = R.id.run_btn;
      RTextView runBtn = ViewBindings.findChildViewById(rootView, id);
      if (runBtn == null) {
        break missingId;
      }

      id = R.id.send_content;
      RTextView sendContent = ViewBindings.findChildViewById(rootView, id);
      if (sendContent == null) {
        break missingId;
      }

      // Construction happens inside the labeled block, so reaching the code after it means some
      // lookup set id and broke out.
      return new ActivityTranslationSettingBinding((LinearLayout) rootView, language,
          languageLayout, ocrLanguage, ocrLanguageLayout, ocrSendContent, runBtn, sendContent);
    }
    // getResourceName turns the numeric id into "package:id/name" text; for example, it ends in
    // id/ocr_language when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
