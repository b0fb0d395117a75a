/*
 * Starts MainActivity against the local backend with a cached UserInfo and checks that each bottom
 * navigation item shows its own fragment, ending back on the first tab. The tab being shown is
 * read as the primary navigation fragment of the nav host's child manager. Each click is followed
 * by runFor so the navigation completes before the check.
 */
package com.lanlavex.chatgpt;

import static com.lanlavex.chatgpt.StartApp.runFor;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.bean.UserInfo;

import com.lanlavex.chatgpt.ui.aiChat.AiChatFragment;
import com.lanlavex.chatgpt.ui.aiFunction.AiFunctionFragment;
import com.lanlavex.chatgpt.ui.personal.PersonalFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final LocalBackend backend = new LocalBackend();

    @Test
    public void bottomNavigationSwitchesTheThreeTabs() throws Exception {
        // The user info is cached before the activity is built, and an empty UserInfo is enough
        // for this test.
        BaseACacheUtil.setUserInfo(RuntimeEnvironment.getApplication(), new UserInfo());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownTab(activity) instanceof AiFunctionFragment);
        activity.findViewById(R.id.navigation_ai_chat).performClick();
        // Gives the looper 100ms of work and drawn frames so the fragment change commits; a check
        // made straight after the click could still see the previous tab.
        runFor(activity, Duration.ofMillis(100));
        assertTrue(shownTab(activity) instanceof AiChatFragment);
        activity.findViewById(R.id.navigation_personal).performClick();
        runFor(activity, Duration.ofMillis(100));
        assertTrue(shownTab(activity) instanceof PersonalFragment);
        activity.findViewById(R.id.navigation_ai_function).performClick();
        runFor(activity, Duration.ofMillis(100));
        assertTrue(shownTab(activity) instanceof AiFunctionFragment);
    }

    private static Fragment shownTab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
