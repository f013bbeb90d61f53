/*
 * Immutable holder of four strings: scheme, host, path and query.
 */
package app.binding.viewmodel

data class ServerInfo(
    val scheme: String,
    val host: String,
    val path: String,
    val query: String
)
