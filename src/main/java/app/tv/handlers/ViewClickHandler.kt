/*
 * Turns a view click into one of seventeen actions chosen by kind, casting target to the type that
 * action needs, so a kind paired with the wrong target throws ClassCastException on click. Several
 * kinds swap a search button for its edit field. Others pass a filter or sort prompt to e_2 with
 * callbacks bound to the same screen, dismiss a dialog, go back or change player settings. Kinds
 * 12 and 13 read login fields from the activity's view model, check them in a fixed order and only
 * then start a request through LoadingUtils.runWithProgress.
 */
package app.tv.handlers

import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatDialog
import app.callbacks.CallbackDispatcher
import app.databinding2.SeriesActivityBinding
import app.databinding2.ToolbarRecyclerBinding3
import app.databinding2.TvToolbarBaseBinding
import app.dispatch2.DialogActionHandler
import app.live.LiveFragmentCallback
import app.loading.LoadingUtils
import app.movies.categories.MoviesFragmentCallback
import app.playback.TrackSelectionFragment
import app.series.SeriesSortCallback
import app.series.callbacks.SeriesFragmentCallback
import app.settings.ui.PlayerTypeFragment
import app.userlist.NewLoginResultHandler
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.notification.NotificationActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.live.NewAllLiveActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginWithCodeTvActivity
import com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpDetailsTvActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity

/**
 * Both properties are set once, so an instance performs the same action with the same target on
 * every click.
 */
