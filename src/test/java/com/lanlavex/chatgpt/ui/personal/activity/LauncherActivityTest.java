/*
 * Robolectric tests of app start from the launcher intent, driven by the StartApp helpers.
 * runUntil returns the activity of the given class that the run reaches. The first test starts
 * with nothing cached: it pages through the guide to MainActivity and checks the launch and login
 * flags and the user's sign. The second test presets the state a first run leaves, then checks
 * that the launcher goes straight to MainActivity, that the ad is shown and loaded again, and that
 * MainActivity refreshes the cached user from the backend.
 */
package com.lanlavex.chatgpt.ui.personal.activity;

import static com.lanlavex.chatgpt.StartApp.launch;
import static com.lanlavex.chatgpt.StartApp.runFor;
import static com.lanlavex.chatgpt.StartApp.runUntil;
import static com.lanlavex.chatgpt.StartApp.shownButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ad.AdHelper;
import app.ad.AdManager;
import app.util.DataCache;
import backend.LocalBackend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The package manager resolves the package's launcher activity from the manifest. The first
     * test checks that this is LauncherActivity.
     */
    private final Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    @Rule
    public final LocalBackend backend = new LocalBackend();

    @Test
    public void firstRunGoesThroughGuideAndSilentLoginToMain() throws Exception {
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        // With nothing cached, the launcher reaches GuidePageActivity rather than MainActivity.
        GuidePageActivity guide = runUntil(launch(launcher), GuidePageActivity.class, false);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // The loop runs for pages 1 and 2. A click on page 0 must show page 1, and a click on page
        // 1 must show page 2. The one-second run lets the page change finish before currentItem is
        // read.
        for (int page = 1; page < 3; page++) {
            shownButton(pager).performClick();
            runFor(guide, Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
        }
        // The flag is still false in the middle of the guide, so leaving the guide early would
        // bring it back on the next run.
        assertFalse(DataCache.getInstance(context).getAsBoolean("IS_SECOND_LAUNCHER"));

        // This third click, on the last page, leaves the guide for MainActivity.
        shownButton(pager).performClick();
        runUntil(guide, MainActivity.class, false);
        assertTrue(guide.isFinishing());
        assertTrue(DataCache.getInstance(context).getAsBoolean("IS_SECOND_LAUNCHER"));
        assertTrue(DataCache.getInstance(context).getAsBoolean("IS_LOGIN"));
        // A non-empty sign shows that the silent login stored a user from the backend.
        assertFalse(BaseACacheUtil.getUserInfo(context).getSign().isEmpty());
    }

    @Test
    public void laterRunCountsToMainAndShowsTheAdAndMainRefreshesTheUser() throws Exception {
        // as the first run left it, with a user whose cached limit is out of date
        String login = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.url() + "user/silentLogin")
                .post(RequestBody.create("{\"account\":\"device-1\"}", MediaType.get("application/json")))
                .build()).execute().body().string();
        // The login reply's data field holds the user, which is parsed into UserInfo. The account
        // device-1 gets the same user on later logins, since the backend keys users by account.
        UserInfo user = new Gson().fromJson(JsonParser.parseString(login).getAsJsonObject().get("data"), UserInfo.class);
        int limit = user.limit;
        // Keeping the server's limit and caching -1 means the last assertion can only pass if
        // MainActivity fetches the user again.
        user.limit = -1;
        BaseACacheUtil.setUserInfo(context, user);
        // With this flag set, the launcher skips the guide.
        DataCache.getInstance(context).putBoolean("IS_SECOND_LAUNCHER", true);
        LauncherActivity activity = (LauncherActivity) launch(launcher);
        // 300 ms lets the ad load before isAdLoaded is checked.
        runFor(activity, Duration.ofMillis(300));
        AdHelper ad = AdManager.getAdHelper();
        assertTrue(ad.isAdLoaded());
        // A one-element array lets the lambda record the dismissal, since a captured local must be
        // effectively final.
        boolean[] dismissed = {false};
        ad.setListener(() -> dismissed[0] = true);

        MainActivity main = runUntil(activity, MainActivity.class, false);
        assertTrue(activity.isFinishing());
        runFor(main, Duration.ofMillis(300));
        // shown and closed; the next ad is loaded, as a shown one can't show again
        assertTrue(dismissed[0]);
        assertTrue(ad.isAdLoaded());
        // The cached limit matches the server's value again rather than -1.
        assertEquals(limit, BaseACacheUtil.getUserInfo(context).limit);
    }
}
