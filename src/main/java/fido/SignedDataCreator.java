package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzn;

import i6.a_2;

public final class SignedDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    byte[] firstBytes = null;
    byte[] secondBytes = null;
    byte[] thirdBytes = null;
    long longValue = 0;
    // Field 1 is the long, and fields 2 to 4 are the three byte arrays in order. Unknown ids go to
    // a_2.K, and absent fields stay 0 or null.
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      int fieldId = a_2.v(header);
      if (fieldId == 1) {
        longValue = a_2.G(parcel, header);
      } else if (fieldId == 2) {
        firstBytes = a_2.g(parcel, header);
      } else if (fieldId == 3) {
        secondBytes = a_2.g(parcel, header);
      } else if (fieldId != 4) {
        a_2.K(parcel, header);
      } else {
        thirdBytes = a_2.g(parcel, header);
      }
    }
    a_2.u(parcel, end);
    return new zzn(longValue, firstBytes, secondBytes, thirdBytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzn[size];
  }
}
