/*
 * Exercises three custom views under Robolectric. MToolBar, inflated from the topic layout, reads
 * its title from XML and finishes the host activity from its back icon. LevelLayout colors only
 * the label of the chosen level and picks the matching badge drawable. TimeView's resize divides
 * the width left after its two colons among six digit cells.
 */
package com.base.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlavex.chatgpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.Drawables;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void toolbarShowsItsTitleAttributeAndBackFinishes() {
        // Inflates with the activity as context, since the toolbar's back icon finishes that
        // activity and the isFinishing check below depends on it.
        View page = LayoutInflater.from(activity).inflate(R.layout.activity_topic, null);
        MToolBar toolBar = page.findViewById(R.id.toolBar);
        assertEquals(activity.getString(R.string.choose_a_topic), toolBar.getTitleTextView().getText().toString());
        toolBar.getLeftBackImageView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void levelLayoutHighlightsTheLevelFromOneToFive() {
        LevelLayout layout = new LevelLayout(activity);
        int blue = Color.parseColor("#68C6FF");
        layout.setLevel(3);
        assertEquals(3, layout.mBinding.levelView.level);
        TextView[] labels = {layout.mBinding.level1Text, layout.mBinding.level2Text,
                layout.mBinding.level3Text, layout.mBinding.level4Text, layout.mBinding.level5Text};
        for (int i = 0; i < 5; i++) {
            // Each label is blue exactly when it matches the level that was set; for level 3 that
            // is index 2 only.
            assertEquals(i + 1 == 3, labels[i].getCurrentTextColor() == blue);
        }
        assertEquals(Drawables.icon_vip_level3, shadowOf(layout.mBinding.levelImage.getBackground()).getCreatedFromResId());
        // The bar fills level fifths of its width and is always 5dp high.
        layout.mBinding.levelView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        assertEquals(300, layout.mBinding.levelView.getMeasuredWidth());
        assertEquals(app.util.ScreenUtils.dpToPx(5f), layout.mBinding.levelView.getMeasuredHeight());
    }

    @Test
    public void timeViewSplitsItsWidthIntoSixDigitCells() {
        TimeView time = new TimeView(activity);
        time.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        time.layout(0, 0, 640, 90);
        int colon = time.mBinding.colon1.getMeasuredWidth();
        // Measure and layout above give the view and its colons real sizes before resize is
        // called.
        time.resize();
        FrameLayout[] cells = {time.mBinding.hourLayout0, time.mBinding.hourLayout1, time.mBinding.minuteLayout0,
                time.mBinding.minuteLayout1, time.mBinding.secondsLayout0, time.mBinding.secondsLayout1};
        for (FrameLayout cell : cells) {
            ViewGroup.LayoutParams params = cell.getLayoutParams();
            // Worked example: with 640px and colons 20px wide each, every cell gets (640 - 40) / 6
            // = 100px, and integer division drops any remainder.
            assertEquals((640 - colon * 2) / 6, params.width);
            assertEquals(90, params.height);
        }
    }
}
