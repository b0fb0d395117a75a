/*
 * Base DialogFragment that shows a ViewBinding layout as a bottom, centred or full-screen dialog.
 * The style field chooses the theme through getTheme, which onCreate passes to setStyle. It also
 * chooses the window layout in onStart, where dimAmount, height, horizontalMargin and
 * verticalOffset are applied, so these must be set before onStart runs. showDialog adds the
 * fragment in a commitAllowingStateLoss transaction. Subclasses supply createBinding and may
 * override the two cancel hooks.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.ui.Styles;
import app.util.KeyboardUtils;
import app.util.ScreenUtils;

public abstract class BaseBottomSheetDialog<VB extends ViewBinding> extends DialogFragment {
   public static final int STYLE_FULL_SCREEN = 1;
   public static final int STYLE_CENTER = 2;
   public static final int STYLE_BOTTOM = 3;
   /**
    * readCenterStyle exposes STYLE_CENTER; MessageDialog's constructor uses it to pick the centred
    * style.
    */
   public static final Companion COMPANION  = new Companion();
   public int style;
   public VB mBinding;
   public float dimAmount = 0.8F;
   /**
    * Zero or less, including this default of -1, means the non-full-screen layouts wrap their
    * content height. The full-screen style ignores this field.
    */
   public int height = -1;
   /**
    * When positive, the dialog width is ScreenUtils.getScreenWidth() minus twice this value. For
    * example, 1080 - 2*40 = 1000.
    */
   public int horizontalMargin;
   /**
    * Applied only when positive, as the window's y offset from its gravity edge; for bottom
    * dialogs this lifts the window up from the bottom.
    */
   public int verticalOffset;
   public FragmentManager fragmentManager;
   public final String tag;

   public BaseBottomSheetDialog() {
      this.tag = this.getClass().getSimpleName();
      this.style = STYLE_BOTTOM;
   }

   public abstract VB createBinding();

   public final VB getBinding() {
      return this.mBinding;
   }

   public final void setBinding(VB binding) {
      this.mBinding = binding;
   }

   public void showDialog(FragmentManager fragmentManager) {
      try {
         // The check runs only when already attached to an activity; if that activity is destroyed
         // or finishing, nothing is shown.
         if (this.getActivity() != null) {
            if (this.requireActivity().isDestroyed()) {
               return;
            }

            if (this.requireActivity().isFinishing()) {
               return;
            }
         }

         this.fragmentManager = fragmentManager;
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         // Removing this fragment before adding it in the same transaction means a repeat call
         // re-adds it instead of adding a second entry. commitAllowingStateLoss does not throw
         // after state is saved, but the transaction can then be lost.
         transaction.remove(this);
         transaction.add(this, "base_bottom_dialog");
         transaction.commitAllowingStateLoss();
      } catch (Exception e) {
         // Failures while showing the dialog are ignored.
      }

   }

   public void dismissDialog() {
      this.dismissAllowingStateLoss();
   }

   public boolean isCanceledOnOutsideTouch() {
      return true;
   }

   public boolean isBackCancelable() {
      return true;
   }

   @Override
   public int getTheme() {
      int dialogStyle = this.getDialogStyle();
      // Only STYLE_FULL_SCREEN and STYLE_CENTER get CenterDialog; STYLE_BOTTOM and any other value
      // get BottomDialog.
      return dialogStyle != STYLE_FULL_SCREEN && dialogStyle != STYLE_CENTER ? Styles.BottomDialog : Styles.CenterDialog;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Window window = dialog.getWindow();
      window.requestFeature(Window.FEATURE_NO_TITLE);
      dialog.setCanceledOnTouchOutside(this.isCanceledOnOutsideTouch());
      // setCanceledOnTouchOutside covers taps outside the dialog, while setCancelable covers the
      // back key; each comes from an overridable hook.
      this.setCancelable(this.isBackCancelable());
      return dialog;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      // Without a dialog there is nothing to show, so dialog mode is turned off and the fragment
      // is dismissed before the superclass call runs.
      if (this.getDialog() == null) {
         this.setShowsDialog(false);
         this.dismiss();
      }

      super.onActivityCreated(savedInstanceState);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme must be set here, before onCreateDialog builds the dialog, so getDialogStyle has
      // to return its final value by now.
      this.setStyle(STYLE_NO_TITLE, this.getTheme());
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setBinding(this.createBinding());
      return this.getBinding().getRoot();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      KeyboardUtils.hideKeyboard(this.getActivity());
      super.onDismiss(dialog);
   }

   public void setDialogStyle(int style) {
      this.style = style;
   }

   public int getDialogStyle() {
      return this.style;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // Full screen fills both dimensions and is centred; height, horizontalMargin and
         // verticalOffset are not applied here.
         if (this.getDialogStyle() == STYLE_FULL_SCREEN) {
            Window fullWindow = dialog.getWindow();
            WindowManager.LayoutParams fullAttributes = fullWindow.getAttributes();
            fullAttributes.dimAmount = this.dimAmount;
            fullAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            fullAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            fullAttributes.gravity = Gravity.CENTER;
            fullWindow.setAttributes(fullAttributes);
         } else {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = this.dimAmount;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            int dialogHeight = this.height;
            if (dialogHeight <= 0) {
               dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            attributes.height = dialogHeight;
            if (this.horizontalMargin > 0) {
               attributes.width = ScreenUtils.getScreenWidth() - this.horizontalMargin * 2;
            }

            if (this.verticalOffset > 0) {
               attributes.y = this.verticalOffset;
            }

            // Any style other than STYLE_CENTER that reaches this branch is pinned to the bottom
            // and centred horizontally.
            if (this.getDialogStyle() != STYLE_CENTER) {
               attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            } else {
               attributes.gravity = Gravity.CENTER;
            }

            window.setAttributes(attributes);
         }
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public final int readCenterStyle() {
         return BaseBottomSheetDialog.STYLE_CENTER;
      }
   }
}
