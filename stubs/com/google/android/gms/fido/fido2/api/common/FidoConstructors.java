// Stands in for the package-private constructors of play-services-fido's zzq and
// FidoCredentialDetails, so parcel creators outside the package can build them.
package com.google.android.gms.fido.fido2.api.common;

public final class FidoConstructors {
    private FidoConstructors() {
    }

    public static zzq newZzq(long value, byte[] first, byte[] second, byte[] third) {
        return new zzq(value, first, second, third);
    }

    public static FidoCredentialDetails newFidoCredentialDetails(String userName,
            String userDisplayName, byte[] userId, byte[] credentialId, boolean isDiscoverable,
            boolean isPaymentCredential) {
        return new FidoCredentialDetails(userName, userDisplayName, userId, credentialId,
                isDiscoverable, isPaymentCredential);
    }
}
