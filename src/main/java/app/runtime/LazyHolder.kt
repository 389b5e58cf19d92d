/*
 * Thread-safe lazy value using double-checked locking. A volatile read returns the cached value
 * once it is set. Otherwise the holder locks on itself, checks again, runs the initializer once
 * and stores the result.
 */
package app.runtime

import kotlin.Function0
import java.io.Serializable

internal class LazyHolder<T>(initializer: Function0<T>) : Lazy<T>, Serializable {
    private var initializerOpt: Function0<T>? = initializer
    @Volatile
    private var value_: Any? = UNINITIALIZED_VALUE
    override val value: T
        get() {
            val _v1 = value_
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // A second thread may have finished the initializer between the first check and taking
            // the lock, so the value is read again inside it.
            return synchronized(lock) {
                val _v2 = value_
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, value_ stays unset and the initializer is kept,
                    // so the next access tries again.
                    val typedValue = initializerOpt!!()
                    value_ = typedValue
                    // Dropping the initializer frees whatever it captured; the value is stored
                    // first.
                    initializerOpt = null
                    typedValue
                }
            }
        }

    // Monitor guarding the one-time initialization
    private val lock = this

    override fun isInitialized(): Boolean = value_ !== UNINITIALIZED_VALUE

    /**
     * The initialized check comes first, so toString never runs the initializer.
     */
    override fun toString(): String = if (value_ !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}

/** Marks a lazy value that has not been computed yet. */
internal object UNINITIALIZED_VALUE
