/*
 * Callbacks for one request's course: start and finish, cancellation, connection failure, error
 * and bad-request responses, and its whole result.
 */
package app.common.resource

import app.common.event.DynamicCodeEvent

/** Told by [app.api.ApiClient] how each request goes. */
interface ErrorListener {
    fun onDynamicCode(event: DynamicCodeEvent)
    fun onMakeAction(s: String?)
    fun onRequestStarted()
    fun onRequestFinished()
    fun onConnectionFail(s: String?)
    fun onRequestCancelled()
    fun onErrorResponse(s: String?)
    fun onBadRequest(s: String?)
}
