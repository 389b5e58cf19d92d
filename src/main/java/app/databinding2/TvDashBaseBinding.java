/*
 * Holds a TvDashImageView and two text views, assigned once in the constructor, with no observable
 * fields. The first text argument becomes titleView and the second subtitleView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.TvDashImageView;

public abstract class TvDashBaseBinding extends ViewDataBinding {

    public static final int NO_STATE = 0x0;

    // variables
    public final TvDashImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public TvDashBaseBinding(DataBindingComponent c_2Var, View view, TvDashImageView tvDashImageView, TextView textView, TextView textView2) {
        super(c_2Var, view, 0);
        this.iconView = tvDashImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
