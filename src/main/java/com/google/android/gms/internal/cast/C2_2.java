package com.google.android.gms.internal.cast;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** App code under a library package name: the image helper the binding classes call. */
public final class C2_2 {

    private C2_2() {
    }

    /** Loads {@code url} with Glide into {@code target}, showing {@code placeholder} until it arrives. */
    public static void t(ImageView view, int placeholder, ImageView target, String url) {
        Glide.with(view).load(url).placeholder(placeholder).into(target);
    }

    /**
     * Fades {@code view} to {@code alpha} over {@code durationMs}. The animation starts on the next
     * frame; the caller may chain an end action on the returned animator.
     */
    public static ViewPropertyAnimator e(View view, float alpha, long durationMs) {
        return view.animate().alpha(alpha).setDuration(durationMs);
    }

    /** The number after the prefix (the trending rows' rank, "#1"). */
    public static String h(int value, String prefix) {
        return prefix + value;
    }
}
