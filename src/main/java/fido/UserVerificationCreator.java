package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzaa;

import i6.a_2;

public final class UserVerificationCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    boolean value = false;
    // Only field 1 is read, as a boolean. Other ids go to a_2.K, and if the field is absent the
    // value is false.
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      if (a_2.v(header) != 1) {
        a_2.K(parcel, header);
      } else {
        value = a_2.w(parcel, header);
      }
    }
    a_2.u(parcel, end);
    return new zzaa(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzaa[size];
  }
}
