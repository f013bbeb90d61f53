package app.ui.media.player.controls.video

import android.widget.SeekBar

class SeekBarListener(
    val controller: PlayerController
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            controller.mediaPlayer?.seekTo(progress)
        }
        controller.progressListener?.onProgress(progress, seekBar.max)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        controller.userSeeking = true
        controller.mediaPlayer?.pause()
        controller.progressListener?.onPlayingChanged(false)
    }
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controller.userSeeking = false
        controller.mediaPlayer?.start()
        controller.progressListener?.onPlayingChanged(true)
        controller.updateProgress()
    }
}
