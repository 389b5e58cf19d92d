package app.iptv.home

import app.model.CategoryWithLive

suspend fun HomeViewModel.loadLiveStreams() {
        val userCategories = userSource.load("live")
        val catIds = recentSource.getAll().groupBy { it.catId }
        val categories = userCategories.map {
            CategoryWithLive().apply {
                category = it
                items = catIds[it.id] ?: emptyList()
            }
        }
        epgInfo.value = userCategories
        hostChange.value = categories
}
