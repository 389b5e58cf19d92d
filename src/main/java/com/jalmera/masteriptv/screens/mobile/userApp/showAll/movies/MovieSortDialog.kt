package com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalmera.masteriptv.R
import movies.MovieSortOrder

/**
 * Lets the user pick the order of the all-movies grid; the current order is checked. A pick is
 * handed to [onSortOrderSelected] and closes the dialog.
 */
class MovieSortDialog(
    private val currentSortOrder: MovieSortOrder = MovieSortOrder.NEWEST,
    private val onSortOrderSelected: ((MovieSortOrder) -> Unit)? = null,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val orders = MovieSortOrder.values()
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
                (onSortOrderSelected ?: (requireActivity() as AllMoviesActivity)::setSortOrder)(orders[which])
                dialog.dismiss()
            }
            .create()
    }
}
