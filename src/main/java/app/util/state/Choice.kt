/*
 * Four singleton options, so a when over Choice is exhaustive only if it covers all four.
 */
package app.util.state

sealed class Choice {
    object Primary : Choice()
    object Secondary : Choice()
    object Tertiary : Choice()
    object Quaternary : Choice()
}
