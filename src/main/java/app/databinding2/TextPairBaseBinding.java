/*
 * Holds two text views and two AppCompatImageView icons, assigned once in the constructor, with no
 * observable fields. Arguments alternate text and icon: title, left icon, subtitle, right icon.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public static final int NO_STATE = 0x0;

    // variables
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBaseBinding(DataBindingComponent c_2Var, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, AppCompatImageView appCompatImageView2) {
        // With 0 observable field slots, no field listener can be registered for this binding.
        super(c_2Var, view, 0);
        this.titleView = textView;
        this.leftIcon = appCompatImageView;
        this.subtitleView = textView2;
        this.rightIcon = appCompatImageView2;
    }
}
