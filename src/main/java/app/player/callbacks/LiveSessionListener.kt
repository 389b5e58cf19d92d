package app.player.callbacks

import android.os.Handler
import app.dispatch.DispatchRunnable
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import E5.c_2
import E5.f_2
import E5.h_2
import listeners.SeasonSelector
import app.model.StreamItem

/**
 * o and a handle a session identically. b, k and i only print. e, h, n and p ignore the code and
 * call refreshCast.
 */
class LiveSessionListener(private val activity: LivePlayerActivity) : h_2, SeasonSelector {
    override fun o(session: f_2, sessionId: String) {
        // The cast throws if the session is not a c_2.
        activity.castSession = session as c_2
        activity.setupCastSession()
        // castConnected is copied from pendingCastConnected only after setupCastSession runs.
        activity.castConnected = activity.pendingCastConnected
    }

    override fun a(session: f_2, wasSuspended: Boolean) {
        activity.castSession = session as c_2
        activity.setupCastSession()
        activity.castConnected = activity.pendingCastConnected
    }

    override fun b(session: f_2) {
        System.out.print("onSessionEnding")
    }

    override fun k(session: f_2, sessionId: String) {
        System.out.print("onSessionResuming")
    }

    override fun i(session: f_2) {
        System.out.print("onSessionStarting")
    }

    override fun e(session: f_2, code: Int) {
        activity.refreshCast()
    }

    override fun h(session: f_2, code: Int) {
        activity.refreshCast()
    }

    override fun n(session: f_2, code: Int) {
        activity.refreshCast()
    }

    override fun p(session: f_2, code: Int) {
        activity.refreshCast()
    }

    override fun onSelect(item: StreamItem, index: Int) {
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one. The dispatch happens 20 ms later.
        Handler().postDelayed(DispatchRunnable(activity, index, item, 6), 20L)
    }
}
