package app.ui.media.player.controls.video

import android.graphics.drawable.Drawable
import app.common.ui.base.BaseDialog
import app.common.ui.view.hide
import app.common.ui.view.setDebouncedClickListener
import app.common.ui.view.show
import app.common.util.log.Logger
import app.image.loader.ImageLoader
import app.image.loader.ImageRequestBuilder
import app.support.strings.crypto.codec.TextDecoder
import app.cache.clear.ListItemWrapper
import app.ui.media.player.databinding.PreviewDialogBinding
import app.search.input.KeyboardState
import com.app.android.R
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
        if (listItemWrapper.photoEntity != null) {
            listItemWrapper.photoEntity?.let { photoEntity ->
                setDisplayMode(KeyboardState.Shown)
                val requestManager = ImageLoader.with(binding.photoView.context)
                ImageRequestBuilder(requestManager.imageLoader, requestManager, Drawable::class.java, requestManager.context)
                    .load(File(photoEntity.privacyPath))
                    .into(binding.photoView)
            } ?: {
                Logger.debug(log = StringDecoder.decode(byteArrayOf(), 181))
                dismiss()
            }()
        } else {
            listItemWrapper.videoEntity?.let { videoEntity ->
                setDisplayMode(KeyboardState.Concealed)
                Logger.debug(log = StringDecoder.decode(byteArrayOf(), 161) + videoEntity.privacyPath)
                PlayerController(
                    surfaceView = binding.controls.surfaceView,
                    seekBar = binding.controls.seekBar,
                    lifecycle = lifecycle,
                    videoUri = videoEntity.privacyPath,
                    progressListener = resultCallback,
                    autoStart = true,
                ).apply {
                    binding.controls.playButton.setDebouncedClickListener {
                        mediaPlayer?.let { mp ->
                            if (mp.isPlaying) {
                                mp.pause()
                                progressListener?.onPlayingChanged(false)
                            } else {
                                mp.start()
                                updateProgress()
                                progressListener?.onPlayingChanged(true)
                            }
                        }
                    }
                }
            } ?: {
                Logger.debug(log = TextDecoder.decode(byteArrayOf(), 208))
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

    private val resultCallback by lazy { ResultCallback(this) }
}
