package app.util

/**
 * Names the JSON key of a stored item's field, and the one-letter key it is also read under.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonField(
    val value: String,
    val alternate: String,
)
