/*
 * Holds the views of a playback action row as final fields: a root layout, an info layout, a
 * controls layout, three icons and a label. It has no expressions of its own.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PlaybackActionBinding extends ViewDataBinding {

    public static final int sViewsWithIds;
    static {
        sViewsWithIds = 0;
    }
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout controlsLayout;
    public final ImageView iconSecond;
    public final ImageView iconFirst;
    public final ConstraintLayout infoLayout;
    public final TextView labelText;
    public final ImageView iconThird;

    /**
     * The icons arrive as second, left and third but are stored as iconSecond, iconFirst and
     * iconThird. infoLayoutL goes to infoLayout and layoutButtonsL to controlsLayout.
     */
    public PlaybackActionBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout ccLayout, ConstraintLayout infoLayoutL, ConstraintLayout layoutButtonsL, ImageView iconCcSecondL,
            ImageView iconCcLeftL, ImageView iconCcThirdL, TextView ccText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = ccLayout;
        this.infoLayout = infoLayoutL;
        this.controlsLayout = layoutButtonsL;
        this.iconFirst = iconCcLeftL;
        this.iconSecond = iconCcSecondL;
        this.iconThird = iconCcThirdL;
        this.labelText = ccText;
    }

}
