package app.ui.media.player.controls.video

/** Told by [PlayerController] of the playback position and of play/pause. */
interface PlaybackListener {
    fun onProgress(position: Int, duration: Int)
    fun onPlayingChanged(playing: Boolean)
}
