/*
 * Decodes a zzq made of one long and three byte arrays from a safe-parcel encoding. It reads
 * tagged fields up to the header's end position and passes them to FidoConstructors.newZzq in
 * field order.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoConstructors;
import com.google.android.gms.fido.fido2.api.common.zzq;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignedDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    byte[] firstBytes = null;
    byte[] secondBytes = null;
    byte[] thirdBytes = null;
    // The constructor receives 0 when field 1 is missing.
    long longValue = 0;
    // Field 1 is the long, and fields 2 to 4 are the three byte arrays in order. Unknown ids go to
    // skipUnknownField, and absent fields stay 0 or null.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        longValue = SafeParcelReader.readLong(parcel, header);
      } else if (fieldId == 2) {
        firstBytes = SafeParcelReader.createByteArray(parcel, header);
      } else if (fieldId == 3) {
        secondBytes = SafeParcelReader.createByteArray(parcel, header);
      } else if (fieldId != 4) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        thirdBytes = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    // Throws unless reading stopped exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The long comes first, then the arrays for ids 2, 3 and 4. Swapping arguments would mix up
    // the arrays without any error, because they share one type.
    return FidoConstructors.newZzq(longValue, firstBytes, secondBytes, thirdBytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzq[size];
  }
}
