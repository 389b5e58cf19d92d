package category

import android.view.View
import category.ui.CategoryAdapter

/**
 * The three filter buttons of the live category screen's header: 0 opens all channels, 1 the
 * favourites and any other code the list from openLiveList.
 */
class CategoryClickListener(
    val owner: CategoryAdapter,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> owner.host.openLiveTv()
            1 -> owner.host.openFavourites()
            else -> owner.host.openLiveList()
        }
    }
}
