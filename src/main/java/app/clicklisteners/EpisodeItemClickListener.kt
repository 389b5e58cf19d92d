package app.clicklisteners

import android.view.View
import app.episodes2.EpisodesAdapter
import app.seriesdetails.playEpisode
import com.jalmera.masteriptv.data.models.EpisodesDataModel

/** A tap on an episode row plays the episode (offering to resume when it was started). */
class EpisodeItemClickListener(
    private val adapter: EpisodesAdapter,
    private val episode: EpisodesDataModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        playEpisode(adapter.activity, episode, position)
    }
}
