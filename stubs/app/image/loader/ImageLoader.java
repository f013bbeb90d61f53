package app.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Stand-in for Glide's entry point under the renamed name that the code calls ({@code ImageLoader.with(context)});
 * it hands the work on to Glide.
 */
public final class ImageLoader {
    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.get(context), Glide.with(context), context);
    }
}
