/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer that passes each value straight to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package app.catalog.sync

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val caseIndex: Int, private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): (Any?) -> Unit {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
