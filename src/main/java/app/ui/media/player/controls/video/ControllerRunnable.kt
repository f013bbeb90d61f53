/*
 * Runnable that calls the controller's updateProgress each time it runs.
 */
package app.ui.media.player.controls.video

class ControllerRunnable(
    val controller: PlayerController
) : Runnable {
    override fun run() {
        controller.updateProgress()
    }
}
