package functions

/** A function of no value that supplies one (lazy initialisers). */
interface ValueSupplier : () -> Any?
