package app.core.analytics.events.router

import android.util.Log
import app.core.analytics.events.router.model.EventType
import com.didi.drouter.annotation.Service

/**
 * Stand-in for the analytics service behind RouterSession (an outside service, not rebuilt):
 * it writes each event to the log and sends nothing.
 */
@Service(function = [RouterSession::class])
class LogRouterSession : RouterSession {
    override fun dispatch(name: String, params: Map<String, String>, type: EventType, immediate: Boolean) {
        Log.i("RouterSession", "$type $name $params")
    }
}
