/*
 * Routes screen actions and item clicks to the next activity by casting the untyped target to the
 * host each action expects, then starting an explicit Intent. Each open method builds an Intent
 * that holds only extras (title, type and id), then copies them into the Intent that names the
 * destination list activity. Kind 13 picks the movie screens; kind 5 picks the live screen in
 * openFavourites; other kinds pick the series screens. The two callbacks reach their activity
 * through the adapter's host, and onItemClick picks a live player class from the stored
 * preferences.
 */
package app.dispatch5

import app.databinding2.LayoutBinding
import app.model.SeriesItem
import app.model.StreamItem
import app.tv.series.SeriesTvAdapter
import category.ui.CategoryAdapter
import app.trending.ItemCallback
import app.trending.ResultCallback
import utils.DeviceUtils
import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import java.util.Locale

// Most members act on [target]; which object it holds depends on [kind].
class MultiTypeHandler(val kind: Int, var target: Any?) : ItemCallback, ResultCallback {
    /** [target] under the name the row click dispatcher (AdapterClickListener, mode 0) reads. */
    val adapter: Any? get() = target


    /** [target], under the name the episode list's click reads (kind 2: the player's channel list). */
    val pagedList: Any? get() = target

    /**
     * Kind 13 means a BraneTraActivity target; every other kind is cast to SeriesTvActivity, and a
     * target of another type throws ClassCastException.
     */
    fun openWatchedList() {
        val position = kind
        if (position != 13) {
            val fragment = target as SeriesTvActivity
            // The series list gets type "watched" and id "02", and so does the movie branch below,
            // so only the title resource and the destination class differ between the two
            // branches.
            val intent = Intent().putExtra("title", fragment.resources.getString(2132083431)).putExtra("type", "watched").putExtra("id", "02")
            val intent1 = Intent(fragment, AllTvSeriesActivity::class.java)
            // putExtras copies every extra from the bundle-only Intent into the Intent that names
            // the destination.
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        } else {
            val fragment = target as BraneTraActivity
            val intent = Intent().putExtra("title", fragment.getString(2132083430)).putExtra("type", "watched").putExtra("id", "02")
            val intent1 = Intent(fragment, AllTvMoviesActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        }
    }

    /**
     * The target must be a MultipleScreenActivity, and bindView() is called again and cast to
     * LayoutBinding for each pane it changes.
     */
    fun updateVisibility(step: Int) {
        val isDeviceTv = MultipleScreenActivity.isTvDevice
        val fragment = target as MultipleScreenActivity
        // Step 1 shows only the first pane and hides the other three. Step 4 shows
        // the first, second and fourth panes and hides the third. Any step outside 1–4 shows all
        // four.
        if (step == 1) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.GONE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.GONE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.GONE
        } else if (step == 2) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.GONE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.GONE
        } else if (step == 3) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.GONE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.VISIBLE
        } else if (step == 4) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.GONE
        } else {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.VISIBLE
        }
        // This runs after the visibility switch, so on a TV device focusView takes focus even when
        // step changes which panes are shown.
        if (DeviceUtils.isTv(fragment)) {
            (fragment.bindView() as LayoutBinding).focusView.requestFocus()
        }
    }

    override fun onSeriesClick(item: SeriesItem) {
        // The adapter is only a way in: its host's target is the activity that starts the details
        // screen.
        val fragment = (target as SeriesTvAdapter).host
        // The details screen gets the series id converted with toInt(), the rating, and the whole
        // item serialised to JSON by Gson under "data".
        val utils = Intent().putExtra("id", item.getSeriesId().toInt()).putExtra("rate", item.getRating()).putExtra("data",
            com.google.gson.Gson().toJson(item))
        val seriesTvActivity: Activity = fragment.target as SeriesTvActivity
        val intent = Intent(seriesTvActivity, SeriesDetailsActivity::class.java)
        if (utils != null) intent.putExtras(utils)
        seriesTvActivity.startActivity(intent)
    }

    override fun onItemClick(stream: StreamItem) {
        // The activity is reached the same way as in onSeriesClick, through the adapter's host,
        // but here it must be a LiveTvActivity.
        val fragment = (target as CategoryAdapter).host
        val liveTvActivity = fragment.target as LiveTvActivity
        // A length of 0 means no player name is stored, and then only the ExoPlayer flag decides
        // between LivePlayerActivity and LiveVlcPlayerActivity.
        val selectedVideoPlayer = liveTvActivity.appPreferences().selectedPlayer().length
        var clz: Class<*> = LivePlayerActivity::class.java
        if (selectedVideoPlayer > 0) {
            val selectedVideoPlayer2 = liveTvActivity.appPreferences().selectedPlayer().lowercase(Locale.ROOT)
            // The name is lowercased with Locale.ROOT, so "VLC" and "vlc" both pick the VLC
            // player. "adv" picks NewPlayerLiveActivity, and "exo" keeps LivePlayerActivity even
            // when isExoPlayerEnabled() is false.
            when (selectedVideoPlayer2) {
                "adv" -> {
                    clz = NewPlayerLiveActivity::class.java
                }
                "exo" -> {
                }
                "vlc" -> {
                    clz = LiveVlcPlayerActivity::class.java
                }
                else -> {
                    // Any other stored name, for example "mx", falls back to the same ExoPlayer
                    // flag check as an empty name.
                    if (!liveTvActivity.appPreferences().isExoPlayerEnabled()) {
                        clz = LiveVlcPlayerActivity::class.java
                    }
                }
            }
        } else if (!liveTvActivity.appPreferences().isExoPlayerEnabled()) {
            clz = LiveVlcPlayerActivity::class.java
        }
        val intent = Intent().putExtra("id", stream.getStreamId()).putExtra("title", stream.getName())
        val streamId = stream.getStreamId()
        // The "url" extra comes from this call, given the preferences object and the stream id.
        val m = com.google.android.gms.internal.cast.m_2.u(liveTvActivity.appPreferences(), streamId)
        // putExtra returns the same Intent, so intent1 and intent are one object. It carries id,
        // title, url and type "all" into the player.
        val intent1 = intent.putExtra("url", m).putExtra("type", "all")
        val intent2 = Intent(liveTvActivity, clz)
        if (intent1 != null) intent2.putExtras(intent1)
        liveTvActivity.startActivity(intent2)
    }

    fun openLiveTv() {
        val fragment = target as LiveTvActivity
        // The all-channels list is sent "00" as both id and type. kind is not read here, so target
        // must be a LiveTvActivity whatever kind holds.
        val intent = Intent().putExtra("title", fragment.resources.getString(2132082734)).putExtra("id", "00").putExtra("type", "00")
        val intent1 = Intent(fragment, AllLiveTvActivity::class.java)
        if (intent != null) intent1.putExtras(intent)
        fragment.startActivity(intent1)
    }

    fun openFavourites() {
        val position = kind
        // Kind 5 is checked before 13, so the live favourites branch never falls through to the
        // series cast.
        if (position != 5) {
            if (position != 13) {
                val fragment = target as SeriesTvActivity
                // Series favourites use type "favourite" and id "01", which match the movie
                // branch; only the title and destination differ.
                val intent = Intent().putExtra("title", fragment.getResources().getString(2132083017)).putExtra("type", "favourite").putExtra("id", "01")
                val intent1 = Intent(fragment, AllTvSeriesActivity::class.java)
                if (intent != null) intent1.putExtras(intent)
                fragment.startActivity(intent1)
            } else {
                val fragment = target as BraneTraActivity
                val intent = Intent().putExtra("title", fragment.getString(2132083016)).putExtra("type", "favourite").putExtra("id", "01")
                val intent1 = Intent(fragment, AllTvMoviesActivity::class.java)
                if (intent != null) intent1.putExtras(intent)
                fragment.startActivity(intent1)
            }
        } else {
            val fragment = target as LiveTvActivity
            // Live lists take a numeric code in both id and type ("01" for favourites), while the
            // series and movie lists get a word as type.
            val intent = Intent().putExtra("title", fragment.resources.getString(2132083015)).putExtra("id", "01").putExtra("type", "01")
            val intent1 = Intent(fragment, AllLiveTvActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        }
    }

    fun openRecent() {
        val position = kind
        // This uses the same 13-or-not split as openWatchedList, with type "recent" and id "03"
        // for both destinations.
        if (position != 13) {
            val fragment = target as SeriesTvActivity
            val intent = Intent().putExtra("title", fragment.getResources().getString(2132083331)).putExtra("type", "recent").putExtra("id", "03")
            val intent1 = Intent(fragment, AllTvSeriesActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        } else {
            val fragment = target as BraneTraActivity
            val intent = Intent().putExtra("title", fragment.getString(2132083330)).putExtra("type", "recent").putExtra("id", "03")
            val intent1 = Intent(fragment, AllTvMoviesActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        }
    }

    fun openLiveList() {
        val fragment = target as LiveTvActivity
        // Code "02" is sent as both id and type to the same AllLiveTvActivity used by openLiveTv
        // and openFavourites.
        val intent = Intent().putExtra("title", fragment.getResources().getString(2132083015)).putExtra("id", "02").putExtra("type", "02")
        val intent1 = Intent(fragment, AllLiveTvActivity::class.java)
        if (intent != null) intent1.putExtras(intent)
        fragment.startActivity(intent1)
    }
}

// The items' fields under the getter names the branches above call.
private fun SeriesItem.getSeriesId() = seriesId
/**
 * The rating is passed through unchanged as the "rate" extra in onSeriesClick.
 */
private fun SeriesItem.getRating() = rating
/**
 * onItemClick reads this twice: once for the "id" extra and once as input for the "url" extra.
 */
private fun StreamItem.getStreamId() = streamId
private fun StreamItem.getName() = name
