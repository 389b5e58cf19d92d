/*
 * Handles a click on one row of a TV settings screen, with the row picked by the index fixed at
 * construction. Rows 0 and 1 open account screens. Rows 2 to 6 each build a list of SettingOption
 * choices, read the current choice from preferences or settings, and pass both to the activity's
 * showOptionsDialog with a lambda that forwards the picked option's value to a handler. Any other
 * index builds a two-button confirmation dialog from the activity's card and label helpers. Every
 * click builds fresh option lists, listeners and dialogs, so nothing carries over between clicks.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dialogs.DialogButtonListener
import app.dispatch2.DialogActionHandler
import app.text.StringUtils
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity
import com.jalmera.masteriptv.screens.tv.ui.setting.TvSettingActivity
import com.jalmera.masteriptv.screens.tv.ui.userInfo.UserInfoTvActivity
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView

/**
 * One instance is made per row; index never changes after construction and alone decides which
 * branch onClick runs.
 */
class TvSettingItemClickListener(
    val activity: TvSettingActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Serves as the fallback whenever a preference lookup returns null, and as the first
        // argument of every language option.
        val empty = ""
        val activity = this.activity
        
        // Any index outside 0..6, negatives included, falls through to the confirmation dialog in
        // the else branch.
        when (index) {
            0 -> {
                activity.startActivity(Intent(activity, UserInfoTvActivity::class.java))
            }
            1 -> {
                activity.startActivity(Intent(activity, UserListTvActivity::class.java))
            }
            2 -> {
                val languageOptions = arrayOf(
                        SettingOption(empty, "English"),
                        SettingOption(empty, ""),
                        SettingOption(empty, "Deutsch"),
                        SettingOption(empty, "Français"),
                        SettingOption(empty, "Nederlands"),
                        SettingOption(empty, ""),
                        SettingOption(empty, "Italiano"),
                        SettingOption(empty, "Español")
                    ).asList()
                // The `?: empty` makes currentLanguage non-null; the same value is both the
                // preselected choice and the first argument to DialogActionHandler.
                val currentLanguage = activity.preferences().getString("lang", empty) ?: empty
                val dialogTitle = activity.getString(2132083053)
                
                // The lambda runs once per pick: it builds a new DialogActionHandler with code 7
                // and the language read above, then invokes it with option.value.
                activity.showOptionsDialog(
                    dialogTitle,
                    languageOptions,
                    currentLanguage,
                    { option: SettingOption -> DialogActionHandler(currentLanguage, 7, activity)(option.value) }
                )
            }
            3 -> {
                val dialogTitle = activity.getString(2132082747)
                // Refresh choices carry the string codes "1", "3", "7" and "0"; the value, not the
                // label, is what reaches the selection listener.
                val refreshOptions = arrayOf(
                        SettingOption("1", activity.getString(2132082946)),
                        SettingOption("3", activity.getString(2132082945)),
                        SettingOption("7", activity.getString(2132082947)),
                        SettingOption("0", activity.getString(2132082886))
                    ).asList()
                // A null interval falls back to "0", the value of the last option, so a never-set
                // interval preselects that entry.
                val selection = activity.settings().refreshInterval() ?: "0"
                // Each row passes its own code to TvSettingSelectionListener: 2 here, 3 for the
                // player row, 0 for hosts and 1 for the live player row.
                activity.showOptionsDialog(
                    dialogTitle,
                    refreshOptions,
                    selection,
                    { option: SettingOption -> TvSettingSelectionListener(activity, 2)(option.value) }
                )
            }
            4 -> {
                val dialogTitle = activity.getString(2132082825)
                // Value and label are the same string for both player choices.
                val playerOptions = arrayOf(SettingOption("exo", "exo"), SettingOption("vlc", "vlc")).asList()
                // Reads "playerType" with an empty-string fallback for when it is unset.
                val selection = activity.preferences().getString("playerType", empty) ?: empty
                activity.showOptionsDialog(
                    dialogTitle,
                    playerOptions,
                    selection,
                    { option: SettingOption -> TvSettingSelectionListener(activity, 3)(option.value) }
                )
            }
            5 -> {
                val dialogTitle = activity.getString(2132083383)
                // Makes one option per hosts entry, passing the entry's value first and its key
                // second; a null server or null hosts map gives an empty list through orEmpty().
                val viewOptions = activity.settings().getServerDetails()?.hosts.orEmpty().map { SettingOption(it.value, it.key) }
                val selection = activity.settings().getHost()
                activity.showOptionsDialog(
                    dialogTitle,
                    viewOptions,
                    selection,
                    { option: SettingOption -> TvSettingSelectionListener(activity, 0)(option.value) }
                )
            }
            6 -> {
                var selection = activity.settings().getLivePlayer()
                if (StringUtils.isBlank(selection)) {
                    selection = if (activity.settings().isPrefFlagSet()) empty else empty
                }
                val dialogTitle = activity.getString(2132082822)
                // The live player row adds a third choice, "adv", that the player row at index 4
                // does not offer.
                val options = arrayOf(SettingOption("exo", "exo"), SettingOption("vlc", "vlc"), SettingOption("adv", "adv")).asList()
                activity.showOptionsDialog(
                    dialogTitle,
                    options,
                    selection,
                    { option: SettingOption -> TvSettingSelectionListener(activity, 1)(option.value) }
                )
            }
            else -> {
                val title = activity.getString(2132082880)
                val message = activity.getString(2132083422)
                
                // The pair's first element is cast to the card used as the dialog view and the
                // second to the LinearLayout that receives the buttons; either cast throws
                // ClassCastException if the helper returns other types.
                val pair = activity.createDialogCard(title, message)
                val card = pair.first as TvCategoryGlassCardView
                val container: ViewGroup = pair.second as LinearLayout
                
                // The dialog is created before the buttons so their click listeners can be handed
                // the dialog instance.
                val dialog = AlertDialog.Builder(activity)
                    .setView(card)
                    .setCancelable(true)
                    .create()

                // Row of two buttons added below the dialog content
                val buttonsContainer = LinearLayout(activity).apply {
                    orientation = LinearLayout.HORIZONTAL
                }

                val cancelButton = activity.createButtonCard()
                val cancelText = activity.createLabel(activity.getString(2132082768), 17f).apply {
                    gravity = Gravity.CENTER
                }
                cancelButton.addView(cancelText)
                // Cancel gets a DialogButtonListener with code 3 bound to this dialog.
                cancelButton.setOnClickListener(DialogButtonListener(dialog, 3))

                val confirmButton = activity.createButtonCard()
                val confirmText = activity.createLabel(activity.getString(2132082877), 17f).apply {
                    gravity = Gravity.CENTER
                }
                confirmButton.addView(confirmText)
                // Confirm gets an ActionClickListener with code 0 and the same dialog.
                confirmButton.setOnClickListener(ActionClickListener(activity, 0, dialog))

                // Both buttons have width 0 and weight 1 so they split the row equally; heights
                // are 48dp and the cancel button keeps a 12dp end margin as the gap.
                buttonsContainer.addView(cancelButton, LinearLayout.LayoutParams(0, activity.dpToPx(48), 1f).apply {
                    marginEnd = activity.dpToPx(12)
                })
                buttonsContainer.addView(confirmButton, LinearLayout.LayoutParams(0, activity.dpToPx(48), 1f))
                container.addView(buttonsContainer)
 
                // Shown only after the button row is attached to the container, so the buttons
                // exist when the dialog appears.
                activity.showDialog(dialog, cancelButton)
            }
        }
    }
}
