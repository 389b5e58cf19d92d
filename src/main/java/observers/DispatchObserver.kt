package observers

import androidx.lifecycle.Observer

/** Hands each value a LiveData posts to [callback]; [kind] names the screen's observer. */
class DispatchObserver(val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
