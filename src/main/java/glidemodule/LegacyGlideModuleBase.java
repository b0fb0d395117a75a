/*
 * Gives the deprecated three-argument hook an empty body, so a subclass overrides it only when it
 * registers components.
 */
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class LegacyGlideModuleBase implements LegacyGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                             @NonNull Registry registry) {
    }
}
