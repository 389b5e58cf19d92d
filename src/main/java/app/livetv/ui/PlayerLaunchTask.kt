/*
 * Starts the chosen player activity for a stream once any earlier player cleanup has finished,
 * passing channel and screen details as extras. It runs inside the coroutine that
 * ChannelActionListener stores in playbackJob. After waiting, it checks again that the same
 * channel is still selected and the screen is not finishing, because the selection may have
 * changed while it was suspended.
 */
package app.livetv.ui

import app.model.StreamItem
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.google.android.gms.internal.cast.m_2

suspend fun PlayerLaunchTask(
    activity: AllLiveTvActivity,
    streamId: String,
    playerClass: Class<*>,
    currentItem: StreamItem
) {
    // Let a pending player shutdown finish before starting a new one
    activity.vlcCleanup?.join()
    // Only launch when the same channel is still selected
    if (activity.currentChannel?.streamId != streamId || activity.isFinishing) return
    // With the preference flag set, type is always rawTitle and no categoryId extra is sent.
    if (activity.userPrefs.isPrefFlagSet()) {
        val bundle = android.content.Intent()
            .putExtra("title", currentItem.name)
            .putExtra("subTitle", activity.intent.getStringExtra("title") ?: "")
            .putExtra("selectedPosition", activity.pendingIndex)
            .putExtra("url", m_2.u(activity.userPrefs, streamId))
            .putExtra("id", streamId)
            .putExtra("type", activity.rawTitle)
        val intent = android.content.Intent(activity, playerClass as Class<*>)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    } else {
        // Otherwise rawTitle is also sent as categoryId, and type becomes "all" only for
        // NewPlayerLiveActivity; in both branches subTitle falls back to an empty string when the
        // launching intent has no title.
        val bundle = android.content.Intent()
            .putExtra("title", currentItem.name)
            .putExtra("selectedPosition", activity.pendingIndex)
            .putExtra("url", m_2.u(activity.userPrefs, streamId))
            .putExtra("id", streamId)
            .putExtra("type", if (playerClass == NewPlayerLiveActivity::class.java) "all" else activity.rawTitle)
            .putExtra("categoryId", activity.rawTitle)
            .putExtra("subTitle", activity.intent.getStringExtra("title") ?: "")
        val intent = android.content.Intent(activity, playerClass as Class<*>)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
