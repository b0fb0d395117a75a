package fido;

import androidx.annotation.NonNull;

import com.google.android.gms.fido.fido2.api.common.Algorithm;

/**
 * Each constant carries a fixed numeric algorithm id, returned by getAlgoValue(); don't renumber.
 */
public enum CoseAlgorithm implements Algorithm {
  @NonNull
  ED256(-260),
  @NonNull
  ED512(-261),
  @NonNull
  ES256(-7),
  @NonNull
  ES384(-35),
  @NonNull
  ES512(-36);

  private final int algorithmId;

  CoseAlgorithm(int algorithmId) {
    this.algorithmId = algorithmId;
  }

  @Override
  public int getAlgoValue() {
    return algorithmId;
  }
}
