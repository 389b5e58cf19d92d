package navhandlers

import android.view.MenuItem
import app.nav.NavigationController
import com.google.android.material.navigation.NavigationBarView

/** The bottom bar's selection: kind 27 shows the tapped item's destination in [target], the controller. */
class ItemSelectedHandler(val kind: Int, val target: Any) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        (target as NavigationController).navigate(item.itemId) || (target.currentDestination()?.id == item.itemId)
}
