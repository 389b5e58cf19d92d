/*
 * Serves several buttons on the movie details screen from one listener class, chosen by
 * buttonType. Each click reads the activity's download item, binding and user prefs as they are at
 * that moment. Most of the work runs in lifecycleScope coroutines, so it stops when the activity's
 * lifecycle is destroyed. Type 3 hands MovieDetailsCallback type 6 to the view model, and that
 * callback finishes the action.
 */
package app.movie.details

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding2.BaseMovieDetailsBinding
import app.download.DownloadPauser
import app.download.DownloadStatus
import app.model.LiveItem
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity
import com.google.android.gms.internal.cast.m_2
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovieDetailsClickListener(
    private val activity: MovieDetailsActivity,
    private val buttonType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The binding is cast before branching, so every button type needs it to be a
        // BaseMovieDetailsBinding.
        val binding = activity.binding as BaseMovieDetailsBinding

        when (buttonType) {
            0 -> {
                val TAG = MovieDetailsActivity.DEFAULT_VALUE
                activity.onBackPressed()
            }

            1 -> {
                val downloadItem = activity.downloadItem
                // A completed download is played directly. Otherwise a download starts only if
                // movieId is non-null and movie_data is present.
                if (downloadItem?.status == DownloadStatus.COMPLETED) {
                    activity.playOrDownloadMovie()
                } else if (activity.movieId != null) {
                    // For the fallback name, " The Matrix " is trimmed to "The Matrix" and becomes
                    // "The". A name with no space is kept whole, and a blank name ends as "" and
                    // falls back to "Movie".
                    binding.movieDetails?.movie_data?.let { movieData ->
                        val streamUrl = m_2.x(movieData, activity.userPrefs)

                        // First word of the movie name, or "Movie"
                        val fallbackName = binding.movieDetails?.movie_data?.name
                            ?.trim()
                            ?.substringBefore(" ")
                            ?.takeIf { it.isNotEmpty() }
                            ?: "Movie"

                        // When no stream URL is resolved, nothing is started and the download
                        // button stays enabled.
                        if (streamUrl != null) {
                            activity.lifecycleScope.launch {
                                MovieDataLoader(activity, fallbackName, streamUrl).run()
                            }

                            // The button is disabled right after the launch, not when
                            // MovieDataLoader finishes.
                            binding.btnDownload.isEnabled = false
                        }
                    }
                }
            }

            2 -> {
                val TAG = MovieDetailsActivity.DEFAULT_VALUE
                activity.lifecycleScope.launch {
                    activity.downloadManager.migrateFiles(activity.downloadManager.userKeyOrDefault())
                }
            }

            3 -> {
                val TAG = MovieDetailsActivity.DEFAULT_VALUE
                // loadLiveStream runs off the main thread, which is why MovieDetailsCallback type
                // 6 posts its UI work with runOnUiThread.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.IO) {
                        activity.viewModel.loadLiveStream(
                            activity.movieIdStr,
                            MovieDetailsCallback(activity, 6)
                        )
                    }
                }
            }

            4 -> {
                val downloadItem = activity.downloadItem
                // As with type 1, a completed download is played instead of streamed. Nothing is
                // played when movieDetails is still null.
                if (downloadItem?.status == DownloadStatus.COMPLETED) {
                    activity.playOrDownloadMovie()
                } else if (binding.movieDetails != null) {
                    val response = binding.movieDetails!!
                    val userPrefs = activity.userPrefs
                    val moviePosition = userPrefs.getMoviePosition(activity.movieIdStr)

                    // Zero or a negative value means there is no saved position. A positive value
                    // opens a choice between the two ResumeChoiceAction variants, 0 and 1.
                    if (moviePosition <= 0) {
                        // No saved position: play the movie
                        val nextActivityClass =
                            if (userPrefs.isPrefFlagSet()) {
                                MoviePlayerActivity::class.java
                            } else {
                                MovieVlcPlayerActivity::class.java
                            }

                        // putExtras(activity.intent) comes last, so any extra the details activity
                        // received replaces an earlier value with the same key, such as "title".
                        val extras = Intent()
                            .putExtra(
                                "url",
                                response.movie_data?.let { m_2.x(it, activity.userPrefs) }
                            )
                            .putExtra("title", activity.movieTitle)
                            .putExtra("cover", response.info?.movie_image)
                            .putExtra("type", "movie")
                            .putExtras(activity.intent)

                        activity.startActivity(
                            Intent(
                                activity,
                                nextActivityClass
                            ).putExtras(extras)
                        )
                    } else {
                        // Movie is in progress - show dialog
                        e_2.i(
                            activity,
                            ResumeChoiceAction(activity, response, 0),
                            ResumeChoiceAction(activity, response, 1),
                            userPrefs
                        )
                    }
                }

                // Runs on every type 4 click, including the completed-download path and clicks
                // made while movieDetails is null.
                activity.viewModel.saveRecentMovie(
                    Gson().fromJson(
                        activity.intent.getStringExtra("data"),
                        LiveItem::class.java
                    )
                )
            }

            else -> {
                // Without a download item the click does nothing. PAUSED or FAILED calls
                // cleanupDownloads, RUNNING or QUEUED pauses on the IO dispatcher, and COMPLETED
                // or any other status does nothing.
                activity.downloadItem?.let { currentDownload ->
                    activity.lifecycleScope.launch {
                        when (currentDownload.status) {
                            DownloadStatus.PAUSED, DownloadStatus.FAILED -> {
                                activity.downloadManager.cleanupDownloads(activity.downloadManager.userKeyOrDefault())
                            }

                            DownloadStatus.RUNNING, DownloadStatus.QUEUED -> {
                                withContext(Dispatchers.IO) {
                                    DownloadPauser(activity.downloadManager, activity.movieIdStr)()
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
