package fido;

import androidx.annotation.NonNull;

import com.google.android.gms.fido.fido2.api.common.Algorithm;

/**
 * The numeric ids are fixed values returned by getAlgoValue(); RS1 and the deprecated LEGACY_RS1
 * keep distinct ids.
 */
public enum RsaSignatureAlgorithm implements Algorithm {
  @NonNull
  RS256(-257),
  @NonNull
  RS384(-258),
  @NonNull
  RS512(-259),
  @NonNull
  @Deprecated
  LEGACY_RS1(-262),
  @NonNull
  PS256(-37),
  @NonNull
  PS384(-38),
  @NonNull
  PS512(-39),
  @NonNull
  RS1(-65535);

  private final int algorithmId;

  RsaSignatureAlgorithm(int algorithmId) {
    this.algorithmId = algorithmId;
  }

  @Override
  public int getAlgoValue() {
    return algorithmId;
  }
}
