package app.person

import app.di2.DownloadRepository
import app.model.LiveItem
import app.model.SeriesItem
import com.jalmera.masteriptv.metadata.MetadataPersonDetails
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import kotlinx.coroutines.CoroutineScope

/** The person's page: by id when there is one, else (or when that fails) by name. */
class ResolvePersonCoroutine(
    private val personId: Int,
    private val activity: MetadataPersonActivity,
    private val personName: String
) : suspend (CoroutineScope) -> MetadataPersonDetails? {
    override suspend fun invoke(scope: CoroutineScope): MetadataPersonDetails? {
        val metadata = activity.metadataLazy.value as MetadataRepository
        val byId = if (personId > 0) metadata.resolvePerson(personId) else null
        return byId ?: personName.takeIf { it.isNotBlank() }?.let { metadata.resolvePersonByName(it) }
    }
}

/** The local movies, to match the person's credits against. */
class LoadPersonCoroutine(private val activity: MetadataPersonActivity) : suspend (CoroutineScope) -> List<LiveItem> {
    override suspend fun invoke(scope: CoroutineScope): List<LiveItem> =
        (activity.contentLazy.value as DownloadRepository).loadLiveStreamsCached()
}

/** The local series, to match the person's credits against. */
class LoadPersonDetailsCoroutine(private val activity: MetadataPersonActivity) : suspend (CoroutineScope) -> List<SeriesItem> {
    override suspend fun invoke(scope: CoroutineScope): List<SeriesItem> =
        (activity.contentLazy.value as DownloadRepository).loadCategoryItemsCached()
}

/** The local movies and series among the person's credits. */
class PersonCreditsCoroutine(
    private val activity: MetadataPersonActivity,
    private val person: MetadataPersonDetails,
    private val movies: List<LiveItem>,
    private val series: List<SeriesItem>
) : suspend (CoroutineScope) -> Pair<List<LiveItem>, List<SeriesItem>> {
    override suspend fun invoke(scope: CoroutineScope): Pair<List<LiveItem>, List<SeriesItem>> {
        val metadata = activity.metadataLazy.value as MetadataRepository
        return metadata.matchPersonMovies(person.credits, movies) to metadata.matchPersonSeries(person.credits, series)
    }
}
