/*
 * Routes a click on one row of several different RecyclerView adapters to the screen logic that
 * owns that row, picking the branch by mode and the row by position. Each branch casts listener to
 * the adapter type it expects, then casts that adapter's fields (listener, items, host, data,
 * appManager) to the object that owns them. A mode must therefore be paired with the matching
 * adapter, or the cast throws ClassCastException. Modes 6, 8 and 9 keep a single selected row by
 * clearing the old one and redrawing both rows with notifyItemChanged before they hand the item
 * on. The private extensions at the end supply the player members that mode 6 reads.
 */
package app.ui.adapter

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.adapters.SectionAdapter
import app.auth.actions.OptionPickerSheet
import app.databinding2.GlassDialogBaseBinding3
import app.dispatch2.DialogActionHandler
import app.dispatch5.MultiTypeHandler
import app.episodes.ContinueWatchingAdapter
import app.favorites.FavoritesRepository
import app.language.model.LanguageDataModel
import app.live.TvLivePresenter
import app.model.StreamItem
import app.databinding2.LiveTvBinding2
import app.playback.UserPrefs
import app.player.ui2.ViewStyler
import app.series.SeasonSelector
import app.series.episodes.EpisodesAdapter
import app.storage.ServerPickerDialog
import app.storage.UserPickerDialog
import app.trending.ItemCallback
import app.userlist.UserItemActionListener
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerAdsDataModel
import com.jalmera.masteriptv.screens.mobile.auth.OffersActivity
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.google.android.gms.internal.cast.m_2
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * One listener per row and role. position is captured at construction and is never refreshed here,
 * so a click always acts on whatever entry sits at that index when it happens.
 */
