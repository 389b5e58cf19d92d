/*
 * Runs a second login screen with back, paste, login and offers buttons, a password editor action,
 * and a handler for fetched server details. showServerDetails keeps the details, writes the
 * download and player preferences from them, then branches. It either opens a host-picker dialog
 * or logs in directly through the view model. The dialog's list adapter and confirm button share
 * one HostSelectedCallback and one Ref holder. The holder receives the dialog only after show()
 * returns, so the listeners reach the dialog through it when they are clicked.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import app.auth.actions.LoginButtonListener
import app.auth.actions.NewLoginCallback
import app.ui.adapter.CategoryAdapter
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import databinding.HostListDialogBinding
import app.databinding2.NewLoginBinding
import dialogs.HostDialogClickListener
import app.dispatch2.EditorActionHandler
import dispatch.HostSelectedCallback
import app.storage.UserPickerDialog
import dispatch.ObserverAdapter
import app.player.ui2.DialogStyler
import app.player.ui2.TvViewStyler
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import kotlin.jvm.internal.Ref

class NewLoginActivity : BaseActivity<ViewDataBinding>() {

        var serverDetails: ServerDetailsDataModel? = null

        override fun getLayoutId(): Int = R.layout.activity_new_login

        override fun loadData() {}
        /**
         * LoginButtonListener codes are 0 for back, 2 for paste, 1 for login and 3 for offers. The
         * password editor action uses EditorActionHandler code 4.
         */
        override fun setListeners() {
            (getBinding() as NewLoginBinding).btnBack.setOnClickListener(
                LoginButtonListener(this, 0)
            )

            (getBinding() as NewLoginBinding).btnPaste.setOnClickListener(
                LoginButtonListener(this, 2)
            )


            (getBinding() as NewLoginBinding).editPassword.setOnEditorActionListener(
                EditorActionHandler(4, this)
            )

            (getBinding() as NewLoginBinding).btnLogin.setOnClickListener(
                LoginButtonListener(this, 1)
            )
            (getBinding() as NewLoginBinding).btnOffers.setOnClickListener(
                LoginButtonListener(this, 3)
            )


        }

        override fun setObservers() {
            // The isLoading value is forwarded through ObserverAdapter code 4 to NewLoginCallback
            // code 0.
            getViewModel().isLoading.observe(this, ObserverAdapter(4, NewLoginCallback(this, 0)))
        }

        override fun initViews() {
            // The TV window settings are applied to the binding root with the flag true, while
            // UserListActivity passes false.
            TvViewStyler.applyTvWindowSettings(this, (getBinding() as NewLoginBinding).root, true)

            (getBinding() as NewLoginBinding).setViewModel(getViewModel())
            // The back button is made INVISIBLE, keeping its space in the layout, only when
            // "show_playlist" is true and no user is saved. A missing preference counts as true,
            // so a fresh install with no user hides it.
            if (getPrefs().prefs.getBoolean("show_playlist", true)&&getPrefs().getUser()==null){
                (getBinding() as NewLoginBinding).btnBack.setVisibility(View.INVISIBLE)
            }else{
                (getBinding() as NewLoginBinding).btnBack.setVisibility(View.VISIBLE)

            }

        }



        /**
         * Returns the first clip item's text. It returns null when the clipboard has no primary
         * clip, the clip has no items, or the item has no text.
         */
        fun getClipboardText(context: Context): String? {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = if (clipboardManager.hasPrimaryClip()) clipboardManager.primaryClip else null
            return if (primaryClip != null && primaryClip.itemCount > 0) {
                primaryClip.getItemAt(0).text?.toString()
            } else {
                null
            }
        }
        /**
         * Stores the details first, so serverDetails holds them whichever branch runs below.
         */
        fun showServerDetails(serverDetails: ServerDetailsDataModel){
            this.serverDetails = serverDetails
            (getBinding() as NewLoginBinding).let {
                serverDetails.information?.let {
                    // Downloads are allowed unless the download field is exactly "no". A null
                    // field also counts as allowed, because null != "no". The preference is
                    // written only when information is present, so otherwise the earlier value
                    // stays.
                    getPrefs().setAllowDownload(it.download!="no")
                }
                serverDetails.defaultVideoPlayer?.let {
                    // The flag becomes true for any player value other than exactly "vlc". For
                    // example "exo" gives true, "vlc" gives false, and "VLC" gives true. A null
                    // player leaves the flag as it was.
                    getPrefs().setPrefFlag(it!="vlc")
                }
                // Only the exact string "yes" opens the picker. Null information or any other
                // value falls through to a direct login.
                if (serverDetails.information?.canSelectDns =="yes") {
                    // Let the user pick one of the server's hosts before logging in
                    val hosts = serverDetails.hosts!!
                    val onHostSelected = HostSelectedCallback(this, 3, serverDetails)
                    // The holder is created empty so the adapter and confirm listener can be built
                    // before the dialog exists.
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    val dialogBinding: HostListDialogBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(this), 2131624101, null, false)
                    dialogBinding.recyclerHosts.setAdapter(
                        CategoryAdapter(hosts, 0, UserPickerDialog(onHostSelected, dialogRef, 3, false))
                    )
                    dialogBinding.btnConfirm.setOnClickListener(
                        HostDialogClickListener(onHostSelected, 16, dialogRef)
                    )
                    val dialog = DialogStyler.createCompatDialogBuilder(this)
                        .setView(dialogBinding.root)
                        .setCancelable(true)
                        .show()
                    // The dialog is placed in the shared holder here, after it is already showing.
                    dialogRef.element = dialog
                    // The window's default background is replaced with transparent. If the dialog
                    // has no window, the call is skipped.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
                else {
                    // The host list is passed as received and may be null, together with the
                    // server name and the full details object.
                    getViewModel().loginWithHeaders(this,serverDetails.hosts,serverDetails.name,serverDetails)

                }

            }
        }
    }
