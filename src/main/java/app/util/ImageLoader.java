/*
 * Thin Glide wrappers that load a drawable resource or a URL into an ImageView, with each request
 * tied to the given context. The third variant requests a Drawable and caches with
 * DiskCacheStrategy.ALL, which keeps both the source data and the transformed result on disk.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {

    public static void loadResource(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide
                .with(context)
                .load(resId)
                .into(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .into(imageView);
    }

    public static void loadResourceWithOptions(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide
                .with(context)
                .asDrawable()
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
