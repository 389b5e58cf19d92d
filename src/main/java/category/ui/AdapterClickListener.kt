package category.ui

import android.view.View

/**
 * The three buttons of the header row of [CategoryAdapter] (the live categories of the TV screen):
 * 3 opens all channels, 4 the favourites and any other code the list from openLiveList.
 */
class AdapterClickListener(
    val adapter: CategoryAdapter,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            3 -> adapter.host.openLiveTv()
            4 -> adapter.host.openFavourites()
            else -> adapter.host.openLiveList()
        }
    }
}
