/*
 * Dialog that previews one list item, showing a photo when the wrapper holds one and otherwise
 * playing its video. The photo path loads the file with Glide into the photo view. The video path
 * builds a PlayerController on the dialog's surface, seek bar and lifecycle, with playback
 * starting once prepared. It wires the play button to toggle pause and resume. With neither a
 * photo nor a video, it logs and closes itself.
 */
package app.ui.media.player.controls.video

import app.common.ui.base.BaseDialog
import app.core.globals.LogUtil
import app.support.strings.crypto.codec.TextDecoder
import app.cache.clear.ListItemWrapper
import app.ui.media.player.databinding.PreviewDialogBinding
import app.search.input.KeyboardState
import app.ui.view.hide
import app.ui.view.setDebouncedClickListener
import app.ui.view.show
import com.app.android.R
import com.bumptech.glide.Glide
import com.strings.codec.StringDecoder
import java.io.File

class PreviewDialog(
    val listItemWrapper: ListItemWrapper
) : BaseDialog<PreviewDialogBinding>(R.layout.dialog_preview) {
    override fun showContent() {
        binding.toolbar.apply {
            setOnBackClickListener {
                dismiss()
            }
            setBackIcon(R.drawable.ic_back)
        }
        // The photo takes priority; the video is checked only when no photo is set.
        if (listItemWrapper.photo != null) {
            listItemWrapper.photo?.let { photoEntity ->
                setDisplayMode(KeyboardState.Shown)
                Glide.with(binding.photoView.context).asDrawable()
                    .load(File(photoEntity.privacyPath))
                    .into(binding.photoView)
            } ?: {
                LogUtil.debug(StringDecoder.decode(byteArrayOf(), 181))
                dismiss()
            }()
        } else {
            listItemWrapper.video?.let { videoEntity ->
                setDisplayMode(KeyboardState.Concealed)
                LogUtil.debug(StringDecoder.decode(byteArrayOf(), 161) + videoEntity.privacyPath)
                PlayerController(
                    surfaceView = binding.controls.surfaceView,
                    seekBar = binding.controls.seekBar,
                    lifecycle = lifecycle,
                    dataSource = videoEntity.privacyPath,
                    progressListener = resultCallback,
                    autoStart = true,
                ).apply {
                    // The toggle does nothing while the controller has no media player. Each press
                    // pauses or resumes and reports the new playing state through the same
                    // listener.
                    binding.controls.playButton.setDebouncedClickListener {
                        mediaPlayer?.let { mp ->
                            if (mp.isPlaying) {
                                mp.pause()
                                progressListener?.onPlayingChanged(false)
                            } else {
                                mp.start()
                                // Resuming needs a progress refresh, as PreparedListener and
                                // SeekBarListener also do after they start playback.
                                updateProgress()
                                progressListener?.onPlayingChanged(true)
                            }
                        }
                    }
                }
            } ?: {
                // Reached only when both photo and video are null.
                LogUtil.debug(TextDecoder.decode(byteArrayOf(), 208))
                dismiss()
            }()
        }
    }

    // Photos show the photo view; anything else shows the video controls.
    fun setDisplayMode(state: KeyboardState) {
        if (state == KeyboardState.Shown) {
            binding.photoView.show()
            binding.controls.container.hide()
        } else {
            binding.photoView.hide()
            binding.controls.container.show()
        }
    }

    /**
     * Created on first access, which happens only in the video path, where it becomes the
     * controller's progress listener.
     */
    private val resultCallback by lazy { ResultCallback(this) }
}
