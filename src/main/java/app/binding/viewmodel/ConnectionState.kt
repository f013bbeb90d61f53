/*
 * Holds mutable secure and verified flags with an endpoint and policy.
 */
package app.binding.viewmodel

data class ConnectionState(
    var secure: Boolean,
    var endpoint: ServerInfo,
    var policy: Policy,
    var verified: Boolean
)
