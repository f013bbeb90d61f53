/*
 * Connects seek bar touches to the controller's player: a drag pauses playback and seeks, and
 * releasing resumes only if it was playing before.
 */
package app.ui.media.player.controls.video

import android.widget.SeekBar

class SeekBarListener(
    val controller: PlayerController
) : SeekBar.OnSeekBarChangeListener {
    // Whether the video played when the user took the bar
    private var wasPlaying = false

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags seek, so progress set by the code never seeks back into the player.
            controller.mediaPlayer?.seekTo(progress)
        }
        // Progress is reported for user and code changes alike.
        controller.progressListener?.onProgress(progress, seekBar.max)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        controller.userSeeking = true
        wasPlaying = controller.mediaPlayer?.isPlaying == true
        controller.mediaPlayer?.pause()
        controller.progressListener?.onPlayingChanged(false)
    }
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controller.userSeeking = false
        // A video paused before the drag stays paused.
        if (!wasPlaying) return
        controller.mediaPlayer?.start()
        controller.progressListener?.onPlayingChanged(true)
        controller.updateProgress()
    }
}
