/*
 * Lazily yields, through MatchIterator, the ranges of input lying between matches found by
 * nextFunction.
 */
package app.text

class MatchSequence(
        val input: String,
        val startIndex: Int,
        val limit: Int,
        val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> =
        MatchIterator(this)
}
