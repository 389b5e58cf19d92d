/*
 * Turns a click into one of many screen actions chosen by clickType, casting the stored context to
 * whatever type that branch expects. The branches fall into a few kinds. Some run back navigation
 * on an activity, and some reveal a search field on a screen's binding. Others pass an activity
 * and callbacks to e_2 helpers, or open track selection on a player screen. One builds a yes/no
 * cancel dialog for the load screen. The extension properties at the end let the search branches
 * reach each screen's header under the same searchBar and btnSearch names.
 */
package app.ui.click

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding2.AbstractGlassDialogBinding
import app.databinding2.ActivitySeriesTvBinding
import app.databinding2.AllLiveTvBinding
import app.databinding2.GlassDialogBindingBase
import app.databinding2.LiveTvBinding
import app.databinding2.BraneTraBinding
import app.databinding2.PlayerControlsBaseBinding3
import app.databinding2.LiveTvToolbarBinding
import app.databinding2.TvCategoryHeaderBinding
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.OffersActivity
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.EpgListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.EpisodListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMoviePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.google.android.gms.internal.cast.m_2
import app.playback.DialogDismissListener
import app.playback.TrackSelectionFragment
import app.callbacks.CallbackDispatcher
import focus.FocusActionListener as FocusChangeHandler
import kotlin.jvm.internal.Ref
import listeners.CallbackClickListener
import live.LiveCallback as LiveTvCallback
import app.catalog.sync.LoadDataCallback
import app.tv.handlers.MovieListCallback
import branetra.MoviesResultCallback
import app.storage.PagedList
import F4.SeriesCallback
import app.player.ui2.DialogStyler
import app.tracks.MobileTracksDialog

/**
 * Shared click handler; [clickType] selects the action performed on [context].
 */
