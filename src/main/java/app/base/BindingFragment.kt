/*
 * Inflates the layout through DataBinding inside createView, so the binding is built once together
 * with BaseFragment's cached view. The binding is tied to the view lifecycle owner in onCreateView
 * and unbound in onDestroyView. getBinding throws until createView has run. viewModel is a Lazy
 * that calls createViewModel on first access.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.codec.strings.text.bytes.TextDecoder

abstract class BindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment {

    // Methods =================================================

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // T is derived from ViewDataBinding
        return getBinding().root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
                .also { getBinding().lifecycleOwner = this.viewLifecycleOwner }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getBinding().apply {

            unbind()
            // Dropping the owner stops LiveData in the binding from being observed against a view
            // lifecycle that has ended.
            lifecycleOwner = null
        }
    }

    // Properties ==============================================

    @JvmField
    var _binding: T? = null

    /**
     * Throws when called before createView has assigned _binding.
     */
    fun getBinding(): T = _binding ?: throw UninitializedPropertyAccessException(
            "lateinit property " + TextDecoder.decode(byteArrayOf(), 167) + " has not been initialized")

    abstract fun createViewModel(): VM

    @JvmField
    val viewModel = lazy { createViewModel() }

    // Constructors ============================================

    constructor() : super()
}
