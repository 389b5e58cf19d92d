package com.jalmera.masteriptv.screens.mobile.userApp.hiddenCategory;

import app.dispatch3.ActionDispatcher;

import viewcompat.ViewCompatHelper2;
import viewcompat.ViewCompatCache;

import android.os.Bundle;

import androidx.activity.q_2;

import com.jalmera.masteriptv.R;

import compat.ContextHelper;

import java.util.WeakHashMap;

public final class HiddenCategoryActivity extends ContextHelper {
    public static final int initialFlag = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        q_2.a(this);
        // Must come before findViewById below, or R.id.main is not found.
        setContentView(R.layout.activity_hidden_category);
        // Ensures the view compat cache is initialised before the listener is installed
        WeakHashMap viewCache = ViewCompatCache.cache;
        // Window insets for the root view go to ActionDispatcher kind 17.
        ViewCompatHelper2.setWindowInsetsListener(findViewById(R.id.main), new ActionDispatcher(17));
    }
}
