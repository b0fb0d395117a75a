/*
 * Immutable pair of a non-null id string and an integer scope, read through plain getters.
 */
package appset;

import androidx.annotation.NonNull;

public class AppSetIdInfo {
  @NonNull public final String id;
  public final int scope;

  public AppSetIdInfo(@NonNull String id, int scope) {
    this.id = id;
    this.scope = scope;
  }

  @NonNull
  public String getId() {
    return this.id;
  }

  public int getScope() {
    return this.scope;
  }
}
