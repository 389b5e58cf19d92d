/*
 * Handles long presses on rows of three adapters, with the type fixed at construction choosing the
 * adapter and the action. For saved-user rows it builds an options dialog around the pressed entry
 * and wires its buttons to SavedUserActionListener in different modes. For live channels it hands
 * the item to the presenter. Every path returns true.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.app.AlertDialog
import actions.DialogDismissListener
import kotlin.jvm.internal.Ref
import app.auth.actions.SavedUserActionListener
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import app.databinding2.GlassCardsBinding
import app.player.ui2.DialogStyler
import live.LiveChannelAdapter
import app.model.StreamItem
import java.util.ArrayList
import java.util.Locale

/**
 * position is captured when the listener is created and is used to index the adapter's list at
 * press time.
 */
class UserLongClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        when (type) {
            // Type 0 expects a ChannelListAdapter and touches only its source.
            0 -> {
                val channelAdapter = adapter as ChannelListAdapter
                val item = channelAdapter.items[position] as StreamItem
                // Only requires the source to be present; nothing else happens here.
                channelAdapter.source.javaClass
                return true
            }
            1 -> {
                val multiAdapter = adapter as MultiTypeAdapter
                // Type 1 expects a MultiTypeAdapter whose items is an ArrayList of SaveUserItem
                // and whose sourceList is the UserListActivity.
                val saveUserItem = (multiAdapter.items as ArrayList<*>)[position] as SaveUserItem
                val userName = saveUserItem.userName
                // "-1" marks an entry that offers no options.
                if (userName != "-1") {
                    val item = (multiAdapter.items as ArrayList<*>)[position] as SaveUserItem
                    val activity = multiAdapter.sourceList as UserListActivity
                    val inflater = LayoutInflater.from(activity)
                    // Inflated with no parent, because the binding's root becomes the dialog's
                    // content.
                    val binding = DataBindingUtil.inflate<GlassCardsBinding>(inflater, R.layout.dialog_playlist_options, null, false)
                    // show() returns the dialog already on screen, and the listeners below receive
                    // that instance.
                    val alertDialog = DialogStyler.createCompatDialogBuilder(activity)
                        .setView(binding.root)
                        .setCancelable(true)
                        .show()
                    // Names are compared in lowercase, so a saved "ABC" matches an active "abc". A
                    // missing user or server becomes the text "null" through toString.
                    val userNameOne = item.userName.lowercase(Locale.ROOT)
                    val userNameTwo = activity.getUserPrefs().getUser()?.user_info?.username
                    val userNameComparison = userNameTwo.toString().lowercase(Locale.ROOT)
                    // Logging in is hidden for the account that is already active.
                    if (userNameOne == userNameComparison) {
                        val serverNameOne = item.serverName.lowercase()
                        val serverNameTwo = activity.getUserPrefs().getServer()?.name
                        val serverNameComparison = serverNameTwo.toString().lowercase()
                        // The button is hidden (8 is View.GONE) only when both the user name and
                        // the server name match; otherwise it stays visible (0 is View.VISIBLE).
                        if (serverNameOne == serverNameComparison) {
                            binding.btnLogin.setVisibility(8)
                        } else {
                            binding.btnLogin.setVisibility(0)
                        }
                    } else {
                        binding.btnLogin.setVisibility(0)
                    }
                    val onClickListener = SavedUserActionListener(alertDialog, item, activity)
                    binding.cardOne.setOnClickListener(onClickListener)
                    // DialogDismissListener receives the dialog through a Ref.ObjectRef holder and
                    // is tied to the outer layout.
                    val onClickListener2 = DialogDismissListener(Ref.ObjectRef<AlertDialog>().apply { element = alertDialog }, 0)
                    binding.rootLayout.setOnClickListener(onClickListener2)
                    val onClickListener3 = SavedUserActionListener(alertDialog, activity, item, 1)
                    binding.btnLogin.setOnClickListener(onClickListener3)
                    val onClickListener4 = SavedUserActionListener(alertDialog, activity, item, 2)
                    binding.cardTwo.setOnClickListener(onClickListener4)
                    val window = alertDialog.window
                    if (window != null) {
                        // A transparent window background lets the layout's own shape show instead
                        // of the default dialog frame.
                        window.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
                return true
            }
            else -> {
                // Any type other than 0 and 1 expects a LiveChannelAdapter.
                val liveChannelAdapter = adapter as LiveChannelAdapter
                val item = liveChannelAdapter.items[position] as StreamItem
                liveChannelAdapter.presenter.onLongPress(item)
                return true
            }
        }
    }
}
