package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Holds three dialog cards and four text views passed in by the concrete binding. All fields are
 * final, so this set of views is fixed once the binding is constructed.
 */
public abstract class AbstractGlassDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final GlassDialogCardView firstCardView;
    public final TextView footerText;
    public final GlassDialogCardView secondCardView;
    public final TextView subtitleText;
    public final GlassDialogCardView thirdCardView;
    public final TextView titleText;
    public final TextView valueText;

    public AbstractGlassDialogBinding(final DataBindingComponent bindingComponent, final View view, final GlassDialogCardView firstCardView, final GlassDialogCardView secondCardView, final GlassDialogCardView thirdCardView, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView footerText) {
        super(bindingComponent, view, 0);
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.thirdCardView = thirdCardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
