/*
 * Binds the fragment_chat_freely layout: a RelativeLayout root holding a RecyclerView and an
 * included empty-state layout, which gets its own EmptyStateBinding. Both inflate overloads lead
 * into bind. bind checks the two required children in order and throws with the resource name of
 * the first one it cannot find.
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

public final class ChatFreelyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the one root view it is given.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView mRecyclerView;

  public ChatFreelyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyState = emptyState;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFreelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFreelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_chat_freely, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFreelyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // The root itself serves as the container. This cast runs before any lookup, so a root that
      // is not a RelativeLayout fails with ClassCastException before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The found include root is passed to EmptyStateBinding.bind, and the result is kept as
      // emptyState. This happens before mRecyclerView is looked up.
      EmptyStateBinding emptyState = EmptyStateBinding.bind(empty);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ChatFreelyBinding((RelativeLayout) rootView, container, emptyState, mRecyclerView);
    }
    // Resolves the last assigned id to its resource name, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
