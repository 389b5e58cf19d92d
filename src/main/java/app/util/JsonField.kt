package app.util

/** The JSON name of a field and the short name it may also be stored under. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class JsonField(val value: String, val alternate: String)
