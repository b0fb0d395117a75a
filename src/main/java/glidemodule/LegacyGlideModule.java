package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.i_2;

/**
 * Deprecated three-argument hook that receives the context, the b_2 instance and the i_2 registry.
 */
@Deprecated
public interface LegacyGlideModule {
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.b_2 glide,
                      @NonNull i_2 registry);
}
