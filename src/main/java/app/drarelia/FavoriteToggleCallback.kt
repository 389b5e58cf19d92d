/*
 * A function object that takes a favourite state for a ModelBottomSheet. Mode 0 shows the state on
 * the sheet's icon and label; any other mode flips it in storage and in the list row.
 */
package app.drarelia

import app.databinding2.InfoRowBinding
import app.model.StreamItem
import com.jalmera.masteriptv.R

class FavoriteToggleCallback(
    private val dialog: ModelBottomSheet,
    private val mode: Int
) : (Boolean?) -> Unit {
    override fun invoke(isFav: Boolean?) {
        // A null argument throws here, so callers must pass a definite state.
        val favorite = isFav!!
        when (mode) {
            0 -> {
                val bottomSheetBinding = dialog.dataBinding as InfoRowBinding
                bottomSheetBinding.icon3.setImageResource(if (favorite) R.drawable.in_fav else R.drawable.not_fav)
                bottomSheetBinding.valueText.text =
                    if (favorite) dialog.resources.getString(R.string.remove_to_fav) else dialog.resources.getString(
                        R.string.add_to_fav
                    )
            }

            else -> {
                // toggleFavorite gets the negation of the given state, so passing true stores
                // false and passing false stores true.
                if (!favorite) dialog.getScreenBinding().toggleFavorite(dialog.item, true) else dialog.getScreenBinding().toggleFavorite(dialog.item, false)
                // keep the list row in sync with the new favourite state
                dialog.listener?.let {
                    // The matching row gets fav set to !favorite, the same value just stored, and
                    // is redrawn.
                    val index =
                        it.activity.adapter.items.indexOfFirst { (it as StreamItem).streamId == dialog.item.streamId!! }
                    (it.activity.adapter.items[index] as StreamItem).fav = !favorite
                    it.activity.adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
