package app.ui.media.player.controls.video

import android.app.Activity
import android.os.Looper
import android.view.SurfaceView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {
    private val path = "/vault/video.mp4"
    private val events = mutableListOf<String>()
    private val listener = object : PlaybackListener {
        override fun onProgress(position: Int, duration: Int) {
            events += "progress $position/$duration"
        }

        override fun onPlayingChanged(playing: Boolean) {
            events += "playing $playing"
        }
    }
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    private lateinit var seekBar: SeekBar
    private lateinit var controller: PlayerController

    @Before
    fun open() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        seekBar = SeekBar(activity)
        val surfaceView = SurfaceView(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(surfaceView); addView(seekBar) })
        owner.registry.currentState = Lifecycle.State.CREATED
        controller = PlayerController(surfaceView, seekBar, owner.lifecycle, path, listener, true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun play(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun preparedVideoStartsAndTheSeekBarFollowsThePosition() {
        assertEquals(10_000, seekBar.max)
        assertTrue(controller.mediaPlayer!!.isPlaying)
        assertEquals(listOf("progress 0/10000", "playing true"), events.takeLast(2))
        play(1_200)
        assertEquals(1_200, seekBar.progress)
        assertEquals("progress 1200/10000", events.last())
    }

    @Test
    fun seekingPausesSeeksAndResumes() {
        val seekListener = shadowOf(seekBar).onSeekBarChangeListener
        seekListener.onStartTrackingTouch(seekBar)
        assertFalse(controller.mediaPlayer!!.isPlaying)
        assertEquals("playing false", events.last())
        seekListener.onProgressChanged(seekBar, 6_000, true)
        assertEquals("progress 6000/10000", events.last())
        val stopped = events.size
        seekListener.onStopTrackingTouch(seekBar)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6_000, controller.mediaPlayer!!.currentPosition)
        assertTrue(controller.mediaPlayer!!.isPlaying)
        assertEquals("playing true", events[stopped])
    }

    @Test
    fun lifecyclePausesResumesAndReleases() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertFalse(controller.mediaPlayer!!.isPlaying)
        assertEquals("playing false", events.last())
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(controller.mediaPlayer!!.isPlaying)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertNull(controller.mediaPlayer)
    }

    @Test
    fun completionResetsTheControls() {
        play(10_500)
        assertEquals(0, seekBar.progress)
        assertEquals(listOf("playing false", "progress 0/10000"), events.takeLast(2))
    }
}
