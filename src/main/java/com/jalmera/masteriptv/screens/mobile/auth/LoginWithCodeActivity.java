/*
 * Login screen driven by a code. It prefills the view model's filters, starts a platform request,
 * and watches the loading state. bindViewModel places the view model into the data binding and
 * forces a rebind. When m_2.C(this) returns true, it also moves focus to the search input and adds
 * focus listeners. The input hint is read from shared preferences.
 */
package com.jalmera.masteriptv.screens.mobile.auth;

import observers.ObserverWrapper;

import focus.FocusActionListener;
import app.auth.actions.LoginWithCodeCallback;
import app.auth.actions.LoginWithCodeClickListener;

import app.iptv.home.HomeViewModel;

import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel;
import com.google.android.gms.internal.cast.m_2;

import app.ui2.BaseActivity;

import app.databinding2.SearchBarBinding;
import app.databinding2.SearchDialogBinding;

public final class LoginWithCodeActivity extends BaseActivity {
    public static final int initialFlag = 0;
    public ServerDetailsDataModel serverDetails;

    @Override
    public final void setupDefaultValues() {
        getViewModel().getNameFilter().setValue("IBOPLAYER.COM");
        getViewModel().getCategoryFilter().setValue("YOUR_LOGIN_CODE");
        // Requests platform data for "Android" and passes a LoginWithCodeCallback with selector 1,
        // the same class used with selector 0 for the loading observer.
        BaseActivity.requestForPlatform(this, "Android", new LoginWithCodeCallback(this, 1));
    }

    /**
     * The placeholder and the clear button share one listener class and are told apart by selector
     * 0 and 1.
     */
    @Override
    public final void bindClickListeners() {
        ((SearchBarBinding) getBinding()).placeholderText.setOnClickListener(new LoginWithCodeClickListener(this, 0));
        ((SearchBarBinding) getBinding()).clearButton.setOnClickListener(new LoginWithCodeClickListener(this, 1));
    }

    @Override
    public final void observeViewModel() {
        getViewModel().isLoading().observe(this, new ObserverWrapper(3, new LoginWithCodeCallback(this, 0)));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_login_with_code;
    }

    @Override
    public final void bindViewModel() {
        SearchBarBinding searchBar = (SearchBarBinding) getBinding();
        HomeViewModel viewModel = getViewModel();
        // Attaches the view model to the binding and schedules a rebind
        SearchDialogBinding binding = (SearchDialogBinding) searchBar;
        binding.viewModel = viewModel;
        // The dirty bit is set under the binding's own lock before the change notification, so the
        // rebind that follows sees it.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(6);
        binding.invalidateAll();
        if (m_2.C(this)) {
            ((SearchBarBinding) getBinding()).searchInput.requestFocus();
            ((SearchBarBinding) getBinding()).placeholderText.setOnFocusChangeListener(new FocusActionListener(0));
            ((SearchBarBinding) getBinding()).searchInput.setOnFocusChangeListener(new FocusActionListener(1));
        }
        ((SearchBarBinding) getBinding()).searchInput.setHint(getAppPreferences().getPrefs().getString("hint", "Link"));
    }
}
