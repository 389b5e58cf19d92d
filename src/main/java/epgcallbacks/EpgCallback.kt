package epgcallbacks

/** The EPG lists' callback: the screens hand MultiTypeAdapter their CatchUpHandler. */
typealias EpgCallback = catchup.CatchUpHandler
