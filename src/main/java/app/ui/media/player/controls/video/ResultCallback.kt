package app.ui.media.player.controls.video

import app.util.FormatUtils

/** Shows the player's position, duration and play state in the preview dialog's controls. */
class ResultCallback(val dialog: PreviewDialog) : PlaybackListener {
    override fun onProgress(position: Int, duration: Int) {
        dialog.binding.controls.positionText.text = FormatUtils.formatDuration(position.toLong())
        dialog.binding.controls.durationText.text = FormatUtils.formatDuration(duration.toLong())
    }

    override fun onPlayingChanged(playing: Boolean) {
        dialog.binding.controls.playButton.isSelected = playing
    }
}
