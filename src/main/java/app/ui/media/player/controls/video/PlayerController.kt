/*
 * Binds one MediaPlayer to a SurfaceView and keeps a SeekBar and an optional PlaybackListener in
 * step with playback. Construction registers with the lifecycle, hooks up the seek bar, prepares
 * the player asynchronously and adds a surface callback. Pause and resume stop or start playback
 * and report the change, while onDestroy releases the player and detaches the hooks.
 */
package app.ui.media.player.controls.video

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.SeekBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 视频播放控制器<br></br>
 * * 封装 MediaPlayer 与 SurfaceHolder
 * * 同步 SeekBar 进度
 * * 生命周期同步
 */
class PlayerController(
    val surfaceView: SurfaceView,
    val seekBar: SeekBar,
    val lifecycle: Lifecycle,
    val dataSource: String,
    var progressListener: PlaybackListener?
    , val autoStart: Boolean
) : DefaultLifecycleObserver {

    var mediaPlayer: MediaPlayer? = null
    var userSeeking = false
    var surfaceCallback: SurfaceHolder.Callback? = null

    init {
        lifecycle.addObserver(this)
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        mediaPlayer = MediaPlayer().apply {
            setDataSource(dataSource)
            setOnPreparedListener(PreparedListener(this@PlayerController, this))
            setOnCompletionListener(CompletionListener(this@PlayerController))
            prepareAsync()
        }

        surfaceCallback = SurfaceCallback(this)
        surfaceView.holder.addCallback(surfaceCallback)
    }

    fun updateProgress() {
        mediaPlayer?.let {
            // No further ControllerRunnable is posted once playback stops or userSeeking is true,
            // and onResume calls this method again.
            if (!userSeeking && it.isPlaying) {
                seekBar.progress = it.currentPosition
                progressListener?.onProgress(it.currentPosition, it.duration)
                surfaceView.postDelayed(ControllerRunnable(this), 400)
            }
        }
    }

    /* ---------- Lifecycle ---------- */
    override fun onDestroy(owner: LifecycleOwner) {
        surfaceView.removeCallbacks(null)
        mediaPlayer?.release()
        // Nulling the field turns the later ?. calls in updateProgress, onPause and onResume into
        // no-ops after release.
        mediaPlayer = null
        surfaceCallback?.let { surfaceView.holder.removeCallback(it) }
        surfaceCallback = null

        // Unregistering last means no further lifecycle callbacks reach this released controller.
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        mediaPlayer?.pause()
        progressListener?.onPlayingChanged(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        mediaPlayer?.start()
        updateProgress()
        progressListener?.onPlayingChanged(true)
    }
}
