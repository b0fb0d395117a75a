// Stand-in for Google sign-in's GoogleSignInClient (Google sign-in is not rebuilt): the sign-in intent and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context app;

    GoogleSignInClient(Context app) {
        this.app = app;
    }

    /** The intent of the account picker; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        GoogleSignIn.store(app).edit().clear().apply();
        return Tasks.forResult(null);
    }
}
