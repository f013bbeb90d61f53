/*
 * Sets up an edge-to-edge window, inflates a data-binding layout and then hands off to subclass
 * hooks. onCreate makes the status bar transparent and sets stable fullscreen layout flags. On API
 * 28 and up it also lets content extend into short-edge display cutouts. It then calls super,
 * binds layoutId, and runs initViews followed by afterBinding. The view model is built lazily.
 * Resume and pause are forwarded to whatever LifecycleListener is stored in lifecycleObserverRef.
 */
package app.ui.base

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.codec.base64.Base64Decoder
import app.ui.binding.host.keys.ServiceRegistry
import app.ui.binding.host.keys.BindingKeys
import app.ui.lifecycle.LifecycleListener
import app.base.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    val layoutId: Int
) : AppCompatActivity() {

    private var binding: VB? = null
    /**
     * createViewModel runs only on the first read of viewModelLazy.value, and every later read
     * returns that same instance.
     */
    val viewModelLazy = lazy { createViewModel() }
    /**
     * Any object may be stored here, but only a LifecycleListener gets onResumed or onPaused;
     * other values are skipped by the safe cast.
     */
    val lifecycleObserverRef = AtomicReference<Any?>(null)

    var finishHandled = false

    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun createViewModel(): VM
    open fun afterBinding() {}

    override fun getResources(): Resources {
        // A missing registry entry counts as true and keeps the normal resources; only an explicit
        // false pins the font scale.
        val enabled = ServiceRegistry.lookup(BindingKeys.typeKey) as Boolean? ?: true
        return if (enabled) {
            super.getResources()
        } else {
            // Pin the font scale so system font size settings do not affect layouts
            val res = createConfigurationContext(super.getResources().configuration).resources
            res.configuration.fontScale = 1f
            // scaledDensity is density times the pinned scale of 1, so a density of 3.0 gives 3.0
            // and sp sizes match dp.
            res.displayMetrics.scaledDensity = res.displayMetrics.density * res.configuration.fontScale
            res
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 生命周期： 【剛建立】
        lifecycle
        val wd = window
        wd.statusBarColor = 0x00000000
        wd.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = wd.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            wd.attributes = lp
        }
        super.onCreate(savedInstanceState)
        // The binding exists only after this call, so subclasses can use getBinding from initViews
        // onward but not earlier.
        binding = DataBindingUtil.setContentView(this, layoutId)
        initViews(savedInstanceState)
        afterBinding()
    }

    override fun onResume() {
        // 生命周期： 【這一句下面就是到前景使用者恢復操作】
        super.onResume()
        (lifecycleObserverRef.get() as? LifecycleListener)?.onResumed(this)
    }

    override fun onPause() {
        // 【補充】當 Activity 當「非」前景時
        // 生命周期： 【準備離開前景】
        super.onPause()
        (lifecycleObserverRef.get() as? LifecycleListener)?.onPaused(this)
        if (isFinishing && !finishHandled) {
            finishHandled = true
        }
    }

    /**
     * Throws while binding is still null, which is before onCreate has reached setContentView.
     */
    fun getBinding(): VB = binding
        ?: throw UninitializedPropertyAccessException(
            "lateinit property " + Base64Decoder.decode(byteArrayOf(), 0) + " has not been initialized"
        )
}
