package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzn;
import com.google.android.gms.fido.fido2.api.common.zzp;

import java.util.ArrayList;

import i6.a_2;

public final class CredentialListCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    ArrayList list = null;
    // Only field 1 is read, as a list built with zzn.CREATOR. Without it, zzp receives a null
    // list.
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      if (a_2.v(header) != 1) {
        a_2.K(parcel, header);
      } else {
        list = a_2.t(parcel, header, zzn.CREATOR);
      }
    }
    a_2.u(parcel, end);
    return new zzp(list);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzp[size];
  }
}
