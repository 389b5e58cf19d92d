/*
 * Screen for hidden categories: it enables edge-to-edge drawing, inflates its layout, and attaches
 * a window-insets listener to the root view.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.hiddenCategory;

import app.dispatch3.ActionDispatcher;

import androidx.core.view.ViewCompat;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.jalmera.masteriptv.R;

import compat.ContextHelper;

import java.util.WeakHashMap;

public final class HiddenCategoryActivity extends ContextHelper {
    public static final int initialFlag = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge is turned on before the layout is set, so that the insets listener added
        // below receives the system bar insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_hidden_category);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ActionDispatcher(17));
    }
}
