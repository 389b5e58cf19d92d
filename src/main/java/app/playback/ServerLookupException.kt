package app.playback

/** The provider lookup failed in a way the login must not swallow. */
class ServerLookupException(message: String? = null) : Exception(message)
