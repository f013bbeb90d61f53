// Stand-in: Lottie's composition, image, result, listener and task types under the renamed names that CompositionLoader uses; the served Lottie does the work.
package app.composition

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.LottieResult
import java.util.concurrent.Callable

// The animation types under the names that CompositionLoader uses, on Lottie's own classes.
typealias ResultCallback = LottieComposition
typealias DeleteAction = LottieImageAsset
typealias ContentTabFragment<V> = LottieResult<V>

/** Told of a task's result: the composition, or the error. */
interface DownloadItem {
    fun onResult(result: Any)
}

/**
 * A load that runs on Lottie's executor and tells its listeners on the main thread
 * (the loader always passes false for [runNow], which is what Lottie's public constructor does).
 */
class LottieTask<T : Any>(callable: Callable<ContentTabFragment<T>>, @Suppress("UNUSED_PARAMETER") runNow: Boolean) {
    private val task = com.airbnb.lottie.LottieTask(callable)

    fun addListener(listener: DownloadItem) = apply { task.addListener { listener.onResult(it) } }

    fun addFailureListener(listener: DownloadItem) = apply { task.addFailureListener { listener.onResult(it) } }
}
