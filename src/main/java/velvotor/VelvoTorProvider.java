package velvotor;

import androidx.annotation.NonNull;

import l7.i_2;

public interface VelvoTorProvider {
  /**
   * Never returns null; the VelvoTorInfo arrives wrapped in i_2.
   */
  @NonNull
  i_2<VelvoTorInfo> getVelvoTorInfo();
}
