package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Stand-in for a renamed OkHttp class (the media type of a request body), with the members that the app calls;
 * the work is handed on to OkHttp's MediaType.
 */
class ModelTypes {
    class Kind(val mediaType: MediaType) {
        companion object {
            /** The type named by [text], or null when it is not a media type. */
            @JvmStatic
            fun parse(text: String): Kind? = text.toMediaTypeOrNull()?.let { Kind(it) }
        }
    }
}
