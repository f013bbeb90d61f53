package app.cache.clear

import androidx.core.util.Consumer
import app.core.util.permission.model.PermissionResult

// Hands on a permission answer as true when it was granted.
class PermissionResultConsumer(private val delegate: Consumer<Boolean>) {
    fun accept(result: PermissionResult) {
        delegate.accept(result == PermissionResult.GRANTED)
    }
}
