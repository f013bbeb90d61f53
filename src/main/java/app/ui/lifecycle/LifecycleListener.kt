package app.ui.lifecycle

/**
 * Told when a screen (activity or fragment) comes to the front and when it leaves it.
 */
interface LifecycleListener {
    fun onResumed(screen: Any)

    fun onPaused(screen: Any)
}
