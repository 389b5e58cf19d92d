/*
 * Checks that MetadataSecrets.updateFromBackend trims the keys it is given, and keeps the previous
 * value when a new key is blank or null.
 */
package com.jalmera.masteriptv.metadata

import org.junit.Assert.assertEquals
import org.junit.Test

class MetadataSecretsTest {

    @Test
    fun blankOrMissingKeyKeepsThePreviousOne() {
        MetadataSecrets.INSTANCE.updateFromBackend(" tmdb-1 ", "mdb-1")

        MetadataSecrets.INSTANCE.updateFromBackend("   ", null)

        assertEquals("tmdb-1", MetadataSecrets.INSTANCE.tmdbApiKey)
        assertEquals("mdb-1", MetadataSecrets.INSTANCE.mdblistApiKey)
    }
}
