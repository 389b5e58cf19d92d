package app.dispatch2

import app.model.CategoryWithLive
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The live TV screen's category filter (SearchWatcher kind 0): after a short pause, the
 * categories whose name contains the query (ignoring case) go to the adapter, all of them for a
 * blank query, and the list scrolls back to the top.
 */
class SearchTextJob(
    private val query: CharSequence?,
    private val activity: LiveTvActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        val queryStr = query.toString()
        val filteredList =
            if (queryStr.isBlank()) {
                activity.categoryList.toList()
            } else {
                activity.categoryList.filter { (it as CategoryWithLive).cat.name.contains(queryStr, true) }
            }
        activity.categoryAdapter.submitList(filteredList)
        activity.getBinding().recyclerChannelsCategory.scrollToPosition(0)
    }
}
