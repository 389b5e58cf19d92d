package app.series

import app.di2.ContentRepository
import app.model.CategoryWithSeries
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Flags a series category for the "series" entry type, as the live and movie pages do theirs. */
class SeriesToggleJob(
    val fragment: SeriesFragment,
    val group: CategoryWithSeries,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel = fragment.injectedDependency.value as ContentRepository
        viewModel.setEntryFlag(group.cat.id, "series", true)
    }
}
