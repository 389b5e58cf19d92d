package app.callbacks

/** Supplies a value on demand. */
interface ValueProvider {
    fun get(): Any?
}
