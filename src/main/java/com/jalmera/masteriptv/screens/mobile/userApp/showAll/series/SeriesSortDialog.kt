package com.jalmera.masteriptv.screens.mobile.userApp.showAll.series

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalmera.masteriptv.R
import series.SeriesSortOrder

/**
 * Lets the user pick the order of the all-series grid; the current order is checked. A pick is
 * handed to [onSortOrderSelected] and closes the dialog.
 */
class SeriesSortDialog(
    private val currentSortOrder: SeriesSortOrder = SeriesSortOrder.NEWEST,
    private val onSortOrderSelected: ((SeriesSortOrder) -> Unit)? = null,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val orders = SeriesSortOrder.values()
        val labels = arrayOf(
            getString(R.string.sort_newest),
            getString(R.string.sort_oldest),
            getString(R.string.sort_rating),
            getString(R.string.sort_name),
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.sort_title)
            .setSingleChoiceItems(labels, orders.indexOf(currentSortOrder)) { dialog, which ->
                // A dialog the system rebuilt (after a rotation) has no callback: the pick goes to its screen.
                (onSortOrderSelected ?: (requireActivity() as AllSeriesActivity)::setSortOrder)(orders[which])
                dialog.dismiss()
            }
            .create()
    }
}
