package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

/** App code under a library package name: the image, dialog and toast helpers the screens share. */
public final class e_2 {

    private e_2() {
    }

    /** Loads the image at {@code url} into {@code view}. */
    public static void o(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Shows {@code message} as a short toast over {@code activity}. */
    public static void p(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows {@code message} as a short toast over {@code fragment}, while it is attached. */
    public static void q(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
