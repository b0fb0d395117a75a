// Stand-in for Google sign-in's GoogleSignInClient (Google sign-in is not rebuilt): the sign-in intent and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /** The intent of the account picker; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** Nothing is kept signed in here, so sign-out completes at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
