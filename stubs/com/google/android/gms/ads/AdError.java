// Stand-in for the Google Mobile Ads SDK's ad error (AdError): a code and a message.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message;
    }
}
