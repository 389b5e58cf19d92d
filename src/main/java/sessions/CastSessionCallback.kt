package sessions

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

/**
 * The series player's Cast session listener ([kind] names the screen): a started or resumed
 * session takes over playback on the receiver, an ended one resets the local player.
 */
class CastSessionCallback(val kind: Int, private val activity: ElviTorActivity) : SessionManagerListener<Session> {
    override fun onSessionStarting(session: Session) {}

    override fun onSessionStarted(session: Session, sessionId: String) {
        activity.playerSession = session as? CastSession
        activity.isReturning = true
        ElviTorActivity.startCast(activity)
    }

    override fun onSessionStartFailed(session: Session, error: Int) {}

    override fun onSessionEnding(session: Session) {}

    override fun onSessionEnded(session: Session, error: Int) {
        activity.resetPlayback()
    }

    override fun onSessionResuming(session: Session, sessionId: String) {}

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        activity.playerSession = session as? CastSession
        activity.isReturning = true
        ElviTorActivity.startCast(activity)
    }

    override fun onSessionResumeFailed(session: Session, error: Int) {}

    override fun onSessionSuspended(session: Session, reason: Int) {}
}
