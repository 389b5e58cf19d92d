/*
 * Handles clicks on the series player's controls by reading and writing the hosting
 * TvElviTorActivity's fields, with `action` choosing the behaviour. Action 0 shows the details
 * panel, 1 opens track selection, 2 moves to the next episode and any other value to the previous
 * one. Both episode branches follow one order: hide the controller, save progress, move the
 * position, play, retitle, reset the panel, then record the last episode.
 */
package elvitor

import android.view.View
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity
import com.google.android.gms.internal.cast.m_2
import app.databinding2.PlayerViewBinding
import app.playback.TrackSelectionFragment

// `action` selects which player control this listener serves.
class ElviTorClickHandler(
    val activity: TvElviTorActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The panel is shown only when seriesDetailsPanel is non-null, and it is shown
                // under that panel's own tag.
                activity.apply { seriesDetailsPanel?.show(supportFragmentManager, seriesDetailsPanel?.tag) }
            }
            1 -> {
                activity.apply {
                    viewBinding<PlayerViewBinding>()
                        .playerView
                        .hideController()

                    // The dialog needs mapped track info. When the selector has none yet, the
                    // controller is still hidden but no dialog opens.
                    val info = trackSelector.currentMappedTrackInfo
                    info?.let {
                        TrackSelectionFragment(userPrefs(), info, trackSelector)
                            .show(supportFragmentManager, "TrackSelectionDialog")
                    }
                }
            }
            2 -> {
                activity.apply {
                    viewBinding<PlayerViewBinding>()
                        .playerView
                        .hideController()

                    intent.putExtra("continue", false)
                    // If seriesDetails or its episodes is null, nothing below runs, so progress is
                    // not saved either.
                    seriesDetails?.episodes?.get(currentSeason)?.let { episodes ->
                        saveProgress()
                        val next = episodePosition + 1
                        // Past the last episode the player exits. With 5 episodes and position 4,
                        // next is 5, which is outside 0..4, so onBackPressed runs.
                        if (next in episodes.indices) {
                            episodePosition = next
                            val episode = episodes[next]
                            currentEpisode = episode
                            playUrl(m_2.y(episode, userPrefs()))
                            title.text = episode.title
                            seriesDetailsPanel = null
                            ensureDetailsPanel()
                            // The key is the intent's 'id' extra as a string, so a missing extra
                            // gives the key '0'.
                            userPrefs().saveLastEpisode(intent.getIntExtra("id", 0).toString(),
                                episodePosition, currentSeason, episode)
                        } else onBackPressed()
                    }
                }
            }
            else -> {
                activity.apply {
                    viewBinding<PlayerViewBinding>()
                        .playerView
                        .hideController()

                    intent.putExtra("continue", false)
                    // At position 0 there is no previous episode, so the click only hides the
                    // controller and clears 'continue'.
                    if (episodePosition > 0) {
                        seriesDetails?.episodes?.get(currentSeason)?.let { episodes ->
                            saveProgress()
                            val previous = episodePosition - 1
                            // getOrNull keeps an out-of-range index from throwing. In that case
                            // nothing changes beyond the progress already saved.
                            episodes.getOrNull(previous)?.let { episode ->
                                episodePosition = previous
                                currentEpisode = episode
                                playUrl(m_2.y(episode, userPrefs()))
                                title.text = episode.title
                                seriesDetailsPanel = null
                                ensureDetailsPanel()
                                userPrefs().saveLastEpisode(intent.getIntExtra("id", 0).toString(),
                                    episodePosition, currentSeason, episode)
                            }
                        }
                    }
                }
            }
        }
    }
}
