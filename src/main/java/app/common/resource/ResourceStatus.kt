package app.common.resource

/** Whether a [Resource] holds an answer or an error. */
enum class ResourceStatus {
    SUCCESS,
    ERROR
}
