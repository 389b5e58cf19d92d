package observers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observes a LiveData with a function: each value is passed to [function]. The index tells the
 * places that build one apart; it does not change what the observer does.
 */
class ObserverWrapper(private val caseIndex: Int, private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two wrappers of the same function count as one observer (removeObserver).
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
