package app.nav

import android.view.View
import com.jalmera.masteriptv.R

/** How a view finds the navigation controller of its host: walk up the parents, read each one's tag. */
object NavigationLookups {
    @JvmField
    val PARENT: (View) -> View? = { it.parent as? View }

    @JvmField
    val CONTROLLER: (View) -> NavigationController? = { it.getTag(R.id.nav_controller_view_tag) as? NavigationController }
}
