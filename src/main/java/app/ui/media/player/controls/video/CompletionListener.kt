/*
 * When playback completes, resets the seek bar to zero and tells progressListener that playback
 * stopped at position 0.
 */
package app.ui.media.player.controls.video

import android.media.MediaPlayer

/** 播放完成监听器 */
class CompletionListener(val player: PlayerController) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        player.seekBar.progress = 0
        player.progressListener?.onPlayingChanged(false)
        player.progressListener?.onProgress(0, mp.duration)
    }
}
