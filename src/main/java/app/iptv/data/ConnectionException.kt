package app.iptv.data

import java.io.IOException

/** No server could be reached (as opposed to a server that answered "no"). */
class ConnectionException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
