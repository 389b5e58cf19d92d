/*
 * Sends text typed into a search field to the list filter of the screen that owns it. mode selects
 * the owner's class, and owner is cast to that class, so a mode that does not match the owner
 * throws ClassCastException. In most modes the owner's adapter gets a ListFilter on the first
 * change, stores it in one of its properties and passes it the current text. Mode 6 forwards the
 * change to a data-binding InverseBindingListener instead, and mode 3 does nothing while text
 * changes.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.live.NewAllLiveActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies.AllMoviesActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.series.AllSeriesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import com.google.android.material.textfield.TextInputLayout
import ui.filter.ListFilter

class FilterTextWatcher(
    val mode: Int,
    val owner: Any?,
) : TextWatcher {

    private fun handleTextDelta(index: Int, start: Int, count: Int, s: CharSequence?) = Unit

    private fun handleAfterText(s: Editable?) = Unit

    private fun handleBeforeText(count: Int, unused: Int, current: Int, s: CharSequence?) = Unit

    private fun handleTextChanged(start: Int, before: Int, count: Int, s: CharSequence?) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                // When categoryAdapter is null, that keystroke is not filtered.
                val adapter = (owner as FilterPlaylistActivity).categoryAdapter
                if (adapter != null) {
                    // The filter is created once and reused, so every later keystroke goes through
                    // the same ListFilter instance.
                    if (adapter.filter == null) adapter.filter = ListFilter(adapter, 0)
                    // If text is null, toString gives the string "null", and that string is what
                    // gets filtered.
                    adapter.filter?.filter(text.toString())
                }
            }
            1 -> {
                val adapter = (owner as DrareLiaActivity).adapter
                if (adapter.filter == null) adapter.filter = ListFilter(adapter, 1)
                adapter.filter?.filter(text.toString())
            }
            2 -> {
                val adapter = (owner as AllLiveTvActivity).channelAdapter
                if (adapter != null) {
                    // This adapter keeps its filter in selectionListener, not in a filter
                    // property.
                    if (adapter.selectionListener == null) adapter.selectionListener = ListFilter(adapter, 2)
                    adapter.selectionListener?.filter(text.toString())
                }
            }
            3 -> Unit
            4 -> {
                val adapter = (owner as AllTvMoviesActivity).movieAdapter
                // The filter is stored in the adapter's recyclerView property. The cast throws if
                // that property holds anything other than a ListFilter.
                if ((adapter.recyclerView as ListFilter?) == null) adapter.recyclerView = ListFilter(adapter, 4)
                (adapter.recyclerView as ListFilter?)?.filter(text.toString())
            }
            5 -> {
                val adapter = (owner as AllTvSeriesActivity).adapterSeries
                if ((adapter.recyclerView as ListFilter?) == null) adapter.recyclerView = ListFilter(adapter, 5)
                (adapter.recyclerView as ListFilter?)?.filter(text.toString())
            }
            6 -> {
                // With a null owner, the safe call makes this branch a no-op.
                val binding = owner as androidx.databinding.InverseBindingListener?
                binding?.onChange()
            }
            7 -> {
                val adapter = (owner as NewAllLiveActivity).liveAdapter
                // The second ListFilter argument is not the mode here. Mode 7 passes 8, mode 8
                // passes 6 and the default branch passes 7.
                if ((adapter.context as ListFilter?) == null) adapter.context = ListFilter(adapter, 8)
                (adapter.context as ListFilter?)?.filter(text.toString())
            }
            8 -> {
                val adapter = (owner as AllMoviesActivity).movieAdapter
                if ((adapter.context as ListFilter?) == null) adapter.context = ListFilter(adapter, 6)
                (adapter.context as ListFilter?)?.filter(text.toString())
            }
            else -> {
                // Any mode above 8 or below 0 lands here and needs an AllSeriesActivity owner.
                val adapter = (owner as AllSeriesActivity).seriesAdapter
                if ((adapter.context as ListFilter?) == null) adapter.context = ListFilter(adapter, 7)
                (adapter.context as ListFilter?)?.filter(text.toString())
            }
        }
    }

    /**
     * Only mode 3 has a branch here, and it only performs the cast, so a mode-3 owner that is not
     * a TextInputLayout throws when the text changes.
     */
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            3 -> {
                // The owner is a TextInputLayout, whose own watcher on its EditText already
                // refreshes the label, counter and placeholder from s.
                val layout = owner as TextInputLayout
            }
            else -> Unit
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
