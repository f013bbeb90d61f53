/*
 * Handles the media player's prepared event: sizes the seek bar to the duration, optionally starts
 * playback and reports initial progress and playing state.
 */
package app.ui.media.player.controls.video

import android.media.MediaPlayer

class PreparedListener(
    val controller: PlayerController,
    val mediaPlayer: MediaPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // The seek bar range is the duration in milliseconds, so seek bar progress values can go
        // straight to seekTo.
        controller.seekBar.max = mp.duration
        if (controller.autoStart) {
            mediaPlayer.start()
        }
        controller.updateProgress()
        controller.progressListener?.onProgress(mp.currentPosition, mp.duration)
        controller.progressListener?.onPlayingChanged(true)
    }
}
