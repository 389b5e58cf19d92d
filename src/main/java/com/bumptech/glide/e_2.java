package com.bumptech.glide;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import app.player.ui2.DialogStyler;
import kotlin.jvm.functions.Function1;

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

    /**
     * Asks {@code message} with yes and no; yes hands the shown dialog to {@code onYes} (which
     * dismisses it), no only closes it. {@code source} is what the asking screen passes along.
     */
    public static AlertDialog t(Context context, String message, Object source, Function1<Object, ?> onYes) {
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = DialogStyler.INSTANCE.createCompatDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> onYes.invoke(shown[0]))
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .show();
        return shown[0];
    }

    /** {@link #t} asked over the screen that holds {@code fragment}. */
    public static AlertDialog s(Fragment fragment, String message, Function1<Object, ?> onYes) {
        return t(fragment.requireContext(), message, null, onYes);
    }
}
