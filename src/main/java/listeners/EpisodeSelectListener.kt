package listeners

import com.jalmera.masteriptv.data.models.EpisodesDataModel

/** A series player that the episode picker tells which episode of which season to play. */
interface EpisodeSelectListener {
    fun onEpisodeSelected(season: String, item: EpisodesDataModel, index: Int)
}
