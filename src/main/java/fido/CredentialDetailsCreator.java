/*
 * Decodes a FidoCredentialDetails from a safe-parcel encoding. It walks tagged fields up to the
 * end position taken from the object header, keeps the six known values, and passes them to
 * FidoConstructors, which creates the object.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoConstructors;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialDetailsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the absolute parcel position just after this object, not a length.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String userName = null;
    String userDisplayName = null;
    byte[] userId = null;
    byte[] credentialId = null;
    // Booleans default to false, so a missing field 5 or 6 reads the same as an explicit false.
    boolean isDiscoverable = false;
    boolean isPaymentCredential = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Ids 1 and 2 are strings, 3 and 4 byte arrays, and 5 and 6 booleans, passed to the
      // constructor in id order. Other ids go to skipUnknownField, and absent fields stay null or
      // false.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          userName = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          userDisplayName = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          userId = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4:
          credentialId = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 5:
          isDiscoverable = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          isPaymentCredential = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws when the position is not exactly end, so a field that ran past the object is
    // reported.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return FidoConstructors.newFidoCredentialDetails(
        userName, userDisplayName, userId, credentialId, isDiscoverable, isPaymentCredential);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array type matches the created objects so the framework can fill it.
    return new FidoCredentialDetails[size];
  }
}
