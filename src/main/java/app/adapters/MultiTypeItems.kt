package app.adapters

import app.model.SeriesItem
import filters.FilterOption
import streams.EpisodeItem

// The grid cards and picker rows of MultiTypeAdapter read their models through these names.

/** The value a picker row stores when picked (a language or format key). */
val FilterOption.value: String get() = key

/** The text a picker row shows. */
val FilterOption.label: String get() = title

fun SeriesItem.imageUrl(): String = cover

fun SeriesItem.name(): String = name

/** The badge number of a series card: its rating. */
fun SeriesItem.count(): String? = rating

/** An episode's still, or the artwork the metadata lookup found. */
fun EpisodeItem.imageUrl(): String? = info?.movieImage?.takeIf { it.isNotBlank() } ?: metadataImage

fun EpisodeItem.name(): String? = title

/** The badge number of an episode card: its number in the season. */
fun EpisodeItem.count(): String? = episode_num

/** Whether a channel or season row is the picked one, under the name the section adapter reads. */
val app.model.StreamItem.isSelected: Boolean get() = selected