class AdapterClickListener(
    val listener: RecyclerView.Adapter<*>,
    val position: Int,
    val mode: Int
) : View.OnClickListener {

    /**
     * Mode 4 has no branch of its own, so it and every mode above 11 fall through to the else
     * branch, which expects a MultiTypeAdapter hosted by UserListTvActivity.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val adapter = this.listener as ContentAdapter
                val dataMap = adapter.dataMap
                // The URL is taken by position from the map's values in iteration order, which for
                // a HashMap follows hashing, not insertion. A position past the value count throws
                // IndexOutOfBoundsException.
                val url = (
                        (dataMap as HashMap<Any?, *>).values.toList()[this.position] as String)
                var handlerSource = adapter.listener
                var multiTypeHandler = handlerSource as MultiTypeHandler
                var dialog = (((multiTypeHandler.adapter) as OptionPickerSheet))
                // The sheet's loading state is ended before the URL check, so it ends on both
                // outcomes.
                dialog.hideLoading(false, false)
                // An empty URL passes the string resource to e_2.q with the sheet; a non-empty one
                // goes to e_2.v with the sheet's activity.
                if (!(url.length != 0)) {
                    var string = dialog.resources.getString(2132083049)
                    e_2.q(dialog, string)
                } else {
                    e_2.v(url, dialog.activity)
                }
            }

            1 -> {
                val adapter = this.listener as CategoryAdapter
                var pickerSource = adapter.items
                var pickerDialog = pickerSource as ServerPickerDialog
                var dataMap = adapter.data
                // elementAt walks the values in map order up to position. The chosen string
                // reaches the picker's action handler before the dialog is dismissed.
                var element = (dataMap as HashMap<Any?, *>).values.elementAt(position) as String
                (pickerDialog.actionHandler as DialogActionHandler).invoke(element)
                // dialogRef is a Kotlin Ref.ObjectRef box, so its element is read at click time.
                // While it is still null, nothing is dismissed.
                var alertDialog =
                    ((((pickerDialog.dialogRef as Ref.ObjectRef<*>)).element)) as AlertDialog?
                if (alertDialog != null) {
                    alertDialog.dismiss()
                }
            }

            2 -> {
                val adapter = this.listener as MultiTypeAdapter
                var host = adapter.host
                var userListActivity = host as UserListActivity
                // The SaveUserItem at position goes straight to onUserSelected, with no check for
                // special rows, unlike the TV branch at the end.
                userListActivity.onUserSelected(
                    (
                            ((adapter.items) as List<SaveUserItem>)[this.position])
                )
            }

            3 -> {
                val adapter = this.listener as CategoryAdapter
                var dataMap = adapter.data
                // Ads are looked up by key, not by index: row 0 reads Ad1 and row 2 reads Ad3. A
                // missing key gives null, and the click then does nothing.
                var serverAdsDataModel = (
                        (dataMap as HashMap<Any?, *>))
                    .get("Ad" + (this.position + 1)) as ServerAdsDataModel?
                if (serverAdsDataModel != null) {
                    var offersActivity = adapter.items as OffersActivity
                    var link = serverAdsDataModel.link
                    // An empty link passes the string resource to e_2.p; otherwise the link goes
                    // to e_2.v with the activity.
                    if (!(link.length != 0)) {
                        var string = offersActivity.getString(2132083049)
                        e_2.p(offersActivity, string)
                    } else {
                        e_2.v(link, offersActivity)
                    }
                }
            }

            5 -> {
                val clickListener =
                    (this.listener as ContinueWatchingAdapter).clickListener
                // Only the row index is forwarded; a null clickListener makes the click a no-op.
                if (clickListener != null) {
                    clickListener.invoke(this.position)
                }
            }

            // Picking a live channel moves the single selection, then either nudges the player if
            // this channel is already loaded or starts a new stream. In both cases it records the
            // channel as played and refreshes the favorite icon.
            6 -> {
                val adapter = this.listener as SectionAdapter
                var previousIndex = adapter.selectedIndex
                var data = adapter.data
                var items = data as MutableList<StreamItem>
                // -1 means no row is selected yet, so only the new row is redrawn. Otherwise the
                // old row is cleared and redrawn before selectedIndex changes, because
                // notifyItemChanged(adapter.selectedIndex) must still see the old index. Clicking
                // the selected row clears it and sets it again, so it ends selected.
                if (previousIndex == -1) {
                    (items[this.position] as StreamItem).selected = true
                    adapter.selectedIndex = position
                    adapter.notifyItemChanged(position)
                } else {
                    (items[previousIndex] as StreamItem).selected = false
                    adapter.notifyItemChanged(adapter.selectedIndex)
                    (items[position] as StreamItem).selected = true
                    adapter.notifyItemChanged(position)
                    adapter.selectedIndex = position
                }
                var item = (items[position] as StreamItem)
                var tvLivePresenter = adapter.listener as TvLivePresenter
                var tvLivePlayerActivity = ((tvLivePresenter.activity as TvLivePlayerActivity))
                tvLivePlayerActivity.getBinding().loadingView.setVisibility(8)
                tvLivePlayerActivity.selectedPosition = position
                // sourceFactory holds the picked StreamItem. The played-channel store and the
                // favorite check below read it back from there.
                tvLivePlayerActivity.sourceFactory = item
                var playerBinding = tvLivePlayerActivity.playerBinding
                var badgeView = playerBinding.badgeView
                var name = item.name
                badgeView.setText(name)
                var streamId = item.streamId
                // A streamId that already starts with http (case-sensitive) is used as the URL.
                // Any other id is passed with the user prefs to m_2.u, and the result becomes the
                // URL.
                var streamUrl = if (streamId.startsWith("http", ignoreCase = false)) {
                    streamId
                } else {
                    var userPrefs = tvLivePlayerActivity.getAppManager()
                    m_2.u(userPrefs, streamId)
                }
                // Same channel and same URL means the stream is not rebuilt. The player is set to
                // play, and a reconnect with zero delay is scheduled only when the player has an
                // error or its playbackState is 1 or 4. If no channel is current, the safe call
                // gives null, so this takes the new-stream path.
                if ((streamId == tvLivePlayerActivity.currentChannel?.streamId) && ((tvLivePlayerActivity.streamUrl) == streamUrl)) {
                    var player = tvLivePlayerActivity.player
                    player.setPlayWhenReady( /* playWhenReady= */true)
                    var errorPlayer = tvLivePlayerActivity.player
                    if ((errorPlayer.playerError) == null) {
                        var statePlayer = tvLivePlayerActivity.player
                        if (!((statePlayer.playbackState) != 1)) {
                            tvLivePlayerActivity.scheduleReconnect("same channel reopened", 0L)
                        } else {
                            var endedPlayer = tvLivePlayerActivity.player
                            if ((endedPlayer.playbackState) == 4) {
                                tvLivePlayerActivity.scheduleReconnect("same channel reopened", 0L)
                            }
                        }
                    } else {
                        tvLivePlayerActivity.scheduleReconnect("same channel reopened", 0L)
                    }
                } else {
                    // For a new channel, pending callbacks, the reconnect count and the ready flag
                    // are reset before currentChannel and streamUrl are replaced and playStream()
                    // runs.
                    tvLivePlayerActivity.cancelPendingCallbacks()
                    tvLivePlayerActivity.reconnectAttempts = 0
                    tvLivePlayerActivity.isReady = false
                    tvLivePlayerActivity.currentChannel = item
                    tvLivePlayerActivity.streamUrl = streamUrl
                    // The user agent index defaults to 0 and is taken from requestCache when the
                    // URL's host has an entry there. For example, a host cached at 2 makes
                    // playStream start with index 2. A URL that fails to parse, or has no host,
                    // keeps 0.
                    var userAgentIndex = 0
                    var host = try {
                        Uri.parse(streamUrl).host
                    } catch (e: Exception) {
                        null as String?
                    }
                    if (host != null) {
                        var cachedIndex = tvLivePlayerActivity.requestCache.get(host) as Int?
                        if (cachedIndex != null) {
                            userAgentIndex = cachedIndex
                        }
                    }
                    tvLivePlayerActivity.userAgentIndex = userAgentIndex
                    tvLivePlayerActivity.playStream()
                }
                // Runs on both paths. markPlayed stores the channel only when sourceFactory holds
                // an item with this streamId, which was set above.
                tvLivePlayerActivity.cacheHandler().markPlayed(item.streamId, isLiveTv = true)
                var userPrefs = tvLivePlayerActivity.getAppManager()
                var streamItem = (tvLivePlayerActivity.sourceFactory as StreamItem?)
                // The check uses the streamId's text, so a null sourceFactory would test the
                // string null. The two drawable resources mark favorite and non-favorite.
                if (UserPrefs.isLiveFavorite(userPrefs, (((streamItem))?.streamId).toString())) {
                    var favoriteBinding =
                        tvLivePlayerActivity.playerBinding
                    var favoriteImage = (
                            (favoriteBinding.posterImage))
                    var resourceId = 2131231507.toInt()
                    favoriteImage.setImageResource( /* resId= */resourceId)
                } else {
                    var favoriteBinding =
                        tvLivePlayerActivity.playerBinding
                    var favoriteImage = (
                            (favoriteBinding.posterImage))
                    var resourceId = 2131231758.toInt()
                    favoriteImage.setImageResource( /* resId= */resourceId)
                }
            }

            7 -> {
                val adapter = this.listener as CategoryAdapter
                // The row's StreamItem goes to the ItemCallback kept in adapter.items; selection
                // state is not touched.
                var item =
                    (((adapter.data as List<StreamItem>)[position] as StreamItem))
                (adapter.items as ItemCallback).onItemClick(item)
            }

            8 -> {
                val adapter = this.listener as SectionAdapter
                var previousIndex = adapter.selectedIndex
                var data = adapter.data
                var items = data as MutableList<StreamItem>
                // Same single-selection update as mode 6; afterwards the item and its index go to
                // the SeasonSelector held as the adapter's listener.
                if (previousIndex == -1) {
                    (items[this.position] as StreamItem).selected = true
                    adapter.selectedIndex = position
                    adapter.notifyItemChanged(position)
                } else {
                    (items[previousIndex] as StreamItem).selected = false
                    adapter.notifyItemChanged(adapter.selectedIndex)
                    (items[position] as StreamItem).selected = true
                    adapter.notifyItemChanged(position)
                    adapter.selectedIndex = position
                }
                var item = (items[position] as StreamItem)
                var seasonSelector = ((adapter.listener) as SeasonSelector)
                seasonSelector.select(item, position)
            }

            9 -> {
                val adapter = this.listener as EpisodesAdapter
                var previousPosition = adapter.selectedPosition
                var episodeSource = adapter.episodes
                var episodes = episodeSource as MutableList<EpisodesDataModel>
                // Unlike modes 6 and 8, the old row is cleared only when one exists, and
                // selectedPosition is written before the new row is marked. Clicking the selected
                // episode clears it, then sets it again, so it stays selected.
                if (previousPosition != -1) {
                    (episodes[previousPosition] as EpisodesDataModel).selected = false
                    adapter.notifyItemChanged(previousPosition)
                }
                adapter.selectedPosition = position
                (episodes[position] as EpisodesDataModel).selected = true
                adapter.notifyItemChanged(position)
                var episodesDataModel = (episodes[position] as EpisodesDataModel)
                var episodeListener = adapter.listener
                var seriesId = adapter.seriesId
                // The listener receives the adapter's seriesId together with the episode and its
                // index.
                episodeListener.onEpisodeSelected(seriesId, episodesDataModel, position)
            }

            10 -> {
                val adapter = this.listener as MultiTypeAdapter
                var favoritesRepository = adapter.items as FavoritesRepository
                // The language list lives in the adapter's appManager field and the repository in
                // items; the chosen LanguageDataModel is saved with no selection change.
                var languageDataModel = (
                        (adapter.appManager as List<LanguageDataModel>)[this.position])
                favoritesRepository.save(languageDataModel)
            }

            11 -> {
                val adapter = this.listener as CategoryAdapter
                var pickerSource = adapter.items
                var pickerDialog = pickerSource as UserPickerDialog
                var dataMap = adapter.data
                // Same flow as mode 1, with UserPickerDialog owning the action handler and the
                // dialog reference.
                var element = (dataMap as HashMap<Any?, *>).values.elementAt(position) as String
                (pickerDialog.actionHandler as DialogActionHandler).invoke(element)
                var alertDialog =
                    ((((pickerDialog.dialogRef as Ref.ObjectRef<*>)).element)) as AlertDialog?
                if (alertDialog != null) {
                    alertDialog.dismiss()
                }
            }

            else -> {
                val adapter = this.listener as MultiTypeAdapter
                var host = adapter.host
                var userListTvActivity = host as UserListTvActivity
                var saveUserItem = (
                        (((adapter.items) as List<SaveUserItem>)[this.position]) as SaveUserItem)
                // A row whose userName is -1 opens the TV login screen instead of a saved account.
                if (saveUserItem.userName == "-1") {
                    var loginIntent = Intent(
                        userListTvActivity,
                        NewLoginTvActivity::class.java
                    )
                    userListTvActivity.startActivity(loginIntent)
                } else {
                    var locale = Locale.ROOT
                    var userName = saveUserItem.userName
                    // Name and server are compared in lower case with Locale.ROOT, so the result
                    // does not depend on the device language. A missing stored user or server
                    // compares against the text null.
                    var lowerUserName = ((userName).lowercase(locale))
                    var userPrefs = userListTvActivity.getAppManager()
                    if ((lowerUserName) == ((((userPrefs.getUser())))?.user_info?.username.toString().lowercase(
                            locale
                        ))
                    ) {
                        var serverName = saveUserItem.serverName
                        var lowerServerName = ((serverName).lowercase(locale))
                        var serverPrefs = userListTvActivity.getAppManager()
                        if ((lowerServerName) == (((((serverPrefs.getServer())))?.name).toString().lowercase(
                                locale
                            ))
                        ) {
                            // The chosen account is the active one, so home opens. finishAffinity
                            // closes this activity and those below it in the task, and return
                            // skips the dialog.
                            var homeIntent = Intent(
                                userListTvActivity,
                                TvHomeActivity::class.java
                            )
                            userListTvActivity.startActivity(homeIntent)
                            userListTvActivity.finishAffinity()
                            return
                        }
                    }
                    // Any other account opens a cancelable dialog from layout resource 2131624099
                    // with three cards. Each card gets a UserItemActionListener holding the
                    // dialog, the item and the activity: the first uses the constructor without a
                    // number, the third passes 1 and the second 2.
                    var inflater = LayoutInflater.from(
                        userListTvActivity
                    )
                    var binding =
                        DataBindingUtil.inflate<GlassDialogBaseBinding3>(
                            inflater,
                            2131624099,
                            null,
                            false
                        )
                    var dialog =
                        ViewStyler.createCompatDialogBuilder(
                            userListTvActivity
                        ).setView( /* view= */binding.root)
                            .setCancelable( /* cancelable= */true).show()
                    var firstListener =
                        UserItemActionListener(
                            dialog,
                            saveUserItem,
                            userListTvActivity
                        )
                    var firstCard = binding.firstCard
                    firstCard.setOnClickListener( /* l= */firstListener)
                    var thirdListener =
                        UserItemActionListener(
                            dialog,
                            userListTvActivity,
                            saveUserItem, 1
                        )
                    var thirdCard = binding.thirdCard
                    thirdCard.setOnClickListener( /* l= */thirdListener)
                    var secondListener =
                        UserItemActionListener(
                            dialog,
                            userListTvActivity,
                            saveUserItem, 2
                        )
                    var secondCard = binding.secondCard
                    secondCard.setOnClickListener( /* l= */secondListener)
                    var window = dialog.window
                    if (!(window == null)) {
                        // A transparent window background leaves only the inflated layout's own
                        // background visible.
                        window.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
            }
        }
    }
}

// The TV live player's members under the names mode 6 reads: the list panel it hides once a channel
// is picked, the per-host user agent cache and the store that keeps the played channel.
private val LiveTvBinding2.loadingView get() = listView
private val TvLivePlayerActivity.requestCache get() = cache
/**
 * A new PlayedChannels is built on each call; it keeps no state beyond the activity.
 */
private fun TvLivePlayerActivity.cacheHandler() = PlayedChannels(this)

private class PlayedChannels(val activity: TvLivePlayerActivity) {
    /** The picked channel ([TvLivePlayerActivity.sourceFactory]) joins the watched live channels. */
    fun markPlayed(streamId: String, isLiveTv: Boolean) {
        // Nothing is stored when no item is held, when isLiveTv is false, or when the held item's
        // streamId differs from the one passed.
        val item = activity.sourceFactory as StreamItem? ?: return
        if (isLiveTv && item.streamId == streamId) {
            activity.userPrefs().setLiveWatched(item)
        }
    }
}
