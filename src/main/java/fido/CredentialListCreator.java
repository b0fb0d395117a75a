/*
 * Decodes a zzs wrapping a typed list read from a safe-parcel encoding, skipping every field other
 * than 1 until the header's end position.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialListCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList list = null;
    // Only field 1 is read, as a list built with zzq.CREATOR. Without it, zzs receives a null
    // list.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        // A repeated field 1 replaces the earlier list instead of extending it.
        list = SafeParcelReader.createTypedList(parcel, header, zzq.CREATOR);
      }
    }
    // Fails unless reading stopped exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzs(list);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzs[size];
  }
}
