/*
 * Pauses Glide image loads while the list flings and resumes them in any other scroll state.
 */
package app.feature.cleaner.ui.cache.clear.tab

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

// Holds the thumbnails' loading back while the list flings.
class ScrollStateListener(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        // Uses the constructor's list rather than the view parameter.
        val requests = Glide.with(recyclerView)
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) requests.pauseRequests() else requests.resumeRequests()
    }
}
