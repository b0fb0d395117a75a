/*
 * Reads a safe-parcel record back into an object. It validates the header to learn where the
 * record ends, reads fields until that point, checks that reading stopped exactly there, and
 * builds a zzc from the id and the scope.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the record's end position; the loop must stop there rather than at the end of the
    // parcel.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String id = null;
    int scope = 0;
    // Field 1 is the id and field 2 the scope. Other ids go to skipUnknownField, and absent fields
    // leave null and 0.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        id = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        scope = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Throws if reading did not stop exactly at the record's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzc(id, scope);
  }

  @Override
  public final Object[] newArray(int size) {
    // A zzc array of the requested size, with every element null.
    return new zzc[size];
  }
}
