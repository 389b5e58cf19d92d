package com.jalmera.masteriptv.metadata

private data class MdblistPayload(val ratings: List<MdblistRating>? = null)
