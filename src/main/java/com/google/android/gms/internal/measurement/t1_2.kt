package com.google.android.gms.internal.measurement

import com.google.common.base.Supplier

/** A supplier that asks its delegate [a] once, keeps the value and then lets the delegate go. */
class t1_2 : Supplier<Any?> {
    @Volatile
    var a: Supplier<*>? = null

    private var value: Any? = null

    override fun get(): Any? {
        if (a != null) {
            synchronized(this) {
                val delegate = a
                if (delegate != null) {
                    value = delegate.get()
                    a = null
                }
            }
        }
        return value
    }
}
