package com.bumptech.glide;

import android.widget.ImageView;

/** App code under a library package name: helpers the screens share (only the members in use). */
public final class e_2 {

    private e_2() {
    }

    /** Loads the image at url into view with Glide. */
    public static void o(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
