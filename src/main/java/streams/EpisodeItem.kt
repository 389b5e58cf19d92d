package streams

/** An episode card of a grid (MultiTypeAdapter kind 6). */
typealias EpisodeItem = com.jalmera.masteriptv.data.models.EpisodesDataModel
