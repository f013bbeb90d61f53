/*
 * Sends named events with string parameters to a shared router session, tagging each as an event,
 * trace or metric. Each dispatch method loads the session through the service loader when it finds
 * none, then reuses it.
 */
package app.config.defaults

import app.core.analytics.events.router.RouterSession
import app.core.analytics.events.router.model.EventType
import app.core.analytics.events.router.session
import app.service.core.loader.ServiceLoaderUtil
import com.a.c.uLdpTr

public abstract class EventDispatcher {
   public fun dispatchEvent(name: String, params: Map<String, String>) {
      val type: EventType = EventType.EVENT
      // The session is shared, so whichever method runs first loads it for all of them. If loading
      // leaves it null, the safe call below drops the event without error.
      if (session == null) {
         session = ServiceLoaderUtil.load(RouterSession::class.java).get()
      }
      session?.dispatch(name, params, type, false)
   }

   public fun dispatchTrace(name: String, params: Map<String, String>) {
      val type: EventType = EventType.TRACE
      if (session == null) {
         session = ServiceLoaderUtil.load(RouterSession::class.java).get()
      }
      session?.dispatch(name, params, type, false)
   }

   public fun dispatchMetric(name: String, params: Map<String, String>) {
      val type: EventType = EventType.METRIC
      if (session == null) {
         session = ServiceLoaderUtil.load(RouterSession::class.java).get()
      }
      session?.dispatch(name, params, type, false)
   }

   companion object {
      init {
         uLdpTr.o0oOoOOo(byteArrayOf(), 136)
         uLdpTr.o0oOoOOo(byteArrayOf(), 183)
         uLdpTr.o0oOoOOo(byteArrayOf(), 166)
      }
   }
}
