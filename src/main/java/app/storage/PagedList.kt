package app.storage

import app.model.StreamItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A list known by its [ids] whose items are loaded in pages of 64 through [loader]; loaded pages
 * are kept in [cache] (an access-ordered map, so the least recently used page is dropped first)
 * and loaded under [lock]. The second form wraps a list that is already loaded, with its [owner]
 * and the [callback] that serves it.
 */
class PagedList() {
    var ids: List<Any?> = emptyList()
    var loader: (suspend (List<Any?>) -> List<Any?>)? = null
    var cache: LinkedHashMap<Int, List<Any?>> = LinkedHashMap(4, 0.75f, true)
    var lock: Mutex = Mutex()
    var owner: Any? = null
    var callback: Any? = null
    var loaded: List<Any?>? = null

    /** The dialog that shows this list, while one is open (the advanced live player's channel list). */
    var dialog: android.app.Dialog? = null

    constructor(owner: Any?, list: List<Any?>, callback: Any?) : this() {
        this.owner = owner
        this.loaded = list
        this.callback = callback
    }

    /** One entry per item: the loaded list, or the ids of the paged form. */
    val items: List<Any?> get() = loaded ?: ids

    /** The item at [position], or null while its page is not loaded. */
    operator fun get(position: Int): Any? {
        loaded?.let { return it.getOrNull(position) }
        val page = synchronized(cache) { cache[position / PAGE_SIZE] }
        return page?.getOrNull(position % PAGE_SIZE)
    }

    /** Loads the page that holds [index], unless it is already cached. */
    suspend fun loadPage(index: Int) {
        if (loaded != null) return
        val page = index / PAGE_SIZE
        lock.withLock {
            if (synchronized(cache) { cache.containsKey(page) }) return
            val from = page * PAGE_SIZE
            if (from >= ids.size) return
            val to = minOf(from + PAGE_SIZE, ids.size)
            val items = loader?.invoke(ids.subList(from, to)) ?: return
            synchronized(cache) {
                cache[page] = items
                while (cache.size > MAX_PAGES) {
                    cache.remove(cache.keys.first())
                }
            }
        }
    }

    /** The item at [index], its page loaded first when needed; null outside the list. */
    suspend fun loadItem(index: Int): StreamItem? {
        if (index < 0 || index >= items.size) return null
        if (get(index) == null) loadPage(index)
        return get(index) as StreamItem?
    }

    companion object {
        const val PAGE_SIZE = 64
        const val MAX_PAGES = 4
    }
}
