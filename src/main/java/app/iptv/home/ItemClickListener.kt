/*
 * Handles clicks for several unrelated screens with one View.OnClickListener. clickType picks a
 * branch, and that branch casts outerThis, outerActivity and activity to the types it expects, so
 * a wrong pairing fails with ClassCastException only at click time. Branch 0 opens an update link
 * or lets the splash screen continue. Branch 1 moves a download to its next state through ketch.
 * Branches 2 and 3 choose a live player class from the saved preference and launch it. Branch 4
 * hands a chosen setting to a callback, and branches 5 and 6 forward an item to the adapter's
 * listener. Every other code opens catch-up or a live player from NewAllLiveActivity.
 */
package app.iptv.home

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

import app.ui.adapter.CategoryAdapter
import app.ui.adapter.ContentAdapter
import download.episodes.EpisodeDownloadAdapter
import download.episodes.EpisodeViewHolder
import app.adapters.MultiTypeAdapter
import app.iptv.live.LiveChannelHandler
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.search2.SearchResultNavigator
import ui.adapter.ItemViewHolder
import ui.adapter.OnItemSelectedListener
import app.iptv.tvsearch.SearchNavigator
import app.listeners.SettingOption

import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.remote.provider.RemoteAppConfig
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.live.NewAllLiveActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity

import com.google.android.gms.internal.cast.m_2
import com.ketch.DownloadModel
import com.ketch.Status

import java.io.File

/**
 * The three Any arguments change roles with clickType. For code 1, for example, outerThis is the
 * DownloadModel, outerActivity the EpisodeDownloadAdapter and activity the EpisodeViewHolder.
 */
