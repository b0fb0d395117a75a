/*
 * Pages through guide screens built from parallel image and description arrays. Each page is
 * inflated when the pager asks for it and removed when the pager drops it. On earlier pages, the
 * button asks the listener to move to the next index. On the last page, it starts silent login in
 * the hosting GuidePageActivity. Without a listener, the button on earlier pages does nothing.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.personal.activity.GuidePageActivity;

/**
 * Guide pages: an image and its description each, with a button that moves to the next page or,
 * on the last page, logs in.
 */
public class GuidePagerAdapter extends PagerAdapter {

    public interface OnPageSelectListener {
        void onPageSelected(int currentItem);
    }

    private final Context context;
    /**
     * The page count comes from images, so descs must be at least as long or instantiateItem fails
     * with an index error.
     */
    private final int[] images;
    private final String[] descs;
    private OnPageSelectListener onPageSelectListener;

    public GuidePagerAdapter(Context context, int[] images, String[] descs) {
        this.context = context;
        this.images = images;
        this.descs = descs;
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page views themselves are the keys returned by instantiateItem, so an identity check
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_guide_page, container, false);
        ((ImageView) page.findViewById(R.id.img)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.text)).setText(descs[position]);
        TextView next = page.findViewById(R.id.btn_next);
        // With three images, position 2 is the last page, so its button reads start.
        boolean last = position == getCount() - 1;
        next.setText(last ? R.string.start : R.string.next);
        next.setOnClickListener(v -> {
            // On the last page the context is cast to GuidePageActivity, so this works only when
            // the adapter was built with that activity.
            if (last) {
                ((GuidePageActivity) context).loginSilently();
            } else if (onPageSelectListener != null) {
                // Asks for the following index; on page 0, for example, the listener gets 1.
                onPageSelectListener.onPageSelected(position + 1);
            }
        });
        // PagerAdapter does not add the page itself, so it must be added to the container here.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
