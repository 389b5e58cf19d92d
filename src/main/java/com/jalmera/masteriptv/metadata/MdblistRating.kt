/*
 * One rating: source, numeric value and vote count, each nullable and null by default.
 */
package com.jalmera.masteriptv.metadata

internal data class MdblistRating(
	val source: String? = null,
	val value: Double? = null,
	val votes: Int? = null,
)
