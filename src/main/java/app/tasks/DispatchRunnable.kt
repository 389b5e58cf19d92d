package app.tasks

import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import app.actionbar.ToolbarMenuHost
import app.api.ApiConnection
import app.api.ApiRequest
import app.api.SignInTask
import app.autoscroll.ListAutoScroller
import app.castui.ControllerUpdate
import app.cleanup.ReferenceCleaner
import app.control.ControlHandle
import app.databinding2.MovieVlcPlayerBinding
import app.databinding2.SeriesVlcPlayerBinding
import app.databinding2.TvMovieVlcPlayerBinding
import app.databinding2.TvSeriesVlcPlayerBinding
import app.deferred.PendingTask
import app.drag.DragTracker
import app.holder.ValueHolder
import app.logging.TaskLogger
import app.menu.DispatchingMenu
import app.refs.TrackedReference
import app.rpc.PendingCall
import app.scheduling.TaskScheduler
import app.service.ServiceState
import app.sql.SqlQuery
import app.status.ConnectionStatus
import app.tracking.TableChangeTracker
import app.tracking.TableObserverEntry
import app.updates.ScheduledUpdate
import app.work.WorkHandle
import app.work.WorkItem
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/** Runs one of several tasks, chosen by [kind], on [target]. */
class DispatchRunnable : Runnable {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) { this.kind = kind; this.target = target }

    constructor(request: ApiRequest, work: WorkItem) : this(14, work)

    /**
     * Kind 29 has no branch of its own, so run() takes the else branch and refreshes the control's
     * owner.
     */
    constructor(control: ControlHandle, flag: Boolean) : this(29, control)

    /** Hands the pending value of the live data to its setter. */
    private fun postPendingValue() {
        val liveData = target as androidx.lifecycle.C_2
        // The swap runs under the lock and the hand-off to h outside it, so h is never called with
        // the lock held.
        val pending = synchronized(liveData.a) {
            val value = liveData.f
            liveData.f = androidx.lifecycle.C_2.k
            value
        }
        liveData.h(pending)
    }

    /** Returns the ids of tables marked invalidated; runs the cleanup statement if there are any. */
    fun checkUpdatedTables(): Set<Int> {
        val tracker = target as TableChangeTracker
        val tableIds = buildSet {
            tracker.database.query(SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 5), null).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // The cleanup statement runs only when at least one table was found, so an empty log costs
        // a single query. In kind 18 this runs inside a transaction.
        if (tableIds.isNotEmpty()) {
            checkNotNull(tracker.cleanupStatement)
            val statement = requireNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return tableIds
    }

    /**
     * Each kind casts target to a different type; a target of the wrong type throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as RefreshController).refresh(false)
            1 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 1)
            }
            2 -> {
                val cleaner = target as ReferenceCleaner
                // Blocks on the reference queue and never returns, so this kind occupies its
                // thread for good.
                while (true) {
                    try {
                        while (true) {
                            cleaner.cleanUp((cleaner.queue as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            // Event type 4 is AccessibilityEvent.TYPE_VIEW_SELECTED.
            3 -> (target as CastSeekBar).sendAccessibilityEvent(4)
            4 -> {
                val update = target as ControllerUpdate
                val activity = update.activity
                activity.W(update.value)
            }
            5 -> {
                val runner = target as TaskScheduler
                while (true) {
                    // Tasks are taken under the scheduler's monitor; when none is left the loop
                    // and the run end.
                    val task = synchronized(runner) { runner.nextTask() } ?: return
                    val queue = task.queue!!
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        TaskLogger.log(task, queue, "starting")
                    } else {
                        // -1 is never read, because durations are computed only when loggable.
                        startNs = -1L
                    }
                    // On failure this runnable is resubmitted to the executor so the remaining
                    // tasks keep running, then the error is rethrown. The failure is logged even
                    // if resubmission throws.
                    try {
                        TaskScheduler.runTask(runner, task)
                    } catch (e: Throwable) {
                        try {
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                TaskLogger.log(task, queue, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNs))
                            }
                        }
                    }
                    if (loggable) {
                        TaskLogger.log(task, queue, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }
            6 -> {
                val state = target as ServiceState
                // The active check and the status change happen under one lock, so the state can't
                // change between them.
                synchronized(ServiceState.LOCK) {
                    if (state.isActive()) {
                        state.setStatus(15)
                    }
                }
            }
            7 -> {
                if ((target as PendingCall).fail(IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response")
                }
            }
            8 -> (target as ScheduledUpdate).flush()
            9 -> (target as WorkHandle).resume()
            10 -> {
                val activity = target as TvMovieVlcPlayerActivity
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    // A length of 0 or less leaves the bar and labels untouched.
                    if (length > 0L) {
                        (activity.binding() as TvMovieVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as TvMovieVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as TvMovieVlcPlayerBinding
                        val position = TvMovieVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as TvMovieVlcPlayerBinding
                        val duration = TvMovieVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                }
                // Reposts itself every 500 ms even while paused, so updates resume with playback
                // without a new start.
                activity.handler.postDelayed(this, 500L)
            }
            11 -> (target as ApiConnection).connect()
            12 -> {
                val client = ((target as ValueHolder).value as ApiConnection).client
                // The message names the client's runtime class.
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            13 -> (target as SignInTask).listener.onFailure(ConnectionStatus(4))
            14 -> throw NullPointerException()
            15 -> {
                val activity = target as TvSeriesVlcPlayerActivity
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    if (length > 0L) {
                        (activity.binding() as TvSeriesVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as TvSeriesVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as TvSeriesVlcPlayerBinding
                        val position = TvSeriesVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as TvSeriesVlcPlayerBinding
                        val duration = TvSeriesVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                }
                // Same 500 ms tick and length guard as kind 10.
                activity.handler.postDelayed(this, 500L)
            }
            16 -> {
                val autoScroller = target as ListAutoScroller
                if (autoScroller.animating) {
                    val needsReset = autoScroller.needsReset
                    val state = autoScroller.scrollState
                    if (needsReset) {
                        autoScroller.needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        state.startTime = startTime
                        state.stopTime = -1L
                        state.deltaTime = startTime
                        state.stopValue = 0.5f
                    }
                    // Stops once the ramp-down after stopTime has fully elapsed, or when
                    // shouldAnimate is false. A stopTime of -1, set on reset, never ends the
                    // scroll here.
                    if (state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false
                    } else {
                        val needsCancel = autoScroller.needsCancel
                        val view = autoScroller.targetView
                        if (needsCancel) {
                            autoScroller.needsCancel = false
                            val eventTime = SystemClock.uptimeMillis()
                            // Cancel any touch the target is still handling
                            val event = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0)
                            // Action 3 is ACTION_CANCEL. The event is recycled right after
                            // dispatch.
                            view.onTouchEvent(event)
                            event.recycle()
                        }
                        // The reset above sets deltaTime to the start time, so 0 here means start
                        // was never recorded.
                        if (state.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = state.valueAt(now)
                        val elapsed = now - state.deltaTime
                        state.deltaTime = now
                        // 4v(1 − v) peaks at v = 0.5. With elapsed 16 ms, v = 0.5 and
                        // targetVelocity 2, delta = 16 × 1 × 2 = 32. toInt truncates toward zero.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * state.targetVelocity).toInt()
                        autoScroller.listView.scrollListBy(delta)
                        // Reschedules on the next animation frame until one of the stop conditions
                        // holds.
                        view.postOnAnimation(this)
                    }
                }
            }
            17 -> (target as PendingTask).execute()
            18 -> {
                // Collects the invalidated tables and notifies the observers
                val tracker = target as TableChangeTracker
                // The read lock covers the whole check and is released in finally, also on the
                // early return.
                val lock = tracker.database.readWriteLock.readLock()
                lock.lock()
                val invalidated: Set<Int> = try {
                    // ensureInitialized is checked first, so an uninitialized tracker doesn't
                    // consume the pending flag. compareAndSet lets only one run consume each
                    // refresh request. Nothing runs while the writable database is already in a
                    // transaction.
                    if (tracker.ensureInitialized() && tracker.pendingRefresh.compareAndSet(true, false) &&
                        !tracker.database.openHelper().writableDatabase().inTransaction()
                    ) {
                        val db = tracker.database.openHelper().writableDatabase()
                        // The query and the cleanup share one transaction, so they commit
                        // together.
                        db.beginTransaction()
                        try {
                            val tableIds = checkUpdatedTables()
                            db.setTransactionSuccessful()
                            tableIds
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } finally {
                    lock.unlock()
                }
                if (invalidated.isNotEmpty()) {
                    // Observers are notified after the read lock is released, under the observer
                    // map's monitor.
                    synchronized(tracker.observerMap) {
                        for (entry in tracker.observerMap) {
                            (entry.value as TableObserverEntry).notifyInvalidated(invalidated)
                        }
                    }
                }
            }
            19 -> (target as DragTracker).setState(0)
            20 -> {
                synchronized(this) {
                    (target as androidx.databinding.h_2).c = false
                }
                while (true) {
                    // poll returns null once the queue is empty, so this drains it without
                    // blocking.
                    val reference = androidx.databinding.h_2.q.poll() ?: break
                    if (reference is androidx.databinding.i) {
                        reference.a()
                    }
                }
                val binding = target as androidx.databinding.h_2
                if (!binding.e.isAttachedToWindow) {
                    // Wait for the root to be attached again before binding
                    val root = binding.e
                    val reattachListener = androidx.databinding.h_2.r
                    // Removing before adding keeps the listener registered only once.
                    root.removeOnAttachStateChangeListener(reattachListener)
                    binding.e.addOnAttachStateChangeListener(reattachListener)
                } else {
                    binding.x()
                }
            }
            21 -> (target as androidx.leanback.widget.o).B0()
            22 -> {
                val searchBar = (target as androidx.leanback.widget.C_2).a
                searchBar.j = true
                searchBar.b.requestFocus()
            }
            23 -> postPendingValue()
            24 -> {
                val manager = target as com.bumptech.glide.m_2
                manager.c.l(manager)
            }
            25 -> {
                val host = target as ToolbarMenuHost
                val callback = host.windowCallback
                val menu = host.menu()
                val dispatchingMenu = menu as? DispatchingMenu
                dispatchingMenu?.stopDispatching()
                try {
                    menu.clear()
                    // Panel 0 is the options panel. If either callback declines, the menu is
                    // cleared rather than left half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    // Dispatching resumes in finally, even if a callback throws.
                    dispatchingMenu?.startDispatching()
                }
            }
            26 -> {
                val activity = target as MovieVlcPlayerActivity
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    if (length > 0L) {
                        (activity.binding() as MovieVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as MovieVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as MovieVlcPlayerBinding
                        val position = MovieVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as MovieVlcPlayerBinding
                        val duration = MovieVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                }
                // Same 500 ms tick and length guard as kind 10.
                activity.handler.postDelayed(this, 500L)
            }
            27 -> {
                val activity = target as ElviTorActivity
                activity.refreshProgress()
                // Ticks once per second, not every 500 ms like the VLC players.
                activity.handler.postDelayed(this, 1000L)
            }
            28 -> {
                val activity = target as SeriesVlcPlayerActivity
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    if (length > 0L) {
                        (activity.binding() as SeriesVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as SeriesVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as SeriesVlcPlayerBinding
                        val position = SeriesVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as SeriesVlcPlayerBinding
                        val duration = SeriesVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                    // Progress is reported whenever playing, even when the length is unknown.
                    activity.updateProgress(time, length)
                }
                activity.handler.postDelayed(this, 500L)
            }
            else -> (target as ControlHandle).owner.refresh()
        }
    }
}
