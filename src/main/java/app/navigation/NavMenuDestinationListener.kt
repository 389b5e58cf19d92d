/*
 * Marks navigation bar menu items as checked when the controller moves to a destination that
 * AppUtils.containsId matches to their item id.
 */
package app.navigation

import app.nav.Destination
import app.nav.DestinationChangedListener
import app.nav.NavigationController
import app.util.AppUtils
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * NavigationBarView ke selected menu items ko update karta hai.
 */
class NavMenuDestinationListener(
    private val viewRef: WeakReference<out NavigationBarView>,
    private val controller: NavigationController
) : DestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavigationController,
        destination: Destination
    ) {
        val view = viewRef.get()
        // Once the view has been garbage collected, the listener removes itself from its
        // controller's listeners and returns.
        if (view == null) {
            this.controller.destinationListeners.remove(this)
            return
        }

        val menu = view.menu
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            // Only matching items are changed; the others keep their current checked state.
            if (AppUtils.containsId(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }
}
