/*
 * Cleans catalog titles for matching. parse removes quality tags, separators, stacked language
 * suffixes and a trailing year, returning the year apart. normalize folds accents, case,
 * ampersands and punctuation into a lowercase, single-spaced key. Callers run parse first, then
 * normalize its title.
 */
package com.jalmera.masteriptv.metadata

import java.text.Normalizer
import java.util.Locale

/**
 * Strips quality tokens, language suffixes and a trailing year from catalog titles, and
 * normalizes titles (diacritics, case, punctuation) so they can be compared.
 */
internal object CatalogTitleNormalizer {

	private val qualityTokens = Regex(
		"""(?i)(?:\b(?:2160p|1080p|720p|4k|uhd|fhd|hd|sd|hevc|x26[45]|web[ ._-]?dl|blu[ ._-]?ray|hdr)\b)""",
	)
	private val languageSuffix = Regex(
		"""(?i)\s*(?:[|:.-]\s*)?(?:مترجم|مدبلج|ترجمة|دبلجة|subbed|dubbed)\s*$""",
	)
	private val trailingYear = Regex("""\s*(?:\((19\d{2}|20\d{2}|21\d{2})\)|(19\d{2}|20\d{2}|21\d{2}))\s*$""")
	private val separators = Regex("""[._-]+""")
	private val whitespace = Regex("""\s+""")
	private val combiningMarks = Regex("""\p{Mn}+""")
	private val nonAlphaNumeric = Regex("""[^\p{L}\p{N}]+""")

	fun normalize(raw: String): String {
		// NFD splits accented letters into a base letter plus combining marks, which are then
		// dropped, so Amélie becomes amelie.
		val unaccented = Normalizer.normalize(raw, Normalizer.Form.NFD)
			.replace(combiningMarks, "")
		return unaccented.lowercase(Locale.ROOT)
			.replace("&", " and ")
			.replace(nonAlphaNumeric, " ")
			.trim()
			.replace(whitespace, " ")
	}

	fun parse(raw: String): Parsed {
		var value = raw.trim()
		value = value.replace(qualityTokens, " ")
		value = value.replace(separators, " ")
		value = value.replace(whitespace, " ").trim()
		// Looping strips stacked suffixes, so Title dubbed subbed ends as Title.
		while (languageSuffix.containsMatchIn(value)) {
			value = value.replace(languageSuffix, "").trim()
		}

		val yearMatch = trailingYear.find(value)
		// Group 1 holds a bracketed year and group 2 a bare one, and the first non-blank wins. For
		// example, Movie.Name.2019.1080p becomes Movie Name with year 2019.
		val year = yearMatch?.groupValues?.drop(1)?.firstOrNull { it.isNotBlank() }?.toIntOrNull()
		if (yearMatch != null && year != null) {
			value = value.substring(0, yearMatch.range.first).trim()
		}
		// A title that is only a year, such as 2012, leaves value empty, so the trimmed raw text
		// is kept as the title.
		return Parsed(
			title = value.ifBlank { raw.trim() },
			year = year,
		)
	}

	data class Parsed(
		val title: String,
		val year: Int?,
	)
}
