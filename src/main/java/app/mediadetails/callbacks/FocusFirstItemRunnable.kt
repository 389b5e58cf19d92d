/*
 * When run, focuses the first row of the episodes list for type 0, or of the seasons list for any
 * other type, so it is posted to a view's queue.
 */
package app.mediadetails.callbacks

import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity

internal class FocusFirstItemRunnable(
    private val activity: ProjectFinalEpisodesActivity,
    private val action_type: Int
) : Runnable {
    override fun run() {
        when (action_type) {

            0 -> {
                activity.binding.episodesRecycler.layoutManager?.findViewByPosition(0)?.requestFocus()
            }

            else -> {
                activity.binding.seasonsRecycler.scrollToPosition(0)
                // Focus is requested in a second post because row 0 may have no view until the
                // scroll has been laid out; findViewByPosition then returns null and focus does
                // not move.
                activity.binding.seasonsRecycler.post {
                    activity.binding.seasonsRecycler.layoutManager?.findViewByPosition(0)?.requestFocus()
                }
            }
        }
    }
}
