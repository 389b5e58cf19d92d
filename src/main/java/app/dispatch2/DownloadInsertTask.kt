package app.dispatch2

import androidx.lifecycle.Observer

/** An observer that hands each new value to [callback]; [kind] names the screen list it serves. */
class DownloadInsertTask(val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
