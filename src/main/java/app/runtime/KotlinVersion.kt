package app.runtime

/**
 * Comparing the packed ints orders versions by major, then minor, then patch.
 */
class KotlinVersion : Comparable<KotlinVersion> {
    // Version 2.0.21 packed as (major shl 16) or (minor shl 8) or patch
    @JvmField
    val version = 131093

    /** Compares this version with the [other] version. */
    override operator fun compareTo(other: KotlinVersion): Int = this.version - other.version

    override fun equals(other: Any?): Boolean {
        val o = (other as? KotlinVersion) ?: return false
        return this.version == o.version
    }

    override fun hashCode() = version

    override fun toString() = "2.0.21"

    companion object {
        @JvmField
        val CURRENT = KotlinVersion()
    }
}
