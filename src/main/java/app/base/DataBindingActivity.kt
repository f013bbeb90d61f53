/*
 * Sets the activity content through DataBinding before super.onCreate runs, so the binding and its
 * lifecycle owner already exist while the superclass's onCreate executes. getBinding throws if
 * used before that point. viewModel is created lazily by createViewModel on first access. The
 * companion's initializer runs one decode call when the class is first loaded and discards the
 * result.
 */
package app.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.codec.strings.text.bytes.TextDecoder
import com.codec.strings.StringDecoder

abstract class DataBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity {

    // Methods =================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        _binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as T

        // With the activity as owner, LiveData bound in the layout updates the views while the
        // activity is active.
        getBinding().lifecycleOwner = this

        super.onCreate(savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    // Properties ==============================================

    @JvmField
    var _binding: T? = null

    fun getBinding(): T = _binding ?: throw UninitializedPropertyAccessException(
            "lateinit property " + TextDecoder.decode(byteArrayOf(), 203) + " has not been initialized")

    abstract fun createViewModel(): VM

    @JvmField
    val viewModel = lazy { createViewModel() }

    // Constructors ============================================

    constructor() : super()

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 234)
        }
    }
}
