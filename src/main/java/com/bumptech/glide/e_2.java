package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

    /** Shows {@code message} as a short toast over {@code context}. */
    public static void p(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows {@code message} as a short toast over the screen that holds {@code fragment}. */
    public static void q(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Opens {@code url} in the app that views it (the browser for web links). */
    public static void v(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
