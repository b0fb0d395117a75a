/*
 * Binds the views of the activity_language_settings layout (a Button, a LinearLayout, an RTextView
 * and an MToolBar) to final fields around a RelativeLayout root. The inflate overloads build the
 * tree and call bind, which finds each child by ID and constructs the binding only if all four
 * exist. Otherwise it throws with the resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.app.widget.MToolBar;
import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.RTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout linEnglish;

  @NonNull
  public final RTextView rTextView;

  /**
   * Bound from the ID toolBar, with a capital B; AccountBinding binds its MToolBar from a
   * different ID, toolbar, so the two layouts are not interchangeable.
   */
  @NonNull
  public final MToolBar toolBar;

  public LanguageSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull LinearLayout linEnglish, @NonNull RTextView rTextView, @NonNull MToolBar toolBar) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.linEnglish = linEnglish;
    this.rTextView = rTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent by hand afterwards, so bind receives the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names
    // btn_start before lin_account, rTextView or toolBar.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.lin_english;
      LinearLayout linEnglish = ViewBindings.findChildViewById(rootView, id);
      if (linEnglish == null) {
        break missingId;
      }

      id = R.id.rTextView;
      RTextView rTextView = ViewBindings.findChildViewById(rootView, id);
      if (rTextView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new LanguageSettingsBinding((RelativeLayout) rootView, btnStart, linEnglish, rTextView,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
