/*
 * Binds the fragment_notice_to_users_dialog layout, a FrameLayout root with an RTextView and a
 * TextView. The binding can be created through inflate or directly through bind. bind fails with a
 * NullPointerException naming whichever of the two IDs it cannot find first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.RTextView;

public final class NoticeToUsersDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RTextView agree;

  @NonNull
  public final TextView close;

  public NoticeToUsersDialogBinding(@NonNull FrameLayout rootView, @NonNull RTextView agree,
      @NonNull TextView close) {
    this.rootView = rootView;
    this.agree = agree;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeToUsersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeToUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_notice_to_users_dialog, parent, false);
    // Calls addView on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeToUsersDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // agree is checked before close, so if both are absent the message names agree.
    missingId: {
      id = R.id.agree;
      RTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The passed root must be a FrameLayout for this cast to succeed.
      return new NoticeToUsersDialogBinding((FrameLayout) rootView, agree, close);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
