/*
 * Redirect-only screen: it opens one of two login screens and closes itself.
 */
package com.jalmera.masteriptv.screens.mobile.homeServers;

import android.content.Intent;
import android.os.Bundle;

import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity;
import com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity;
import com.google.android.gms.internal.cast.m_2;

import androidx.appcompat.app.AppCompatActivity;

public final class HomeServersActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Chooses NewLoginTvActivity when m_2.C(this) returns true, otherwise NewLoginActivity.
        startActivity(new Intent(this, m_2.C(this) ? NewLoginTvActivity.class : NewLoginActivity.class));
        // Finishing removes this screen, so pressing back from the login screen does not return
        // here.
        finish();
    }
}
