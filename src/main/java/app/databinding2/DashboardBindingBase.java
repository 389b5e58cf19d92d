/*
 * Holds the live player's control views as final fields set once by the constructor. It adds
 * getters under the names the player callbacks use: three return stored fields, and one searches
 * the root on each call.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmera.masteriptv.R;

/**
 * The live player's custom controls (live_custom_controls): two buttons, the root layout, the
 * EPG panel and three texts. Nothing is observed.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {

    public final ImageView overlayButton;
    public final ImageView secondaryButton;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout epgView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView badgeView;

    /**
     * The two ImageViews, and likewise the three TextViews, share a type, so only the argument
     * order places each one in its field.
     */
    public DashboardBindingBase(DataBindingComponent bindingComponent, View root,
                                ImageView overlayButton,
                                ImageView secondaryButton,
                                ConstraintLayout rootLayout,
                                RelativeLayout epgView,
                                TextView titleView,
                                TextView subtitleView,
                                TextView badgeView) {
        super(bindingComponent, root, 0);
        this.overlayButton = overlayButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.epgView = epgView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }

    // The live player's callbacks name the programme panel so, and the favourite star playPauseButton.
    public TextView getProgramTitle() { return titleView; }
    public TextView getProgramTime() { return subtitleView; }
    public RelativeLayout getProgramInfo() { return epgView; }
    /**
     * Looks up live_favourite under the root on every call instead of storing it. The result is
     * null if no such view exists, and a ClassCastException follows if that view isn't an
     * ImageView.
     */
    public ImageView getPlayPauseButton() { return getRoot().findViewById(R.id.live_favourite); }
}
