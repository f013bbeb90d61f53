/*
 * Caches the fragment's root view, so the layout is built once and the same view is reattached
 * each time the fragment's view is recreated, and routes lifecycle callbacks to subclass hooks.
 * onCreateView records in viewCreatedNow whether the view was just built. onViewCreated and
 * onActivityCreated then call onViewReady and onActivityReady every time, but call
 * onFirstViewReady and onFirstVisible only after that first build.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment {

    // Methods =================================================

    @JvmField
    var cachedView: View? = null

    @JvmField
    var viewCreatedNow = false

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is created once and reused, detached from its previous parent
        return if (cachedView == null) {
            // If createView returns null, as the default does, cachedView stays null and the next
            // onCreateView tries again.
            createView(inflater, container).also {
                cachedView = it
                viewCreatedNow = true
            }
        } else {
            // Clearing the flag makes the first-time hooks skip a reused view.
            viewCreatedNow = false

            cachedView?.also {
                // A View cannot be added to a second parent, so the cached view is detached from
                // its old container before the framework attaches it again.
                when (val parent = it.parent) {
                    is ViewGroup -> parent.removeView(it)
                }
            }
        }
    }

    open fun onActivityReady() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        onActivityReady()

        if (viewCreatedNow) onFirstVisible()
    }

    open fun onViewReady() {}

    abstract fun onFirstViewReady()

    open fun onFirstVisible() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewReady()

        if (viewCreatedNow) onFirstViewReady()
    }

    // Properties ==============================================

    abstract fun getLayoutId(): Int

    // Constructors ============================================

    constructor() : super()
}
