package app.settings.ui

import controllers.TrackerController
import controllers.TrackerListener
import core.EmptyValue
import functions.ValueSupplier
import helpers.KoinComponentHelper
import home.HomeViewModel
import kotlin.jvm.internal.Lambda
import app.dispatch2.ServiceResolver
import app.ui2.ActivityDependencyProvider
import screens.BaseDataBindingFragment
import app.ui2.DependencyProvider2
import screens.HomeFragment
import viewmodels.ViewHelper

// kind picks the work: kinds 0 to 2 look up a HomeViewModel, any other kind removes a tracker listener
public final class ViewModelLambda(@JvmField val owner: Any, @JvmField val kind: Int, @JvmField val payload: Any) : Lambda<Any>(0), ValueSupplier {
    /**
     * Each kind casts owner and payload to fixed types, so pairing a kind with the wrong objects
     * throws ClassCastException.
     */
    override fun invoke(): Any {
        when(kind) {
            0 -> {
                val plugins = payload as ServiceResolver
                // The store comes from the resolver's owner, while the creation extras and the
                // Koin scope come from owner.
                val store = (plugins.owner as SettingsFragment).viewModelStore
                val fragment = owner as SettingsFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                return ViewHelper.resolveViewModel(HomeViewModel::class, store, creationExtras, KoinComponentHelper.scopeOf(fragment))
            }
            1 -> {
                val provider = payload as DependencyProvider2
                val store = provider.owner.viewModelStore
                val fragment = owner as HomeFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                return ViewHelper.resolveViewModel(HomeViewModel::class, store, creationExtras, KoinComponentHelper.scopeOf(fragment))
            }
            2 -> {
                val provider = payload as ActivityDependencyProvider
                val store = provider.owner.viewModelStore
                val fragment = owner as BaseDataBindingFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                return ViewHelper.resolveViewModel(HomeViewModel::class, store, creationExtras, KoinComponentHelper.scopeOf(fragment))
            }
            else -> {
                val tracker = (owner as TrackerController).tracker
                val listener = payload as TrackerListener
                // Removal and the empty check run in one hold of tracker.lock, so both see the
                // same list.
                synchronized (tracker.lock) {
                    // Tracking stops only when this call removed the last listener. Removing a
                    // listener that is not present returns false and never stops tracking.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                // invoke must return a value, and this kind has no result to give.
                return EmptyValue.INSTANCE
            }
        }
    }
}
