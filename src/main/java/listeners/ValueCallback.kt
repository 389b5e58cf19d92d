package listeners

/** Receives one value: the focused item's top (y) in the list. */
typealias ValueCallback = (Int) -> Unit
