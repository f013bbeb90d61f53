/*
 * Supplies AppViewModel to ViewModelProvider through a factory that calls the no-argument
 * constructor. Any requested class that AppViewModel cannot stand in for throws
 * IllegalArgumentException.
 */
package app.binding.vdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.codec.strings.StringDecoder

class AppViewModel : BaseViewModel {

    // Constructors ============================================

    constructor() : super()

    // Classes =================================================

    class AppViewModelFactory : ViewModelProvider.Factory {

        // isAssignableFrom accepts AppViewModel or any of its supertypes, so a request for
        // ViewModel::class.java also gets an AppViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
                if (modelClass.isAssignableFrom(AppViewModel::class.java)) AppViewModel() as T
                else throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 125))

        // Constructors ========================================

        constructor() : super()
    }
}
