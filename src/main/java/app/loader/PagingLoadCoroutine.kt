package app.loader

import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchRunnable
import app.storage.PagedList

// Loads the page that holds [index], then posts a rebind; the page key is freed either way.
suspend fun pagingLoadCoroutine(
    source: PagedList,
    index: Int,
    adapter: ItemAdapter
) {
    try {
        source.loadPage(index)
        // No rebind is posted while the adapter is detached, because recyclerView is then null.
        (adapter.recyclerView as RecyclerView?)?.post(
            DispatchRunnable(adapter, source, index, 2)
        )
    } finally {
        (adapter.loadingKeys as LinkedHashSet<Int>).remove(index / 64)
    }
}
