package app.route.handler

import app.activity.host.ResultCallback

/** Hands the consent dialog's result on to the share request's [callback]. */
class CallbackAdapter(private val callback: ResultCallback) {
    fun onResult(code: Int, message: String) = callback.onResult(code, message)
}
