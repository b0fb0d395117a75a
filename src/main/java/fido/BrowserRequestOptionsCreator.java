/*
 * Rebuilds a BrowserPublicKeyCredentialRequestOptions from a safe-parcel encoding. It reads tagged
 * fields up to the object's end position and hands them to the library builder.
 */
package fido;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BrowserRequestOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the parcel position where this object ends; the loop
    // stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
    Uri origin = null;
    byte[] clientDataHash = null;
    // Field ids start at 2, giving the options, then the origin, then the hash. Id 1 and any other id
    // go to skipUnknownField. Absent fields stay null and are passed to the builder that way.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 2) {
        // Each nested parcelable is decoded by its own CREATOR.
        publicKeyCredentialRequestOptions = SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
      } else if (fieldId == 3) {
        origin = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
      } else if (fieldId != 4) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        clientDataHash = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    // Throws unless reading stopped exactly at end, so a malformed size is reported before
    // building.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new BrowserPublicKeyCredentialRequestOptions.Builder()
        .setPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions)
        .setOrigin(origin)
        .setClientDataHash(clientDataHash)
        .build();
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array required by Parcelable.Creator; its elements start as null.
    return new BrowserPublicKeyCredentialRequestOptions[size];
  }
}
