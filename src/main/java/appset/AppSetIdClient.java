package appset;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
  /**
   * Never returns null; the AppSetIdInfo arrives wrapped in a Task.
   */
  @NonNull
  Task<AppSetIdInfo> getAppSetIdInfo();
}
