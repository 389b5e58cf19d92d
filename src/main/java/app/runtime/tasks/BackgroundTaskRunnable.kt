package app.runtime.tasks

import android.os.Bundle
import android.util.Log
import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.picker.DatePicker
import androidx.work.Worker
import app.databinding2.RecyclerBinding
import B0.p_2
import J2.d_2
import Q5.z_2
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.runtime.tasks.A_2
import app.runtime.tasks.N_2
import app.runtime.tasks.O0_2
import app.runtime.tasks.O_2
import app.runtime.tasks.S0_2
import app.runtime.tasks.T0_2
import app.runtime.tasks.T_2
import app.runtime.tasks.U0_2
import app.runtime.tasks.V0_2
import app.runtime.tasks.b0
import app.runtime.tasks.b1_2
import app.runtime.tasks.b_2
import app.runtime.tasks.l_2

/**
 * The payload must be the type its kind casts to, or a ClassCastException is thrown. Any kind
 * above 5 takes the bottom sheet path.
 */
class BackgroundTaskRunnable(private val kind: Int, private val payload: Any) : Runnable {

    /**
     * This constructor always selects kind 1, and extra is not kept.
     */
    constructor(uploader: b1_2, extra: d_2) : this(1, uploader)

    override fun run() {
        when (kind) {
            0 -> {
                val task = payload as S0_2
                val holder = task.c
                (holder.b as U0_2).r0()
                val service = holder.b as U0_2
                val logger = (service.a as b0).i
                b0.f(logger)
                logger.m.b("Application going to the background")
                val app = service.a as b0
                val prefs = app.h
                b0.d(prefs)
                prefs.q.a(true)
                if (!app.g.A0()) {
                    val tracker = service.e
                    (tracker.c as T0_2).a()
                    tracker.b(task.b, false, false)
                }
                (V3_2.b.a.a() as W3_2).javaClass
                val logOnly = app.g.z0(null, A_2.u0)
                val timestamp = task.a
                // When logOnly is true, the timestamp is only written to the log. Otherwise it
                // goes to events.z0 with an empty Bundle, "auto" and "_ab".
                if (logOnly) {
                    val log = app.i
                    b0.f(log)
                    log.l.c(timestamp, "Application backgrounded at: timestamp_millis")
                } else {
                    val events = app.p
                    b0.e(events)
                    events.z0(timestamp, Bundle(), "auto", "_ab")
                }
            }
            1 -> {
                val uploader = payload as b1_2
                // Each component gets its t0() call before it is stored on the uploader. O_2 is
                // the only one stored without it.
                uploader.E().r0()
                uploader.k = T_2(uploader)
                val store = l_2(uploader)
                store.t0()
                uploader.c = store
                val config = uploader.I()
                val source = uploader.a
                z_2.i(source)
                config.c = source
                val state = O0_2(uploader)
                state.t0()
                uploader.i_2 = state
                val component = b_2(uploader)
                component.t0()
                uploader.f = component
                val secondComponent = N_2(uploader, 1)
                secondComponent.t0()
                uploader.h = secondComponent
                val thirdComponent = V0_2(uploader)
                thirdComponent.t0()
                uploader.e = thirdComponent
                uploader.d = O_2(uploader)
                // A mismatch between q and r is only logged. Startup still continues and sets m.
                if (uploader.q != uploader.r) {
                    val log = uploader.p()
                    log.f.d(uploader.q, uploader.r, "Not all upload components initialized")
                }
                uploader.m = true
                uploader.E().r0()
                val initializedStore = uploader.c
                b1_2.G(initializedStore)
                initializedStore.Y0()
                // record the first start time once
                if (uploader.i_2.g.d() == 0L) {
                    val firstStart = uploader.i_2.g
                    uploader.u().javaClass
                    firstStart.e(System.currentTimeMillis())
                }
                uploader.A()
            }

            2 -> {
                val datePicker = payload as DatePicker
                // A negative entry in types has no column and is skipped.
                val types = intArrayOf(datePicker.u, datePicker.t, datePicker.v)

                var isMinimumForAll = true
                var isMaximumForAll = true

                // Iterate backwards to ensure the date type table is processed from the end to the start
                for (i in types.indices.reversed()) {
                    if (types[i] < 0) {
                        continue
                    }

                    val type = DatePicker.T[i]
                    val s = datePicker.c!![types[i]] as n0.e_2

                    var isModified = false

                    if (isMinimumForAll) {
                        val currentMinimum = datePicker.y[type]
                        if (currentMinimum != s.b) {
                            s.b = currentMinimum
                            isModified = true
                        }
                    } else {
                        val absoluteMinimum = datePicker.A.getActualMinimum(type)
                        if (absoluteMinimum != s.b) {
                            s.b = absoluteMinimum
                            isModified = true
                        }
                    }

                    if (isMaximumForAll) {
                        val currentMaximum = datePicker.z[type]
                        if (currentMaximum != s.c) {
                            s.c = currentMaximum
                            isModified = true
                        }
                    } else {
                        val absoluteMaximum = datePicker.A.getActualMaximum(type)
                        if (absoluteMaximum != s.c) {
                            s.c = absoluteMaximum
                            isModified = true
                        }
                    }

                    isMinimumForAll = isMinimumForAll and (datePicker.A[type] == datePicker.y[type])
                    isMaximumForAll = isMaximumForAll and (datePicker.A[type] == datePicker.z[type])

                    // The column is only rebuilt through a() when a bound changed.
                    if (isModified) {
                        datePicker.a(types[i], s)
                    }

                    val currentDate = datePicker.A[type]
                    val s1 = datePicker.c!![types[i]] as n0.e_2

                    // The selected position is relative to the lower bound. Example: value 5 with
                    // bound 1 selects position 4.
                    if (s1.a != currentDate) {
                        s1.a = currentDate
                        val listView = datePicker.b[types[i]] as VerticalGridView?
                        listView?.setSelectedPosition(currentDate - (datePicker.c!![types[i]] as n0.e_2).b)
                    }
                }
            }
            3 -> {
                val wakeLock = payload as n6.a_2

                // Holding wakeLock.a keeps the check and the forced release from interleaving with
                // other code synchronized on it.
                synchronized(wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", "${wakeLock.j} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.d()
                        if (wakeLock.b()) {
                            wakeLock.c = 1
                            wakeLock.e()
                        }
                    }
                }
            }
            4 -> {
                val simpleWorkerWrapper = payload as Worker
                // Any Throwable from h() goes to e.k instead of propagating, so exactly one of j
                // or k receives the outcome.
                try {
                    val returnedRunFunction = simpleWorkerWrapper.h()
                    simpleWorkerWrapper.e.j(returnedRunFunction)
                } catch (t: Throwable) {
                    simpleWorkerWrapper.e.k(t)
                }
            }
            5 -> {
                // focus the first user and center it horizontally
                val binding = (payload as UserListTvActivity).getBinding() as RecyclerBinding
                val recycler = binding.recyclerUser
                // If position 0 has no view holder yet, for example an empty or unlaid list, this
                // returns without doing anything.
                val holder = recycler.findViewHolderForAdapterPosition(0) ?: return
                val view = holder.itemView ?: return
                view.requestFocus()
                // Stopping the scroll first keeps a fling in progress from undoing the centering.
                // Example: an item spanning 100..300 in a list 1000 wide scrolls by 200 - 500 =
                // -300.
                recycler.stopScroll()
                recycler.scrollBy((view.left + view.right) / 2 - recycler.width / 2, 0)
            }
            else -> {
                val settlingTracker = payload as p_2
                settlingTracker.c = false
                val sheet = settlingTracker.e as BottomSheetBehavior<*>
                // When M.f() is true, d() is called with b. Otherwise a sheet that is still
                // settling is sent to b directly. Any other state is left as it is.
                if (sheet.M?.f() == true) {
                    settlingTracker.d(settlingTracker.b)
                } else if (sheet.L == BottomSheetBehavior.STATE_SETTLING) {
                    sheet.B(settlingTracker.b)
                }
            }
        }
    }
}
