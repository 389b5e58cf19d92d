package app.settings.ui

import androidx.fragment.app.Fragment
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import functions.ValueSupplier
import org.koin.android.ext.android.getKoinScope
import app.iptv.home.HomeViewModel
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import app.ui2.ActivityDependencyProvider
import app.ui2.BaseDataBindingActivity as BaseDataBindingFragment
import app.ui2.DependencyProvider2
import app.ui2.BaseFragment as HomeFragment
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

// kind picks the work: kinds 0 to 2 look up a HomeViewModel, any other kind removes a tracker listener
@OptIn(KoinInternalApi::class)
public final class ViewModelLambda(@JvmField val owner: Any, @JvmField val kind: Int, @JvmField val payload: Any) : Lambda<Any?>(0), ValueSupplier {
    /**
     * Each kind casts owner and payload to fixed types, so pairing a kind with the wrong objects
     * throws ClassCastException.
     */
    override fun invoke(): Any {
        when(kind) {
            0 -> {
                val plugins = payload as ViewModelStoreOwner
                // The store comes from the payload, while the creation extras and the Koin scope
                // come from owner.
                val store = plugins.viewModelStore
                val fragment = owner as Fragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(HomeViewModel::class, store, extras = creationExtras, scope = fragment.getKoinScope())
            }
            1 -> {
                val provider = payload as DependencyProvider2
                val store = provider.owner.viewModelStore
                val fragment = owner as HomeFragment<*, *>
                val creationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(HomeViewModel::class, store, extras = creationExtras, scope = fragment.getKoinScope())
            }
            2 -> {
                val provider = payload as ActivityDependencyProvider
                val store = provider.owner.viewModelStore
                val fragment = owner as BaseDataBindingFragment<*, *>
                val creationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(HomeViewModel::class, store, extras = creationExtras, scope = fragment.getKoinScope())
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val tracker = owner as ConstraintTracker<Any?>
                @Suppress("UNCHECKED_CAST")
                val listener = payload as ConstraintListener<Any?>
                // Tracking stops only when this call removed the last listener (under the
                // tracker's lock). Removing a listener that is not present never stops tracking.
                tracker.removeListener(listener)
                // invoke must return a value, and this kind has no result to give.
                return Unit
            }
        }
    }
}
