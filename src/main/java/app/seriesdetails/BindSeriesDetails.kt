/*
 * Binds a series details response in a fixed order. It stores the response on the activity and
 * resets the people list and the cast and director texts. Outside review mode, and when the series
 * has a title, it fetches metadata within 8 s and overwrites fields of the response's info in
 * place. Only after that does it load the backdrop, bind the response and build the season tabs,
 * so the bound views show the enriched values.
 */
package app.seriesdetails

import android.view.View
import app.databinding2.SeriesDetailsBinding
import app.movie.details.loadImage
import app.movie.details.maxLinesFor
import app.movie.details.setExpandableText
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import java.util.Locale
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Shows a series details response: the provider's info first enriched with resolved metadata
 * (texts, images, people, episode images and runtimes), then the season tabs.
 */
suspend fun BindSeriesDetails(activity: SeriesDetailsActivity, response: SeriesDetailsResponse) {
    val binding = activity.binding() as SeriesDetailsBinding
    val prefs = activity.userPrefs()
    val info = response.getInfo()
    activity.seriesDetails = response

    // Cleared and hidden first, so the list shows only if metadata supplies people.
    activity.personAdapter.submitList(emptyList())
    binding.episodesList.visibility = View.GONE
    val maxLines = maxLinesFor(prefs)
    setExpandableText(binding.castText, info.cast, maxLines, SeriesDetailsCallback(activity, 0))
    setExpandableText(binding.directorText, info.director, maxLines, SeriesDetailsCallback(activity, 1))

    // The provider's first non-blank backdrop; metadata may replace it.
    var backdrop = info.backdrop_path?.firstOrNull { it.isNotBlank() }
    var hasLogo = false
    val title = info.name?.takeIf { it.isNotBlank() }
    // In review mode, or without a title, the provider's info is shown unchanged.
    if (!prefs.isReview() && title != null) {
        // First year from 1900 to 2099 in the release date, e.g. "2014-05-02" gives 2014.
        val year = info.releaseDate?.let { Regex("\\b(19|20)\\d{2}\\b").find(it)?.value?.toIntOrNull() }
        // On timeout this gives null and nothing is enriched.
        val details = withTimeoutOrNull(8_000L) {
            SeriesMetadataLoader(activity, title, year, Locale.getDefault().toLanguageTag()).load()
        }
        if (details != null) {
            details.overview?.takeIf { it.isNotBlank() }?.let { info.plot = it }
            details.posterUrl?.let { info.cover = it }
            details.backdropUrl?.let { backdrop = it }
            details.genres.takeIf { it.isNotEmpty() }?.let { info.genre = it.joinToString(" • ") }
            details.cast.takeIf { it.isNotEmpty() }?.let { info.cast = it.joinToString(", ") }
            details.directors.takeIf { it.isNotEmpty() }?.let { info.director = it.joinToString(", ") }
            // Locale.US keeps a dot as the decimal separator, e.g. 7.84 becomes "7.8".
            details.rating?.let { info.rating = String.format(Locale.US, "%.1f", it) }
            details.logoUrl?.let {
                binding.logoImage.loadImage(it)
                binding.logoImage.visibility = View.VISIBLE
                binding.nameText.visibility = View.GONE
                hasLogo = true
            }
            // Deduplicated by name and role, so one person with two roles stays twice; at most 20
            // are kept.
            val people = (details.castMembers + details.crewMembers).distinctBy { "${it.name}:${it.role}" }.take(20)
            if (people.isNotEmpty()) {
                activity.personAdapter.submitList(people)
                binding.episodesList.visibility = View.VISIBLE
                binding.castText.visibility = View.GONE
                binding.directorText.visibility = View.GONE
            }
            // Episode images and runtimes, a few seasons at a time.
            withTimeoutOrNull(8_000L) {
                // Has its own 8 s cap, separate from the metadata one; a timeout keeps whatever
                // was already applied.
                SeasonDetailsLoader(response, Semaphore(3), activity, details, activity.seriesIdStr).load()
            }
        }
    }
    // Runs on every path, with false when no logo was shown.
    SeriesDetailsCallback(activity, 3)(hasLogo)
    backdrop?.let { binding.backdropImage.loadImage(it) }

    binding.setSeries(response)
    // Applies the binding at once, before the season tabs are built.
    binding.executePendingBindings()
    activity.showSeasons(response)
}
