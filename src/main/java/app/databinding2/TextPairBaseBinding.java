package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class TextPairBaseBinding extends h_2 {

    public static final int NO_STATE = 0x0;

    // variables
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Arguments alternate text and icon: title, left icon, subtitle, right icon. Swapping two
     * arguments of the same type still compiles.
     */
    public TextPairBaseBinding(c_2 c_2Var, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, AppCompatImageView appCompatImageView2) {
        super(0, view, c_2Var);
        this.titleView = textView;
        this.leftIcon = appCompatImageView;
        this.subtitleView = textView2;
        this.rightIcon = appCompatImageView2;
    }
}
