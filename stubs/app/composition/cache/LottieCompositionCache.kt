// Stand-in: Lottie's composition cache under the renamed name that CompositionLoader uses; the served Lottie does the work.
package app.composition.cache

import com.airbnb.lottie.LottieComposition

/** Compositions by cache key, kept in Lottie's own cache. */
class LottieCompositionCache private constructor() {
    val cache: com.airbnb.lottie.model.LottieCompositionCache
        get() = com.airbnb.lottie.model.LottieCompositionCache.getInstance()

    fun put(cacheKey: String, composition: LottieComposition) {
        cache.put(cacheKey, composition)
    }

    companion object {
        @JvmStatic
        val instance = LottieCompositionCache()
    }
}
