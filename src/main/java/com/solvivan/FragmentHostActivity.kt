/*
 * Activity that hosts one routed fragment. setupContent inflates the layout, makes the status bar
 * transparent and lays content out edge to edge. It then reads a path from the intent extras and
 * asks RouteBuilder for the object at that path, passing the remaining extras along. If the result
 * is a Fragment, FragmentSwitcher shows it in the container. Otherwise the activity pops its back
 * stack or finishes. Subclasses can override initView, initData and getContainerId.
 */
package com.solvivan

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.codec.base64.Base64Decoder
import app.router.facade.core.launcher.RouteBuilder
import app.util2.FragmentSwitcher
import com.simiheizsjd.android.R
import com.strings.codec.StringDecoder

/**
 * 用于承载Fragment
 */
open class FragmentHostActivity : BaseActivity() {

    override fun setupContent() {
        setContentView(R.layout.activity_fragment_host)
        // initView runs before initData so the window flags are set before any fragment is shown.
        // It gets null because no saved state is passed here.
        initView(null)
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {
        immersiveStatusBar()

        findViewById<Toolbar>(R.id.zu7)
    }

    open fun initData() {
        val bundle = intent.extras
        val path = bundle?.getString(Base64Decoder.decode(byteArrayOf(), 28))
        var fragment: Fragment? = null
        if (path != null) {
            // One entry is removed before the bundle is handed to the router, so that entry is not
            // forwarded to the target.
            bundle.remove(StringDecoder.decode(byteArrayOf(), 212))
            val obj = RouteBuilder.getInstance().build(path).with(bundle).navigation()
            if (obj is Fragment) {
                fragment = obj
            }
        }
        if (fragment != null) {
            FragmentSwitcher.show(supportFragmentManager, fragment, getContainerId(), "")
        } else {
            // With no fragment to show, an existing back stack entry is popped. Only an empty
            // stack closes the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    private fun immersiveStatusBar() {
        // 将状态栏设置成透明
        window.run {
            statusBarColor = Color.TRANSPARENT
            // 背景色顶部
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // 拓展内容到刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes object is assigned back to the window so the changed cutout mode
                // takes effect. Mutating the returned copy alone would not apply it.
                attributes = attributes.also {
                    it.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
    }

    /**
     * 内容容器viewId
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 174)
        }
    }
}
