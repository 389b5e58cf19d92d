/*
 * Fills the movie details screen from a server response, with optional enrichment from a metadata
 * lookup. It hides the screen and raises the loading flag, then applies demo overrides and sets up
 * the cast and director text. Outside demo mode it resolves extra metadata by title and year and
 * writes the results back into the same response objects and activity fields. The response is
 * bound, the root is shown and the loading flag is cleared only after every edit.
 */
package app.movie.details

import android.view.View
import app.databinding2.BaseMovieDetailsBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

internal class MovieDetailsLoader2(
    private val activity: MovieDetailsActivity,
    private val response: MovieDetailsResponse,
) {
    internal suspend fun run() {

        val binding = activity.binding as BaseMovieDetailsBinding

        // The loading flag and the hidden root stay set until the final lines, so they cover the
        // lookup, which can take up to 8 seconds.
        activity.viewModel.loading.value = true
        binding.root.visibility = View.INVISIBLE

        // Demo mode masks the title, poster and description, and it skips the metadata lookup
        // below.
        if (activity.settings.isDemo()) {
            response.info?.name = "Demo Movie"
            response.info?.movie_image = ""
            response.info?.description = ""
        }
        // The title comes from the info name, then from the movie data name, and is an empty
        // string when both are missing.
        activity.movieTitle = response.info?.name ?: response.movie_data?.name.orEmpty()

        response.info?.let { info ->
            val cast = info.cast
            val director = info.director

            // Any earlier people list is cleared and hidden, so a response without merged people
            // shows only the text fields.
            activity.castAdapter.submitList(emptyList())
            binding.recyclerPeople.visibility = View.GONE

            val maxLines = maxLinesFor(activity.settings)
            setExpandableText(
                binding.txtCast,
                cast,
                maxLines,
                onToggleListener = MovieDetailsCallback(activity, 0)
            )
            setExpandableText(
                binding.txtDirector,
                director,
                maxLines,
                onToggleListener = MovieDetailsCallback(activity, 1)
            )
        }

        if (!activity.settings.isDemo()) {
            // Starts as the first backdrop path, or null when there is none; a resolved backdrop
            // replaces it, and the final value is loaded as the background.
            activity.movieName = response.info?.backdrop_path?.firstOrNull()

            // The lookup needs a non-blank title, taken from info first and then from movie data;
            // when both are blank or missing, it is skipped.
            response.info?.let { info ->
                val title = info.name?.takeIf { it.isNotBlank() }
                    ?: response.movie_data?.name?.takeIf { it.isNotBlank() }

                if (title != null) {
                    // The year is the first standalone 19xx or 20xx number in the release date, so
                    // "2014-05-01" gives 2014; a missing date or no match gives null.
                    val year = info.releasedate?.let {
                        Regex("\\b(19|20)\\d{2}\\b")
                            .find(it)
                            ?.value
                            ?.toIntOrNull()
                    }

                    coroutineScope {
                        // Metadata lookup gives up after 8 seconds
                        val resolvedMetadata = withTimeoutOrNull(8_000L) {
                            MovieMetadataResolver(
                                activity = activity,
                                movieInfo = info,
                                name = title,
                                year = year
                            ).run()
                        }

                        // A null result, as after the timeout, keeps the server values; each field
                        // below overwrites only when the resolver supplied it.
                        if (resolvedMetadata != null) {
                            // A resolved title goes into info, movie data and the activity, so all
                            // three agree.
                            resolvedMetadata.title
                                ?.takeIf { it.isNotBlank() }
                                ?.also { resolvedTitle ->
                                    info.name = resolvedTitle
                                    response.movie_data?.name = resolvedTitle
                                    activity.movieTitle = resolvedTitle
                                }

                            resolvedMetadata.overview
                                ?.takeIf { it.isNotBlank() }
                                ?.also {
                                    info.plot = it
                                    info.description = it
                                }

                            resolvedMetadata.posterUrl?.also {
                                info.movie_image = it
                                info.cover_big = it
                            }

                            resolvedMetadata.backdropUrl?.also {
                                activity.movieName = it
                            }

                            resolvedMetadata.releaseDate?.also {
                                info.releasedate = it
                            }

                            resolvedMetadata.runtimeMinutes?.also {
                                // A runtime of 142 becomes 142, a space, then the localized
                                // minutes string.
                                info.duration = "${it.toInt()} ${activity.getString(R.string.min)}"
                            }

                            resolvedMetadata.genres
                                ?.takeIf { it.isNotEmpty() }
                                ?.also {
                                    // Genres Drama and Crime become "Drama • Crime".
                                    info.genre = it.joinToString(" • ")
                                }

                            resolvedMetadata.cast
                                ?.takeIf { it.isNotEmpty() }
                                ?.also {
                                    info.cast = it.joinToString(", ")
                                }

                            resolvedMetadata.directors
                                ?.takeIf { it.isNotEmpty() }
                                ?.also {
                                    info.director = it.joinToString(", ")
                                }

                            resolvedMetadata.rating?.also {
                                // Locale.US keeps a dot as the decimal separator, so 7.46 becomes
                                // "7.5".
                                info.rating = String.format(Locale.US, "%.1f", it.toDouble())
                            }

                            resolvedMetadata.trailerUrl?.also {
                                info.youtube_trailer = it
                            }

                            // A logo replaces the text title.
                            resolvedMetadata.logoUrl?.also { logoUrl ->
                                binding.imageTitleLogo.loadImage(logoUrl)
                                binding.imageTitleLogo.visibility = View.VISIBLE
                                binding.txtTitle.visibility = View.GONE
                            }

                            // Cast and crew without duplicates of the same name and role, at most 20
                            val mergedPeople = (resolvedMetadata.castMembers + resolvedMetadata.crewMembers)
                                .distinctBy { "${it.name}:${it.role}" }
                                .take(20)

                            // The people list replaces the cast and director text only when it has
                            // entries; it sits under the Cast heading.
                            if (mergedPeople.isNotEmpty()) {
                                // Cast entries come before crew in the merge, so on a name and
                                // role clash the cast entry is kept, and cast fills the 20 slots
                                // first.
                                activity.castAdapter.submitList(mergedPeople)
                                binding.recyclerPeople.visibility = View.VISIBLE
                                binding.txtCast.visibility = View.GONE
                                binding.txtDirector.visibility = View.GONE
                                // the row holds the director too: its heading has no text to head
                                binding.directorLabel.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // In demo mode the background uses whatever movieName the activity already held.
        activity.movieName?.let { binding.bgImage.loadImage(it) }

        // The response is assigned after every edit and flushed at once, so the view is bound with
        // the final values before it is shown.
        binding.movieDetails = response
        binding.executePendingBindings()
        binding.root.visibility = View.VISIBLE
        activity.viewModel.loading.value = false
    }
}
