/*
 * Routes clicks from many list, dialog and player screens through one View.OnClickListener, where
 * the kind number picks the action and target and arg are cast to the types that action expects.
 * List cases read the holder's adapter position when the click happens and drop the click on
 * RecyclerView.NO_POSITION. They then update the adapter's selection state and notify it before
 * calling the adapter's listener or starting a screen. Player cases flip a zoom or fill state on
 * the activity's player, and other cases close a dialog, return a result or pass the clicked value
 * to a callback. Each case casts without checking, so the creator must pair each kind with
 * matching objects or the click throws ClassCastException.
 */
package app.adapters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.catchup.CatchUpSectionListener
import app.adapters.ChannelListAdapter.EpgViewHolder
import app.databinding2.AllLiveTvBinding
import app.databinding.LivePlayerBinding
import app.databinding.PlayerBinding
import androidx.appcompat.app.AlertDialog
import download.episodes.EpisodeDownloadAdapter
import com.ketch.DownloadModel
import app.epg.EpgRecyclerDialog
import app.episodes.EpisodeListAdapter
import app.home.MovieClickListener
import app.home.SeriesClickListener
import app.trending.TrendingAdapter
import app.livechannels.CatchUpHolder
import app.livechannels.LiveChannelAdapter
import app.livechannels.LiveChannelHolder
import app.livecontrol.SectionSelectListener
import app.livetv.LiveCategoryViewHolder
import app.livetv.ui.ChannelAdapter
import app.livetv.ui.ChannelResultCallback
import app.livetv.ui.ChannelViewHolder
import app.loader.ItemAdapter
import app.loader.ItemHolder
import app.metadata.MetadataAdapter
import app.model.CategoryWithLive
import app.model.CategoryWithMovies
import app.model.CategoryWithSeries
import app.model.MovieItem
import app.model.SeriesItem
import app.model.StreamItem
import app.movielist.ItemClickCallback
import app.movielist.ItemClickHolder
import app.movietv.MovieCategoryViewHolder
import app.playeroptions.PlaylistAdapter
import app.playeroptions.TrackAdapter
import app.playlist.PlaylistItem
import ui.filter.PosterGridAdapter
import app.postergrid.PosterViewHolder
import app.selection.PositionCallback
import app.serieslist.SeriesClickCallback
import app.serieslist.SeriesClickHolder
import app.seriestv.SeriesCategoryViewHolder
import app.trending.TrendingClickHandler
import app.ui.live.LiveCategoryAdapter
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.data.models.EpgDataModel
import com.jalmera.masteriptv.data.models.TrackOption
import com.jalmera.masteriptv.metadata.MetadataPerson
import com.jalmera.masteriptv.metadata.TrendingMovieEntry
import com.jalmera.masteriptv.metadata.TrendingSeriesEntry
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpDetailsTvActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMoviePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import com.jalmera.masteriptv.ui.TvDashImageView
import com.google.android.gms.internal.cast.m_2
import kotlin.jvm.internal.Ref

/** The option lists hand the picked option to a plain function. */
private typealias ValueCallback = (Any?) -> Any?

/**
 * Click listener shared by many screens; [kind] selects which action runs
 * on [target] and [arg].
 */
