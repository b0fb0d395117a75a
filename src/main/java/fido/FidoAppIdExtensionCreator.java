package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;

import i6.a_2;

public final class FidoAppIdExtensionCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    String appId = null;
    // Reads field 2, not 1, as the app id. Other ids, including 1, go to a_2.K, and if the field
    // is absent the app id is null.
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      if (a_2.v(header) != 2) {
        a_2.K(parcel, header);
      } else {
        appId = a_2.p(parcel, header);
      }
    }
    a_2.u(parcel, end);
    return new FidoAppIdExtension(appId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FidoAppIdExtension[size];
  }
}
