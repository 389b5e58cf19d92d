/*
 * Compares values by their natural Comparable order, ascending for kind 0 and descending for any
 * other kind; reversed returns the opposite shared instance rather than a wrapper.
 */
package app.sort2

public class ComparableOrder : Comparator<Any> {
    @JvmField
    val kind: Int
    constructor(kind: Int) {
        this.kind = kind
    }
    override fun compare(a: Any, b: Any): Int =
        when (kind) {
            // Arguments that are not Comparable fail here with ClassCastException.
            0 -> (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            else -> (b as Comparable<Any>).compareTo(a as Comparable<Any>)
        }

    override fun reversed(): Comparator<Any> =
        when (kind) {
            0 -> DESCENDING
            else -> ASCENDING
        }

    companion object {
        @JvmField
        public final val ASCENDING: ComparableOrder = ComparableOrder(0)
        @JvmField
        public final val DESCENDING: ComparableOrder = ComparableOrder(1)
    }
}
