package app.common.resource

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
}
