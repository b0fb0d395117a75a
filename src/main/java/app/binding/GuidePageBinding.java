/*
 * Binds the three children of the activity_guide_page layout (an ImageView, a LinearLayout and a
 * ViewPager) to final fields around a RelativeLayout root. inflate creates the tree and passes it
 * to bind. bind resolves the children by ID in order and throws NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lanlavex.chatgpt.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidePageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout linearLauncher;

  @NonNull
  public final ViewPager viewPager;

  public GuidePageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull LinearLayout linearLauncher, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img1 = img1;
    this.linearLauncher = linearLauncher;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the parent shape the layout params while
    // bind still receives the inflated root; the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.linear_launcher;
      LinearLayout linearLauncher = ViewBindings.findChildViewById(rootView, id);
      if (linearLauncher == null) {
        break missingId;
      }

      // The ID here is viewPager, in camel case, unlike the snake-case linear_launcher above; the
      // R constant must match the layout exactly.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GuidePageBinding((RelativeLayout) rootView, img1, linearLauncher, viewPager);
    }
    // Reached only through a break, with id holding the first absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
