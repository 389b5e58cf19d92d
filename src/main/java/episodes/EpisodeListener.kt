package episodes

import streams.EpisodeItem

/** Receives the episode the user selected in a grid. */
interface EpisodeListener {
    fun onEpisodeSelected(item: EpisodeItem)
}
