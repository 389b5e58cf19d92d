/*
 * Wraps an AllTvMoviesActivity as a one-argument function whose behaviour is fixed by kind. Kinds
 * 0 and 1 hand the argument to updateItems as a list. Kinds 2 to 4 and any other kind apply one
 * sort order, and every branch returns Unit.
 */
package app.tv.handlers

import android.app.AlertDialog
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity

class MovieListCallback(
    val activity: AllTvMoviesActivity,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> { activity.updateItems(arg as List<Nothing>); return Unit }
            1 -> { activity.updateItems(arg as List<Nothing>); return Unit }
            // The cast only checks the argument's type, and the dialog is otherwise unused. A
            // non-dialog argument throws ClassCastException before the sort is applied.
            2 -> { arg as AlertDialog; activity.applySortOrder(SortOrder.NAME_A_TO_Z); return Unit }
            3 -> { arg as AlertDialog; activity.applySortOrder(SortOrder.NAME_Z_TO_A); return Unit }
            4 -> { arg as AlertDialog; activity.applySortOrder(SortOrder.NEWEST); return Unit }
            else -> { arg as AlertDialog; activity.applySortOrder(SortOrder.OLDEST); return Unit }
        }
    }
}
