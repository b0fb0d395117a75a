/*
 * Binds the fragment_topic_chat layout: a RelativeLayout root with a RecyclerView and an included
 * layout whose root is passed to EmptyStateBinding.bind. It follows the same inflate-then-bind
 * path as the other bindings. bind checks the include first and the RecyclerView second, and
 * throws with the resource name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlavex.chatgpt.R;

public final class TopicChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EmptyStateBinding include;

  @NonNull
  public final RecyclerView mRecyclerView;

  public TopicChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EmptyStateBinding include, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.include = include;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_topic_chat, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // The root serves as the container, so a root that is not a RelativeLayout fails on this
      // cast before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include's root is handed to EmptyStateBinding.bind, and the result is stored in the
      // include field before mRecyclerView is looked up.
      EmptyStateBinding includeBinding = EmptyStateBinding.bind(include);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new TopicChatBinding((RelativeLayout) rootView, container, includeBinding,
          mRecyclerView);
    }
    // Resolves whichever ID the block stopped on into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
