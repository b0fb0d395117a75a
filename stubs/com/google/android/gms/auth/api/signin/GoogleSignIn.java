// Stand-in for Google sign-in's GoogleSignIn entry point (Google sign-in is not rebuilt): clients,
// the account a sign-in result carries, and the last signed-in account, kept in the app's preferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** Extra of the sign-in result intent that carries the picked GoogleSignInAccount. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    /** The app whose sign-in results arrive, known from its client. */
    private static Context app;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity) {
        app = activity.getApplicationContext();
        return new GoogleSignInClient(app);
    }

    /** The account of a sign-in result; a result without one (cancelled or failed) fails the task. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        store(app).edit().putString("email", account.getEmail())
                .putString("displayName", account.getDisplayName()).apply();
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences store = store(context);
        return store.contains("email")
                ? new GoogleSignInAccount(store.getString("email", null), store.getString("displayName", null)) : null;
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
