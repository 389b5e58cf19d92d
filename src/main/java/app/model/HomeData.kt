/*
 * Bundles ten mutable lists of movie, series and live entries; as a data class, equality compares
 * every list in order.
 */
package app.model

data class HomeData(
    val favMovies: MutableList<Any>,
    val favSeries: MutableList<Any>,
    val watchedMovies: MutableList<Any>,
    val downloadedMovies: MutableList<Any>,


    val watchedSeries:MutableList<Any>,
    val allMovies:MutableList<Any>,
    val newMovies:MutableList<Any>,

    val allSeries:MutableList<Any>,
    val newSeries:MutableList<Any>,
    val allLive:MutableList<Any>,
)
