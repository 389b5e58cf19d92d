/*
 * Shows a server-details login form and wires each of its controls to a shared listener type. The
 * BaseActivity hooks overridden here attach click listeners with distinct integer codes, observe
 * the view model's isLoading value, and bind the view model into the layout. Every hook casts
 * getBinding() to ServerDetailsFormBinding, so the inflated layout must produce that binding type
 * or the cast throws ClassCastException.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import app.auth.actions.LoginCallback
import app.auth.actions.LoginClickListener
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.databinding2.ServerDetailsFormBinding
import app.dispatch2.EditorActionHandler
import dispatch.ObserverAdapter
import android.content.ClipboardManager
import android.content.Context
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel

/**
 * serverDetails is public and mutable, and nothing in this class reads or writes it.
 */
class LoginActivity : BaseActivity<ViewDataBinding>() {

        var serverDetails: ServerDetailsDataModel? = null

        override fun getLayoutId(): Int = R.layout.activity_login

        override fun loadData() {}
        /**
         * Each button gets its own LoginClickListener code, 0 to 5 in the order the buttons are
         * wired. The password field's editor action goes to EditorActionHandler with code 3.
         */
        override fun setListeners() {
            (getBinding() as ServerDetailsFormBinding).btnLogin.setOnClickListener(
                LoginClickListener(this, 0)
            )
            (getBinding() as ServerDetailsFormBinding).editPassword.setOnEditorActionListener(
                EditorActionHandler(3, this)
            )

            (getBinding() as ServerDetailsFormBinding).btnPaste.setOnClickListener(
                LoginClickListener(this, 1)
            )

            (getBinding() as ServerDetailsFormBinding).btnScanQr.setOnClickListener(
                LoginClickListener(this, 2)
            )
            (getBinding() as ServerDetailsFormBinding).btnUserList.setOnClickListener(
                LoginClickListener(this, 3)
            )
            (getBinding() as ServerDetailsFormBinding).btnOffers.setOnClickListener(
                LoginClickListener(this, 4)
            )
            (getBinding() as ServerDetailsFormBinding).btnContact.setOnClickListener(
                LoginClickListener(this, 5)
            )
        }

        override fun setObservers() {
            // The loading state goes through ObserverAdapter with code 2 to LoginCallback code 1,
            // which is a different callback code from the one used for the file load in initViews.
            getViewModel().isLoading.observe(this, ObserverAdapter(2, LoginCallback(this, 1)))
        }

        override fun initViews() {
            // A file is requested only when the launching intent carries a "name" extra. With no
            // extra, the let block is skipped and nothing is fetched.
            intent.getStringExtra("name")?.let { BaseActivity.getFile(this, it, LoginCallback(this, 0)) }
            // The view model's loading value is set to true before the binding receives the view
            // model.
            getViewModel().loading.value = true
            (getBinding() as ServerDetailsFormBinding).setViewModel(getViewModel())
        }

        /**
         * Returns the text of the first clip item only. It returns null when there is no primary
         * clip, when the clip has zero items, or when the first item has no text. For example, one
         * copied item "abc" gives "abc".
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

    }
