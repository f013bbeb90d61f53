/*
 * Tests the gallery import: PermissionRequester when access is refused, and ContentPathFragment
 * when image and video read permission is granted. FakeMediaStore serves one photo and one video,
 * and the test's content resolver streams each file's bytes. With access granted, the picker lists
 * both items, and checking items changes DownloadViewModel's count. The confirm view then copies
 * both files into the activity's files folder, reports success and finishes the activity.
 */
package app.download.gallery

import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.globals.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class GalleryImportTest {
    private val viewModel = DownloadViewModel()
    private lateinit var activity: FragmentActivity
    private lateinit var photo: File
    private lateinit var video: File

    @Before
    fun setUp() {
        // AppGlobals.application has to be set first, since the gallery files are created under
        // its cache folder.
        AppGlobals.application = RuntimeEnvironment.getApplication()
        val gallery = File(AppGlobals.application.cacheDir, "DCIM").apply { mkdirs() }
        photo = File(gallery, "p.jpg").apply { writeText("photo bytes") }
        video = File(gallery, "v.mp4").apply { writeText("video bytes") }
        // The provider's map is static and outlives each test, so it is cleared before this test
        // adds its two rows, ids 1 and 2.
        FakeMediaStore.files.clear()
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1, photo)
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2, video)
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Registers an input stream for each row URI, so opening an item through the resolver
        // yields that file's bytes.
        FakeMediaStore.files.forEach { (uri, file) -> shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() } }
    }

    private fun load(useDialog: Boolean) {
        // Unconfined starts the coroutine on this thread at once; idling the main looper
        // afterwards lets the dialog or the permission result appear.
        CoroutineScope(Dispatchers.Unconfined).launch { PermissionRequester(WeakReference(activity), useDialog, viewModel).run() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deniedPermissionLoadsAnEmptyPicker() {
        load(useDialog = true)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.loadingLiveData.value!!.isEmpty())
    }

    @Test
    fun grantedPermissionLoadsThePickerWhichMovesThePickedItemsIntoThePrivateFolder() {
        shadowOf(AppGlobals.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val picker = ContentPathFragment()
        activity.supportFragmentManager.beginTransaction().add(picker, null).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = picker.requireView() as ViewGroup
        val picked = picker.viewModel as DownloadViewModel
        assertEquals(listOf("p.jpg", "v.mp4"), picker.adapter.items.map { it.media!!.fileName })
        assertEquals(1000L, picker.adapter.items[1].media!!.duration)
        val toggle = CheckToggleListener(picker)
        toggle.onCheck(picker.adapter, view, 0)
        // Checking item 0 twice selects it and then unselects it, so the count is 0 and the
        // confirm view, child 1, is disabled.
        toggle.onCheck(picker.adapter, view, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, picked.countLiveData.value)
        assertFalse(view.getChildAt(1).isEnabled)
        // Item 0 and then item 1 are checked, which gives the count of 2 asserted below.
        toggle.onCheck(picker.adapter, view, 0)
        toggle.onCheck(picker.adapter, view, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, picked.countLiveData.value)
        view.getChildAt(1).performClick()
        // The photos report success before the videos are moved: wait for both copies as well
        val copies = listOf(File(activity.filesDir, "p.jpg"), File(activity.filesDir, "v.mp4"))
        // Polls up to 250 times with 20 ms pauses, about five seconds, idling the main looper each
        // round until success is posted and both copies have content.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (picked.successLiveData.value != null && copies.all { it.length() > 0 }) break
            Thread.sleep(20)
        }
        assertEquals("photo bytes", File(activity.filesDir, "p.jpg").readText())
        assertEquals("video bytes", File(activity.filesDir, "v.mp4").readText())
        // The originals go only once the vault has recorded them; its database's name is hidden, so they stay
        assertTrue(photo.exists() && video.exists())
        assertTrue(picked.successLiveData.value!!)
        assertTrue(activity.isFinishing)
    }
}
