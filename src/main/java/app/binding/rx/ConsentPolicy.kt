package app.binding.rx

import app.config.api.ActivityStateProvider
import app.config.api.ConsentLogger
import app.core.ServiceLocator

/**
 * Which consent loggers the consent flow registers: the [ActivityStateProvider] service.
 */
object ConsentPolicy {

    @JvmStatic
    fun defaultLoggers(): List<ConsentLogger> = listOf(ServiceLocator.resolve(ActivityStateProvider::class.java))
}
