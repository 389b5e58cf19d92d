/*
 * Turns taps on the settings screen into actions chosen by the code given at construction. Codes
 * 1, 3 and any unlisted code other than 0 build a message from the current setting and pass it,
 * with a matching ConfirmDialogAction, to e_2.r. Code 4 builds its own two-choice dialog. Codes 5,
 * 7, 8 and 9 open an OptionPickerSheet with a LanguageSelectHandler, and code 6 opens
 * LanguageFragment. Code 0 goes back and code 2 opens the store listing.
 */
package app.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.auth.actions.OptionPickerSheet
import app.databinding2.GlassDialogBinding3
import app.listeners.ActionClickListener
import app.player.ui2.DialogStyler
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.setting.SettingActivity
import kotlin.jvm.internal.Ref

const val SHOW_EPG_ACTION = 1
const val PLAY_STORE_ACTION = 2
const val CLEAR_HISTORY_ACTION = 3
const val HIDE_SHOW_PLAYLIST_ACTION = 4
const val SELECT_LANGUAGE = 5
const val OPEN_LANGUAGE_FRAGMENT = 6
const val PLAYLIST_MENU_ACTION = 7
const val THEME_MODE_ACTION = 8
const val THEME_CUSTOM_ACTION = 9

/**
 * These private codes are passed to ActionClickListener for the playlist dialog and are separate
 * from the public action codes above.
 */
private const val HIDE_PLAYLIST = 11
private const val SHOW_PLAYLIST = 12

class SettingClickListener(private val activity: SettingActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Code 0 has no named constant and acts as the back button.
            0 -> {
                activity.onBackPressed()
            }

            SHOW_EPG_ACTION -> {
                // The prompt offers the opposite of the current state. When "show_epg" is unset or
                // true, the user is asked to hide the EPG.
                val message = if (activity.userPrefs().prefs.getBoolean("show_epg", true))
                    activity.resources.getString(R.string.hide_epg)
                else
                    activity.resources.getString(R.string.show_epg)
                e_2.r(
                    activity, message, ConfirmDialogAction(
                        activity, CONFIRM_EPG_ACTION
                    )
                )
            }

            PLAY_STORE_ACTION -> {
                val appPackageName: String = activity.packageName
                // The market URI is tried first. If no app can handle it, startActivity throws
                // ActivityNotFoundException and the web URL below is opened instead.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }

            CLEAR_HISTORY_ACTION -> {
                val message = activity.resources.getString(R.string.clear_history)
                e_2.r(
                    activity, message, ConfirmDialogAction(
                        activity, CONFIRM_HISTORY_ACTION
                    )
                )
            }

            HIDE_SHOW_PLAYLIST_ACTION -> {
                // Filled in once the dialog is shown, so the click listeners can close it
                val dialogRef = Ref.ObjectRef<Dialog>()
                // The layout is inflated with no parent, and only its dialogCard view is put into
                // the dialog below.
                val iptvDialog = DataBindingUtil.inflate<GlassDialogBinding3>(LayoutInflater.from(activity), R.layout.dialog_launch, null, false)
                // Tapping the message view confirms hiding playlists and tapping the title view
                // confirms showing them. Both listeners share dialogRef.
                iptvDialog.messageView.setOnClickListener(
                    ActionClickListener(
                        ConfirmDialogAction(
                            activity, CONFIRM_HIDE_PLAYLIST
                        ), HIDE_PLAYLIST, dialogRef
                    )
                )
                iptvDialog.titleView.setOnClickListener(
                    ActionClickListener(
                        ConfirmDialogAction(
                            activity, CONFIRM_SHOW_PLAYLIST
                        ), SHOW_PLAYLIST, dialogRef
                    )
                )
                val dialog = DialogStyler.createCompatDialogBuilder(activity)
                    .setView(iptvDialog.dialogCard)
                    .setCancelable(true)
                    .show()
                // The ref is assigned only after show() returns, so the listeners above reach the
                // created dialog through it.
                dialogRef.element = dialog
                // A transparent window background lets the card's own layout supply the dialog's
                // look.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }

            SELECT_LANGUAGE -> {
                // The sheets opened here differ only by their first number (4, 2, 1, 3) and their
                // show() tag. All of them report picks to LanguageSelectHandler, which saves the
                // picked key as the auto-refresh interval.
                val languageSheet = OptionPickerSheet(
                    4,
                    LanguageSelectHandler(this.activity)
                )
                languageSheet.show(
                    activity.supportFragmentManager,
                    "ModelBottomSheet"
                )
            }

            OPEN_LANGUAGE_FRAGMENT ->{
                val languageFragment = LanguageFragment()
                // LanguageFragment is shown under the same tag as the option sheets.
                languageFragment.show(
                    activity.supportFragmentManager,
                    "ModelBottomSheet"
                )
            }

            PLAYLIST_MENU_ACTION -> {
                val playlistSheet = OptionPickerSheet(
                    2,
                    LanguageSelectHandler(this.activity)
                )
                playlistSheet.show(
                    activity.supportFragmentManager,
                    "ModelBottomSheet"
                )
            }

            THEME_MODE_ACTION -> {
                val languageSheet = OptionPickerSheet(
                    1,
                    LanguageSelectHandler(this.activity)
                )
                // Theme sheets use the "ModelBottomSheetTheme" tag instead of "ModelBottomSheet".
                languageSheet.show(
                    activity.supportFragmentManager,
                    "ModelBottomSheetTheme"
                )
            }

            THEME_CUSTOM_ACTION -> {
                val languageSheet = OptionPickerSheet(
                    3,
                    LanguageSelectHandler(this.activity)
                )
                languageSheet.show(
                    activity.supportFragmentManager,
                    "ModelBottomSheetTheme"
                )
            }

            else -> {
                // Unlisted codes land here. The prompt names the opposite of the current
                // auto-refresh state, and confirming it toggles that state.
                val message = if (activity.userPrefs().isAutoRefresh())
                    activity.resources.getString(R.string.auto_refresh_off)
                else
                    activity.resources.getString(R.string.auto_refresh_on)
                e_2.r(
                    activity, message, ConfirmDialogAction(
                        activity, CONFIRM_REFRESH_ACTION
                    )
                )
            }
        }
    }
}
