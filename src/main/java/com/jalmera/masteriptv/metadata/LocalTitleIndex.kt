package com.jalmera.masteriptv.metadata

import kotlin.math.abs

/**
 * Case-insensitive loose title matcher over a catalog. An exact normalized-title match is
 * tried first, then a containment fallback (query title inside an entry title or vice versa)
 * that skips titles shorter than [MIN_CONTAINED_LENGTH]. An entry whose year is within one of
 * the requested year is preferred.
 */
internal class LocalTitleIndex<T>(
	candidates: List<T>,
	titleOf: (T) -> String,
) {
	/**
	 * Entries whose normalized title is blank are dropped and can never match.
	 */
	private val entries: List<Entry<T>> = candidates.mapNotNull { item ->
		val parsed = CatalogTitleNormalizer.parse(titleOf(item))
		val normalized = CatalogTitleNormalizer.normalize(parsed.title)
		if (normalized.isBlank()) null else Entry(item, normalized, parsed.year)
	}
	private val exact = entries.groupBy { it.title }

	fun bestMatch(title: String, alternateTitle: String?, year: Int?): T? {
		// A set, so an alternate title that normalizes to the same key is not searched twice.
		val titles = buildSet {
			listOfNotNull(title, alternateTitle)
				.mapNotNull { raw -> CatalogTitleNormalizer.normalize(CatalogTitleNormalizer.parse(raw).title).takeIf { it.isNotBlank() } }
				.forEach(this::add)
		}
		if (titles.isEmpty()) return null

		val yearScoped = titles.flatMap { normalized -> exact[normalized].orEmpty() }
		select(yearScoped, year)?.let { return it }
		// Containment is tried only when no exact title matched.
		return select(
			entries.asSequence().filter { entry ->
				entry.title.length >= MIN_CONTAINED_LENGTH &&
					titles.any { key ->
						key.length >= MIN_CONTAINED_LENGTH &&
							(entry.title.contains(key) || key.contains(entry.title))
					}
			},
			year,
		)
	}

	private fun select(candidates: Sequence<Entry<T>>, year: Int?): T? {
		if (year != null) {
			// A year of 2019 accepts 2018 to 2020; undated entries never pass here but can still
			// be returned below.
			candidates.firstOrNull { it.year != null && abs(it.year - year) <= 1 }?.let { return it.item }
		}
		return candidates.firstOrNull()?.item
	}

	private fun select(candidates: Iterable<Entry<T>>, year: Int?): T? {
		if (year != null) {
			candidates.firstOrNull { it.year != null && abs(it.year - year) <= 1 }?.let { return it.item }
		}
		return candidates.firstOrNull()?.item
	}

	data class Entry<T>(val item: T, val title: String, val year: Int?)

	private companion object {
		const val MIN_CONTAINED_LENGTH = 4
	}
}
