/*
 * Pairs a ResourceStatus with an optional payload and an optional message.
 */
package app.common.resource

data class Resource<out T>(
        val status: ResourceStatus, val data: T?, val message:String?)
