package com.bumptech.glide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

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

    /**
     * Asks the user to confirm {@code message}; on OK, {@code onConfirm} gets the dialog (the
     * confirmations dismiss it themselves).
     */
    public static void r(Activity activity, String message, Function1<Object, ?> onConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok),
                (d, which) -> onConfirm.invoke(dialog));
        dialog.show();
    }

    /** Shows {@code message} as a short toast over {@code fragment}, while it is attached. */
    public static void q(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
