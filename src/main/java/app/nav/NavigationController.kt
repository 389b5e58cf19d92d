package app.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The phone home's navigation: each destination id (the bottom bar's menu item ids) shows its
 * fragment in the host container; the listeners hear every change, and one added later first hears
 * the destination already shown.
 */
class NavigationController(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val fragments: Map<Int, () -> Fragment>,
) {
    val destinationListeners = mutableListOf<DestinationChangedListener>()
    private var current: Destination? = null

    fun currentDestination(): Destination? = current

    fun addDestinationListener(listener: DestinationChangedListener) {
        destinationListeners.add(listener)
        current?.let { listener.onDestinationChanged(this, it) }
    }

    /** Shows the destination [id]; false when the graph has none (or it is already shown). */
    fun navigate(id: Int): Boolean {
        val fragment = fragments[id] ?: return false
        if (current?.id == id) return false
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment()).commit()
        val destination = Destination(id)
        current = destination
        // A listener may unregister itself while it is told.
        for (listener in destinationListeners.toList()) listener.onDestinationChanged(this, destination)
        return true
    }
}
