/*
 * Starts the movie player once the resume dialog is answered. When the preference flag is set it
 * uses the standard player, otherwise the VLC one. The extras are built in a blank intent and then
 * copied into the launch intent.
 */
package app.movie.details

import android.content.Intent
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity

/** A choice of the resume dialog: 0 resumes at the saved position, any other value starts over. */
class ResumeChoiceAction(
    private val activity: MovieDetailsActivity,
    private val response: MovieDetailsResponse,
    private val choice: Int
) : () -> Unit {
    override fun invoke() {
        val playerClass = if (activity.userPrefs.isPrefFlagSet()) {
            MoviePlayerActivity::class.java
        } else {
            MovieVlcPlayerActivity::class.java
        }
        // Order matters here. The screen's own extras overwrite url, title, cover and type when
        // they share a name. "continue" comes last so that the dialog's choice always wins. A
        // choice of 0 gives true.
        val extras = Intent()
            .putExtra("url", response.movie_data?.let { m_2.x(it, activity.userPrefs) })
            .putExtra("title", activity.movieTitle)
            .putExtra("cover", response.info?.movie_image)
            .putExtra("type", "movie")
            .putExtras(activity.intent)
            .putExtra("continue", choice == 0)
        activity.startActivity(Intent(activity, playerClass).putExtras(extras))
    }
}
