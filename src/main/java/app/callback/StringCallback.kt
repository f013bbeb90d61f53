/*
 * Declares a single-method callback that receives one String value.
 */
package app.callback

interface StringCallback {
    fun onValue(value: String)
}
