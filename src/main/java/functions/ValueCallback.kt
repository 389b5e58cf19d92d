package functions

/** A function of one value, as the callbacks that pick their action by a kind implement it. */
interface ValueCallback : (Any?) -> Any?
