/*
 * Runs one of many screen actions on a click, picked by the integer kind, with owner and payload
 * cast to whatever types that branch expects. The branches reset playback prefs, open show-all
 * category screens, save a setting and refresh checkmarks, switch language and restart, build a
 * confirm dialog, run dialog callbacks and then dismiss the dialog, toggle player aspect modes,
 * clear an episode's download state and forward download clicks. Several branches share a
 * Ref.ObjectRef whose AlertDialog is stored only after show(), so button listeners built before
 * that read the dialog when clicked. A mismatched owner or payload type for a kind throws
 * ClassCastException.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.U_2
import androidx.lifecycle.lifecycleScope
import app.auth.actions.CardFocusListener
import app.callbacks.CallbackDispatcher
import app.catalog.sync.LoadDataCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch2.DialogActionHandler
import app.download.DownloadEntity
import app.download.DownloadStatus
import app.download.list.DownloadClickCallback
import app.download.list.DownloadFunctionReference
import app.databinding2.AbstractGlassDialogBinding
import app.databinding2.LiveActivityBinding
import app.databinding2.MoviePlayerBinding
import app.databinding2.SeriesDetailsBinding
import app.model.CategoryWithMovies
import app.model.CategoryWithSeries
import app.notifications.NotificationViewHolder
import app.playback.DialogDismissListener
import app.playback.UserPrefs
import app.player.ui2.DialogStyler
import app.seriesdetails.SyncEpisodeStatus
import app.settings.ConfirmDialogAction
import app.settings.ui.ConfirmSettingFragment
import app.settings.ui.FrequencyFragment
import app.settings.ui.HostFragment
import app.settings.ui.LanguageFragment
import app.settings.ui.PlayerFragment
import app.settings.ui.PlayerTypeFragment
import app.ui.adapter.ContentAdapter
import ui.adapter.SeriesCategoryAdapter
import app.ui2.MovieFragmentState
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.application.Application
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.ServerNotificationItem
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.adapter.EpisodesAdapter
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies.AllMoviesActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.series.AllSeriesActivity
import com.jalmera.masteriptv.screens.tv.base.TvBaseActivity
import com.jalmera.masteriptv.screens.tv.ui.setting.TvSettingActivity
import com.google.android.gms.internal.cast.m_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref

/** Click listener that runs one of several screen actions, chosen by [kind]. */
class ActionClickListener(
    val owner: Any,
    val kind: Int,
    val payload: Any
) : View.OnClickListener {

    // The notification item is not used by the click handling.
    constructor(
        adapter: ContentAdapter,
        item: ServerNotificationItem,
        holder: NotificationViewHolder
    ) : this(adapter, 17, holder)

    /**
     * Owner and payload are copied to locals once; each branch casts them itself, so the callers
     * that build this listener are what tie each kind to its argument types.
     */
    override fun onClick(v: View) {
        val o = owner
        val p = payload
        when (kind) {
            0 -> {
                // Kind 0 clears stored playback state through the activity's prefs, then closes
                // the dialog passed as payload.
                UserPrefs.clearUserPlayback((o as TvSettingActivity).userPrefs())
                (p as AlertDialog).dismiss()
            }
            1 -> {
                val navigator = (o as MovieFragmentState).navigator
                val category = (p as CategoryWithMovies).cat
                // The category's title and id are carried as the "title" and "id" extras, then
                // copied into the launch intent with putExtras.
                val extras = Intent().putExtra("title", category.title).putExtra("id", category.id)
                // The navigator's fragment must be a MoviesFragment, and requireContext throws if
                // that fragment is not attached when the click arrives.
                val fragment: Fragment = navigator.fragment as MoviesFragment
                val intent = Intent(fragment.requireContext(), AllMoviesActivity::class.java)
                intent.putExtras(extras)
                fragment.startActivity(intent)
            }
            2 -> {
                (o as FrequencyFragment).let {
                    // The interval is stored before the checkmarks are redrawn, so the redraw can
                    // reflect the new choice.
                    it.userPrefs().setAutoRefreshInterval(p as String)
                    it.updateFrequencyCheckmarks()
                }
            }
            3 -> {
                val activity = (o as LanguageFragment).requireActivity()
                val baseActivity = activity as TvBaseActivity
                // The Application-wide language is set first and the same value is then written
                // under "lang", so the in-memory and saved values agree.
                Application.language = p as String
                baseActivity.sharedPrefs.value.edit().putString(
                    "lang",
                    Application.language
                ).apply()
                // The locale is applied, the splash screen is started and finishAffinity closes
                // this activity and those beneath it in the task that share its affinity, so
                // screens are rebuilt under the new language.
                baseActivity.applyLocale()
                val intent = Intent(baseActivity, SplashActivity::class.java)
                baseActivity.startActivity(intent)
                baseActivity.finishAffinity()
            }

            4 -> {
                // Unlike kinds 2 and 7, this kind has the chosen string as owner and the fragment
                // as payload.
                val value = o as String
                (p as PlayerTypeFragment).let {
                    // The flag is true only for the exact string "exo", and any other value stores
                    // false; the same string is also saved as the live player.
                    it.userPrefs().setPrefFlag(value == "exo")
                    it.userPrefs().setLivePlayer(value)
                    it.updatePlayerTypeCheckmarks()
                }
            }

            5 -> {
                val value = o as String
                (p as PlayerFragment).let {
                    it.userPrefs().setPrefFlag(value == "exo")
                    // This kind writes the raw "playerType" key straight to the fragment's prefs
                    // instead of going through a setter.
                    it.prefs().edit().putString("playerType", value).apply()
                    it.updateAdvancedPlayerCheckmarks()
                }
            }

            6 -> {
                // The dialog message is the notification string, read through the clicked card's
                // resources.
                val locateOption0 = (p as MaterialCardView).resources.getString(R.string.notification)

                val fragment = o as ConfirmSettingFragment
                val repository = fragment.userPrefs()
                // This dispatcher is handed to the confirm button's listener (kind 14), which
                // invokes it with the dialog when confirm is clicked.
                val action = CallbackDispatcher(13, fragment)
                // The ref stays empty until show() returns below; both button listeners read it
                // only at click time, after it has been filled.
                val dialog = Ref.ObjectRef<AlertDialog>()
                val glassDialogBinding = AbstractGlassDialogBinding.inflate(
                    LayoutInflater.from(
                        fragment.requireContext()
                    )
                )
                // The card's stroke color and the two buttons' stroke colors are all derived from
                // the user prefs repository.
                val cardStrokeColor = m_2.w(repository)
                glassDialogBinding.dialogCard.setStrokeColor(cardStrokeColor)
                val locateOption1 = fragment.resources.getString(R.string.confirm)
                glassDialogBinding.titleText.text = locateOption1
                val themeColor = m_2.r(
                    fragment.requireContext(),
                    repository
                )
                glassDialogBinding.confirmButton.setStrokeColor(themeColor)

                val themeColor1 = m_2.r(
                    fragment.requireContext(),
                    repository
                )

                glassDialogBinding.cancelButton.setStrokeColor(themeColor1)
                // Confirm and cancel get focus listeners of different kinds, so each button
                // handles its own focus change.
                glassDialogBinding.confirmButton.onFocusChangeListener = CardFocusListener(7)
                glassDialogBinding.cancelButton.onFocusChangeListener = CardFocusListener(8)
                glassDialogBinding.messageText.text = locateOption0
                // Confirm runs kind 14 with the dialog ref, and cancel only dismisses through the
                // same ref.
                glassDialogBinding.confirmButton.setOnClickListener(ActionClickListener(action, 14, dialog))
                glassDialogBinding.cancelButton.setOnClickListener(
                    DialogDismissListener(dialog, 0x9)
                )

                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it; only the two buttons end it.
                dialog.element = DialogStyler.createCompatDialogBuilder(fragment.requireContext())
                    .setView(glassDialogBinding.dialogCard)
                    .setCancelable(false)
                    .show()
                // Focus is requested after show(), so the dialog opens with confirm focused.
                glassDialogBinding.confirmButton.requestFocus()

                // The window may be null, so it is checked; the transparent background leaves only
                // the bound card visible.
                val dialogWindow = (dialog.element as AlertDialog).window
                dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
            }

            7 -> {
                (o as HostFragment).let {
                    // Kind 7 stores the chosen host before refreshing the host checkmarks.
                    it.userPrefs().setHost(p as String)
                    it.updateHostCheckmarks()
                }
            }

            8 -> {
                // This is the series counterpart of kind 1: the adapter's navigator must hold a
                // SeriesFragment, which starts the all-series screen with the same two extras.
                val navigator = (o as SeriesCategoryAdapter).navigator
                val category = (p as CategoryWithSeries).cat
                val extras = Intent().putExtra("title", category.title).putExtra("id", category.id)
                val fragment: Fragment = navigator.fragment as SeriesFragment
                val intent = Intent(fragment.requireContext(), AllSeriesActivity::class.java)
                intent.putExtras(extras)
                fragment.startActivity(intent)
            }

            9 -> {
                // Setting selectedItemId to the menu item's id selects that bottom-navigation
                // entry, as if it had been tapped.
                val itemId = (p as MenuItem).itemId
                (o as BottomNavigationView).selectedItemId = itemId
            }

            10 -> {
                // The element!! throws if the dialog has not been stored yet. After the callback
                // runs, the dialog is dismissed only if it is still showing, so one the callback
                // already closed is left alone.
                val dialog = p as Ref.ObjectRef<*>
                (o as LoadDataCallback).invoke(dialog.element!!)
                if (dialog.element != null && (dialog.element as AlertDialog?)!!.isShowing) {
                    (dialog.element as AlertDialog?)!!.dismiss()
                }
            }

            11 -> {
                val dialog = p as Ref.ObjectRef<*>
                (o as ConfirmDialogAction).invoke(dialog.element!!)
                if (dialog.element != null && (dialog.element as AlertDialog?)!!.isShowing) {
                    (dialog.element as AlertDialog?)!!.dismiss()
                }
            }

            12 -> {
                // Kind 12 does not check isShowing; it dismisses through a safe call whenever the
                // ref holds a dialog.
                val dialog = p as Ref.ObjectRef<*>
                (o as ConfirmDialogAction).invoke(dialog.element!!)
                (dialog.element as AlertDialog?)?.dismiss()
            }

            13 -> {
                // Kind 13 follows the same steps as kind 10: the callback first, then a dismiss
                // only if the dialog is still showing.
                val dialog = p as Ref.ObjectRef<*>
                (o as LoadDataCallback).invoke(dialog.element!!)
                if (dialog.element != null && (dialog.element as AlertDialog?)!!.isShowing) {
                    (dialog.element as AlertDialog?)!!.dismiss()
                }
            }
            14 -> {
                // Kind 14 is the confirm button of the dialog built in kind 6: the dispatcher gets
                // the dialog, then the dialog is dismissed if still showing.
                val dialog = p as Ref.ObjectRef<*>
                (o as CallbackDispatcher).invoke(dialog.element!!)
                if (dialog.element != null && (dialog.element as AlertDialog?)!!.isShowing) {
                    (dialog.element as AlertDialog?)!!.dismiss()
                }
            }
            15 -> {
                (o as DialogActionHandler).invoke("auto")
                ((p as Ref.ObjectRef<*>).element as AlertDialog?)?.dismiss()
            }
            16 -> {
                (o as DialogActionHandler).invoke("auto")
                ((p as Ref.ObjectRef<*>).element as AlertDialog?)?.dismiss()
            }

            // Instances built by the secondary constructor use this kind, with the adapter as
            // owner and the holder as payload.
            17 -> {
                // The position is read, but the adapter's listener is not called.
                (o as ContentAdapter).callback as U_2
                (p as NotificationViewHolder).absoluteAdapterPosition
            }

            18 -> {
                // Any mode other than 0 is switched to 0 and mode 0 is switched to 3; the default
                // icon goes with mode 3 and the stretch icon with mode 0.
                val act = o as CatchUpPlayerActivity
                val resizeMode = (act.binding() as MoviePlayerBinding).playerView.resizeMode
                val icon = p as ImageView
                // 0 is the "fit" resize mode, 3 is "fill"
                if (resizeMode == 0) {
                    icon.setImageResource(R.drawable.ic_aspect_default)
                    (act.binding() as MoviePlayerBinding).playerView.resizeMode = 3
                } else {
                    icon.setImageResource(R.drawable.ic_aspect_stretch)
                    (act.binding() as MoviePlayerBinding).playerView.resizeMode = 0
                }
            }

            19 -> {
                // Kind 19 is the same toggle as kind 18, reading and writing the player view
                // through the live activity's binding.
                val act = o as LivePlayerActivity
                val resizeMode = (act.binding() as LiveActivityBinding).playerView.resizeMode
                val icon = p as ImageView
                // 0 is the "fit" resize mode, 3 is "fill"
                if (resizeMode == 0) {
                    icon.setImageResource(R.drawable.ic_aspect_default)
                    (act.binding() as LiveActivityBinding).playerView.resizeMode = 3
                } else {
                    icon.setImageResource(R.drawable.ic_aspect_stretch)
                    (act.binding() as LiveActivityBinding).playerView.resizeMode = 0
                }
            }

            20 -> {
                // The flag is read before it is flipped. When it is false, the aspect ratio is
                // cleared and the scale is set to 1.5; when it is true, the scale is set to 0.
                // After the flip, the flag records whether 1.5 is active.
                val ref = o as Ref.BooleanRef
                val activity = p as LiveVlcPlayerActivity
                if (ref.element) {
                    activity.mediaPlayer.setScale(0f)
                } else {
                    activity.mediaPlayer.setAspectRatio(null)
                    activity.mediaPlayer.setScale(1.5f)
                }
                ref.element = !ref.element
            }

            21 -> {
                val act = o as MoviePlayerActivity
                val resizeMode = (act.binding() as MoviePlayerBinding).playerView.resizeMode
                val icon = p as ImageView
                // 0 is the "fit" resize mode, 3 is "fill"
                if (resizeMode == 0) {
                    icon.setImageResource(R.drawable.ic_aspect_default)
                    (act.binding() as MoviePlayerBinding).playerView.resizeMode = 3
                } else {
                    icon.setImageResource(R.drawable.ic_aspect_stretch)
                    (act.binding() as MoviePlayerBinding).playerView.resizeMode = 0
                }
            }

            22 -> {
                // Unlike kind 20, the flag is flipped first and the new value is passed to the
                // activity.
                val ref = o as Ref.BooleanRef
                ref.element = !ref.element
                (p as MovieVlcPlayerActivity).toggleAspectRatio(ref.element)
            }

            23 -> {
                // Kind 23 is the series copy of kind 22: flip the flag, then apply it.
                val ref = o as Ref.BooleanRef
                ref.element = !ref.element
                (p as SeriesVlcPlayerActivity).applyAspectRatio(ref.element)
            }

            24 -> {
                // SyncEpisodeStatus runs on Dispatchers.IO in the activity's lifecycleScope, so it
                // is cancelled when the activity is destroyed. The list below is updated right
                // away, without waiting for that job.
                val items = o as EpisodesAdapter
                val activity = items.activity
                val item = p as EpisodesDataModel

                activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = SyncEpisodeStatus(activity, item, null)
                )

                // The adapter currently attached to castList is used, not the owner. Every episode
                // whose id matches has its progress and download flag cleared, is written back at
                // its index, and only that row is notified.
                val recyclerView =
                    (activity.binding() as SeriesDetailsBinding)
                        .castList
                (recyclerView.adapter as EpisodesAdapter)
                    .episodes.forEachIndexed { index, entry ->
                        val episode = entry as EpisodesDataModel
                        if (episode.id == item.id) {
                            episode.progress = null
                            episode.download = false
                            val adapter = (activity.binding() as SeriesDetailsBinding)
                                .castList.adapter as EpisodesAdapter
                            adapter.episodes[index] = episode
                            adapter.notifyItemChanged(index)
                        }
                    }
            }

            // Kinds 25, 26 and 27 each pass the entity's contentId to the click callback.
            25 -> {
                (o as DownloadClickCallback).invoke(
                    (p as DownloadEntity).contentId
                )
            }

            26 -> {
                (o as DownloadClickCallback).invoke(
                    (p as DownloadEntity).contentId
                )
            }

            27 -> {
                (o as DownloadClickCallback).invoke(
                    (p as DownloadEntity).contentId
                )
            }

            else -> {
                // For any other kind, the owner is the download entity and the payload the
                // function; the function runs only when the status is COMPLETED, so clicks on
                // other statuses do nothing.
                if ((o as DownloadEntity).status == DownloadStatus.COMPLETED) {
                    (p as DownloadFunctionReference).invoke(o)
                }
            }
        }
    }
}
