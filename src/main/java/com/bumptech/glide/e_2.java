package com.bumptech.glide;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import app.databinding2.DialogBinding;
import app.player.ui2.DialogStyler;
import com.jalmera.masteriptv.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** App code under a library package name: the image, dialog and toast helpers the screens share. */
public final class e_2 {

    private e_2() {
    }

    /** Loads the image at {@code url} into {@code view}. */
    public static void o(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Asks to confirm {@code message}; OK hands the dialog to {@code onConfirm}, Cancel closes it. */
    public static void r(Activity activity, String message, Function1<Object, ?> onConfirm) {
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = DialogStyler.INSTANCE.createCompatDialogBuilder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke(shown[0]))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Asks for a new PIN (at least 4 characters) in the PIN dialog and hands the dialog and the PIN to {@code onPin}. */
    public static void u(Activity activity, Function2<Object, Object, ?> onPin) {
        DialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_pin, null, false);
        AlertDialog dialog = DialogStyler.INSTANCE.createCompatDialogBuilder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.positiveButton.setOnClickListener(v -> {
            String pin = binding.keyboardInput.getText() == null ? "" : binding.keyboardInput.getText().toString();
            if (pin.length() < 4) {
                Toast.makeText(activity, "Make sure pin code is 4 numbers", Toast.LENGTH_SHORT).show();
            } else {
                onPin.invoke(dialog, pin);
            }
        });
        binding.negativeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
