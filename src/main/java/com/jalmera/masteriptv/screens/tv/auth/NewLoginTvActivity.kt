/*
 * Runs the newer TV login form and then applies the chosen server's details. setupViews binds the
 * viewModel and chains the three fields to btnLogin, whose clicks go to ViewClickHandler id 13.
 * showServerDetails stores the details, updates the download and player flags in userPrefs, and
 * then either opens a DNS picker or logs in straight away with the server's hosts. isLoading
 * changes go to NewLoginResultHandler id 0.
 */
package com.jalmera.masteriptv.screens.tv.auth

import app.listeners.ActionClickListener
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.ui.adapter.CategoryAdapter
import app.tv.handlers.ViewClickHandler
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import databinding.CustomDialogMoreLists2Binding
import androidx.databinding.DataBindingUtil
import databinding.NewLoginTvBinding
import focus.FocusActionListener
import kotlin.jvm.internal.Ref
import app.dispatch2.DialogActionHandler
import observers.FunctionObserver
import app.storage.UserPickerDialog
import app.player.ui2.DialogStyler
import app.player.ui2.TvViewStyler
import app.userlist.NewLoginResultHandler

class NewLoginTvActivity : BaseActivity<ViewDataBinding>() {

    override val layoutRes get() = R.layout.activity_new_login_tv
    var serverDetails: ServerDetailsDataModel? = null

    override fun setupViews() {
        val binding = binding as NewLoginTvBinding

        binding.viewModel = viewModel

        TvViewStyler.linkLoginFields(
            nextView = binding.btnLogin,
            fields = listOf(binding.username, binding.password, binding.serverField)
        )

        binding.btnLogin.onFocusChangeListener = FocusActionListener(14)
    }

    override fun bindListeners() {
        (binding as NewLoginTvBinding).btnLogin.setOnClickListener(ViewClickHandler(13, this))
    }

    override fun loadData() {
    }

    fun showServerDetails(serverDetails: ServerDetailsDataModel) {
        this.serverDetails = serverDetails


        // Each flag is written only when its source is non-null; otherwise the earlier userPrefs
        // value stays. For example, download "no" stores false, and any other value, even "",
        // stores true.
        serverDetails.information?.let {
            userPrefs.setAllowDownload(it.download != "no")
        }

        serverDetails.defaultVideoPlayer?.let {
            userPrefs.setPrefFlag(it != "vlc")
        }

        // Only the exact string "yes" opens the picker. A null information object or any other
        // value goes straight to loginWithHeaders.
        val handleAttachDns = serverDetails.information?.canSelectDns == "yes"

        if (handleAttachDns) {

            val hostsAndIps = serverDetails.hosts

            val actionHandler = DialogActionHandler(this, 15, serverDetails)

            // The Ref is filled only after show(). The UserPickerDialog and ActionClickListener
            // are built earlier, so they reach the dialog through ref.element once it exists.
            val ref = Ref.ObjectRef<Dialog>()

            val binding = DataBindingUtil.inflate<CustomDialogMoreLists2Binding>(LayoutInflater.from(this), R.layout.dialog_select_dns_tv, null, false)

            val adapter = CategoryAdapter(hostsAndIps, 5, UserPickerDialog(actionHandler, ref, 15, false))
            binding.listView.adapter = adapter

            binding.moreListDialog.setOnClickListener(ActionClickListener(actionHandler, 15, ref))
            ref.element = DialogStyler.createCompatDialogBuilder(this)
                .setView(binding.root)
                .setCancelable(true)
                .show().apply {
                    // A transparent window background lets the inflated layout's own shape show
                    // without the default dialog frame.
                    window?.setBackgroundDrawableResource(android.R.color.transparent)

                }

            // Focus is moved into the dialog so that key navigation starts inside it rather than
            // on the login form behind it.
            binding.moreListDialog.requestFocus()


        } else viewModel.loginWithHeaders(this, serverDetails.hosts, serverDetails.name, serverDetails)

    }


    override fun observeState() {
        viewModel.isLoading.observe(this, FunctionObserver(26, NewLoginResultHandler(this, 0)))

    }



}
