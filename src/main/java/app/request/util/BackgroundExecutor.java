/*
 * One shared cached thread pool: it reuses idle threads and creates more when all are busy.
 */
package app.request.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
