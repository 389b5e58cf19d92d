/*
 * Runs the TV login form. setupViews focuses the username, calls connect when the intent carries a
 * "name" extra, sets loading to true and binds the viewModel. bindListeners gives the six buttons
 * LoginTvClickListener ids 0 to 5, chains the three fields to the login button and attaches focus
 * listeners. pasteFromClipboard fills a TvLoginEditText from the clipboard, and observeState sends
 * isLoading changes to LoginTvResultHandler id 1.
 */
package com.jalmera.masteriptv.screens.tv.auth

import app.adapters.FocusDispatcher
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.ui.TvLoginEditText
import databinding.LoginTvBinding
import focus.FocusActionListener
import observers.FunctionObserver
import app.player.ui2.TvViewStyler
import app.userlist.LoginTvClickListener
import app.userlist.LoginTvResultHandler

class LoginTvActivity : BaseActivity<LoginTvBinding>() {


    override val layoutRes get() = R.layout.activity_login_tv
    /**
     * Starts as null. This class declares the property but never assigns it.
     */
    var serverDetails: ServerDetailsDataModel? = null

    override fun setupViews() {
        val binding = binding as LoginTvBinding
        // Initial focus goes to username, which is the first field in the chain set up in
        // bindListeners.
        binding.username.requestFocus()
        // Without a "name" extra no connect call is made. When it is made, the result goes to
        // LoginTvResultHandler id 0.
        intent.getStringExtra("name")?.let {
            BaseActivity.connect(this, it, LoginTvResultHandler(this, 0))
        }
        // Loading is set to true before the viewModel is bound, so the layout's first binding pass
        // already sees the loading state.
        viewModel.loading.value = true
        binding.viewModel = viewModel
    }

    override fun bindListeners() {
        val binding = binding as LoginTvBinding
        binding.btnLogin.setOnClickListener(LoginTvClickListener(this, 0))
        TvViewStyler.linkLoginFields(
            nextView = binding.btnLogin,
            fields = listOf(binding.username, binding.password, binding.serverField)
        )
        binding.btnLogin.onFocusChangeListener = FocusDispatcher(8, this)

        binding.btnServer.onFocusChangeListener = FocusActionListener(12)
        binding.btnSettings.setOnClickListener(LoginTvClickListener(this, 1))
        binding.btnServer.setOnClickListener(LoginTvClickListener(this, 2))
        binding.btnExit.setOnClickListener(LoginTvClickListener(this, 3))
        binding.btnNext.setOnClickListener(LoginTvClickListener(this, 4))
        binding.btnPrev.setOnClickListener(LoginTvClickListener(this, 5))
    }

    /**
     * Pastes only when the primary clip is described as plain text, and then only its first item.
     * In every other case the field is overwritten with a fixed message rather than left as it
     * was.
     */
    fun pasteFromClipboard(editText: TvLoginEditText) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            val clipDescription = clipboardManager.primaryClipDescription
            if (clipDescription != null && clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                val clipData: ClipData? = clipboardManager.primaryClip
                val text = clipData?.getItemAt(0)?.text
                editText.setText(text.toString())
                return
            }
        }
        editText.setText("No text available in clipboard")
    }

    /**
     * Nothing is loaded here. The only connect call happens in setupViews.
     */
    override fun loadData() {}

    companion object {
        // The flag FocusDispatcher reads when the login button's focus changes.
        @JvmField
        val defaultFlag = 0
    }
    override fun observeState() {
        // FunctionObserver id 24 sends isLoading changes to LoginTvResultHandler id 1, a separate
        // instance from the one given to connect.
        viewModel.isLoading.observe(this, FunctionObserver(24, LoginTvResultHandler(this, 1)))

    }


}
