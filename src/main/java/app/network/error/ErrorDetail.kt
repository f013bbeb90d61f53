/*
 * Error value whose code defaults to -1 and texts to null.
 */
package app.network.error

data class ErrorDetail(
    val code: Int = -1,
    val message: String? = null,
    val detail: String? = null
)
