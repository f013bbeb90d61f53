package app.main.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog fragment over a data-bound layout: it binds its content once the view exists, styles its
 * window, and hands its [resultCode] to the caller of [backStackTarget] when it is dismissed.
 */
abstract class BaseBindingFragment<T : ViewDataBinding>(@LayoutRes val layoutRes: Int) : DialogFragment() {

    private var binding: T? = null

    @JvmField
    var resultCode = 0

    private val results = PublishSubject.create<Int>()

    abstract fun bindContent()

    abstract fun applyWindowStyle(dialog: Window)

    fun requireBinding(): T = binding ?: throw IllegalStateException("The view of $this is not created")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { applyWindowStyle(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        results.onNext(resultCode)
        results.onComplete()
    }

    /** Shows this dialog with [manager] under [tag]; the observable gives its result code once it is gone. */
    fun backStackTarget(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results
    }
}
