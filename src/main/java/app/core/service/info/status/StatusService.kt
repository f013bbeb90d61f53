package app.core.service.info.status

/** A service that tells its status as text. */
interface StatusService {
    fun status(): String
}
