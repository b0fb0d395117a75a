/*
 * Gives every RecyclerView item the same fixed spacing.
 */
package appcore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left = 0;
        int top = 0;
        int right = 40;
        int bottom = 30;

        // Offsets are pixels: 40 to the right and 30 below, none on the left or top, whatever the
        // item's position.
        outRect.set(left, top, right, bottom);
    }

}
