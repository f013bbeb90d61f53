/*
 * Tests the privacy content screen and its content tab under Robolectric. Most tests hold
 * fragments in setUp's activity through hold() and drive tab taps, state restore, the
 * storage-permission dialog, the import start and the delete result. They call idle() so work
 * queued on the main looper has run before LiveData or started intents are read.
 */
package app.cache.clear

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.globals.AppGlobals
import app.feature.cleaner.ui.cache.clear.tab.ContentTabFragment
import app.feature.privacy.vault.ui.content.dialog.StoragePermissionRequester
import app.search.input.KeyboardState
import app.ui.base.BaseFragment
import app.ui.media.player.controls.video.PreviewDialog
import app.video.entity.PhotoEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

// The screens' layouts are bound by the main module's mapper, which compares each layout's tag with a
// hidden string: the content screen gets no binding and stops in onCreateView. Its parts run here on
// fragments that the activity holds in the created state (attached, no view yet).
@RunWith(RobolectricTestRunner::class)
class PrivacyContentScreenTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // AppGlobals.application is static, so each test sets it again to the application
        // Robolectric built for that test.
        AppGlobals.application = RuntimeEnvironment.getApplication()
        // Only create() runs here, unlike the setup() activity in the first test.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * commitNow finishes the add before returning, so the fragment and its childFragmentManager
     * are usable on the next line.
     */
    private fun <T : androidx.fragment.app.Fragment> hold(fragment: T): T =
        fragment.also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    /**
     * Adds an external directory to the shadow environment and sets the all-files app-op for this
     * app's uid and package; the tests pass MODE_ERRORED or MODE_ALLOWED.
     */
    private fun allFilesAccess(mode: Int) {
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.applicationInfo.uid, activity.packageName, mode)
    }

    @Test
    fun theContentScreenStopsWhereItsLayoutIsBound() {
        // setup() takes this activity through start and resume, so adding the screen to
        // android.R.id.content makes it build its view.
        val shown = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = PrivacyContentFragment()
        val error = runCatching {
            shown.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        }.exceptionOrNull()!!
        // Matches the failure by where it passed, BaseFragment.onCreateView, not by its exception
        // type.
        assertTrue(error.stackTrace.any { it.className == BaseFragment::class.java.name && it.methodName == "onCreateView" })
        assertNull(screen.view)
    }

    @Test
    fun aTapTogglesTheRowInSelectModeElseOpensThePreview() {
        val tab = hold(ContentTabFragment.newInstance(KeyboardState.Shown))
        val viewModel = tab.getViewModel() as SelectionViewModel
        // Row 1 has a PhotoEntity and is the one tapped; row 0 stays an empty wrapper.
        val rows = listOf(ListItemWrapper(), ListItemWrapper().apply { photo = PhotoEntity() })
        viewModel.photoItems.value = rows
        tab.adapter.updateItems(rows)
        tab.adapter.clickListener = ItemClickListener(tab)
        // Calls the adapter's item-click listener directly, as a row tap would, passing the decor
        // view as the clicked view.
        fun tap(position: Int) = tab.adapter.getOnItemClickListener()!!.onItemClick(tab.adapter, activity.window.decorView, position)

        // In select mode a tap toggles the row: the first tap adds it to selectedItems, and the
        // second leaves an empty list rather than null.
        viewModel.selectMode.value = true
        tap(1)
        idle()
        assertEquals(listOf(rows[1]), viewModel.selectedItems.value)
        tap(1)
        idle()
        assertEquals(emptyList<ListItemWrapper>(), viewModel.selectedItems.value)

        // Out of select mode the same tap opens a PreviewDialog as the tab's only child fragment,
        // carrying row 1 and leaving it unchecked.
        viewModel.selectMode.value = false
        tap(1)
        idle()
        val preview = tab.childFragmentManager.fragments.single() as PreviewDialog
        assertEquals(rows[1], preview.listItemWrapper)
        assertFalse(rows[1].checked)
    }

    @Test
    fun aRecreatedScreenGetsItsTabBackOnTheSamePage() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).create()
        first.get().supportFragmentManager.beginTransaction()
            .add(ContentTabFragment.newInstance(KeyboardState.Concealed), "tab").commitNow()
        val saved = Bundle()
        first.saveInstanceState(saved)
        // The saved bundle recreates the tab on its own and nothing is added again, so the
        // KeyboardState must come back through saved fragment state.
        val recreated = Robolectric.buildActivity(FragmentActivity::class.java).create(saved).get()
        val tab = recreated.supportFragmentManager.findFragmentByTag("tab") as ContentTabFragment
        assertEquals(KeyboardState.Concealed, tab.keyboardState)
    }

    // The add button asks first (StoragePermissionRequester); "Allow" asks for all-files access, whose
    // settings action is hidden: the intent goes out with an empty action.
    @Test
    fun withoutAllFilesAccessAllowAsksForItThroughTheSettingsPage() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val screen = hold(PrivacyContentFragment())
        val requester = StoragePermissionRequester()
        screen.childFragmentManager.beginTransaction().add(requester, null).commitNow()
        // onCreateDialog is called directly with no saved state, and the dialog is shown by hand.
        val dialog = requester.onCreateDialog(null) as AlertDialog
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // This read also fails the test if Allow started nothing, since
        // nextStartedActivityForResult would then be null.
        assertEquals("", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    // With all-files access the import starts at once: it first notes the current tab, which reads the
    // screen's binding, and that is missing (see above).
    @Test
    fun withAllFilesAccessTheImportStartsAtOnce() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val screen = hold(PrivacyContentFragment())
        // Requests with 1 directly; with access granted, the run reaches cacheCurrentPage and
        // throws on the screen's unset binding.
        val error = runCatching { RequestStorageAccess(screen).invoke(1) }.exceptionOrNull()
        assertTrue(error is UninitializedPropertyAccessException)
        assertTrue(error!!.stackTrace.any { it.methodName == "cacheCurrentPage" })
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    // Delete hands its result to the screen's observer, which shows it and clears the selection.
    @Test
    fun theDeleteResultIsShownAndTheSelectionCleared() {
        val screen = hold(PrivacyContentFragment())
        val viewModel = screen.getViewModel()
        val row = ListItemWrapper().apply { photo = PhotoEntity(); checked = true }
        viewModel.photoItems.value = listOf(row)
        viewModel.selectedItems.value = listOf(row)
        // The screen's DeleteResultObserver is the callback, and the one row goes in as the photo
        // list with no videos.
        runBlocking { deleteSelection(DeleteResultObserver(screen), viewModel, listOf(row), emptyList()) }
        idle()
        assertEquals(activity.getString(com.simiheizsjd.android.R.string.oym), ShadowToast.getTextOfLatestToast())
        // selectionDeleted holds the false that the delete delivers, as SelectionJobsTest shows
        // for the same job.
        assertEquals(false, viewModel.selectionDeleted.value)
        assertEquals(emptyList<ListItemWrapper>(), viewModel.selectedItems.value)
    }
}
