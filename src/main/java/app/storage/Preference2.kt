/*
 * A key paired with a nullable Long value, printed under the name Preference.
 */
package app.storage

data class Preference2(
        val key: String,
        val value: Long?
) {
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
