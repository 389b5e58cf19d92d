package app.callback

/** A callback that is handed one value (the track pickers' choice). */
typealias ValueCallback<T> = (T) -> Unit
