/*
 * Forwards true to the Boolean consumer only for Choice.Primary; null gives false, and a
 * non-Choice value throws.
 */
package app.cache.clear

import androidx.core.util.Consumer
import app.util.state.Choice

class BooleanConsumerAdapter(val delegate: Consumer<Boolean>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val choice = value as Choice?
        delegate.accept(choice == Choice.Primary)
    }
}
