package app.mediadetails.callbacks

import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity
import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter
import app.iptv.home.SeriesViewModel
import kotlin.jvm.internal.Lambda

/**
 * Returns an instance looked up by class for the activity: 0 gives SeriesViewModel, 1
 * EpisodeListAdapter, anything else ContinueWatchingAdapter. Arity 0 matches invoke.
 */
internal class ServiceResolverLambda(
    private val activity: ProjectFinalEpisodesActivity,
    private val action_type: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (action_type) {

            0 -> {
                return j3.a_2.k(activity).a(null, SeriesViewModel::class, null)
            }

            1 -> {
                return j3.a_2.k(activity).a(null, EpisodeListAdapter::class, null)
            }

            else -> {
                return j3.a_2.k(activity).a(null, ContinueWatchingAdapter::class, null)
            }
        }
    }
}
