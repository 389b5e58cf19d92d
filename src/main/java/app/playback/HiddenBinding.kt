package app.playback

/** Every provider host failed: the account can't be recovered on any of them. */
class HiddenBinding : Exception()
