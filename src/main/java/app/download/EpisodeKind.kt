/*
 * Marks whether a downloaded item is a movie or a series episode.
 */
package app.download

enum class EpisodeKind { MOVIE, EPISODE }