class ViewClickHandler(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val binding = target as ToolbarRecyclerBinding3
                with(binding.includedBinding) {
                    // The button is hidden before the field is shown so only one of them is
                    // visible, and performClick then fires whatever click listener the field has.
                    btnSearch.visibility = View.GONE
                    edSearch.visibility = View.VISIBLE
                    edSearch.performClick()
                }
            }
            1 -> {
                val f = target as LiveFragment
                e_2.s(f, f.resources.getString(R.string.filter_by_name), LiveFragmentCallback(f, 1))
            }
            2 -> {
                val a = target as AllTvSeriesActivity
                // Four SeriesSortCallback instances with kinds 2 to 5 are passed in that order,
                // all bound to the same activity.
                e_2.k(
                    a,
                    SeriesSortCallback(a, 2),
                    SeriesSortCallback(a, 3),
                    SeriesSortCallback(a, 4),
                    SeriesSortCallback(a, 5)
                )
            }
            3 -> {
                val binding = target as SeriesActivityBinding
                with(binding.includedBinding) {
                    searchButton.visibility = View.GONE
                    edSearch.visibility = View.VISIBLE
                    edSearch.performClick()
                }
            }
            4 -> {
                val f = target as MoviesFragment
                e_2.s(f, f.resources.getString(R.string.filter_by_name), MoviesFragmentCallback(f, 1))
            }
            5 -> {
                val f = target as PlayerTypeFragment
                // Hardware decoding and the "exo" engine are stored first, so the checkmark
                // refresh reflects the new settings.
                f.settings.setUseHardwareDecoder(true)
                f.settings.setPlayerEngine("exo")
                f.updatePlayerTypeCheckmarks()
            }
            6 -> {
                val f = target as SeriesFragment
                e_2.s(f, f.resources.getString(R.string.filter_by_name), SeriesFragmentCallback(f, 1))
            }
            7 -> (target as AppCompatDialog).dismiss()
            8 -> (target as DialogFragment).dismiss()
            9 -> (target as TrackSelectionFragment).refreshTracks(false, false)
            10 -> (target as NotificationActivity).onBackPressed()
            11 -> (target as NewAllLiveActivity).onBackPressed()
            12 -> {
                val a = target as LoginWithCodeTvActivity
                // trimSearchFields runs before filterText is read, so every check below sees the
                // text it leaves behind.
                a.viewModel.trimSearchFields()
                val nameFilter = a.viewModel.filterText.value
                // A null or empty field ends the click silently, with no toast.
                if (nameFilter.isNullOrEmpty()) return
                when {
                    a.viewModel.filterText.value == "http://iptv.example:80/playlist/playlist.m3u" -> {
                        // Nothing happens if serverDetails or its hosts are null.
                        // The stored server details are asserted non-null and throws otherwise.
                        a.serverDetails?.hosts?.let { by ->
                            a.viewModel.loginWithHeaders(a, by, "", a.getPrefs().getServerDetails()!!)
                        }
                    }
                    // Codes longer than six characters are rejected
                    a.viewModel.filterText.value != null && a.viewModel.filterText.value!!.length > 6 -> {
                        // For example, a seven-character code such as "abcdefg" gets this toast,
                        // while the six-character "abc123" falls through to the last branch.
                        Toast.makeText(a, "Error Loading Url", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        // Only text without a colon is sent, so "ab:12" passes the length check
                        // but does nothing and shows no message.
                        if (a.viewModel.filterText.value != null &&
                            !a.viewModel.filterText.value!!.contains(":")
                        ) {
                            val url = a.viewModel.filterText.value.toString()
                            // The same url string goes both to runWithProgress and to a
                            // DialogActionHandler built with kind 14.
                            LoadingUtils.runWithProgress(a, url, DialogActionHandler(a, 14, url))
                        }
                    }
                }
            }
            13 -> {
                val a = target as NewLoginTvActivity
                a.viewModel.trimSearchFields()
                val nameFilter = a.viewModel.nameFilter.value
                val categoryFilter = a.viewModel.categoryFilter.value
                val urlFilter = a.viewModel.filterText.value
                // All three fields must be non-empty after trimSearchFields; otherwise the
                // please_fill_all_fields toast at the end is shown.
                if (!nameFilter.isNullOrEmpty() && !categoryFilter.isNullOrEmpty() && !urlFilter.isNullOrEmpty()) {
                    when {
                        // Test account shortcut
                        a.viewModel.nameFilter.value == "test" &&
                            a.viewModel.categoryFilter.value == "test" &&
                            a.viewModel.filterText.value != null &&
                            a.viewModel.filterText.value == "https://test.com" -> {
                            // The progress call is started before the name and category fields are
                            // overwritten. The return skips the Android check and the normal login
                            // path below.
                            LoadingUtils.runWithProgress(a, "Android", NewLoginResultHandler(a, 3))
                            a.viewModel.nameFilter.value = "demo123"
                            a.viewModel.categoryFilter.value = "PASSWORD_PLACEHOLDER"
                            return
                        }
                        // Trimmed text containing "://", '.', ':' or '/' takes kind 2 and returns.
                        // For example, "iptv.example" leaves here, while "abc123" continues to the
                        // checks below.
                        a.viewModel.nameFilter.value != null &&
                            a.viewModel.categoryFilter.value != null &&
                            a.viewModel.filterText.value != null &&
                            (a.viewModel.filterText.value!!.trim().contains("://") ||
                                    a.viewModel.filterText.value!!.trim().contains('.') ||
                                    a.viewModel.filterText.value!!.trim().contains(':') ||
                                    a.viewModel.filterText.value!!.trim().contains('/')) -> {
                            LoadingUtils.runWithProgress(a, "Android", NewLoginResultHandler(a, 2))
                            return
                        }
                    }
                    // A null serverDetails or a null isAndroid passes this check; only an explicit
                    // false stops the login.
                    if (a.serverDetails?.isAndroid == false) {
                        Toast.makeText(a, a.resources.getString(R.string.your_package_does_not_support_android), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Name and category are trimmed again in place, so a value made only of spaces
                    // becomes empty and triggers the toast below.
                    a.viewModel.nameFilter.value = a.viewModel.nameFilter.value?.trim()
                    a.viewModel.categoryFilter.value = a.viewModel.categoryFilter.value?.trim()
                    if (a.viewModel.nameFilter.value.isNullOrEmpty() ||
                        a.viewModel.categoryFilter.value.isNullOrEmpty() ||
                        a.viewModel.filterText.value.isNullOrEmpty()
                    ) {
                        Toast.makeText(a, a.resources.getString(R.string.please_fill_all_fields), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // This is reached only for text with none of the URL-like characters, which is
                    // sent as the progress argument with NewLoginResultHandler kind 1.
                    LoadingUtils.runWithProgress(a, a.viewModel.filterText.value.toString(), NewLoginResultHandler(a, 1))
                } else {
                    // This uses the resource-id overload of makeText rather than resolving the
                    // string first, but it shows the same message as the toast above.
                    Toast.makeText(a, R.string.please_fill_all_fields, Toast.LENGTH_SHORT).show()
                }
            }
            14 -> (target as CatchUpDetailsTvActivity).onBackPressed()
            15 -> {
                val a = target as CatchUpTvActivity
                // Along with the title, the activity's categories and a CallbackDispatcher built
                // with kind 24 and the activity are passed.
                e_2.t(a, a.resources.getString(R.string.filter_by_name), a.categories, CallbackDispatcher(24, a))
            }
            else -> {
                // Every kind not matched above, including negative values, lands here, so target
                // must then be a TvToolbarBaseBinding or the cast throws.
                val binding = target as TvToolbarBaseBinding
                with(binding.toolbarBinding) {
                    btnSearch.visibility = View.GONE
                    edSearch.visibility = View.VISIBLE
                    edSearch.performClick()
                }
            }
        }
    }
}
