package a4

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the series categories off the main thread and hands them to the fragment's list data. */
class SeriesLoader(val fragment: SeriesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.injectedDependency.value as ContentRepository
        val result = withContext(Dispatchers.IO) { repository.loadSeriesEntries(false) }
        // The load can finish after the view is gone; the result is dropped then.
        if (fragment.isAdded && fragment.view != null) {
            fragment.searchResults.value = result
        }
    }
}
