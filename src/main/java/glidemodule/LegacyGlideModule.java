package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Deprecated three-argument hook that receives the context, the Glide instance and the Registry.
 */
@Deprecated
public interface LegacyGlideModule {
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                      @NonNull Registry registry);
}
