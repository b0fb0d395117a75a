package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;

import i6.a_2;

public final class CredentialDetailsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    String firstString = null;
    String secondString = null;
    byte[] firstBytes = null;
    byte[] secondBytes = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      // Ids 1 and 2 are strings, 3 and 4 byte arrays, and 5 and 6 booleans, passed to the
      // constructor in id order. Other ids go to a_2.K, and absent fields stay null or false.
      switch (a_2.v(header)) {
        case 1:
          firstString = a_2.p(parcel, header);
          break;
        case 2:
          secondString = a_2.p(parcel, header);
          break;
        case 3:
          firstBytes = a_2.g(parcel, header);
          break;
        case 4:
          secondBytes = a_2.g(parcel, header);
          break;
        case 5:
          firstFlag = a_2.w(parcel, header);
          break;
        case 6:
          secondFlag = a_2.w(parcel, header);
          break;
        default:
          a_2.K(parcel, header);
          break;
      }
    }
    a_2.u(parcel, end);
    return new FidoCredentialDetails(firstString, secondString, firstBytes, secondBytes, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FidoCredentialDetails[size];
  }
}
