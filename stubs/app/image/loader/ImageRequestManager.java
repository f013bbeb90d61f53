package app.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's request manager under a renamed name: the members that the code reads. */
public final class ImageRequestManager {
    public final Glide imageLoader;
    public final RequestManager requestManager;
    public final Context context;

    ImageRequestManager(Glide imageLoader, RequestManager requestManager, Context context) {
        this.imageLoader = imageLoader;
        this.requestManager = requestManager;
        this.context = context;
    }
}
