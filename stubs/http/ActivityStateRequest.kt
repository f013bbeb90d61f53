package http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

/**
 * Stand-in for a renamed OkHttp class (a request body), with the members that the app calls;
 * the work is handed on to OkHttp's RequestBody.
 */
class ActivityStateRequest private constructor(private val body: RequestBody) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)

    companion object {
        /** A body that holds [json], sent as [kind]. */
        @JvmStatic
        fun fromJson(json: String, kind: ModelTypes.Kind?): ActivityStateRequest =
            ActivityStateRequest(json.toRequestBody(kind?.mediaType))
    }
}
