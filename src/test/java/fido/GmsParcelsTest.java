/*
 * Checks that the Parcelable.Creator classes of this package and of appset read what the Play
 * services classes' own writeToParcel writes. It also checks that this package's CoseAlgorithm and
 * RsaSignatureAlgorithm enums carry the same ids as EC2Algorithm and RSAAlgorithm, matched by
 * constant name. roundTrip writes an object, rewinds, and reads it back with the given creator.
 * marshall gives the raw bytes of a written object, for comparing objects without relying on
 * equals.
 */
package fido;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.EC2Algorithm;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoConstructors;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.RSAAlgorithm;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import appset.AppSetInfoCreator;
import appset.AppSetIdInfoCreator;

@RunWith(RobolectricTestRunner.class)
public class GmsParcelsTest {
    /** Writes the object with its own (real SafeParcelWriter) code and reads it with creator. */
    private static Object roundTrip(Parcelable written, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Writing leaves the position at the end. Rewinding to 0 lets the creator read from the
        // first field.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    private static byte[] marshall(Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void appSetCreatorsReadWhatTheRealWriterWrote() {
        // The object read back must return the same string and int that were passed to the
        // constructor.
        zzc info = (zzc) roundTrip(new zzc("app-set-id", 2), new AppSetIdInfoCreator());
        assertEquals("app-set-id", info.zzb());
        assertEquals(2, info.zza());
        zza params = new zza("app", "1.0");
        // Both objects are compared by marshalling them again. Equal bytes mean the read object
        // writes back every field the original wrote.
        assertArrayEquals(marshall(params), marshall((zza) roundTrip(params, new AppSetInfoCreator())));
    }

    @Test
    public void fidoCreatorsReadWhatTheRealWriterWrote() {
        // Three different arrays, reversed in the second newZzq call, make a creator that puts the
        // fields in the wrong slots fail the equality check.
        byte[] b1 = {1, 2}, b2 = {3}, b3 = {4, 5, 6};
        zzq signed = FidoConstructors.newZzq(9L, b1, b2, b3);
        // Each row pairs an object with the creator that should rebuild an equal object from its
        // parcel.
        Object[][] cases = {
                {new zzu(true), new BooleanExtensionCreator()},
                {new zzad(true), new UserVerificationCreator()},
                {new zzag("tunnel"), new StringExtensionCreator()},
                {signed, new SignedDataCreator()},
                {new zzs(Arrays.asList(signed, FidoConstructors.newZzq(1L, b3, b2, b1))),
                        new CredentialListCreator()},
                {new FidoAppIdExtension("https://example.com"), new FidoAppIdExtensionCreator()},
                {FidoConstructors.newFidoCredentialDetails("user", "User", b1, b2, true, false),
                        new CredentialDetailsCreator()},
                {new GoogleThirdPartyPaymentExtension(true), new ThirdPartyPaymentExtensionCreator()},
                {new BrowserPublicKeyCredentialRequestOptions.Builder()
                        .setPublicKeyCredentialRequestOptions(new PublicKeyCredentialRequestOptions
                                .Builder().setChallenge(b3).setRpId("example.com").build())
                        .setOrigin(Uri.parse("https://example.com"))
                        .setClientDataHash(new byte[32])
                        .build(), new BrowserRequestOptionsCreator()},
        };
        for (Object[] c : cases) {
            // This comparison relies on each class's equals.
            assertEquals(c[0], roundTrip((Parcelable) c[0], (Parcelable.Creator<?>) c[1]));
        }
    }

    @Test
    public void algorithmEnumsCarryTheRealIds() {
        for (CoseAlgorithm algorithm : CoseAlgorithm.values()) {
            // valueOf throws IllegalArgumentException for an unknown name. So every constant in
            // CoseAlgorithm must also exist in EC2Algorithm, and here with the same id.
            assertEquals(EC2Algorithm.valueOf(algorithm.name()).getAlgoValue(),
                    algorithm.getAlgoValue());
        }
        for (RsaSignatureAlgorithm algorithm : RsaSignatureAlgorithm.values()) {
            // The same check by name for RsaSignatureAlgorithm against RSAAlgorithm: a name
            // missing there throws, and a different id fails.
            assertEquals(RSAAlgorithm.valueOf(algorithm.name()).getAlgoValue(),
                    algorithm.getAlgoValue());
        }
    }
}
