/*
 * Shows a permission request as a dialog or a full page and waits for it to return a list of media
 * items. It then wraps each item in a new SelectableItem and posts the list to the view model's
 * loadingLiveData. The activity is held weakly, and run asks for nothing if it has been collected
 * or is finishing.
 */
package app.download.gallery

import android.app.Activity
import android.text.TextUtils
import app.shared.base.common.model.MediaItem
import app.media.storage.ResumeListCallback
import app.permission.request.ActivityHolder
import app.permission.request.PermissionCallback
import app.permission.request.RequestBuilder
import app.permission.ui.DialogPermissionRequest
import app.permission.ui.PagePermissionRequest
import app.permission.ui.PermissionRequest
import com.text.codec.StringDecoder
import java.lang.ref.WeakReference
import java.util.Objects
import kotlin.coroutines.suspendCoroutine

class PermissionRequester(
    private val activityRef: WeakReference<Activity>,
    private val useDialog: Boolean,
    private val viewModel: DownloadViewModel
) {

    suspend fun run() {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return

        // suspendCoroutine turns the callback-based request into a suspend call, and run stays
        // suspended until the continuation given to ResumeListCallback is resumed.
        val mediaItems = suspendCoroutine<List<MediaItem>> { cont ->
            val builder = RequestBuilder(
                ActivityHolder(activity),
                if (useDialog) 1 else 2
            )
            val rationale = StringDecoder.decode(
                ByteArray(	0	), 38)
            // The rationale is set only when the decoded text is non-empty, and otherwise the
            // builder keeps its own value.
            if (!TextUtils.isEmpty(rationale)) {
                builder.options.rationale = rationale
            }
            val callback = ResumeListCallback<MediaItem>(cont)
            // This throws NullPointerException with this message if the holder's weak reference
            // has already been cleared.
            val hostActivity: Activity = Objects.requireNonNull<Activity>(
                builder.holder.activityRef.get(), "Activity cannot be null")
            // The options decide whether the request is shown as a page or as a dialog
            val request: PermissionRequest = if (builder.options.pageStyle) {
                PagePermissionRequest(hostActivity, builder.options)
            } else {
                DialogPermissionRequest(hostActivity, builder.options)
            }
            request.start(PermissionCallback(builder, request, callback))
        }

        val selectableItems = mediaItems.map {
            SelectableItem().apply { media = it }
        }.toMutableList()

        // postValue lets the list be sent from whichever thread resumed the coroutine, and
        // observers receive it on the main thread.
        viewModel.loadingLiveData.postValue(selectableItems)
    }
}
