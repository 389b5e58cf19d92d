/*
 * Listens to Cast session events for the live player and passes a chosen stream on to the
 * activity. A started or resumed session stores the CastSession, sets reconnecting and loads the
 * media on the receiver. An ended, failed or suspended session asks the activity to refresh its
 * cast state, and the in-between events only print a label. select() forwards its choice through a
 * DispatchRunnable of kind 6.
 */
package app.player.callbacks

import android.os.Handler
import app.dispatch.DispatchRunnable
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import listeners.SeasonSelector
import app.model.StreamItem

class LiveSessionListener(private val activity: LivePlayerActivity) : SessionManagerListener<Session>, SeasonSelector {
    override fun onSessionStarted(session: Session, sessionId: String) {
        activity.castSession = session as CastSession
        // As the cast button does: the local player stays stopped while the receiver plays.
        activity.reconnecting = true
        activity.loadCastMedia()
    }

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        activity.castSession = session as CastSession
        // Resuming repeats the start steps in the same order, so reconnecting is already set when
        // loadCastMedia() runs.
        activity.reconnecting = true
        activity.loadCastMedia()
    }

    override fun onSessionEnding(session: Session) {
        System.out.print("onSessionEnding")
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
        System.out.print("onSessionResuming")
    }

    override fun onSessionStarting(session: Session) {
        System.out.print("onSessionStarting")
    }

    override fun onSessionEnded(session: Session, code: Int) {
        activity.refreshCast()
    }

    override fun onSessionStartFailed(session: Session, code: Int) {
        activity.refreshCast()
    }

    override fun onSessionResumeFailed(session: Session, code: Int) {
        activity.refreshCast()
    }

    override fun onSessionSuspended(session: Session, code: Int) {
        // A suspension is handled like an end or a failure: all four cases only refresh the cast
        // state.
        activity.refreshCast()
    }

    override fun select(item: StreamItem, index: Int) {
        // The index and item reach the activity at least 20 ms later, on the looper of the thread
        // that called select().
        Handler().postDelayed(DispatchRunnable(activity, index, item, 6), 20L)
    }
}
