package sessions

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

/**
 * The series player's Cast session listener ([kind] names the screen): a started or resumed
 * session takes over playback on the receiver, an ended one resets the local player.
 */
class CastSessionCallback(val kind: Int, private val activity: ElviTorActivity) : SessionManagerListener<CastSession> {
    override fun onSessionStarting(session: CastSession) {}

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        activity.playerSession = session
        activity.isReturning = true
        ElviTorActivity.startCast(activity)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {}

    override fun onSessionEnding(session: CastSession) {}

    override fun onSessionEnded(session: CastSession, error: Int) {
        activity.resetPlayback()
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {}

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        activity.playerSession = session
        activity.isReturning = true
        ElviTorActivity.startCast(activity)
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {}

    override fun onSessionSuspended(session: CastSession, reason: Int) {}
}
