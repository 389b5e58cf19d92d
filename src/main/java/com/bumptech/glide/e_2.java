package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.playback.UserPrefs;
import com.google.android.gms.internal.cast.m_2;
import com.jalmera.masteriptv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** App code under a library package name: the image, dialog and toast helpers the screens share. */
public final class e_2 {

    private e_2() {
    }

    /** Loads the image at {@code url} into {@code view}. */
    public static void o(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * Asks whether playback resumes at the saved position ({@code onResume}) or starts over
     * ({@code onStartOver}); the buttons take the theme colour of {@code prefs}.
     */
    public static void i(Activity activity, Function0<Unit> onResume, Function0<Unit> onStartOver, UserPrefs prefs) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.resume)
                .setPositiveButton(R.string.resume, (d, which) -> onResume.invoke())
                .setNegativeButton(R.string.start_over, (d, which) -> onStartOver.invoke())
                .create();
        dialog.show();
        int color = m_2.w(prefs);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }
}
