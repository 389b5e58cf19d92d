/*
 * Turns list clicks and selections into screen launches. Movie and series picks on the TV see-all
 * screens go to ByteStringFactory.openDetails. Live and series item clicks build an extras bag
 * with the id, the rating and the item as Gson JSON, then start the matching details activity.
 * Stream clicks choose a live player activity from the stored player type and start it. Each
 * callback casts [target] to the one type its caller implies, so a holder must only be registered
 * where that cast holds, or the call throws.
 */
package app.dispatch4

import android.content.Intent
import app.clicks.ItemClickController
import app.trending.ItemCallback
import app.trending.ResultCallback
import app.common.resource.SelectionCallback
import app.hiddenactivity.handlers.HiddenHandler
import app.hiddenactivity.handlers.controller
import com.google.gson.Gson
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.movies.ItemClickCallback
import app.series.SeriesClickCallback
import app.ui.live.LiveCategoryAdapter
import app.util.ByteStringFactory
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity

// One class serving many callback roles; [kind] tells which role and what [target] holds.
open class CallbackHolder : ItemCallback,
    ResultCallback, SelectionCallback,
    ItemClickCallback,
    SeriesClickCallback {
    /**
     * Read only by onItemClick(StreamItem): 7 routes through a HiddenHandler target, and any other
     * value routes through a LiveCategoryAdapter target.
     */
    val kind: Int
    /**
     * Mutable, so a later reassignment changes where every following callback goes; no method
     * checks it for null before casting.
     */
    var target: Any? = null
    /**
     * A read-only alias that returns whatever [target] holds at the moment of the read.
     */
    val fragment: Any? get() = target

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * A null item still opens the screen with a null id; the "movie" tag tells openDetails which
     * kind of item it is given.
     */
    override fun onMovieSelected(item: StreamItem?) {
        ByteStringFactory.openDetails(
            target as AllTvMoviesActivity,
            item?.id,
            "movie",
            item
        )
    }

    /**
     * The named argument puts the item in the series slot rather than the positional slot used for
     * movies.
     */
    override fun onSeriesSelected(item: SeriesItem?) {
        ByteStringFactory.openDetails(
            target as AllTvSeriesActivity,
            item?.id,
            "series",
            seriesItem = item
        )
    }

    /**
     * The target must be a HiddenHandler whose controller is an ItemClickController, and that
     * controller's activity starts the details screen. Extras go into a bare Intent first and are
     * then copied over with putExtras. The explicit intent therefore carries the id converted to
     * Int, the rate, and the whole item as JSON.
     */
    override fun onItemClick(item: LiveItem) {
        val itemClickController = (target as HiddenHandler).controller as ItemClickController
        val intent = Intent()
            .putExtra(
                "id",
                item.id.toInt()
            )
            .putExtra("rate", item.rating)
            .putExtra("data", Gson().toJson(item))
        val activity = itemClickController.activity
        val intent1 = Intent(activity, MovieDetailsActivity::class.java)
        intent1.putExtras(intent)
        activity.startActivity(intent1)
    }

    /**
     * Same flow as the live item click, but it opens SeriesDetailsActivity with the series fields.
     */
    override fun onSeriesClick(item: SeriesItem) {
        val itemClickController = (target as HiddenHandler).controller as ItemClickController

        val intent = Intent()
            .putExtra(
                "id",
                item.id.toInt()
            )
            .putExtra("rate", item.rating)
            .putExtra("data", Gson().toJson(item))
        val activity = itemClickController.activity
        val intent1 = Intent(activity, SeriesDetailsActivity::class.java)
        intent1.putExtras(intent)
        activity.startActivity(intent1)
    }

    /**
     * The stored player type picks the activity without regard to case: "VLC" becomes "vlc" and
     * opens LiveVlcPlayerActivity. An empty or unrecognised type falls back to the exo flag, which
     * gives LivePlayerActivity when set and LiveVlcPlayerActivity otherwise. Only "adv" reaches
     * NewPlayerLiveActivity.
     */
    override fun onItemClick(item: StreamItem) {
        var targetClass: Class<*>
        when (kind) {
            7 -> {
                val itemClickController = (target as HiddenHandler).controller as ItemClickController

                val activity = itemClickController.activity

                if (activity.getAppManager().getPlayerType().isNotEmpty()) {
                    when (activity.getAppManager().getPlayerType().lowercase()) {
                        "vlc" -> {
                            targetClass = LiveVlcPlayerActivity::class.java
                        }

                        "exo" -> {
                            targetClass = LivePlayerActivity::class.java
                        }

                        "adv" -> {
                            targetClass = NewPlayerLiveActivity::class.java
                        }

                        else -> {
                            targetClass = if (activity.getAppManager()
                                    .isExoPlayerEnabled()
                            ) LivePlayerActivity::class.java else LiveVlcPlayerActivity::class.java
                        }
                    }
                } else {
                    targetClass = if (activity.getAppManager().isExoPlayerEnabled())
                        LivePlayerActivity::class.java
                    else
                        LiveVlcPlayerActivity::class.java
                }

                // The "type" extra here is "liveItem"; the fragment path sends "all" instead.
                val intent = Intent()
                    .putExtra("id", item.id)
                    .putExtra("title", item.name)
                    .putExtra(
                        "url",
                        com.google.android.gms.internal.cast.m_2.u(activity.getAppManager(), item.id)
                    )
                    .putExtra("type", "liveItem")
                val intent1 = Intent(activity, targetClass)
                intent1.putExtras(intent)
                activity.startActivity(intent1)
            }

            else -> {
                // Two casts in a row: the target is a LiveCategoryAdapter, and that adapter's
                // clickHandler must in turn hold a LiveFragment as its own target.
                val callbacks = (target as LiveCategoryAdapter).clickHandler
                val liveFragment = callbacks.target as LiveFragment

                if (liveFragment.getAppManager().getPlayerType().isNotEmpty()) {
                    when (liveFragment.getAppManager().getPlayerType().lowercase()) {
                        "vlc" -> {
                            targetClass = LiveVlcPlayerActivity::class.java
                        }

                        "exo" -> {
                            targetClass = LivePlayerActivity::class.java
                        }

                        "adv" -> {
                            targetClass = NewPlayerLiveActivity::class.java
                        }

                        else -> {
                            targetClass = if (liveFragment.getAppManager()
                                    .isExoPlayerEnabled()
                            ) LivePlayerActivity::class.java else LiveVlcPlayerActivity::class.java
                        }
                    }
                } else {
                    targetClass = if (liveFragment.getAppManager().isExoPlayerEnabled())
                        LivePlayerActivity::class.java
                    else
                        LiveVlcPlayerActivity::class.java
                }

                val intent = Intent()
                    .putExtra("id", item.id)
                    .putExtra("title", item.name)
                    .putExtra(
                        "url",
                        com.google.android.gms.internal.cast.m_2.u(liveFragment.getAppManager(), item.id)
                    )
                    .putExtra("type", "all")
                // requireContext throws if the fragment is not attached when the click arrives.
                val intent1 = Intent(liveFragment.requireContext(), targetClass)
                intent1.putExtras(intent)
                liveFragment.startActivity(intent1)
            }
        }
    }

    /**
     * The when on kind has no branches, so every kind gets the default Object string.
     */
    override fun toString(): String {
        when (kind) {
        }
        return super.toString()
    }
}
