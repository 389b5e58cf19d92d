package app.text

/**
 * Yields the ranges between matches, like a split. For "a,b" with a match at 1 of length 1, it
 * yields 0..0 and then 2..2.
 */
class MatchIterator(
                                           private val matcher: MatchSequence) : Iterator<IntRange> {
        // The range of the next match, null if iteration complete
        private var nextRange: IntRange? = null
        // The index to begin search at during the next iteration, -1 if it should stop
        private var nextStart = matcher.startIndex.coerceIn(0, matcher.input.length)
        // The end of the last returned match
        private var nextItem = nextStart
        // -1 to calculate next value, 0 if end reached, 1 if value is ready
        private var state = -1
        // The number of ranges computed, checked against the limit
        private var count = 0

        private fun computeNext() {
            // A negative start means the final range was already produced.
            if (nextStart < 0) {
                state = 0
                nextRange = null
                return
            }

            // With limit > 0, the limit-th range is the rest of the input, so limit 2 gives at
            // most two ranges. A start past the end follows a zero-length match at the end.
            if (matcher.limit > 0 && ++count >= matcher.limit || nextStart > matcher.input.length) {
                nextRange = nextItem..matcher.input.lastIndex
                nextStart = -1
            } else {
                // Yields a (start index, length) pair, or null when no further match exists.
                val match = matcher.nextFunction(matcher.input, nextStart)
                if (match == null) {
                    nextRange = nextItem..matcher.input.lastIndex
                    nextStart = -1
                } else {
                    val (index, length) = match
                    // The range stops before the match, so matched text is never part of a yielded
                    // range.
                    nextRange = nextItem until index

                    nextItem = index + length
                    // Incrementing as even when length is 0 we need to move past a char
                    // as otherwise we would match empty string at same position forever
                    nextStart = nextItem + (if (length == 0) 1 else 0)
                }
            }
            state = 1
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                computeNext()
            return state == 1
        }

        override fun next(): IntRange {
            if (state == -1)
                computeNext()
            if (state == 0)
                throw NoSuchElementException()
            val result = nextRange as IntRange
            nextRange = null
            // Clean next to avoid keeping reference on yielded instance
            state = -1
            return result
        }
    }
