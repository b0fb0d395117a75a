/*
 * Shows a binding's root view in a PopupWindow placed next to an anchor view, using bit flags for
 * horizontal and vertical gravity. The constructor measures the content once and sets up a
 * transparent window that is touchable, closes on outside touches and takes no focus.
 * showAsDropDown stores the gravity, reads the measured content size and passes it to
 * calculateOffset. That method turns the lowest set horizontal flag and the lowest set vertical
 * flag into x and y shifts, which are added to the caller's offsets. hasGravity and both getters
 * read whatever gravity showAsDropDown last stored; before the first call it is 0.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import app.ui.Styles;

public class AnchorPopup {
    public PopupWindow popupWindow;
    public View contentView;
    public int contentWidth;
    public int contentHeight;
    public int gravity;

    public AnchorPopup(Context context, ViewBinding binding) {
        this.popupWindow = new PopupWindow(context);
        this.contentView = binding.getRoot();
        // Zero specs are UNSPECIFIED measure specs, so the measured size is the content's natural
        // size. showAsDropDown reads this size later, and the content is not measured again if it
        // changes after construction.
        this.contentView.measure(0, 0);
        this.popupWindow.setContentView(this.contentView);
        this.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setAnimationStyle(Styles.BottomDialog);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(false);
    }

    public void dismiss() {
        this.popupWindow.dismiss();
        // The empty listener is set after dismiss, so any listener set earlier on popupWindow is
        // cleared for later dismissals.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    // Horizontal flags are 1, 4, 16, 64 and 256; the lowest one set wins.
    public int getHorizontalGravity() {
        for(int i = 1; i <= 256; i <<= 2) {
            if (this.hasGravity(i)) {
                return i;
            }
        }

        // With no horizontal flag set, 1 is returned, and calculateOffset maps that to a zero
        // shift.
        return 1;
    }

    /**
     * Offsets are relative to PopupWindow.showAsDropDown's default spot, where the window's
     * top-left sits at the anchor's bottom-left. Horizontally, 1 aligns left edges, 4 aligns right
     * edges, 16 places the window left of the anchor, 64 places it right of the anchor and 256
     * centres it. For example, with an anchor 200 wide and a window 100 wide, 256 gives
     * (200-100)/2 = 50. The Log.e lines print the four sizes on each call.
     */
    public int[] calculateOffset(View anchor, int winWidth, int winHeight) {
        int anchWidth = anchor.getWidth();
        int anchHeight = anchor.getHeight();
        Log.e("devtester", "getOffset:anchWidth " + anchWidth);
        Log.e("devtester", "anchHeight:anchHeight " + anchHeight);
        Log.e("devtester", "getOffset:winWidth " + winWidth);
        Log.e("devtester", "anchHeight:winHeight " + winHeight);
        int offsetX = 0;
        int offsetY = 0;
        int offset;
        switch(this.getHorizontalGravity()) {
            case 1:
                offset = 0;
                break;
            case 4:
                offset = anchWidth - winWidth;
                break;
            case 16:
                offset = -winWidth;
                break;
            case 64:
                offset = anchWidth;
                break;
            case 256:
                offset = (anchWidth - winWidth) / 2;
                break;
            default:
                offset = 0;
        }

        offsetX = offset;
        // Vertically, 2 aligns top edges, 8 aligns bottom edges, 32 places the window above the
        // anchor, 128 places it below and 512 centres it. There is no default case because
        // getVerticalGravity only returns these five values.
        switch(this.getVerticalGravity()) {
            case 2:
                offsetY = -anchHeight;
                break;
            case 8:
                offsetY = -winHeight;
                break;
            case 32:
                offsetY = -anchHeight - winHeight;
                break;
            case 128:
                offsetY = 0;
                break;
            case 512:
                // For example, with an anchor 40 high and a window 100 high, (-100-40)/2 = -70.
                // The window top then sits 30 above the anchor top, so the two centres line up.
                // Integer division truncates, so a total of -141 also gives -70.
                offsetY = (-winHeight - anchHeight) / 2;
        }

        return new int[]{offsetX, offsetY};
    }

    // Vertical flags are 2, 8, 32, 128 and 512; the lowest one set wins.
    public int getVerticalGravity() {
        for(int i = 2; i <= 512; i <<= 2) {
            if (this.hasGravity(i)) {
                return i;
            }
        }

        return 128;
    }

    public boolean hasGravity(int target) {
        return (target & this.gravity) > 0;
    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public void showAsDropDown(View anchor, int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.contentWidth = this.contentView.getMeasuredWidth();
        this.contentHeight = this.contentView.getMeasuredHeight();
        // The caller's xOffset and yOffset are added on top of the gravity shifts rather than
        // replacing them.
        int[] offsets = this.calculateOffset(anchor, this.contentWidth, this.contentHeight);
        xOffset += offsets[0];
        yOffset += offsets[1];
        this.popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }
}
