/*
 * Caches one value from a delegate supplier. Both cache fields are transient, so serializing keeps
 * only the delegate, and a deserialized copy asks the delegate again.
 */
package com.google.android.gms.internal.measurement

import com.google.common.base.Supplier
import java.io.Serializable

/** A serializable supplier that asks its delegate once and keeps the value. */
class r1_2(private val delegate: Supplier<*>) : Supplier<Any?>, Serializable {
    @Volatile
    @Transient
    private var initialized = false

    @Transient
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = delegate.get()
                    // The flag is set after value, so the volatile write makes value visible to
                    // readers that skip the lock.
                    initialized = true
                }
            }
        }
        return value
    }
}
