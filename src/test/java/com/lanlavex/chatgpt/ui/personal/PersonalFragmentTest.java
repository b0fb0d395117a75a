/*
 * Robolectric tests of the personal tab. Each test attaches a PersonalFragment, either through
 * MainActivity's bottom navigation or alone in a plain AppCompatActivity. It clicks the tab's
 * entries through the fragment's view binding, then checks what followed: the activity intent
 * started, the share dialog and its intents, or the latest toast together with flags in DataCache.
 * started() takes intents off the activity's started-activity queue one at a time, so each check
 * consumes the intent of the click just before it.
 */
package com.lanlavex.chatgpt.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.base.app.base.NormalWebActivity;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.config.Constant;
import com.lanlavex.chatgpt.ui.personal.activity.AccountActivity;
import com.lanlavex.chatgpt.ui.personal.activity.AvatarNicknameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.share.ShareDialogFragment;
import app.util.DataCache;
import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    @Rule
    public final LocalBackend backend = new LocalBackend();
    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh host and
     * fragment. The host is set up while the instance is constructed, which is before the
     * LocalBackend rule runs around the test.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final PersonalFragment personal = new PersonalFragment();

    /** The tab alone, so no toast of MainActivity's user request comes in between. */
    private void open() {
        // commitNow adds the fragment synchronously, so its binding is ready when open() returns.
        // Adding into android.R.id.content places it in the host's content view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, personal).commitNow();
    }

    private static Intent started(Activity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns from the queue and
        // gives null when the queue is empty. Successive calls therefore pair with clicks in the
        // order they were made.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreens() {
        // The tab as MainActivity's bottom navigation opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the navigation item only posts the navigation. Idling the main looper runs it,
        // so the PersonalFragment exists before the lookup below.
        main.mBinding.navView.setSelectedItemId(R.id.navigation_personal);
        shadowOf(Looper.getMainLooper()).idle();
        // The navigation host's child fragment manager marks the current destination as its
        // primary navigation fragment, which is the personal tab here.
        PersonalFragment tab = (PersonalFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager().getPrimaryNavigationFragment();
        tab.binding.linAccount.performClick();
        // The tab starts activities through its host, so the intent is queued on main rather than
        // on the unused host field.
        assertEquals(AccountActivity.class.getName(), started(main).getComponent().getClassName());
        tab.binding.linAvatarNickname.performClick();
        assertEquals(AvatarNicknameActivity.class.getName(), started(main).getComponent().getClassName());
        tab.binding.linPrivacyTerms.performClick();
        Intent web = started(main);
        assertEquals(NormalWebActivity.class.getName(), web.getComponent().getClassName());
        // The privacy entry opens the web activity and passes the URL in the extraUrl extra.
        assertEquals(Constant.AI_PARTNER_PRIVACY, web.getStringExtra(NormalWebActivity.extraUrl));
    }

    @Test
    public void shareEntriesShareAndCancelCloses() {
        open();
        personal.binding.linShare.performClick();
        // Showing the dialog is a fragment transaction. Idling lets it commit, so the lookup by
        // tag finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment share = (ShareDialogFragment) personal.getChildFragmentManager().findFragmentByTag("base_bottom_dialog");
        // packages[i] pairs with entries[i]. Each click must start an ACTION_SEND intent aimed at
        // that package, with text ending in details?id= followed by this app's package name.
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.zhiliaoapp.musically", "com.twitter.android"};
        View[] entries = {share.getBinding().tvFacebook, share.getBinding().tvInstagram, share.getBinding().tvTiktok,
                share.getBinding().tvTwitter};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // Here the fragment sits in host through open(), so the share intents are queued on
            // host.
            Intent shared = started(host);
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertEquals(packages[i], shared.getPackage());
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + host.getPackageName()));
        }
        share.getBinding().ivCancel.performClick();
        // The cancel click dismisses the dialog. Idling commits its removal, so the tag lookup
        // then gives null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(personal.getChildFragmentManager().findFragmentByTag("base_bottom_dialog"));
    }

    @Test
    public void reviewForVisitorSignedInUserAndSecondTime() {
        open();
        DataCache cache = DataCache.getInstance(host);
        // Until IS_GOOGLE_LOGIN is true, the click counts as a visitor's: it shows the visitor
        // toast and IS_REVIEW is not set.
        personal.binding.linReview.performClick();
        assertEquals(host.getString(R.string.visitors_cannot_comment), ShadowToast.getTextOfLatestToast());

        cache.putBoolean("IS_GOOGLE_LOGIN", true);
        personal.binding.linReview.performClick();
        // Idling runs whatever the signed-in click posted, before IS_REVIEW and the success toast
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cache.getAsBoolean("IS_REVIEW"));
        assertEquals(host.getString(R.string.the_comment_was_successful), ShadowToast.getTextOfLatestToast());

        // IS_REVIEW was set by the second click, so this third click gives the already-submitted
        // toast. The three clicks only work in this order.
        personal.binding.linReview.performClick();
        assertEquals(host.getString(R.string.u_have_already_submitted_a_comment), ShadowToast.getTextOfLatestToast());
    }
}
