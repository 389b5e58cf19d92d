package com.jalmera.masteriptv.data.models

/** One audio or subtitle track offered in the player's track picker. */
data class TrackOption(
    val label: String,
    val rendererIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
    val isSelected: Boolean
)
