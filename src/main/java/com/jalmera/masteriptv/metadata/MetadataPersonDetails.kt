package com.jalmera.masteriptv.metadata

/**
 * A person page: credits come sorted by popularity, the other fields may be missing.
 */
data class MetadataPersonDetails(
    val id: Int,
    val name: String,
    val biography: String?,
    val birthday: String?,
    val placeOfBirth: String?,
    val imageUrl: String?,
    val department: String?,
    val credits: List<MetadataPersonCredit>
)
