package app.dispatch2

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.leanback.widget.SearchBar
import androidx.lifecycle.T_2
import app.ui2.BaseActivity
import app.catchup.ChannelSearchJob
import catchuptv.CatchUpTvSearchJob
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity
import kotlin.jvm.internal.Ref
import movies.MoviesFragmentSearchJob
import branetra.FilterMoviesCoroutine
import o9.B_2
import o9.c0_2
import o9.l0_2
import o9.s0_2
import search.SearchFilterCoroutine
import app.search.FilterSearchCoroutine
import series.SeriesFragmentSearchJob
import F4.FilterSeriesCoroutine

/**
 * Each instance serves one screen. kind picks the branch in onTextChanged and fixes which
 * constructor must have been used, because every branch casts target and state to one specific
 * type.
 */
class SearchWatcher : TextWatcher {

    val kind: Int
    /**
     * Holds the SearchBar runnable for kind 7 and a Ref.ObjectRef for kinds 0, 1, 2, 5 and 6. For
     * the other kinds it starts null and then keeps the value produced on the previous keystroke.
     */
    var state: Any? = null
    val target: Any?


    /* SearchBar watcher */
    constructor(searchBar: SearchBar, runnable: androidx.leanback.widget.B_2) {
        kind = 7
        target = searchBar
        state = runnable
    }

    /* BaseActivity watcher */
    constructor(activity: BaseActivity<*>, kind: Int) {
        this.kind = kind
        target = activity
    }

    /**
     * The caller keeps the same ref, so it sees each value stored into ref.element here.
     */
    constructor(ref: Ref.ObjectRef<Any?>, owner: Any?, kind: Int) {
        state = ref
        target = owner
        this.kind = kind
    }


    /**
     * Only onTextChanged reacts to input; the other two callbacks stay empty.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {

            // b(null) is called on the value from the previous keystroke before the new one is
            // stored, so each keystroke replaces rather than adds. On the first keystroke the
            // element is null and the call is skipped.
            0 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as c0_2?)?.b(null)
                val activity = target as LiveTvActivity
                ref.element = B_2.q(T_2.e(activity), null, 0, SearchTextJob(s, activity, null), 3)
            }

            1 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as c0_2?)?.b(null)
                val activity = target as BraneTraActivity
                ref.element = B_2.q(T_2.e(activity), null, 0, FilterMoviesCoroutine(s, activity, null), 3)
            }

            2 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as c0_2?)?.b(null)
                val activity = target as SeriesTvActivity
                ref.element = B_2.q(T_2.e(activity), null, 0, FilterSeriesCoroutine(s, activity, null), 3)
            }

            3 -> {
                // Same replace-per-keystroke order as above, but the value lives in state itself
                // instead of in a ref.
                val job: l0_2? = state as s0_2?
                job?.b(null)
                val activity = target as CatchUpActivity
                state = B_2.q(T_2.e(activity), null, 0, ChannelSearchJob(s, activity, null), 3)
            }
            4 -> {
                val job: l0_2? = state as s0_2?
                job?.b(null)
                val activity = target as SearchTvActivity
                state = B_2.q(T_2.e(activity), null, 0, FilterSearchCoroutine(s, activity, null), 3)
            }
            8 -> {
                val job: l0_2? = state as s0_2?
                job?.b(null)
                val activity = target as SearchActivity
                state = B_2.q(T_2.e(activity), null, 0, SearchFilterCoroutine(s, activity, null), 3)
            }


            5 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as c0_2?)?.b(null)
                val fragment = target as MoviesFragment
                ref.element = B_2.q(T_2.e(fragment), null, 0, MoviesFragmentSearchJob(s, fragment, null), 3)
            }

            6 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as c0_2?)?.b(null)
                val fragment = target as SeriesFragment
                ref.element = B_2.q(T_2.e(fragment), null, 0, SeriesFragmentSearchJob(s, fragment, null), 3)
            }

            // removeCallbacks before post leaves at most one pending run of the runnable, so a
            // burst of keystrokes runs it once rather than once per key. Nothing is posted while
            // searchBar.v is true.
            7 -> {
                val searchBar = target as SearchBar
                if (!searchBar.v) {
                    val handler: Handler = searchBar.h
                    val runnable = state as androidx.leanback.widget.B_2
                    handler.removeCallbacks(runnable)
                    handler.post(runnable)
                }
            }

            else -> {
                val job: l0_2? = state as s0_2?
                job?.b(null)
                val activity = target as CatchUpTvActivity
                state = B_2.q(T_2.e(activity), null, 0, CatchUpTvSearchJob(s, activity, null), 3)
            }
        }
    }

    /* ---------------- Empty Handlers ---------------- */

    private fun editableHandlerA(e: Editable) {}
    private fun editableHandlerB(e: Editable) {}
    private fun editableHandlerC(e: Editable) {}
    private fun editableHandlerD(e: Editable) {}
    private fun editableHandlerE(e: Editable) {}
    private fun editableHandlerF(e: Editable) {}

    private fun textHandlerA(start: Int, before: Int, count: Int, seq: CharSequence) {}
    private fun textHandlerB(start: Int, before: Int, count: Int, seq: CharSequence) {}
    private fun textHandlerC(start: Int, before: Int, count: Int, seq: CharSequence) {}
    private fun textHandlerD(start: Int, before: Int, count: Int, seq: CharSequence) {}
    private fun textHandlerE(start: Int, before: Int, count: Int, seq: CharSequence) {}
    private fun textHandlerF(start: Int, before: Int, count: Int, seq: CharSequence) {}

}
