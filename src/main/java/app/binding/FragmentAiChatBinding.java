/*
 * Binds the fragment_ai_chat layout's six children: an AppBarLayout, a header container, a
 * toolbar, a styled text view, a TabLayout and a ViewPager. inflate creates the tree, and bind
 * resolves each child by id, returning the binding or throwing with the first missing id. Tabs and
 * pager are exposed as separate fields, so any linking between them is left to callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.base.app.widget.MToolBar;
import com.lanlavex.chatgpt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

/**
 * fragment_ai_chat 布局的视图绑定，包含标签栏和 ViewPager。
 */
public final class FragmentAiChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final MToolBar mToolbar;

  @NonNull
  public final RTextView rtvChat;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  public FragmentAiChatBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout header, @NonNull MToolBar mToolbar, @NonNull RTextView rtvChat,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.header = header;
    this.mToolbar = mToolbar;
    this.rtvChat = rtvChat;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root receives no parent-derived layout parameters
    // from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and handled by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so these ids may
      // sit at any depth below it.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // m_toolbar is also used by the translation screen binding; each binding searches only its
      // own tree, so the two never collide.
      id = R.id.m_toolbar;
      MToolBar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rtv_chat;
      RTextView rtvChat = ViewBindings.findChildViewById(rootView, id);
      if (rtvChat == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAiChatBinding((RelativeLayout) rootView, appbar, header, mToolbar, rtvChat,
          tabs, viewPager);
    }
    // Reached only by break; id names the first of appbar, header, m_toolbar, rtv_chat, tabs and
    // view_pager that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
