/*
 * Checks Google sign-in and sign-out on the account screen, and the visitor and Google paths on
 * the login screen, with a LocalBackend class rule serving the requests those screens make. A
 * sign-in result is fed back by replaying the started picker intent through Robolectric's
 * receiveResult with a GoogleSignInAccount in its extras. Login state is read back from DataCache
 * flags and from the cached user. nextScreen waits until the login screen has started its next
 * activity, running the main looper until then.
 */
package com.lanlavex.chatgpt.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.LocalBackend;

import com.base.app.bean.BaseACacheUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.personal.activity.AccountActivity;
import com.lanlavex.chatgpt.ui.personal.activity.GoogleLoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.util.DataCache;

/** Google sign-in on the account screen and the login screen, through the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @ClassRule
    public static final LocalBackend backend = new LocalBackend();

    private static Intent signedIn(String name) {
        // The account goes under GoogleSignIn.EXTRA_ACCOUNT, where the result handling reads it;
        // the name becomes the display name checked later.
        return new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, new GoogleSignInAccount(name));
    }

    @Test
    public void signInThenOut() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // While signed out, the one button shows the short sign-in label; once signed in, the same
        // button signs out.
        assertEquals(account.getString(R.string.action_sign_in_short), account.mBinding.btnSignOut.getText().toString());

        account.mBinding.btnSignOut.performClick();
        // The click starts the picker for a result with request code 4400. receiveResult delivers
        // the reply with that code.
        ShadowActivity.IntentForResult picker = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(4400, picker.requestCode);
        shadowOf(account).receiveResult(picker.intent, Activity.RESULT_OK, signedIn("Ann"));
        DataCache cache = DataCache.getInstance(account);
        // A successful result sets IS_GOOGLE_LOGIN and stores the display name, which the screen
        // also shows.
        assertTrue(cache.getAsBoolean("IS_GOOGLE_LOGIN"));
        assertEquals("Ann", cache.getAsString("GOOGLE_DISPLAY_NAME"));
        assertEquals("Ann", account.mBinding.tvAccountName.getText().toString());
        assertEquals(account.getString(R.string.sign_out), account.mBinding.btnSignOut.getText().toString());

        account.mBinding.btnSignOut.performClick();
        // The looper is idled so that work posted by the sign-out click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cache.getAsBoolean("IS_GOOGLE_LOGIN"));
        assertNull(cache.getAsString("GOOGLE_DISPLAY_NAME"));
        // Signing out clears the flag and the name, opens the login screen and finishes this one.
        assertEquals(GoogleLoginActivity.class.getName(),
                shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        assertTrue(account.isFinishing());
    }

    /** Runs the main looper until the login screen has opened the next screen, and names it. */
    private static String nextScreen(Activity login) throws InterruptedException {
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity can still
        // take it below. The wait is bounded at 1000 rounds of 10 ms.
        for (int i = 0; i < 1000 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void visitorLoginOpensMain() throws Exception {
        GoogleLoginActivity login = Robolectric.buildActivity(GoogleLoginActivity.class).setup().get();
        login.mBinding.btnVisitor.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertTrue(login.isFinishing());
        DataCache cache = DataCache.getInstance(login);
        // A visitor login sets IS_LOGIN but not IS_GOOGLE_LOGIN, and caches a user that has a
        // sign.
        assertTrue(cache.getAsBoolean("IS_LOGIN"));
        assertFalse(cache.getAsBoolean("IS_GOOGLE_LOGIN"));
        assertNotNull(BaseACacheUtil.getUserInfo(login).sign);
    }

    @Test
    public void googleLoginStoresTheAccountAndOpensMain() throws Exception {
        GoogleLoginActivity login = Robolectric.buildActivity(GoogleLoginActivity.class).setup().get();
        login.mBinding.btnLogin.performClick();
        // getNextStartedActivity takes the picker Intent off the queue, so the peek below sees
        // only what the cancelled result started.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled picker only toasts a failure and opens nothing.
        assertEquals(login.getString(R.string.login_failed_pls_log_in_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        login.mBinding.btnLogin.performClick();
        // The second attempt succeeds: the account is stored, then the main screen opens with a
        // signed user cached.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, signedIn("Cy"));
        DataCache cache = DataCache.getInstance(login);
        assertTrue(cache.getAsBoolean("IS_GOOGLE_LOGIN"));
        assertEquals("Cy", cache.getAsString("GOOGLE_DISPLAY_NAME"));
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertNotNull(BaseACacheUtil.getUserInfo(login).sign);
    }
}
