package app.login;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;

/**
 * Google sign-in for one activity: signIn starts the account picker under the given request code,
 * the activity hands its results to handleActivityResult, and every outcome reaches the callback
 * (an account, or null for a failed sign-in and for sign-out).
 */
public class GoogleSignInHelper {

    public interface Callback {
        void onResult(@Nullable GoogleSignInAccount account);
    }

    private final Activity activity;
    private final int requestCode;
    private final Callback callback;
    private final GoogleSignInClient client;

    public GoogleSignInHelper(Activity activity, int requestCode, Callback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.client = GoogleSignIn.getClient(activity);
    }

    /** GoogleLoginActivity's form; the flag it passes changes nothing here. */
    public GoogleSignInHelper(Activity activity, int requestCode, Callback callback, boolean flag) {
        this(activity, requestCode, callback);
    }

    public void signIn() {
        activity.startActivityForResult(client.getSignInIntent(), requestCode);
    }

    public void signOut() {
        client.signOut().addOnCompleteListener(task -> callback.onResult(null));
    }

    /** Results for other request codes are ignored. */
    public void handleActivityResult(int requestCode, Intent data) {
        if (requestCode != this.requestCode) {
            return;
        }
        try {
            callback.onResult(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
        } catch (ApiException e) {
            callback.onResult(null);
        }
    }
}
