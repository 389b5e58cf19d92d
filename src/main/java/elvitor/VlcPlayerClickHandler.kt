/*
 * Handles clicks on the VLC series player's controls by changing state held by
 * TvSeriesVlcPlayerActivity, such as mediaPlayer, isFavorite, season and startPosition. Actions 0
 * to 6 cover the heart toggle, play/pause, showing controls, seeking by seekStepMs, play/pause
 * with an indicator and the track dialog. Action 7 moves to the next episode and any other value
 * to the previous one, in both cases saving progress before startPosition changes.
 */
package elvitor

import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity
import com.google.android.gms.internal.cast.m_2
import databinding.PlayerControlsBinding
import vlcplayer.VlcTrackSelectionDialogFragment

// `action` selects which player control this listener serves.
class VlcPlayerClickHandler(val activity: TvSeriesVlcPlayerActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.apply {
                    // Flips the flag, stores it with setAutoRefresh and shows the filled or empty
                    // heart to match the new value.
                    isFavorite = !isFavorite
                    userPrefs().setAutoRefresh(isFavorite)
                    viewBinding<PlayerControlsBinding>().shuffleButton.setImageResource(
                        if (isFavorite) R.drawable.ic_heart_on else R.drawable.ic_heart_off
                    )
                }
            }
            1 -> {
                activity.apply {
                    mediaPlayer.run {
                        // Plays if paused and pauses if playing. Unlike action 5, this shows no
                        // indicator.
                        if (isPlaying) pause() else play()
                    }
                }
            }
            2 -> {
                activity.apply {
                    showControls()
                }
            }
            3 -> {
                activity.apply {
                    mediaPlayer.run {
                        val total = length
                        // A length of 0 or less leaves the seek unbounded above. With length
                        // 100000, time 95000 and a step of 10000, the target is capped at 100000.
                        setTime((time + seekStepMs).coerceAtMost(if (total > 0) total else Long.MAX_VALUE))
                    }
                    showSeekIndicator(forward = true)
                }
            }
            4 -> {
                activity.apply {
                    mediaPlayer.run {
                        // The target is clamped at zero: from time 4000 with a step of 10000, the
                        // player seeks to 0.
                        setTime((time - seekStepMs).coerceAtLeast(0L))
                    }
                    showSeekIndicator(forward = false)
                }
            }
            5 -> {
                activity.apply {
                    hideControls()

                    // showPlayIcon is true only after resuming and false after pausing.
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        showPlayPauseIndicator(showPlayIcon = false)
                    } else {
                        mediaPlayer.play()
                        showPlayPauseIndicator(showPlayIcon = true)
                    }
                }
            }
            6 -> {
                activity.apply {
                    hideControls()

                    mediaPlayer.run {
                        // Controls are hidden before the dialog opens, and the dialog is handed
                        // the activity's mediaPlayer.
                        VlcTrackSelectionDialogFragment(mediaPlayer)
                            .show(supportFragmentManager, "VlcTrackSelectionDialogFragment")
                    }
                }
            }
            7 -> {
                activity.apply {
                    hideControls()
                    intent.putExtra("continue", false)
                    // Nothing runs if seriesDetails or its episodes is null, so progress is saved
                    // only when an episode list exists.
                    seriesDetails?.episodes?.get(season)?.let { episodes ->
                        saveProgress()
                        val next = startPosition + 1
                        // On the last episode the activity backs out instead. With 3 episodes and
                        // startPosition 2, next is 3, which is outside 0..2.
                        if (next in episodes.indices) {
                            startPosition = next
                            val episode = episodes[next]
                            currentEpisode = episode
                            playUrl(m_2.y(episode, userPrefs()))
                            viewBinding<PlayerControlsBinding>().titleText.text = episode.title
                            episodeSheet = null
                            ensureEpisodeSheet()
                            // The key is the intent's 'id' extra as text, or '0' when the extra is
                            // absent.
                            userPrefs().saveLastEpisode(intent.getIntExtra("id", 0).toString(),
                                startPosition, season, episode)
                        } else onBackPressed()
                    }
                }
            }
            else -> {
                activity.apply {
                    hideControls()
                    intent.putExtra("continue", false)
                    // startPosition 0 has no predecessor, so the click only hides controls and
                    // clears 'continue'.
                    if (startPosition > 0) {
                        seriesDetails?.episodes?.get(season)?.let { episodes ->
                            saveProgress()
                            val previous = startPosition - 1
                            episodes.getOrNull(previous)?.let { episode ->
                                startPosition = previous
                                currentEpisode = episode
                                playUrl(m_2.y(episode, userPrefs()))
                                viewBinding<PlayerControlsBinding>().titleText.text = episode.title
                                episodeSheet = null
                                ensureEpisodeSheet()
                                userPrefs().saveLastEpisode(intent.getIntExtra("id", 0).toString(),
                                    startPosition, season, episode)
                            }
                        }
                    }
                }
            }
        }
    }
}
