/*
 * Inflates a data-binding layout for each fragment view and runs subclass hooks in a fixed order.
 * onAttach can set light or dark system-bar appearance on the host activity. onCreateView inflates
 * the layout and ties the binding to the view lifecycle. onViewCreated then runs initViews,
 * afterInitViews and afterInitData. Because onDestroyView clears the binding, getBinding works
 * only between onCreateView and onDestroyView. Resume and pause are forwarded to a
 * LifecycleListener in lifecycleObserverRef, and onFirstResume runs once per instance.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.core.globals.LogUtil
import app.ui.lifecycle.LifecycleListener
import app.base.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(val layoutId: Int) : Fragment() {

    private var binding: VB? = null
    val viewModelLazy = lazy { createViewModel() }
    val lifecycleObserverRef = AtomicReference<Any?>(null)

    var firstResumeDone = false

    abstract fun initViews()
    abstract fun createViewModel(): VM

    open fun afterInitViews() {}

    open fun afterInitData() {}

    open fun onFirstResume() {}

    /**
     * The default null leaves bar appearance untouched; true requests light bars with dark icons,
     * false the reverse.
     */
    open fun isLightStatusBar(): Boolean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isLightStatusBar()?.let { isLight ->
            if (context is Activity) {
                val wc = WindowInsetsControllerCompat(context.window, context.window.decorView)
                wc.isAppearanceLightStatusBars = isLight
                wc.isAppearanceLightNavigationBars = isLight
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Using viewLifecycleOwner stops LiveData observation in bound expressions when the view
        // is destroyed, even if the fragment lives on.
        getBinding().lifecycleOwner = viewLifecycleOwner
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        afterInitViews()
        afterInitData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws until the next onCreateView builds a new binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // firstResumeDone is not reset in onDestroyView, so a recreated view does not trigger
        // onFirstResume again. The flag is set after the call, so if the hook throws, it will run
        // again on a later resume.
        if (!firstResumeDone) {
            onFirstResume()
            firstResumeDone = true
        }
        (lifecycleObserverRef.get() as? LifecycleListener)?.onResumed(this)
    }

    override fun onPause() {
        super.onPause()
        (lifecycleObserverRef.get() as? LifecycleListener)?.onPaused(this)
        // requireActivity throws when the fragment is detached; the exception is logged and
        // onPause still completes.
        try {
            if (requireActivity().isFinishing && !finishHandled) {
                finishHandled = true
            }
        } catch (e: Exception) {
            LogUtil.debug(e.toString())
        }
    }

    var finishHandled = false

    fun getBinding(): VB = binding
        ?: throw UninitializedPropertyAccessException(
            "lateinit property " + Base64Decoder.decode(byteArrayOf(), 88) + " has not been initialized"
        )

    /**
     * The first call invokes createViewModel, and later calls return the cached instance.
     */
    fun getViewModel(): VM = viewModelLazy.value
}