class ItemClickListener(
    private val outerThis: Any?,
    private val outerActivity: Any?,
    private val activity: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val config    = outerThis as RemoteAppConfig
                val splashActivity = activity as SplashActivity
                val url       = config.updateLink

                // With no link, the dialog is dismissed, its reference cleared and the permission
                // step resumed. With a link, only the link is opened and the dialog stays up.
                if (url.isNullOrBlank()) {
                    (outerActivity as AppCompatAlertDialog).dismiss()
                    splashActivity.dialog = null
                    splashActivity.proceedAfterPermission()
                } else {
                    // runCatching swallows any exception from startActivity, such as no app able
                    // to view the URL, so the click simply does nothing.
                    runCatching {
                        splashActivity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                    }
                }
            }

            1 -> {
                val item       = outerThis as DownloadModel
                val adapter    = outerActivity as EpisodeDownloadAdapter
                val holder     = activity as EpisodeViewHolder
                val progress   = item.progress
                val downloadId = item.id
                val ctx        = adapter.activity

                // Each click moves the download one step, and the holder is redrawn right away
                // with the status the ketch call is meant to lead to. For example, a PAUSED item
                // at 40 is resumed and shown as PROGRESS at 40.
                when (item.status) {
                    Status.QUEUED,
                    Status.PROGRESS -> {
                        ctx.ketch.pause(downloadId)
                        holder.updateProgress(Status.PAUSED, progress, item)
                    }
                    // Clicks on these two states are ignored.
                    Status.STARTED,
                    Status.DEFAULT -> Unit
                    Status.SUCCESS -> {
                        val file = File(item.path, item.fileName)
                        // A SUCCESS status alone does not mean the file is there, so its existence
                        // is checked first; if it is missing, a toast is shown instead of opening
                        // the player.
                        if (file.exists()) {
                            val player = Intent()
                                .putExtra("url",   file.absolutePath)
                                .putExtra("title", item.fileName)
                                .putExtras(ctx.intent)
                            ctx.startActivity(
                                Intent(ctx, MoviePlayerActivity::class.java).putExtras(player)
                            )
                        } else {
                            Toast.makeText(
                                ctx,
                                ctx.getString(R.string.message_file_not_exist),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Status.CANCELLED,
                    Status.FAILED -> {
                        ctx.ketch.retry(downloadId)
                        holder.updateProgress(Status.QUEUED, progress, item)
                    }
                    Status.PAUSED -> {
                        ctx.ketch.resume(downloadId)
                        holder.updateProgress(Status.PROGRESS, progress, item)
                    }
                }
            }

            2 -> {
                val adapter    = outerThis as ContentAdapter
                val listener   = adapter.items as SearchNavigator
                val holder     = activity as RecyclerView.ViewHolder
                val item       = outerActivity as StreamItem?
                holder.absoluteAdapterPosition

                val text = listener.activity.getAppPreferences().getLivePlayer()
                // The preference is matched without regard to case: "vlc", "adv" and "exo" pick a
                // TV player directly. An empty or unknown value falls back to isExoEnabled. For
                // example, "EXO" gives TvLivePlayerActivity, and "" with exo disabled gives
                // TvLiveVlcPlayerActivity.
                val target = if (text.length > 0) {
                    when (text.toString().lowercase()) {
                        "vlc" -> TvLiveVlcPlayerActivity::class.java
                        "adv" -> NewPlayerLiveActivity::class.java
                        "exo" -> TvLivePlayerActivity::class.java
                        else  ->
                            if (listener.activity.viewModel.isExoEnabled())
                                TvLivePlayerActivity::class.java
                            else
                                TvLiveVlcPlayerActivity::class.java
                    }
                } else {
                    if (listener.activity.viewModel.isExoEnabled())
                        TvLivePlayerActivity::class.java
                    else
                        TvLiveVlcPlayerActivity::class.java
                }

                // With a null item, id and title are null and the url is built from the string
                // "null", because toString on a null stream id gives that text.
                val playerExtras = Intent()
                    .putExtra("id",    item?.getStreamId())
                    .putExtra("title", item?.getName())
                    .putExtra("url",   m_2.u(listener.activity.viewModel, item?.getStreamId().toString()))
                    .putExtra("type",  "all")

                listener.activity.startActivity(
                    Intent(listener.activity, target).putExtras(playerExtras)
                )
            }

            3 -> {
                val adapter    = outerThis as CategoryAdapter
                val listener   = adapter.data as SearchResultNavigator
                val holder     = activity as RecyclerView.ViewHolder
                val item       = outerActivity as StreamItem?
                holder.absoluteAdapterPosition

                // The choice is the same as in branch 2 but maps to the phone player activities.
                // The preference is read twice, once for the emptiness check and once for the
                // match.
                val playerClass =
                    if (listener.activity.getAppPreferences().getLivePlayer().length > 0) {
                        when (listener.activity.getAppPreferences().getLivePlayer().lowercase()) {
                            "vlc" -> LiveVlcPlayerActivity::class.java
                            "adv" -> NewPlayerLiveActivity::class.java
                            "exo" -> LivePlayerActivity::class.java
                            else  ->
                                if (listener.activity.viewModel.isExoEnabled())
                                    LivePlayerActivity::class.java
                                else
                                    LiveVlcPlayerActivity::class.java
                        }
                    } else {
                        if (listener.activity.viewModel.isExoEnabled())
                            LivePlayerActivity::class.java
                        else
                            LiveVlcPlayerActivity::class.java
                    }

                val playerExtras = Intent()
                    .putExtra("id",    item?.getStreamId())
                    .putExtra("title", item?.getName())
                    .putExtra("url",   m_2.u(listener.activity.viewModel, item?.getStreamId().toString()))
                    .putExtra("type",  "all")

                listener.activity.startActivity(
                    Intent(listener.activity, playerClass).putExtras(playerExtras)
                )
            }

            4 -> {
                val dialog  = outerThis as AlertDialog
                val option  = activity as SettingOption
                // The cast to a function type is unchecked, so a wrong callback type surfaces only
                // when it is invoked.
                val callback = outerActivity as (String) -> Unit

                // The dialog is closed before the chosen option's value is passed to the callback.
                dialog.dismiss()
                callback(option.value)
            }

            5 -> {
                val recycler = outerThis as MultiTypeAdapter
                val handler  = recycler.listener as LiveChannelHandler
                val item     = outerActivity as LiveItem
                val holder   = activity as RecyclerView.ViewHolder
                holder.absoluteAdapterPosition

                // Selection is left entirely to the adapter's LiveChannelHandler.
                handler.onItemClick(item)
            }

            6 -> {
                val adapter  = outerThis as MultiTypeAdapter
                val selector = adapter.listener as OnItemSelectedListener
                val item     = outerActivity as SeriesItem
                val holder   = activity as ItemViewHolder
                holder.absoluteAdapterPosition

                // The series item goes to the adapter's OnItemSelectedListener, which decides what
                // opens.
                selector.onItemSelected(item)
            }

            else -> {
                val adapter  = outerThis as MultiTypeAdapter
                val env      = adapter.context
                val item     = outerActivity as StreamItem?
                val holder   = activity as RecyclerView.ViewHolder
                // The holder's adapter position is passed to the player as selectedPosition.
                val position = holder.absoluteAdapterPosition

                // This default branch works only when the adapter's context is a
                // NewAllLiveActivity.
                val native = env as NewAllLiveActivity
                // The "catch" type always leads to catch-up details, whatever the player setting.
                val isCatch = native.intent.getStringExtra("type") == "catch"
                when {
                    isCatch -> {
                        native.startActivity(
                            Intent(native, CatchUpDetailsActivity::class.java).putExtras(
                                Intent()
                                    .putExtra("id",           item?.getStreamId())
                                    .putExtra("channelName",  item?.getName())
                                    .putExtra("channelImage", item?.getStreamIcon())
                            )
                        )
                    }
                    // The screen's own extras are appended last, so a "type" key in them replaces
                    // categoryFilter. For example, a screen opened with type "catch" never reaches
                    // this branch, but any other type value would win.
                    native.viewModel.isExoEnabled() -> {
                        native.startActivity(
                            Intent(native, LivePlayerActivity::class.java).putExtras(
                                Intent()
                                    .putExtra("id",               item?.getStreamId())
                                    .putExtra("title",            item?.getName())
                                    .putExtra("url",              if (item != null) m_2.u(native.viewModel, item.getStreamId()) else null)
                                    .putExtra("selectedPosition", position)
                                    .putExtra("type",             native.categoryFilter)
                                    .putExtras(native.intent)
                            )
                        )
                    }
                    else -> {
                        // The VLC path sends no "type" of its own; only the screen's extras can
                        // supply one.
                        native.startActivity(
                            Intent(native, LiveVlcPlayerActivity::class.java).putExtras(
                                Intent()
                                    .putExtra("url",              if (item != null) m_2.u(native.viewModel, item.getStreamId()) else null)
                                    .putExtra("selectedPosition", position)
                                    .putExtra("title",            item?.getName())
                                    .putExtra("id",               item?.getStreamId())
                                    .putExtras(native.intent)
                            )
                        )
                    }
                }
            }
        }
    }
}

// The stream item's fields under the getter names the branches above call.
private fun StreamItem.getStreamId() = streamId
private fun StreamItem.getName() = name
private fun StreamItem.getStreamIcon() = streamIcon
