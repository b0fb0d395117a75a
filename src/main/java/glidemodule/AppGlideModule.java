/*
 * Abstract Glide module base whose hooks do nothing by default, and which reports itself enabled
 * unless a subclass overrides isEnabled.
 */
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AppGlideModule extends LegacyGlideModuleBase implements GlideConfig {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    public boolean isEnabled() {
        return true;
    }
}
