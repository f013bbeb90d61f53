package app.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** Stand-in for Glide's RequestBuilder under a renamed name, built the way the code builds it. */
public class ImageRequestBuilder<T> extends RequestBuilder<T> {
    public ImageRequestBuilder(Glide imageLoader, ImageRequestManager manager, Class<T> transcodeClass, Context context) {
        super(imageLoader, manager.requestManager, transcodeClass, context);
    }
}