class ActionClickListener(
    @JvmField val clickType: Int,
    @JvmField val context: Any?
) : View.OnClickListener {

    /**
     * The context is cast inside each branch, so a context of the wrong type for clickType throws
     * ClassCastException on click, not at construction. clickType values without a branch, such as
     * 12 to 16, reach the else branch.
     */
    override fun onClick(view: View) {
        when (clickType) {
            // Dismisses the PagedList's dialog if one is set; when none is set, the click does
            // nothing.
            0 -> {
                (context as PagedList).dialog?.dismiss()
            }
            // Branches 1, 3, 7 and 24 share this shape. Each passes the activity, its all_channel
            // text, its app manager and a callback built for that activity to e_2.t. They differ
            // only in the activity type and the callback class.
            1 -> {
                val activity = context as LiveTvActivity
                e_2.t(
                    activity,
                    activity.getResources().getString(R.string.all_channel),
                    activity.getAppManager(),
                    LiveTvCallback(activity, 1)
                )
            }
            // Hides the search icon and shows the edit field in its place. performClick then runs
            // the field's click listener as if the user had tapped it. Branches 4, 8 and 25 repeat
            // this for other screens' headers.
            2 -> {
                val binding = context as LiveTvBinding
                binding.searchBar.btnSearch.visibility = View.GONE
                binding.searchBar.edSearch.visibility = View.VISIBLE
                binding.searchBar.edSearch.performClick()
            }
            3 -> {
                val activity = context as BraneTraActivity
                e_2.t(
                    activity,
                    activity.getResources().getString(R.string.all_channel),
                    activity.getAppManager(),
                    MoviesResultCallback(activity, 1)
                )
            }
            4 -> {
                val binding = context as BraneTraBinding
                binding.searchBar.btnSearch.visibility = View.GONE
                binding.searchBar.edSearch.visibility = View.VISIBLE
                binding.searchBar.edSearch.performClick()
            }
            // Branches 5, 6, 10, 11, 18, 19 and 22 only run the activity's back handling.
            5 -> {
                (context as OffersActivity).onBackPressed()
            }
            6 -> {
                (context as UserListActivity).onBackPressed()
            }
            7 -> {
                val activity = context as SeriesTvActivity
                e_2.t(
                    activity,
                    activity.getResources().getString(R.string.all_channel),
                    activity.getAppManager(),
                    SeriesCallback(activity, 1)
                )
            }
            8 -> {
                val binding = context as ActivitySeriesTvBinding
                binding.searchBar.btnSearch.visibility = View.GONE
                binding.searchBar.edSearch.visibility = View.VISIBLE
                binding.searchBar.edSearch.performClick()
            }
            // Two versions of the same yes/no cancel dialog, chosen by m_2.C(activity). The first
            // is built from a layout inflated by resource id, with stroke colours from m_2 and
            // focus handlers on its cards. The second uses GlassDialogBindingBase with text only.
            9 -> {
                val activity = context as LoadDataActivity
                if (m_2.C(activity)) {
                    val appManager = activity.getAppManager()
                    val loadCallback = LoadDataCallback(activity, 2)
                    // The holder is created before the dialog exists so that both click listeners
                    // can capture it. element is assigned right after show(), before any click on
                    // the dialog can be handled.
                    val alertDialog = Ref.ObjectRef<AlertDialog>()
                    val inflater = LayoutInflater.from(activity)
                    // Inflated with no parent and attachToParent set to false, because the view is
                    // handed to the dialog builder instead of being added to a layout here.
                    val binding = DataBindingUtil.inflate<AbstractGlassDialogBinding>(inflater, 2131624082, null, false)
                    val secondaryColor = m_2.w(appManager)
                    binding.thirdCardView.setStrokeColor(secondaryColor)
                    val msg = activity.getResources().getString(R.string.msg_yes_no)
                    binding.subtitleText.setText(msg)
                    binding.footerText.setText("Yes")
                    binding.valueText.setText("no")
                    val primaryTextColor = m_2.r(activity, appManager)
                    binding.secondCardView.setStrokeColor(primaryTextColor)
                    val secondaryTextColor = m_2.r(activity, appManager)
                    binding.firstCardView.setStrokeColor(secondaryTextColor)
                    binding.secondCardView.setOnFocusChangeListener(FocusChangeHandler(5))
                    binding.firstCardView.setOnFocusChangeListener(FocusChangeHandler(6))
                    binding.titleText.setText("Are you sure want to cancel ?")
                    // secondCardView passes the load callback and the dialog holder to
                    // CallbackClickListener, while firstCardView only dismisses the dialog through
                    // DialogDismissListener.
                    binding.secondCardView.setOnClickListener(CallbackClickListener(loadCallback, 13, alertDialog))
                    binding.firstCardView.setOnClickListener(DialogDismissListener(alertDialog, 6))
                    // thirdCardView becomes the dialog's content. This version is cancelable, so
                    // the back key also closes it; the other version sets setCancelable(false).
                    alertDialog.element = DialogStyler.createCompatDialogBuilder(activity).setView(binding.thirdCardView).setCancelable(true).show()
                    // Focus is moved to secondCardView after show() so that key navigation starts
                    // there. Its FocusChangeHandler runs on that focus change.
                    binding.secondCardView.requestFocus()
                    // The window may be null, in which case the default background stays.
                    // Otherwise the background is made transparent so only the inflated view's own
                    // drawing shows.
                    val dialogWindow: Window? = alertDialog.element.window
                    if (dialogWindow != null) {
                        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                } else {
                    val loadCallback = LoadDataCallback(activity, 3)
                    val alertDialog = Ref.ObjectRef<AlertDialog>()
                    val inflater = LayoutInflater.from(activity)
                    val binding = GlassDialogBindingBase.inflate(inflater)
                    binding.messageText.setText("Are you sure want to cancel ?")
                    binding.yesText.setText("Yes")
                    binding.noText.setText("no")
                    binding.yesText.setOnClickListener(CallbackClickListener(loadCallback, 10, alertDialog))
                    binding.noText.setOnClickListener(DialogDismissListener(alertDialog, 0))
                    // With setCancelable(false) the back key does not close this dialog; the no
                    // text dismisses it through DialogDismissListener.
                    val dialog = DialogStyler.createCompatDialogBuilder(activity).setView(binding.dialogRoot).setCancelable(false).show()
                    alertDialog.element = dialog
                    val dialogWindow: Window? = dialog.window
                    if (dialogWindow != null) {
                        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
            }
            10 -> {
                val activity = context as CatchUpDetailsActivity
                activity.onBackPressed()
            }
            11 -> {
                val activity = context as EpgListActivity
                activity.onBackPressed()
            }
            // Goes through the OnBackPressedDispatcher, so enabled back callbacks registered on it
            // get the event first. The activity's default back handling is the fallback.
            17 -> {
                (context as MetadataPersonActivity).onBackPressedDispatcher.onBackPressed()
            }
            18 -> {
                (context as DownloadListActivity).onBackPressed()
            }
            19 -> {
                (context as EpisodListActivity).onBackPressed()
            }
            20 -> {
                val activity = context as TvCatchUpPlayerActivity
                (activity.getBinding() as PlayerControlsBaseBinding3).playerView.hideControls()
                val info = activity.trackSelector.mappedTrackInfo
                if (info != null) {
                    val trackSelectionFragment = TrackSelectionFragment(
                        activity.getAppManager(),
                        info,
                        activity.trackSelector
                    )
                    // The tag lets the fragment manager find this dialog instance later.
                    trackSelectionFragment.show(activity.getSupportFragmentManager(), "TrackSelectionDialog")
                }
            }
            21 -> {
                val activity = context as TvMoviePlayerActivity
                (activity.getBinding() as PlayerControlsBaseBinding3).playerView.hideControls()
                val info = activity.trackSelector.mappedTrackInfo
                if (info != null) {
                    val trackSelectionFragment = TrackSelectionFragment(
                        activity.getAppManager(),
                        info,
                        activity.trackSelector
                    )
                    trackSelectionFragment.show(activity.getSupportFragmentManager(), "TrackSelectionDialog")
                }
            }
            22 -> {
                (context as HiddenActivity).onBackPressed()
            }
            23 -> {
                (context as MobileTracksDialog).dismissDialog(false, false)
            }
            24 -> {
                val activity = context as SearchTvActivity
                e_2.t(
                    activity,
                    activity.getResources().getString(R.string.all_channel),
                    activity.getAppManager(),
                    CallbackDispatcher(9, activity)
                )
            }
            25 -> {
                val binding = context as AllLiveTvBinding
                binding.searchBar.btnSearch.visibility = View.GONE
                binding.searchBar.edSearch.visibility = View.VISIBLE
                binding.searchBar.edSearch.performClick()
            }
            else -> {
                // Fallback for every other clickType, so the context must then be an
                // AllTvMoviesActivity. Four MovieListCallback instances, built with codes 2 to 5,
                // are passed to e_2.k.
                val activity = context as AllTvMoviesActivity
                e_2.k(
                    activity,
                    MovieListCallback(activity, 2),
                    MovieListCallback(activity, 3),
                    MovieListCallback(activity, 4),
                    MovieListCallback(activity, 5)
                )
            }
        }
    }
}

// Each screen's search header under the one name the search buttons' branches (2, 4, 8, 25) use.
private val LiveTvBinding.searchBar get() = toolbarBinding
private val BraneTraBinding.searchBar get() = layoutHeader
private val ActivitySeriesTvBinding.searchBar get() = layoutHeader
private val AllLiveTvBinding.searchBar get() = toolbar
/**
 * btnSearch is declared only for these two header binding types, so each screen's searchBar must
 * resolve to one of them for the search branches to compile. edSearch is read directly from the
 * header binding.
 */
private val LiveTvToolbarBinding.btnSearch get() = searchButton
private val TvCategoryHeaderBinding.btnSearch get() = ivSearch
