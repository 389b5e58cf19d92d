package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.jalmera.masteriptv.ui.TvDashImageView;

public abstract class TvDashBaseBinding extends h_2 {

    public static final int NO_STATE = 0x0;

    // variables
    public final TvDashImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Argument order is icon, title, subtitle. Both text views share a type, so swapping them
     * still compiles.
     */
    public TvDashBaseBinding(c_2 c_2Var, View view, TvDashImageView tvDashImageView, TextView textView, TextView textView2) {
        super(0, view, c_2Var);
        this.iconView = tvDashImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
