/*
 * Runs exportSelectedVideos on Dispatchers.IO so its DAO and file work leaves the caller's thread.
 */
package app.cache.clear

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoExportJob(private val viewModel: SelectionViewModel, private val items: List<ListItemWrapper>) {
    suspend fun run(): Boolean {
        return withContext(Dispatchers.IO) { exportSelectedVideos(items) }
    }
}
