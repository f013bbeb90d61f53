package app.core.service.info.api

/** A service that describes the app's state in a line of text. */
interface InfoService {
    fun info(): String
}
