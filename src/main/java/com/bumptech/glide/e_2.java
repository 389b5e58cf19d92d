package com.bumptech.glide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding2.DialogBinding;
import app.playback.UserPrefs;
import app.player.ui2.DialogStyler;
import com.google.android.gms.internal.cast.m_2;
import com.jalmera.masteriptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
        // DialogBinding names the views by position: its titleText is the Cancel label
        binding.titleText.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Asks whether playback resumes at the saved position ({@code onResume}) or starts over
     * ({@code onStartOver}); the buttons take the theme colour of {@code prefs}.
     */
    public static void i(Activity activity, Function0<Unit> onResume, Function0<Unit> onStartOver, UserPrefs prefs) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.resume)
                .setPositiveButton(R.string.resume, (d, which) -> onResume.invoke())
                .setNegativeButton(R.string.start_over, (d, which) -> onStartOver.invoke())
                .create();
        dialog.show();
        int color = m_2.w(prefs);
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }

    /**
     * The resume question of the series screens: {@code onResume} or {@code onStartOver} gets the
     * dialog the user answered; the buttons take the theme colour of {@code prefs}.
     */
    public static void h(Activity activity, Function1<? super android.app.AlertDialog, Unit> onResume,
            Function1<? super android.app.AlertDialog, Unit> onStartOver, UserPrefs prefs) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setTitle(R.string.resume)
                .create();
        dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.resume),
                (d, which) -> onResume.invoke(dialog));
        dialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.start_over),
                (d, which) -> onStartOver.invoke(dialog));
        dialog.show();
        int color = m_2.w(prefs);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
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

    /**
     * The sort dialog: four cards, in reading order name A to Z, name Z to A, newest, oldest (the
     * TV layout on a TV, the phone one elsewhere); the chosen card's callback gets the dialog.
     */
    public static AlertDialog k(Activity activity, Function1<Object, ?> byNameAsc, Function1<Object, ?> byNameDesc,
            Function1<Object, ?> newest, Function1<Object, ?> oldest) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        android.view.View[] cards;
        android.view.View root;
        if (m_2.C(activity)) {
            app.databinding2.GlassDialogBaseBinding4 binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sort, null, false);
            cards = new android.view.View[]{binding.topLeftCard, binding.topRightCard, binding.bottomLeftCard, binding.bottomRightCard};
            root = binding.getRoot();
        } else {
            app.databinding2.GlassDialogLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sort_mobile, null, false);
            cards = new android.view.View[]{binding.cardOne, binding.cardTwo, binding.cardThree, binding.cardFour};
            root = binding.getRoot();
        }
        AlertDialog dialog = DialogStyler.INSTANCE.createCompatDialogBuilder(activity).setView(root).setCancelable(true).create();
        cards[0].setOnClickListener(v -> byNameAsc.invoke(dialog));
        cards[1].setOnClickListener(v -> byNameDesc.invoke(dialog));
        cards[2].setOnClickListener(v -> newest.invoke(dialog));
        cards[3].setOnClickListener(v -> oldest.invoke(dialog));
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
}
