// Stands in for Glide's package-private com.bumptech.glide.module.AppliesOptions.
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * A module that can change Glide's options on the builder before Glide is created.
 */
public interface GlideConfig {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
