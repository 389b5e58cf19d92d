/*
 * Immutable person entry; role, image URL and department may all be null.
 */
package com.jalmera.masteriptv.metadata

data class MetadataPerson(
    val id: Int,
    val name: String,
    val role: String?,
    val imageUrl: String?,
    val department: String?
)
