package fido;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

import i6.a_2;

public final class BrowserRequestOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a_2.L(parcel);
    PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
    Uri uri = null;
    byte[] bytes = null;
    // Field ids start at 2, giving the options, then the uri, then the bytes. Id 1 and any other
    // id go to a_2.K. Absent fields stay null and are passed to the constructor that way.
    while (parcel.dataPosition() < end) {
      int header = a_2.C(parcel);
      int fieldId = a_2.v(header);
      if (fieldId == 2) {
        publicKeyCredentialRequestOptions = a_2.o(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
      } else if (fieldId == 3) {
        uri = a_2.o(parcel, header, Uri.CREATOR);
      } else if (fieldId != 4) {
        a_2.K(parcel, header);
      } else {
        bytes = a_2.g(parcel, header);
      }
    }
    a_2.u(parcel, end);
    return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri, bytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BrowserPublicKeyCredentialRequestOptions[size];
  }
}
