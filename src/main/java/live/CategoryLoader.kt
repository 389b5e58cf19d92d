package live

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of LiveTvActivity.loadData: loads the live categories with their channels and
 * posts them to categoryLiveData, whose observer replaces the category rows.
 */
class CategoryLoader(
    private val activity: LiveTvActivity,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = activity.repositoryLazy.value as ContentRepository
        activity.categoryLiveData.postValue(repository.loadLiveEntries(false))
    }
}
