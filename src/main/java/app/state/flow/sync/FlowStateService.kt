/*
 * Mirrors two flows from a holder resolved through the service router into this service's own
 * state flows. At construction, two coroutines each get the holder, log the source flow's current
 * value, then collect it and pass on non-null items. UI state entries go unchanged into
 * currentState, and event details are copied into a new TaggedEntry for pendingEvents. Both
 * targets start at null and stay null if the holder or its flow is missing.
 */
package app.state.flow.sync

import app.core.globals.LogUtil
import app.core.module.ComponentMarker
import app.model.entry.SessionEntry
import app.model.entry.TaggedEntry
import app.lifecycle.rx.CoroutineLauncher
import app.binding.flow.StateFlowHolder
import app.text.util.TextHelper
import app.runtime.text.codec.core.StringDecoder
import com.didi.drouter.annotation.Service
import com.guard.strings.TextDecoder
import kotlinx.coroutines.flow.MutableStateFlow

@Service(cache = 2, function = [ComponentMarker::class])
class FlowStateService : ComponentMarker {
    // Resolves the state holder through the service router on first use
    @JvmField
    val lazyProvider: Lazy<StateFlowHolder?> = lazy {
        val request = TextHelper.resolveService(byteArrayOf(), 249, "", StateFlowHolder::class.java)
        if ("".isNotEmpty()) {
            request.alias = ""
        }
        request.get() as StateFlowHolder?
    }

    @JvmField
    val currentState = MutableStateFlow<SessionEntry?>(null)

    @JvmField
    val pendingEvents = MutableStateFlow<TaggedEntry?>(null)

    init {
        CoroutineLauncher.launch {
            // Both coroutines read this one Kotlin lazy, which is synchronized by default, so the
            // holder is resolved only once even if both run at the same time.
            val provider = lazyProvider.value ?: return@launch
            val stateFlow = provider.uiStateFlow ?: return@launch

            LogUtil.debug(StringDecoder.decode(byteArrayOf(), 175) + stateFlow.value)

            stateFlow.collect { entry ->
                LogUtil.debug(TextDecoder.decode(byteArrayOf(), 35) + stateFlow.value)
                // Null entries are skipped, so currentState keeps the last non-null entry instead
                // of going back to null.
                entry?.let { currentState.emit(it) }
            }
        }

        CoroutineLauncher.launch {
            val provider = lazyProvider.value ?: return@launch
            val eventFlow = provider.eventFlow ?: return@launch

            LogUtil.debug(TextDecoder.decode(byteArrayOf(), 88) + eventFlow.value)

            eventFlow.collect { detail ->
                LogUtil.debug(StringDecoder.decode(byteArrayOf(), 53) + eventFlow.value)
                // The code, message and detail of each non-null event are copied into a new
                // TaggedEntry, so pendingEvents holds only the latest event.
                detail?.let { pendingEvents.emit(TaggedEntry(it.code, it.message, it.detail)) }
            }
        }
    }
}
