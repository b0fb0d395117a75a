package adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.chat.ui.ChatTopicsFragment;
import app.chat.ui.UnstartedTopicsFragment;

import com.lanlavex.chatgpt.R;

/**
 * The two tabs of the AI chat home: free chat first, then topic chats. Built on the host's child
 * fragment manager, so the pages' parent fragment is the host.
 */
public class ChatPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TAB_TITLES = {R.string.free_chat, R.string.topic_chat};
    private final Context context;

    public ChatPagerAdapter(Context context, @NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ChatTopicsFragment.newInstance(position + 1);
        }
        return UnstartedTopicsFragment.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
