/*
 * Checks that clearing the ViewModelStore that holds a DefaultViewModel disposes both a Disposable
 * added to its stateHolder and the holder itself.
 */
package app.base

import androidx.lifecycle.ViewModelStore
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun clearingTheViewModelDisposesWhatItHolds() {
        val store = ViewModelStore()
        val model = DefaultViewModel()
        store.put("model", model)
        val held = Disposable.empty()
        model.stateHolder.add(held)

        // ViewModelStore.clear clears every model it holds, which runs onCleared.
        store.clear()

        assertTrue(held.isDisposed)
        assertTrue(model.stateHolder.isDisposed)
    }
}
