package app.errors

import kotlinx.serialization.SerializationException

/**
 * Exception thrown when required fields are missing.
 * 
 * @param missingFields List of field names that are missing
 * @param message Detail message passed to the parent exception
 * @param cause The exception that caused this one (if any)
 */
class MissingFieldsException(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerializationException(message, cause)
