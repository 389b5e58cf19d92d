/*
 * Drives the TV login-by-code screen. setupViews binds the viewModel, focuses the single input and
 * sets its hint. bindListeners sends login clicks to ViewClickHandler id 12. loadData sets the
 * viewModel's name and category filters, then calls BaseActivity.connect with "Android". isLoading
 * changes go to LoginWithCodeResultHandler id 0, and connect results go to id 1.
 */
package com.jalmera.masteriptv.screens.tv.auth

import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.tv.handlers.ViewClickHandler
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import app.databinding2.LoginFieldBinding
import focus.FocusActionListener
import observers.FunctionObserver
import app.player.ui2.TvViewStyler
import app.userlist.LoginWithCodeResultHandler

class LoginWithCodeTvActivity : BaseActivity<ViewDataBinding>() {


    override val layoutRes get() = R.layout.activity_login_with_code_tv
    override fun setupViews() {
        // The class is typed on ViewDataBinding, so this cast is what exposes the
        // LoginFieldBinding fields.
        val binding = binding as LoginFieldBinding

        binding.viewModel = viewModel
        binding.input.requestFocus()
        binding.btnLoginCode.onFocusChangeListener = FocusActionListener(13)
        // The hint comes from the stored "hint" preference and falls back to "Link" when that key
        // is absent.
        binding.input.hint = userPrefs.preferences.getString("hint", "Link")

    }

    var serverDetails: ServerDetailsDataModel? = null
    override fun bindListeners() {
        val binding = binding as LoginFieldBinding

        binding.btnLoginCode.setOnClickListener(ViewClickHandler(12, this))
        TvViewStyler.linkLoginFields(
            nextView = binding.btnLoginCode,
            fields = listOf(binding.input)
        )
    }



    override fun loadData() {

        viewModel.nameFilter.value = "IBOPLAYER.COM"
        viewModel.categoryFilter.value = ""

        BaseActivity.connect(this, "Android", LoginWithCodeResultHandler(this, 1))

    }

    override fun observeState() {
        viewModel.isLoading.observe(this, FunctionObserver(25, LoginWithCodeResultHandler(this, 0)))

    }


}
