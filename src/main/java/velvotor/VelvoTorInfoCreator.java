package velvotor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

import i6.a_2;

public final class VelvoTorInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    String id = null;
    int scope = 0;
    // Field 1 is the id and field 2 the scope. Other ids go to a_2.K, and absent fields leave null
    // and 0.
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      int fieldId = a_2.v(header);
      if (fieldId == 1) {
        id = a_2.p(parcel, header);
      } else if (fieldId != 2) {
        a_2.K(parcel, header);
      } else {
        scope = a_2.E(parcel, header);
      }
    }
    a_2.u(parcel, end);
    return new zzc(id, scope);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzc[size];
  }
}
