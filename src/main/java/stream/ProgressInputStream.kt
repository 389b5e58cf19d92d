/*
 * Counts bytes as they pass: reads and skips both add to one running total, kept per wrapper,
 * which the callback receives after each step.
 */
package stream

import java.io.FilterInputStream
import java.io.InputStream

/** Passes the bytes through and reports the running total read after each read. */
class ProgressInputStream(input: InputStream, private val onRead: (Long) -> Unit) : FilterInputStream(input) {

    private var total = 0L

    override fun read(): Int {
        val b = super.read()
        if (b >= 0) count(1)
        return b
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val n = super.read(b, off, len)
        // A -1 at end of stream or a zero-length read leaves the total and the callback untouched.
        if (n > 0) count(n.toLong())
        return n
    }

    override fun skip(n: Long): Long {
        val skipped = super.skip(n)
        if (skipped > 0) count(skipped)
        return skipped
    }

    private fun count(n: Long) {
        total += n
        onRead(total)
    }
}
