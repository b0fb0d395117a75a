/*
 * Binds an empty-state view that the caller has already inflated, since only bind is offered. bind
 * finds a button and an image by id and reuses the root as the container.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlavex.chatgpt.R;

/**
 * container and rootView are filled from the same object, so both fields always refer to the root
 * view.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RelativeLayout container;

  public EmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView noData, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.noData = noData;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the image, so when both are absent the message names
      // btn_start.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // This cast runs after the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once both children were found.
      RelativeLayout container = (RelativeLayout) rootView;

      return new EmptyStateBinding((RelativeLayout) rootView, btnStart, noData, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
