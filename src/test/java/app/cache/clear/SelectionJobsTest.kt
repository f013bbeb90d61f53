/*
 * Tests SelectionViewModel's selection and its delete and export jobs on a fixture built before
 * each test. The fixture holds two photo rows from ItemListLoader and one video row from
 * applyItemsTask, with real files behind the first photo and the video. Each step ends in a
 * main-looper idle, so queued work has run before LiveData values are read.
 */
package app.cache.clear

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.core.globals.AppGlobals
import app.video.entity.PhotoEntity
import app.video.entity.VideoEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelectionJobsTest {
    /**
     * JUnit builds a new instance per test, so each test starts with a fresh view model.
     */
    private val viewModel = SelectionViewModel()
    private lateinit var photoFile: File
    private lateinit var videoFile: File

    @Before
    fun setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication()
        val dir = AppGlobals.application.filesDir
        photoFile = File(dir, "a.jpg").apply { writeText("photo") }
        videoFile = File(dir, "b.mp4").apply { writeText("video") }
        // The second photo has no privacyPath, so the counts include a row without a file.
        ItemListLoader(listOf(PhotoEntity().apply { privacyPath = photoFile.path }, PhotoEntity()), viewModel).load()
        // applyItemsTask returns a block over CoroutineScope; invoke(this) runs it in
        // runBlocking's scope.
        runBlocking { applyItemsTask(listOf(VideoEntity().apply { privacyPath = videoFile.path }), viewModel).invoke(this) }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun selectAllAndNoneCountTheItemsOfBothTabs() {
        viewModel.selectAll(true)
        idle()
        // 3 is two photos plus one video: select-all spans both lists.
        assertEquals(3, viewModel.selectedItems.value!!.size)
        assertTrue(viewModel.isAllSelected())
        viewModel.selectAll(false)
        idle()
        assertEquals(0, viewModel.selectedItems.value!!.size)
        assertFalse(viewModel.isAllSelected())
    }

    @Test
    fun checkedRowsMakeTheSelection() {
        viewModel.photoItems.value!![1].checked = true
        viewModel.videoItems.value!![0].checked = true
        // refreshCacheList rebuilds selectedItems from the checked flags, photos before videos.
        runBlocking { refreshCacheList(viewModel) }
        idle()
        assertEquals(listOf(viewModel.photoItems.value!![1], viewModel.videoItems.value!![0]), viewModel.selectedItems.value)
        assertFalse(viewModel.isAllSelected())
    }

    // Both jobs reach the DAO first, whose database name is hidden: they hand false on and the files stay.
    @Test
    fun deleteAndExportStopAtTheHiddenDatabaseName() {
        viewModel.photoItems.value!![0].checked = true
        viewModel.videoItems.value!![0].checked = true
        val results = mutableListOf<Boolean>()
        runBlocking {
            deleteSelection({ results.add(it) }, viewModel, viewModel.photoItems.value!!, viewModel.videoItems.value!!)
            with(ExportSelectionJob({ results.add(it) }, viewModel, viewModel.photoItems.value!!, viewModel.videoItems.value!!)) { export() }
        }
        // One false from each job, delete first.
        assertEquals(listOf(false, false), results)
        assertTrue(photoFile.exists() && videoFile.exists())
    }
}
