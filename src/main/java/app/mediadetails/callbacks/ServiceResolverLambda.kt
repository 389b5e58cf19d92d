/*
 * Each call resolves one dependency from the activity's Koin scope, with no qualifier and no
 * parameters. Type 0 gives the SeriesViewModel, type 1 the EpisodeListAdapter and any other type
 * the ContinueWatchingAdapter.
 */
package app.mediadetails.callbacks

import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity
import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter
import app.iptv.home.SeriesViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * The arity passed to Lambda is 0, which matches the no-argument invoke.
 */
internal class ServiceResolverLambda(
    private val activity: ProjectFinalEpisodesActivity,
    private val action_type: Int
) : Lambda<Any?>(0), () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        when (action_type) {

            0 -> {
                return activity.getKoinScope().get(SeriesViewModel::class, null, null)
            }

            1 -> {
                return activity.getKoinScope().get(EpisodeListAdapter::class, null, null)
            }

            else -> {
                return activity.getKoinScope().get(ContinueWatchingAdapter::class, null, null)
            }
        }
    }
}
