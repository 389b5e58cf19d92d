/*
 * Lazy value with no locking: reading value runs initializerOpt only while _value is
 * UNINITIALIZED_VALUE, then caches the result and clears the initializer. Both public fields start
 * null and are set by callers.
 */
package app.runtime

import kotlin.Function0
import java.io.Serializable

internal class UnsafeLazyHolder<T> : Lazy<T>, Serializable {
    @JvmField
    var initializerOpt: Function0<T>? = null
    @JvmField
    var _value: Any? = null

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializerOpt!!()
                initializerOpt = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
