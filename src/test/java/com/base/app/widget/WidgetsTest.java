package com.base.app.widget;

import static org.junit.Assert.assertArrayEquals;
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
import com.lanlavex.chatgpt.util.NumberProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.Drawables;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void toolbarShowsItsTitleAttributeAndBackFinishes() {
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
        int[] icons = {Drawables.icon_vip_level1, Drawables.icon_vip_level2, Drawables.icon_vip_level3,
                Drawables.icon_vip_level4, Drawables.icon_vip_level5};
        for (int level = 1; level <= 5; level++) {
            layout.setLevel(level);
            assertEquals(level, layout.mBinding.levelView.level);
            TextView[] labels = {layout.mBinding.level1Text, layout.mBinding.level2Text,
                    layout.mBinding.level3Text, layout.mBinding.level4Text, layout.mBinding.level5Text};
            for (int i = 0; i < 5; i++) {
                assertEquals(i + 1 == level, labels[i].getCurrentTextColor() == blue);
            }
            assertEquals(icons[level - 1], shadowOf(layout.mBinding.levelImage.getBackground()).getCreatedFromResId());
        }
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
        time.Resize();
        FrameLayout[] cells = {time.mBinding.hourLayout0, time.mBinding.hourLayout1, time.mBinding.minuteLayout0,
                time.mBinding.minuteLayout1, time.mBinding.secondsLayout0, time.mBinding.secondsLayout1};
        for (FrameLayout cell : cells) {
            ViewGroup.LayoutParams params = cell.getLayoutParams();
            assertEquals((640 - colon * 2) / 6, params.width);
            assertEquals(90, params.height);
        }
    }

    @Test
    public void progressBarTellsItsListenerUpToMax() {
        NumberProgressBar bar = new NumberProgressBar(activity, null);
        List<int[]> heard = new ArrayList<>();
        bar.setOnProgressBarListener((current, max) -> heard.add(new int[]{current, max}));
        bar.setMax(4);
        for (int i = 0; i < 5; i++) {
            bar.incrementProgress(1);
        }
        assertEquals(5, heard.size()); // the max change and four steps; the fifth step stays at max
        assertArrayEquals(new int[]{0, 4}, heard.get(0));
        assertArrayEquals(new int[]{4, 4}, heard.get(4));
    }
}
