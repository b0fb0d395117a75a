/*
 * Rebuilds a zza from a safe-parcel encoded Parcel by reading its string fields 1 and 2, and
 * supplies typed zza arrays when a Parcel holds several of them.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the position where this object's payload ends, which bounds the field
    // loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String firstString = null;
    String secondString = null;
    // Fields may come in any order until end. Ids other than 1 and 2 go to skipUnknownField, and
    // absent strings stay null.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        firstString = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        secondString = SafeParcelReader.createString(parcel, header);
      }
    }
    // Checks that reading stopped exactly at end, so a field overrunning the payload is caught.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Field 1 becomes the first constructor argument and field 2 the second.
    return new zza(firstString, secondString);
  }

  @Override
  public final Object[] newArray(int size) {
    // Array slots start null.
    return new zza[size];
  }
}
