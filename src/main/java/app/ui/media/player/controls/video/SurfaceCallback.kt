/*
 * Attaches the player's display to the surface once it exists; size changes and destruction are
 * ignored.
 */
package app.ui.media.player.controls.video

import android.view.SurfaceHolder

class SurfaceCallback(
    val controller: PlayerController
) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        // If the player is still null here, no display is attached by this call.
        controller.mediaPlayer?.setDisplay(holder)
    }
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }
    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
