package app.selection

/** Plays or shows the episode at a position of the episode list it owns. */
interface EpisodeSelector {
    fun select(position: Int)
}
