/*
 * Shows the app's dialog types on a Robolectric FragmentActivity and checks what ends up on
 * screen. Fragment transactions are committed later on the main looper, so each show or dismiss is
 * followed by idling it before the checks. MessageDialog and the bottom sheet are both looked up
 * under the tag base_bottom_dialog. AnchorPopup is placed against a button laid out at a known
 * spot.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.PopChatBinding;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void messageDialogWithoutNegativeTextShowsOnlyItsPositiveButton() {
        MessageDialog single = new MessageDialog();
        single.showWithButtons(activity.getSupportFragmentManager(), null, "Saved", "ok", null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(single, activity.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog"));
        assertEquals(View.GONE, single.mBinding.negativeButton.getVisibility());
        // Without a negative text the divider goes too, leaving the positive button alone.
        assertEquals(View.GONE, single.mBinding.buttonDivider.getVisibility());
    }

    /**
     * Public and static so the fragment manager can create it again through its no-argument
     * constructor.
     */
    public static class Sheet extends BaseBottomSheetDialog<PopChatBinding> {
        @Override
        public PopChatBinding createBinding() {
            return PopChatBinding.inflate(getLayoutInflater());
        }
    }

    @Test
    public void bottomSheetShowsAtTheBottomAndDismisses() {
        Sheet sheet = new Sheet();
        sheet.showDialog(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());
        WindowManager.LayoutParams window = sheet.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, window.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width);
        sheet.dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissal the dialog is released and the fragment is removed from the manager.
        assertNull(sheet.getDialog());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog"));
    }

    @Test
    public void anchorPopupShowsAboveItsAnchor() {
        FrameLayout page = new FrameLayout(activity);
        Button anchor = new Button(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 80);
        // The anchor is 200 by 80 and sits 100 from the left and 300 from the top of the page.
        params.setMargins(100, 300, 0, 0);
        page.addView(anchor, params);
        activity.setContentView(page);
        shadowOf(Looper.getMainLooper()).idle();
        AnchorPopup popup = new AnchorPopup(activity, PopChatBinding.inflate(activity.getLayoutInflater()));
        // 36 = above (32) and right-aligned (4), as the chat bubbles of sent messages use it.
        popup.showAsDropDown(anchor, 36, 0, 0);
        assertTrue(popup.isShowing());
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) popup.contentView.getRootView().getLayoutParams();
        // Right-aligned: x is the anchor's left edge plus its width of 200 minus the popup's
        // width, so the right edges meet; an anchor at 100 and a 150-wide popup give x = 150.
        assertEquals(at[0] + 200 - popup.contentWidth, window.x);
        // Above: y is the anchor's top minus the popup's height, so the popup ends where the
        // anchor begins.
        assertEquals(at[1] - popup.contentHeight, window.y);
        popup.dismiss();
        assertFalse(popup.isShowing());
    }
}
