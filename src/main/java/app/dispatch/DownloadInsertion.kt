package app.dispatch

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.tv.ui.epg.EpgTvActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.reflect.Method
import java.util.ArrayDeque
import B0.E_2
import B0.O_2
import B0.c_2
import B0.p_2
import B0.v_2
import app.databinding2.ItemBindingBase
import app.databinding2.PlayerControlsBaseBinding3
import app.databinding2.EpgTvBinding
import app.databinding2.DrareLiaBinding
import app.databinding2.AllLiveTvBinding
import app.databinding2.TvHomeBinding

/**
 * One Runnable serves many jobs: kind picks the branch and target is cast to that branch's type,
 * so a mismatched pair throws ClassCastException. Any kind not listed, including negatives, runs
 * the last branch.
 */
class DownloadInsertion(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as c_2
                if (owner.c.b) {
                    owner.a.a.f1(3, false)
                }
            }
            1 -> {
                val owner = target as O_2
                val audioSessionId: Int? = v0.c_2.q(owner.e).generateAudioSessionId()
                val stateHandler = owner.V
                stateHandler.f = audioSessionId
                val update = U1.d_2(stateHandler, 24, audioSessionId)
                (stateHandler.c as x0.u_2).c(update)
            }
            2 -> {
                val worker = target as ConstraintTrackingWorker
                // Delegation is skipped when the future's state is already a z2.a_2.
                if (worker.future.a is z2.a_2) {
                    return
                }
                val delegatedClassName = worker.b.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val log = o2.q_2.d()
                // A null or empty class name ends the work with the o2.o.a() result instead of
                // retrying.
                if (delegatedClassName == null || delegatedClassName.length == 0) {
                    log.b(B2.a_2.a, "No worker to delegate to.")
                    val h = worker.future
                    h.j(o2.o.a())
                    return
                }
                worker.delegate = app.util.A_2.a(worker.a, delegatedClassName, worker.e)
                val delegate = worker.delegate
                if (delegate == null) {
                    log.a(B2.a_2.a, "No worker to delegate to.")
                    val h = worker.future
                    h.j(o2.o.a())
                    return
                }
                val workManagerImpl = p2.o.A(worker.a)
                val workSpec = workManagerImpl.c.v().k(worker.b.a.toString())
                if (workSpec == null) {
                    val h = worker.future
                    h.j(o2.o.a())
                    return
                }
                val trackers = t2.g_2(workManagerImpl.j)
                val constraintsCmd = t2.i.a(trackers, workSpec, workManagerImpl.d.c as o9.W_2, worker)
                // This listener is added before the constraint check, so kind 3 runs with the
                // command on every path below.
                worker.future.a(DownloadInsertion(3, constraintsCmd), b3.f_2(5))
                if (trackers.b(workSpec)) {
                    log.a(B2.a_2.a, "Constraints met for delegate $delegatedClassName")
                    try {
                        val result = delegate.f()
                        result.a(E_2(worker, 2, result), worker.b.d)
                    } catch (e: Throwable) {
                        val message = "Delegated worker $delegatedClassName threw exception in startWork."
                        // Debug-level logging only
                        if (log.a <= 3) {
                            Log.d(B2.a_2.a, message, e)
                        }
                        // After the delegate throws, g chooses the result: a retry when set,
                        // otherwise o2.o.a().
                        synchronized(worker.f) {
                            if (worker.g) {
                                log.a(B2.a_2.a, "Constraints were unmet, Retrying.")
                                val h = worker.future
                                h.j(o2.m_2())
                            } else {
                                val h = worker.future
                                h.j(o2.o.a())
                            }
                        }
                    }
                    return
                }
                // Unmet constraints end with a retry result; the delegate is never started.
                log.a(B2.a_2.a, "Constraints not met for delegate $delegatedClassName. Requesting retry.")
                val h = worker.future
                h.j(o2.m_2())
            }
            3 -> {
                val singleTrackingCmd = target as o9.f0_2
                singleTrackingCmd.b(null)
            }
            4 -> {
                val basePlayerActivity = target as Activity
                if (basePlayerActivity.isFinishing) {
                    return
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.P) {
                    basePlayerActivity.recreate()
                } else {
                    // API 26/27 relaunch through the activity thread instead of recreate()
                    val needsRelaunchCall = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1
                    val relaunchMethod: Method? = C.i.f
                    // On API 26/27 the reflective relaunch needs relaunchMethod; every level also
                    // needs C.i.e or C.i.d. If either check fails, the plain recreate() at the end
                    // runs instead.
                    if ((!needsRelaunchCall || relaunchMethod != null) && (C.i.e != null || C.i.d != null)) {
                        try {
                            val token = C.i.c.get(basePlayerActivity)
                            if (token != null) {
                                val activityThread = C.i.b.get(basePlayerActivity)
                                if (activityThread != null) {
                                    val application = basePlayerActivity.application
                                    val callbacks = C.h_2(basePlayerActivity)
                                    // The lifecycle callbacks are registered before the relaunch
                                    // so they are in place while the activity is recreated.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainHandler = C.i.g
                                    mainHandler.post(d7.s_2(callbacks, 1, token))
                                    try {
                                        if (needsRelaunchCall) {
                                            relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            basePlayerActivity.recreate()
                                        }
                                    } finally {
                                        // This post is in finally, so it is queued even when
                                        // invoke or recreate throws.
                                        mainHandler.post(d7.s_2(application, 2, callbacks))
                                    }
                                    // Returning here skips the fallback recreate(). Any Throwable
                                    // on the reflective path leads to that single fallback
                                    // instead.
                                    return
                                }
                            }
                        } catch (e: Throwable) {
                            // Fall back to a plain recreate below
                        }
                    }
                    basePlayerActivity.recreate()
                }
            }
            5 -> {
                val owner = target as C0.g_2
                owner.W(owner.R(), 1028, v_2(25))
                owner.f.d()
            }
            6 -> {
                val owner = target as D0.C_2
                // 5 * 60 * 1000 = 300000 ms, five minutes. The counter is reset so the flag is
                // raised again only after another full interval.
                if (owner.h0 >= 5 * 60 * 1000L) {
                    (owner.r.b as D0.E_2).g1 = true
                    owner.h0 = 0L
                }
            }
            7 -> {
                val cancellableCallback = target as G0.g_2
                // The flag c makes this one-shot: once set, later runs neither call b nor remove
                // the callback.
                if (!cancellableCallback.c) {
                    cancellableCallback.b?.b(cancellableCallback.a)
                    cancellableCallback.d.n.remove(cancellableCallback)
                    cancellableCallback.c = true
                }
            }
            8 -> {
                val taskCompletionSource = target as G0.d_2
                taskCompletionSource.b(null)
            }
            9 -> {
                val adapter = target as X7.c_2
                adapter.t()
            }
            10 -> {
                val activity = target as LoadDataActivity
                (activity.binding as ItemBindingBase).defaultFocusView.requestFocus()
            }
            11 -> {
                val owner = target as EpgTvActivity
                val second = owner.dayStartMs
                val pxPerMinute = owner.pxPerMinute
                // Minutes since day start times px per minute, minus a quarter of the timeline
                // width. Example: 90 min at 4 px per minute is 360 px; with a 400 px timeline, 360
                // - 100 = 260.
                val currentPx = (((System.currentTimeMillis() - second) / 60000.0 * pxPerMinute).toInt()
                        - (owner.binding as EpgTvBinding).timeline.width * 0.25f).toInt()
                // Early in the day the value is negative, so it is clamped to 0.
                val halfRight = if (currentPx < 0) { 0 } else { currentPx }
                val channelList = owner.channelList
                val childCount = channelList.childCount
                for (i in 0 until childCount) {
                    val channelList2 = owner.channelList
                    val programsRow = channelList2.getChildAt(i).findViewById<RecyclerView>(R.id.programsRow)
                    if (programsRow != null) {
                        // scrollBy is relative, so the current offset is subtracted to land every
                        // row at the same absolute position.
                        val dx = halfRight - programsRow.computeHorizontalScrollOffset()
                        programsRow.scrollBy(dx, 0)
                    }
                }
            }
            12 -> {
                val owner = target as TvHomeActivity
                (owner.binding as TvHomeBinding).defaultFocusView.requestFocus()
            }
            13 -> {
                val owner = target as K0.g_2
                synchronized(owner.a) {
                    if (owner.m) {
                        return
                    }
                    // Each run releases one count. At zero owner.a() runs once. Going below zero
                    // records an IllegalStateException in n. Nothing happens once m is set.
                    val pending = owner.l - 1
                    owner.l = pending
                    when {
                        pending > 0 -> { }
                        pending == 0L -> owner.a()
                        else -> {
                            val unmatchedRelease = IllegalStateException()
                            // This lock is the one already held, and Kotlin synchronized is
                            // reentrant, so this cannot deadlock.
                            synchronized(owner.a) {
                                owner.n = unmatchedRelease
                            }
                        }
                    }
                }
            }
            14 -> {
                val defaultTimeBar = target as DefaultTimeBar
                defaultTimeBar.d(false)
            }
            15 -> {
                val adsActivity = target as L1.r_2
                adsActivity.o()
            }
            16 -> {
                val playerView = target as PlayerView
                playerView.invalidate()
            }
            17 -> {
                val icon = target as ImageView
                icon.visibility = ImageView.GONE
                // Alpha is reset after hiding so the next show starts fully opaque.
                icon.alpha = 1.0f
            }
            18 -> {
                val owner = target as TvCatchUpPlayerActivity
                (owner.binding as PlayerControlsBaseBinding3).imagePlayerStatus.visibility = View.GONE
                (owner.binding as PlayerControlsBaseBinding3).imagePlayerStatus.alpha = 1.0f
            }
            19 -> {
                val handlerThread = target as HandlerThread
                handlerThread.quit()
            }
            20 -> {
                val activity = target as N1.c_2
                // -1 is the value n is reset to.
                activity.n = -1
            }
            21 -> {
                val helper = target as N1.z_2
                helper.b()
            }
            22 -> {
                val owner = target as P0.c_2
                owner.z()
            }
            23 -> {
                val owner = target as p_2
                owner.c = false
                val sideSheetBehavior = owner.e as SideSheetBehavior<*>
                val viewDragHelper = sideSheetBehavior.i
                // If the drag helper's f() returns true, owner.d is called again with b.
                // Otherwise, if h is 2, s() is called with b.
                if (viewDragHelper != null && viewDragHelper.f()) {
                    owner.d(owner.b)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(owner.b)
                }
            }
            24 -> {
                val activity = target as DrareLiaActivity
                val mediaPlayer = activity.mediaPlayer
                if (mediaPlayer == null || activity.isFinishing || activity.isDestroyed) {
                    return
                }
                // Playback starts only when the activity is at least RESUMED.
                if (activity.lifecycle.currentState < Lifecycle.State.RESUMED) {
                    return
                }
                val vlcVout = activity.mediaPlayer?.vlcVout
                if (vlcVout != null) {
                    vlcVout.setWindowSize((activity.binding as DrareLiaBinding).playerContainer.width, (activity.binding as DrareLiaBinding).playerContainer.height)
                }
                // Views are attached only when not already attached, so repeated runs do not
                // attach them twice.
                if (vlcVout != null && !vlcVout.areViewsAttached()) {
                    vlcVout.setVideoView(activity.surfaceView)
                    vlcVout.attachViews()
                }
                // LibVLC treats scale 0 as fit-to-window, and a null aspect ratio uses the
                // source's own.
                activity.mediaPlayer?.scale = 0f
                activity.mediaPlayer?.aspectRatio = null
                mediaPlayer.play()
            }
            25 -> {
                val activity = target as AllLiveTvActivity
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val recycler = (activity.binding as AllLiveTvBinding).channelsRecycler
                // The view holder is null when position 0 is not laid out yet; then nothing is
                // clicked.
                val vh = recycler.findViewHolderForAdapterPosition(0)
                if (vh != null) {
                    vh.itemView?.performClick()
                }
                // Focus moves to the first row only if the list lacks focus and the user is not
                // typing in a text field.
                if (!(activity.binding as AllLiveTvBinding).channelsRecycler.hasFocus() && activity.currentFocus !is EditText) {
                    val vh2 = (activity.binding as AllLiveTvBinding).channelsRecycler.findViewHolderForAdapterPosition(0)
                    if (vh2 != null) {
                        vh2.itemView?.requestFocus()
                    }
                }
            }
            26 -> {
                val launcher = target as S6.c_2
                launcher.t(true)
            }
            27 -> {
                val owner = target as S6.j_2
                val showing = owner.h.isPopupShowing
                // t() gets the current popup state before m is updated to match it.
                owner.t(showing)
                owner.m = showing
            }
            28 -> {
                val helper = target as C1.h_2
                // Locking the deque keeps its entries fixed while they are joined. Each entry is
                // followed by the separator, including the last: "a","b" with "," gives "a,b,".
                synchronized(helper.e as ArrayDeque<*>) {
                    val editor = (helper.b as SharedPreferences).edit()
                    val key = helper.c as String
                    val builder = StringBuilder()
                    for (entry in helper.e as ArrayDeque<String>) {
                        builder.append(entry).append(helper.d as String)
                    }
                    // commit() writes synchronously, inside the lock.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            else -> {
                val helper = target as V7.B_2
                // The timeout is logged first, then b.d(null) is called.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + helper.a.action + " Releasing WakeLock.")
                helper.b.d(null)
            }
        }
    }
}
