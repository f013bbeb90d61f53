/*
 * Drives PreviewDialog under Robolectric, once with a photo item and once with a video item, and
 * checks which views each one shows. It also checks how the toolbar's back view and the play
 * button respond. The open helper shows the dialog in a new activity and drains the main looper
 * before any binding is read.
 */
package app.ui.media.player.controls.video

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.clear.ListItemWrapper
import app.video.entity.PhotoEntity
import app.video.entity.VideoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewDialogTest {
    /**
     * DialogFragment.show commits its transaction asynchronously. Idling the main looper runs that
     * commit, so the dialog's views exist before the caller reads binding.
     */
    private fun open(item: ListItemWrapper): PreviewDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PreviewDialog(item)
        dialog.show(activity.supportFragmentManager, "preview")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun photoShowsTheImageAndBackCloses() {
        // A real temporary file, so the photo path points at something on disk. The file is empty,
        // so only visibility is checked, not the picture.
        val file = File.createTempFile("photo", ".png")
        val dialog = open(ListItemWrapper().apply { photo = PhotoEntity().apply { privacyPath = file.path } })
        assertEquals(View.VISIBLE, dialog.binding.photoView.visibility)
        assertEquals(View.GONE, dialog.binding.controls.container.visibility)
        dialog.binding.toolbar.binding.backView.performClick()
        // The close goes through the fragment manager, so the looper must drain before isAdded can
        // read false.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun videoPlaysAndTheButtonPauses() {
        // Registers 10 000 ms of duration and no preparation delay for this path. The shadow
        // player has no media info for a source that was never registered, and the seek bar
        // maximum checked below comes from this duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/v.mp4"), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val dialog = open(ListItemWrapper().apply { video = VideoEntity().apply { privacyPath = "/v.mp4" } })
        assertEquals(View.GONE, dialog.binding.photoView.visibility)
        assertEquals(View.VISIBLE, dialog.binding.controls.container.visibility)
        // The test reads the button's selected state as playing: it is already on when the dialog
        // opens, and one click turns it off.
        assertTrue(dialog.binding.controls.playButton.isSelected)
        assertEquals(10_000, dialog.binding.controls.seekBar.max)
        dialog.binding.controls.playButton.performClick()
        assertFalse(dialog.binding.controls.playButton.isSelected)
    }
}