class ItemClickListener(
    val target: Any?,
    val kind: Int,
    val arg: Any?
) : View.OnClickListener {

    // Any kind outside 0 to 28, negative values included, falls to the final branch and is handled
    // as a series card click.
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // catch-up section selected
                val holder = target as TextViewHolder
                // The position is read when the click happens, not captured at bind time, so it
                // follows moves made since binding. It is NO_POSITION while the holder is being
                // removed or while the adapter has pending updates.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = arg as SectionAdapter
                    // The bounds check drops a position that is stale after the list shrank. For
                    // example, with a 3-item list a click reporting position 3 does nothing.
                    if (pos < (adapter.items as List<*>).size) {
                        adapter.selectedPosition = pos
                        // Every row is redrawn because the previously selected position is not
                        // read here, and that row must lose its highlight too.
                        adapter.notifyDataSetChanged()
                        // The listener runs after selectedPosition is stored, so it already sees
                        // the new selection.
                        val item = (adapter.items as List<*>)[pos]
                        (adapter.listener as CatchUpSectionListener).invoke(item)
                    }
                }
            }

            1 -> { // catch-up channel selected, opens its details
                val holder = target as EpgViewHolder
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = arg as ChannelListAdapter
                    // The highlight swap only runs when selection is enabled and pos is in range.
                    // The item lookup and the screen launch below run even when selectionDisabled
                    // is set.
                    if (!adapter.selectionDisabled) {
                        if (!adapter.selectionDisabled && pos in adapter.items.indices) {
                            val previous = adapter.selectedPosition
                            // Only the old and new rows are redrawn. For example, moving from 2 to
                            // 5 clears items[2].selected, sets items[5].selected, stores 5 and
                            // notifies rows 2 and 5. A previous value outside the list, such as
                            // -1, skips the clearing and its notify. Clicking the row that is
                            // already selected changes nothing.
                            if (previous != pos) {
                                if (previous in adapter.items.indices) {
                                    adapter.items[previous].selected = false
                                }
                                adapter.items[pos].selected = true
                                adapter.selectedPosition = pos
                                if (previous in adapter.items.indices) {
                                    adapter.notifyItemChanged(previous)
                                }
                                adapter.notifyItemChanged(pos)
                            }
                        }
                    }
                    val item = adapter.items[pos]
                    val source = adapter.source
                    // Extras are gathered on a bare Intent and then copied with putExtras, so the
                    // details screen receives id, channelName and channelImage. The safe calls put
                    // null extras when the entry is null.
                    val payload = Intent().putExtra("id", item?.streamId).putExtra("channelName", item?.name).putExtra("channelImage", item?.streamIcon)
                    // source.host must be the CatchUpTvActivity, which serves both as the Context
                    // of the explicit Intent and as the caller of startActivity.
                    val activity = source.host as CatchUpTvActivity
                    val intent = Intent(activity, CatchUpDetailsTvActivity::class.java)
                    intent.putExtras(payload)
                    activity.startActivity(intent)
                }
            }

            2 -> { // live TV category "see all"
                val navigator = (target as LiveCategoryViewHolder).navigator
                val category = (arg as CategoryWithLive).cat
                // This sends id, title and type "details" to AllLiveTvActivity. Case 28 sends the
                // same three keys to a different screen.
                val payload = Intent().putExtra("id", category.id).putExtra("title", category.name).putExtra("type", "details")
                val activity = navigator.host as LiveTvActivity
                val intent = Intent(activity, AllLiveTvActivity::class.java)
                intent.putExtras(payload)
                activity.startActivity(intent)
            }

            3 -> { // playlist picked for multi-screen, returned as the result
                val adapter = target as PosterGridAdapter
                val listener = adapter.listener
                val holder = arg as PosterViewHolder
                // A holder that is already detached from the adapter returns here, before any list
                // is read.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                // item is only cast. The id that is returned is read from the host activity's
                // filteredPlaylists at the same position, not from item.
                val item = adapter.items[holder.absoluteAdapterPosition] as StreamItem
                val position = holder.absoluteAdapterPosition
                val data = Intent()
                val hostActivity = listener.activity
                val selectedId = (hostActivity.filteredPlaylists[position] as StreamItem).streamId
                val streamId = selectedId.toString()
                data.putExtra("stream_id", streamId)
                // setResult is called before finish so the calling screen receives RESULT_OK with
                // stream_id in its result.
                hostActivity.setResult(Activity.RESULT_OK, data)
                hostActivity.finish()
            }

            4 -> { // movie category "see all"
                val navigator = (target as MovieCategoryViewHolder).navigator
                val category = (arg as CategoryWithMovies).cat
                // The movie and series "see all" screens receive only title and id, with no type
                // extra.
                val payload = Intent().putExtra("title", category.name).putExtra("id", category.id)
                val activity = navigator.host as BraneTraActivity
                val intent = Intent(activity, AllTvMoviesActivity::class.java)
                intent.putExtras(payload)
                activity.startActivity(intent)
            }

            5 -> { // series category "see all"
                val navigator = (target as SeriesCategoryViewHolder).navigator
                val category = (arg as CategoryWithSeries).cat
                val payload = Intent().putExtra("title", category.name).putExtra("id", category.id)
                val activity = navigator.host as SeriesTvActivity
                val intent = Intent(activity, AllTvSeriesActivity::class.java)
                intent.putExtras(payload)
                activity.startActivity(intent)
            }

            6 -> { // splash dialog closed, continue start-up
                val dialog = target as AlertDialog
                val activity = arg as SplashActivity
                // The dialog is dismissed and the activity's reference to it cleared before
                // proceedAfterPermission runs, so start-up continues with no closed dialog still
                // held.
                dialog.dismiss()
                activity.dialog = null
                activity.proceedAfterPermission()
            }

            7 -> { // EPG entry clicked
                val dialog = target as EpgRecyclerDialog
                // The clicked entry goes straight to the dialog's callback. The dialog is not
                // dismissed here.
                dialog.callback.invoke(arg as EpgDataModel)
            }

            8 -> { // live control section selected
                val holder = target as CatchUpHolder
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // This uses the same flow as case 0, but the adapter's listener is cast to
                    // SectionSelectListener instead.
                    val adapter = arg as SectionAdapter
                    if (pos < (adapter.items as List<*>).size) {
                        adapter.selectedPosition = pos
                        adapter.notifyDataSetChanged()
                        val item = (adapter.items as List<*>)[pos]
                        (adapter.listener as SectionSelectListener).invoke(item)
                    }
                }
            }

            9 -> { // live channel selected
                val holder = target as LiveChannelHolder
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = arg as LiveChannelAdapter
                    // This has the same highlight swap as case 1, keyed by selectedIndex.
                    if (!adapter.selectionDisabled) {
                        if (!adapter.selectionDisabled && pos in adapter.items.indices) {
                            val prev = adapter.selectedIndex
                            if (prev != pos) {
                                if (prev in adapter.items.indices) {
                                    adapter.items[prev].selected = false
                                }
                                adapter.items[pos].selected = true
                                adapter.selectedIndex = pos
                                if (prev in adapter.items.indices) {
                                    adapter.notifyItemChanged(prev)
                                }
                                adapter.notifyItemChanged(pos)
                            }
                        }
                    }
                    val item = adapter.items[pos]
                    // onChannelSelected receives both the item and its position. It runs even when
                    // selectionDisabled skipped the highlight update.
                    adapter.listener.onChannelSelected(item, pos)
                }
            }

            10 -> { // cast member clicked
                val adapter = target as MetadataAdapter
                (adapter.listener as ValueCallback).invoke(arg as MetadataPerson)
            }

            11 -> { // episode clicked
                // target carries the episode URL rather than a holder, so a null URL makes the
                // click do nothing.
                val url = target as String?
                if (url != null) {
                    val adapter = arg as EpisodeListAdapter
                    // The URL itself is the selection key. notifyDataSetChanged redraws every row
                    // so the old highlight clears, and clickListener is optional and skipped when
                    // null.
                    adapter.selectedItem = url
                    adapter.notifyDataSetChanged()
                    adapter.clickListener?.invoke(url)
                }
            }

            12 -> { // catch-up player: toggle between resize mode 0 and 3
                val activity = target as TvCatchUpPlayerActivity
                // isZoomed is true for any resize mode other than 0. A player left in mode 4, for
                // example, goes back to 0 on the next click. The icon changes together with each
                // mode switch.
                val isZoomed = (activity.binding as PlayerBinding).playerView.resizeMode != 0
                val iv = arg as ImageView

                if (!isZoomed) {
                    iv.setImageResource(2131232261)
                    (activity.binding as PlayerBinding).playerView.resizeMode = 3
                } else {
                    iv.setImageResource(2131231112)
                    (activity.binding as PlayerBinding).playerView.resizeMode = 0
                }
            }

            13 -> { // live player: toggle between resize mode 0 and 3
                val activity = target as TvLivePlayerActivity
                // This is the same toggle as the catch-up player, applied to the live player's
                // binding.
                val isZoomed = (activity.binding as LivePlayerBinding).playerView.resizeMode != 0
                val iv = arg as ImageView

                if (!isZoomed) {
                    iv.setImageResource(2131232261)
                    (activity.binding as LivePlayerBinding).playerView.resizeMode = 3
                } else {
                    iv.setImageResource(2131231112)
                    (activity.binding as LivePlayerBinding).playerView.resizeMode = 0
                }
            }

            14 -> { // live VLC player: toggle fill screen
                // The listener keeps no state itself, so the shared BooleanRef carries the fill
                // flag between clicks, and every click must see the same ref. Starting from false,
                // the first click clears the aspect ratio, sets scale 1.5 and flips the ref to
                // true. The second click sets scale 0 and flips it back.
                val ref = target as Ref.BooleanRef
                val isFill = ref.element
                val iv = arg as TvLiveVlcPlayerActivity
                if (isFill) {
                    iv.mediaPlayer.setScale(0f)
                } else {
                    iv.mediaPlayer.setAspectRatio(null)
                    iv.mediaPlayer.setScale(1.5f)
                }
                // The flip happens after the player call, so the ref always matches the mode that
                // was just applied.
                ref.element = !ref.element
            }

            15 -> { // episode download action
                // The ketch instance belongs to the adapter's activity, and item.id names the
                // download inside it.
                val activity = (target as EpisodeDownloadAdapter).activity
                val item = arg as DownloadModel
                // The download resumes on Ketch's own scope, not on the click.
                activity.ketch.resume(item.id)
            }

            16 -> { // item selected by position
                val holder = target as ItemHolder
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = arg as ItemAdapter
                    (adapter.listener as PositionCallback).invoke(pos)
                }
            }

            17 -> { // track option selected
                val adapter = target as TrackAdapter
                (adapter.callback as ValueCallback).invoke(arg as TrackOption)
            }

            18 -> { // movie player: toggle between resize mode 0 and 3
                val activity = target as TvMoviePlayerActivity
                // This is the same 0/3 toggle, applied to the movie player's binding.
                val isZoomed = (activity.binding as PlayerBinding).playerView.resizeMode != 0
                val iv = arg as ImageView

                if (!isZoomed) {
                    iv.setImageResource(2131232261)
                    (activity.binding as PlayerBinding).playerView.resizeMode = 3
                } else {
                    iv.setImageResource(2131231112)
                    (activity.binding as PlayerBinding).playerView.resizeMode = 0
                }
            }

            19 -> { // movie VLC player: toggle fill screen
                // This is the same BooleanRef fill toggle as the live VLC player, applied to the
                // movie player.
                val ref = target as Ref.BooleanRef
                val isFill = ref.element
                val iv = arg as TvMovieVlcPlayerActivity
                if (isFill) {
                    iv.mediaPlayer.setScale(0f)
                } else {
                    iv.mediaPlayer.setAspectRatio(null)
                    iv.mediaPlayer.setScale(1.5f)
                }
                ref.element = !ref.element
            }

            20 -> { // playlist item selected
                val adapter = target as PlaylistAdapter
                (adapter.items as ValueCallback).invoke(arg as PlaylistItem)
            }

            21 -> { // series VLC player: toggle fill screen
                // This is the same BooleanRef fill toggle, applied to the series player.
                val ref = target as Ref.BooleanRef
                val isFill = ref.element
                val iv = arg as TvSeriesVlcPlayerActivity
                if (isFill) {
                    iv.mediaPlayer.setScale(0f)
                } else {
                    iv.mediaPlayer.setAspectRatio(null)
                    iv.mediaPlayer.setScale(1.5f)
                }
                ref.element = !ref.element
            }

            22 -> { // channel selected in the "see all" live list
                val holder = target as ChannelViewHolder
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = arg as ChannelAdapter
                    // There is no selectionDisabled flag here, so the highlight swap runs whenever
                    // pos is within channels.
                    if (pos in adapter.channels.indices) {
                        val prev = adapter.selectedIndex
                        if (prev != pos) {
                            if (prev in adapter.channels.indices) {
                                adapter.channels[prev].selected = false
                            }
                            adapter.channels[pos].selected = true
                            adapter.selectedIndex = pos
                            if (prev in adapter.channels.indices) {
                                adapter.notifyItemChanged(prev)
                            }
                            adapter.notifyItemChanged(pos)
                        }
                    }
                    val item = adapter.channels[pos]
                    val callback = adapter.adapterListener
                    val activity = callback.screen as AllLiveTvActivity
                    // Channels are matched by streamId, so clicking the channel already shown
                    // replays the click on cardSelectedLive instead of reloading. A channel with a
                    // null id also matches while no channel is selected yet, because both sides
                    // are null.
                    if (item.streamId == activity.selectedChannel?.streamId) {
                        // same channel again: act on the selected channel view
                        (activity.binding as AllLiveTvBinding).cardSelectedLive.performClick()
                    } else {
                        // EPG loading for the new id starts before the detail views are updated.
                        activity.viewModel.loadEpg(item.streamId, false)
                        val binding = activity.binding as AllLiveTvBinding
                        // The EPG views show when the channel has an epgChannelId or tvArchive
                        // equals 1, and the catch-up views show only for tvArchive 1. For example,
                        // a null epgChannelId with tvArchive 0 hides all four.
                        binding.imageEpg.visibility = if (item.epgChannelId != null || item.tvArchive == 1) View.VISIBLE else View.GONE
                        binding.viewEpg.visibility = if (item.epgChannelId != null || item.tvArchive == 1) View.VISIBLE else View.GONE
                        binding.imageCatchUp.visibility = if (item.tvArchive == 1) View.VISIBLE else View.GONE
                        binding.viewCatch.visibility = if (item.tvArchive == 1) View.VISIBLE else View.GONE
                        (activity.binding as AllLiveTvBinding).textChannelName.text = item.name
                        val selectedImage: TvDashImageView = (activity.binding as AllLiveTvBinding).imageSelectedLive
                        e_2.o(selectedImage, item.streamIcon)
                        // Storing the position and channel here makes the next click on this
                        // channel take the performClick branch above.
                        activity.selectedPosition = pos
                        activity.selectedChannel = item
                        val streamId = item.streamId
                        // Without a stream id no details are requested, and only a fixed image is
                        // set on imagePlaying.
                        if (streamId == null) {
                            (activity.binding as AllLiveTvBinding).imagePlaying.setImageResource(2131231758)
                        } else {
                            // Details for the id are requested with a ChannelResultCallback bound
                            // to this activity.
                            activity.viewModel.loadStreamDetails(streamId, ChannelResultCallback(activity, 1))
                        }
                        // isPrefFlagSet picks which of the activity's two play methods runs. Both
                        // receive m_2.u of userPrefs and the id text, and this step runs even when
                        // streamId is null.
                        if (activity.userPrefs.isPrefFlagSet()) {
                            val id = item.streamId.toString()
                            activity.playPrimary(m_2.u(activity.userPrefs, id))
                        } else {
                            val id = item.streamId.toString()
                            activity.playSecondary(m_2.u(activity.userPrefs, id))
                        }
                    }
                }
            }

            23 -> { // movie clicked
                // Movie and series clicks share MetadataAdapter, and only the kind number decides
                // which listener interface is used.
                val adapter = target as MetadataAdapter
                (adapter.listener as MovieClickListener).onMovieClick(arg as MovieItem)
            }

            24 -> { // series clicked
                val adapter = target as MetadataAdapter
                (adapter.listener as SeriesClickListener).onSeriesClick(arg as SeriesItem)
            }

            25 -> { // trending movie clicked
                val adapter = target as TrendingAdapter
                val callback = adapter.clickHandler as TrendingClickHandler
                // Only the inner movie is passed on, not the entry wrapper. Case 26 passes the
                // series through the same handler type.
                callback.invoke((arg as TrendingMovieEntry).movie)
            }

            26 -> { // trending series clicked
                val adapter = target as TrendingAdapter
                val callback = adapter.clickHandler as TrendingClickHandler
                callback.invoke((arg as TrendingSeriesEntry).series)
            }

            27 -> { // movie card clicked
                val holder = target as ItemClickHolder
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = arg as ItemAdapter
                    val callback = adapter.listener as ItemClickCallback
                    // The item is read from adapter.data when the click happens, cast to ArrayList
                    // and then to MovieItem. The final branch does the same with SeriesItem.
                    callback.onItemClick((adapter.data as ArrayList<*>)[pos] as MovieItem)
                }
            }

            28 -> { // live category opened from the mobile live screen
                val adapter = target as LiveCategoryAdapter
                val navigator = adapter.navigator
                val category = (arg as CategoryWithLive).cat
                val payload = Intent().putExtra("id", category.id).putExtra("title", category.name).putExtra("type", "details")
                val fragment = navigator.screen as LiveFragment
                // requireContext throws IllegalStateException if the fragment is detached, so the
                // fragment must be attached when the click arrives. The fragment also starts the
                // activity itself.
                val intent = Intent(fragment.requireContext(), DrareLiaActivity::class.java)
                intent.putExtras(payload)
                fragment.startActivity(intent)
            }

            else -> { // series card clicked
                val holder = target as SeriesClickHolder
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // This is the same lookup as the movie card, but the listener is cast to
                    // SeriesClickCallback.
                    val adapter = arg as ItemAdapter
                    val callback = adapter.listener as SeriesClickCallback
                    callback.onSeriesClick((adapter.data as ArrayList<*>)[pos] as SeriesItem)
                }
            }
        }
    }
}
