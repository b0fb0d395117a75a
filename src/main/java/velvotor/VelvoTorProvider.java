package velvotor;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface VelvoTorProvider {
  /**
   * Never returns null; the VelvoTorInfo arrives wrapped in a Task.
   */
  @NonNull
  Task<VelvoTorInfo> getVelvoTorInfo();
}
