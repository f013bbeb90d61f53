package app.lifecycle.rx

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CoroutineLauncher {
    private val mainScope by lazy { MainScope() }

    // Runs the block on the main scope; any failure is only printed.
    fun <T> launch(block: suspend () -> T): Job {
        return mainScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
