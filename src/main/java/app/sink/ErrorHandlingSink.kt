package app.sink

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * Forwarding sink that reports the first IOException to [onError]
 * instead of throwing it. After a failure, later writes are dropped,
 * flush does nothing and close only closes the delegate quietly.
 */
class ErrorHandlingSink(
    delegate: Sink,
    private val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {

    /**
     * Set before onError runs, so any write or flush made from inside the callback is
     * dropped, and a close from there only closes the delegate quietly.
     */
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Okio's write contract still removes byteCount bytes from source, so the caller's
            // buffer drains as if written.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun close() {
        // Once failed, the delegate is still closed, but further errors are not reported.
        if (failed) {
            try {
                super.close()
            } catch (e: IOException) {
            }
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
