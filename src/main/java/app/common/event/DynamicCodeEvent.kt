package app.common.event

import app.common.resource.Resource

/** A request's result handed to [app.common.resource.ErrorListener.onDynamicCode]. */
class DynamicCodeEvent(val result: Resource<*>)
