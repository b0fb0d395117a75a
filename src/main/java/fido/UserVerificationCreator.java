package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzad;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserVerificationCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    boolean value = false;
    // Only field 1 is read, as a boolean. Other ids go to skipUnknownField, and if the field is
    // absent the value is false.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        value = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzad(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzad[size];
  }
}
