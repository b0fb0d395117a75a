package velvotor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

import i6.a_2;

public final class AppSetInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    String firstString = null;
    String secondString = null;
    // Fields may come in any order until end. Ids other than 1 and 2 go to a_2.K, and absent
    // strings stay null.
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      int fieldId = a_2.v(header);
      if (fieldId == 1) {
        firstString = a_2.p(parcel, header);
      } else if (fieldId != 2) {
        a_2.K(parcel, header);
      } else {
        secondString = a_2.p(parcel, header);
      }
    }
    a_2.u(parcel, end);
    return new zza(firstString, secondString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zza[size];
  }
}
