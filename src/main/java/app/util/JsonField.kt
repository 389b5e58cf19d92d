package app.util

/** The JSON key of a field and the one-letter key it may also be stored under. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonField(val value: String, val alternate: String)
