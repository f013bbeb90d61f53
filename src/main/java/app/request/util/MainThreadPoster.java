package app.request.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadPoster {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
