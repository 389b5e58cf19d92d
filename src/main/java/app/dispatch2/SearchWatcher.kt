/*
 * Turns each text change in a search field into a restarted search on one screen, or into a posted
 * runnable for a leanback SearchBar. Only onTextChanged acts: it switches on kind, casts target to
 * the screen type that kind expects, and reads or replaces state. For most kinds it cancels the
 * Job from the previous keystroke and launches a new one in target's lifecycleScope, so only the
 * search for the latest text stays active. The constructor used must match kind, because each
 * branch casts state to the shape that constructor stored.
 */
package app.dispatch2

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.leanback.widget.SearchBar
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.search2.filterSearchResults
import app.search.filterSearchCoroutine
import series.SeriesFragmentSearchJob
import F4.FilterSeriesCoroutine

class SearchWatcher : TextWatcher {

    /**
     * Set once per instance; it picks the branch in onTextChanged and so fixes which types target
     * and state must hold.
     */
    val kind: Int
    /**
     * Holds the Runnable for kind 7, a Ref.ObjectRef whose element is the current Job for kinds 0,
     * 1, 2, 5 and 6, or the current Job itself for every other kind; it is null before the first
     * launch.
     */
    var state: Any? = null
    val target: Any?


    /* SearchBar watcher */
    constructor(searchBar: SearchBar, runnable: Runnable) {
        kind = 7
        target = searchBar
        state = runnable
    }

    /* BaseActivity watcher */
    constructor(activity: BaseActivity<*>, kind: Int) {
        // State starts null, so the first keystroke cancels nothing; only the branches that cast
        // state to Job? accept that.
        this.kind = kind
        target = activity
    }

    constructor(ref: Ref.ObjectRef<Any?>, owner: Any?, kind: Int) {
        // The Ref is shared with the caller, so the Job each keystroke stores in its element can
        // also be seen and cancelled by whoever else holds that Ref.
        state = ref
        target = owner
        this.kind = kind
    }


    /**
     * Left empty; the work is done in onTextChanged, which already receives the new text in s.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Example: typing a, then b quickly, launches job A for "a"; the second change then
        // cancels A and launches B for "ab". Cancellation is cooperative, so A stops only at its
        // next suspension point.
        when (kind) {

            0 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as Job?)?.cancel(null)
                val activity = target as LiveTvActivity
                // Passes s unchanged, null included, to the block; lifecycleScope cancels the job
                // when the activity is destroyed.
                ref.element = activity.lifecycleScope.launch(block = SearchTextJob(s, activity))
            }

            1 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as Job?)?.cancel(null)
                val activity = target as BraneTraActivity
                ref.element = activity.lifecycleScope.launch(block = FilterMoviesCoroutine(s, activity))
            }

            2 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as Job?)?.cancel(null)
                val activity = target as SeriesTvActivity
                // Null text becomes an empty string before filtering.
                ref.element = activity.lifecycleScope.launch { FilterSeriesCoroutine(s ?: "", activity)() }
            }

            3 -> {
                val job: Job? = state as Job?
                job?.cancel(null)
                val activity = target as CatchUpActivity
                // Writing the new Job back into state lets the next keystroke cancel it.
                state = activity.lifecycleScope.launch { ChannelSearchJob(s ?: "", activity).run() }
            }
            4 -> {
                val job: Job? = state as Job?
                job?.cancel(null)
                val activity = target as SearchTvActivity
                state = activity.lifecycleScope.launch { filterSearchCoroutine(s ?: "", activity) }
            }
            8 -> {
                val job: Job? = state as Job?
                job?.cancel(null)
                val activity = target as SearchActivity
                state = activity.lifecycleScope.launch { filterSearchResults(s ?: "", activity) }
            }


            5 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as Job?)?.cancel(null)
                val fragment = target as MoviesFragment
                ref.element = fragment.lifecycleScope.launch(block = MoviesFragmentSearchJob(s, fragment))
            }

            6 -> {
                val ref = state as Ref.ObjectRef<Any?>
                (ref.element as Job?)?.cancel(null)
                val fragment = target as SeriesFragment
                ref.element = fragment.lifecycleScope.launch(block = SeriesFragmentSearchJob(s, fragment))
            }

            // removeCallbacks before post leaves at most one pending run of the runnable, so a
            // burst of keystrokes runs it once rather than once per key. Nothing is posted while
            // searchBar.isRecognizing is true.
            7 -> {
                val searchBar = target as SearchBar
                if (!searchBar.isRecognizing) {
                    val handler: Handler = searchBar.handler
                    val runnable = state as Runnable
                    handler.removeCallbacks(runnable)
                    // post runs the runnable later on the view's handler thread, not inside this
                    // callback.
                    handler.post(runnable)
                }
            }

            else -> {
                // Every kind not matched above, including any unexpected number, lands here and
                // requires a CatchUpTvActivity target.
                val job: Job? = state as Job?
                job?.cancel(null)
                val activity = target as CatchUpTvActivity
                state = activity.lifecycleScope.launch { CatchUpTvSearchJob(s ?: "", activity).filterChannels() }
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
