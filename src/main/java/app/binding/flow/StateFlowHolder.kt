package app.binding.flow

import app.model.entry.SessionEntry
import app.network.error.ErrorDetail
import kotlinx.coroutines.flow.StateFlow

/** A service that holds the screen's state and its error events; [app.state.flow.sync.FlowStateService] mirrors both. */
interface StateFlowHolder {
    val uiStateFlow: StateFlow<SessionEntry?>?
    val eventFlow: StateFlow<ErrorDetail?>?
}
