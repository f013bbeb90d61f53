/*
 * Adapts an Rx Consumer of Int codes to a Boolean callback: 1 gives true, any other value gives
 * false.
 */
package app.privacy.dialog

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer 回调：结果码为 1 时回调 true
 */
class BooleanConsumer(
    private val callback: (Boolean) -> Unit
) : Consumer<Int> {
    override fun accept(value: Int) {
        callback(value == 1)
    }
}
