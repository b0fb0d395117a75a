/*
 * Binds the views of the activity_avatar_nickname layout to final fields, including a
 * GalleryViewPager, an EditText, a save button and ten plain views named dot1 through dot10. The
 * inflate overloads build the tree from that layout and hand it to bind. bind resolves every child
 * by ID, fails on the first one that is missing, and otherwise builds the binding around the
 * LinearLayout root. Only bind's success path calls the constructor, so a binding obtained through
 * bind or inflate holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.app.widget.viewpager.GalleryViewPager;
import com.lanlavex.chatgpt.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarNicknameBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so the layout's top-level element
   * must be that type or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The ten dot fields are plain View references with no narrower type, so callers can change only
   * generic View properties without a cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot10;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final View dot7;

  @NonNull
  public final View dot8;

  @NonNull
  public final View dot9;

  @NonNull
  public final EditText nickNameInput;

  @NonNull
  public final RLinearLayout accountLayout;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final RTextView sendContent;

  @NonNull
  public final GalleryViewPager viewPager;

  /**
   * Parameters list the dots as dot1, dot10, then dot2 through dot9, matching the order bind looks
   * them up. Passing them positionally in numeric order would put dot2's view in the dot10 field
   * and shift the rest.
   */
  public AvatarNicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull View dot1, @NonNull View dot10, @NonNull View dot2, @NonNull View dot3,
      @NonNull View dot4, @NonNull View dot5, @NonNull View dot6, @NonNull View dot7,
      @NonNull View dot8, @NonNull View dot9, @NonNull EditText nickNameInput,
      @NonNull RLinearLayout accountLayout, @NonNull RelativeLayout pageContainer,
      @NonNull RTextView sendContent, @NonNull GalleryViewPager viewPager) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dot1 = dot1;
    this.dot10 = dot10;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dot8 = dot8;
    this.dot9 = dot9;
    this.nickNameInput = nickNameInput;
    this.accountLayout = accountLayout;
    this.pageContainer = pageContainer;
    this.sendContent = sendContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params. When
    // attachToParent is true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_avatar_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Every lookup assigns id first, so a break leaves id holding the ID of the first absent view;
    // views after it are not examined.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot10;
      View dot10 = ViewBindings.findChildViewById(rootView, id);
      if (dot10 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      View dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      View dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.dot8;
      View dot8 = ViewBindings.findChildViewById(rootView, id);
      if (dot8 == null) {
        break missingId;
      }

      id = R.id.dot9;
      View dot9 = ViewBindings.findChildViewById(rootView, id);
      if (dot9 == null) {
        break missingId;
      }

      // The field nickNameInput is bound from the ID et_nickName, so searching the layout for the
      // field name will not find this view.
      id = R.id.et_nickName;
      EditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      // accountLayout is bound from lin_account, the same ID AccountBinding uses for its
      // linAccount field, though the two lookups run against different layouts.
      id = R.id.lin_account;
      RLinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.page_container;
      RelativeLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.send_content;
      RTextView sendContent = ViewBindings.findChildViewById(rootView, id);
      if (sendContent == null) {
        break missingId;
      }

      id = R.id.viewpager;
      GalleryViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AvatarNicknameBinding((LinearLayout) rootView, btnSave, dot1, dot10, dot2, dot3,
          dot4, dot5, dot6, dot7, dot8, dot9, nickNameInput, accountLayout, pageContainer,
          sendContent, viewPager);
    }
    // Reached only by a break; the thrown message carries the resource name, for example ending in
    // id/dot10 when dot10 is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
