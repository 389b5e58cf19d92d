package app.runtime

import java.io.Serializable

/**
 * Equality compares both components. Serializing it only works when both values are serializable.
 */
data class ProgressPair<out A, out B>(val first: A, val second: B) : Serializable {
    /** Returns string representation of this pair including its [first] and [second] values. */
    override fun toString(): String = "($first, $second)"
}
