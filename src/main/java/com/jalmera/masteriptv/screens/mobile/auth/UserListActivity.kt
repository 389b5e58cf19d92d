/*
 * Lists saved accounts so the user can switch between them or add another. loadData removes
 * duplicates from the stored users, appends an "other accounts" sentinel, and feeds the result to
 * a MultiTypeAdapter. onUserSelected then opens the login screen for the sentinel, or goes
 * straight to the main screen when the chosen account matches the current user and server. Any
 * other choice is handed to the view model. initViews switches the list to a two-column grid on
 * large or car screens and hides logout when the activity was opened with the "back" extra. Every
 * lazy uses SYNCHRONIZED mode, so each value is created once, under a lock.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import actions.UserListInitializer
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.databinding2.AbstractChannelListBinding
import dispatch.ObserverAdapter
import app.ui.click.ActionClickListener
import app.auth.actions.ServiceResolver
import app.adapters.MultiTypeAdapter
import app.callbacks.CallbackDispatcher
import app.player.ui2.GridLayoutListener
import app.player.ui2.GridRefreshRunnable
import app.player.ui2.TvViewStyler
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import java.util.ArrayList

class UserListActivity:BaseActivity<ViewDataBinding>() {

    @JvmField
    val prefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserListInitializer(this, 0))

    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserListInitializer(this, 1))

    // The account's downloads and its metadata cache, cleaned when the account is deleted.
    val sessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 0))

    val metadataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 1))

    override fun getLayoutId(): Int =R.layout.activity_user_list

    /** Rebuilds the list after an account was removed. */
    fun refreshList() = loadData()

    override fun loadData() {
        // With no saved users, the list is only hidden. It stays hidden until a later call to
        // loadData finds users.
        if (getPrefs().getUsers().isEmpty()){
            (getBinding() as AbstractChannelListBinding).recyclerUser.visibility = View.GONE
        }else {
            // Trailing entry that opens the login screen for another account
            val _user = SaveUserItem(this.resources.getString(R.string.other_accounts),"-1","-1","",null,"")
            val _data= ArrayList<SaveUserItem>()
            // Two users are duplicates when their user name, password, server name and DNS URL all
            // match, and distinctBy keeps the first one. A null DNS URL counts as empty, so
            // entries with null and "" for the URL collapse into one.
            _data.addAll(getPrefs().getUsers()
                .distinctBy { "${it.userName}_${it.password}_${it.serverName}_${it.dnsUrl ?: ""}" }
            );
            // The sentinel always goes last, and its user name "-1" is what onUserSelected checks
            // for.
            _data.add(_user)
            (getBinding() as AbstractChannelListBinding).recyclerUser.visibility = View.VISIBLE
            (getBinding() as AbstractChannelListBinding).recyclerUser.adapter = (
                    MultiTypeAdapter
                        (
                        _data,
                        getPrefs(),
                        this
                    )
                    )
        }
    }

    override fun setListeners() {
        (getBinding() as AbstractChannelListBinding).btnLogout.setOnClickListener(ActionClickListener(6,this))
    }

    override fun setObservers() {
        // isLoading is forwarded through ObserverAdapter code 5 to CallbackDispatcher code 1.
        getViewModel().isLoading.observe(this, ObserverAdapter(5, CallbackDispatcher(1,this)))

    }

    override fun initViews() {
        TvViewStyler.applyTvWindowSettings(this, (getBinding() as AbstractChannelListBinding).root, false)


        (getBinding() as AbstractChannelListBinding).recyclerUser.let { v ->
            val ctx = v.context
            val cfg = ctx.resources.configuration


            // The mask keeps only the device-type bits of uiMode, so the night-mode bits cannot
            // affect the television and car checks below.
            val uiModeType = cfg.uiMode and Configuration.UI_MODE_TYPE_MASK


            // Two columns on large screens and car displays, but never on a TV
            val isTabletLike =
                uiModeType != Configuration.UI_MODE_TYPE_TELEVISION &&
                        (cfg.smallestScreenWidthDp >= 600 ||
                                uiModeType == Configuration.UI_MODE_TYPE_CAR)

            // A 600dp smallest width or a car display gets two columns, and a television never
            // does. Other devices keep whatever layout manager the layout provides.
            if (isTabletLike) {

                val spanCount = 2
                val lm = GridLayoutManager(v.context, spanCount)
                v.layoutManager = lm
                // The layout-change listener and the posted runnable both get the same view and
                // grid manager. post() queues the runnable to run after the current work on the
                // view's thread.
                v.addOnLayoutChangeListener(GridLayoutListener(v, lm))
                v.post(GridRefreshRunnable(v, lm, 0))
            }
        }

        // Launching with "back" set to true hides logout. A missing extra counts as false, which
        // shows logout.
        if (intent.getBooleanExtra("back", false))
            (getBinding() as AbstractChannelListBinding).btnLogout.visibility = View.GONE
        else
            (getBinding() as AbstractChannelListBinding).btnLogout.visibility = View.VISIBLE
        (getBinding() as AbstractChannelListBinding).textTitle.setText(resources.getString(R.string.umax))
    }

    fun onUserSelected(item: SaveUserItem) {
        if (item.userName == "-1") {
            startActivity(Intent(this, NewLoginActivity::class.java))
        } else {
            val currentUserInfo = getPrefs().getUser()?.user_info
            // If there is no current user or username, toString() gives "null", so the comparison
            // below works on that text.
            val currentUsername = currentUserInfo?.username.toString().lowercase()

            // Both the user name and the server name are compared ignoring case. For example, a
            // saved "Bob" on "SRV" matches a current "bob" on "srv" and opens the main screen.
            if (item.userName.lowercase() == currentUsername && item.serverName.lowercase() == getPrefs().getServer()?.name.toString().lowercase()) {
                startActivity(Intent(this, MainActivity::class.java))
                // finishAffinity closes this activity and the ones below it in the same affinity,
                // so Back does not return to the list.
                finishAffinity()
            } else {
                // Any account that does not match is passed with this activity to the view model's
                // saveAccount.
                getViewModel().saveAccount(this, item)
            }
        }
    }
}
