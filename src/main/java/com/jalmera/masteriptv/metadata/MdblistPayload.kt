/*
 * Holds an optional list of ratings, null when none is given.
 */
package com.jalmera.masteriptv.metadata

internal data class MdblistPayload(val ratings: List<MdblistRating>? = null)
