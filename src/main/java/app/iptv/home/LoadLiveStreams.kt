/*
 * Builds one CategoryWithLive per live user category, attaching the StreamItems from recentSource
 * whose catId equals that category's id, and posts both lists.
 */
package app.iptv.home

import app.model.CategoryWithLive
import app.model.StreamItem

suspend fun HomeViewModel.loadLiveStreams() {
        val userCategories = userSource.load("live")
        val catIds = (recentSource.getAll() as List<StreamItem>).groupBy { it.catId }
        val categories = userCategories.map {
            CategoryWithLive().apply {
                category = it
                // Categories with no matching items get an empty list.
                live = (catIds[it.id] ?: emptyList()).toMutableList<Any>()
            }
        }
        pageCategories.postValue(userCategories)
        liveCategories.postValue(categories)
}
