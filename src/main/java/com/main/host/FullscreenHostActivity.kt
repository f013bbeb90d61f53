/*
 * Hosts a fragment full screen. onCreate makes the status bar transparent, lays content out behind
 * the system bars and, on API 28 and later, into the short-edge display cutout. createFragment
 * builds a route through RouteBuilder and casts the navigation result to a Fragment.
 */
package com.main.host

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.shell.BaseHostActivity
import app.router.facade.core.launcher.RouteBuilder
import com.a.c.uLdpTr
import app.codec.base64.o0oOoOOo

class FullscreenHostActivity : BaseHostActivity() {
  /**
   * Window flags are set before super.onCreate, so they are already in place when the base class
   * setup runs.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = (
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      )

    // layoutInDisplayCutoutMode exists only from API 28, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val attributes = window.attributes
      attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      // The changed attributes are assigned back so the window applies them.
      window.attributes = attributes
    }
    super.onCreate(savedInstanceState)
  }

  override fun createFragment(): Fragment {
    // Reading the property creates the lifecycle scope; the value itself is not used
    lifecycleScope
    Log.d(uLdpTr.o0oOoOOo(byteArrayOf(), 53), o0oOoOOo.o0oOoOOo(byteArrayOf(), 212))
    // The cast throws if navigation returns null or something that is not a Fragment.
    return RouteBuilder.getInstance()
      .build(o0oOoOOo.o0oOoOOo(byteArrayOf(), 8))
      .navigation() as Fragment
  }
}
