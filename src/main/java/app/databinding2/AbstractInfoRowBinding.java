/*
 * Holds typed references for an info row of three text views and three icon images, each stored
 * once in the constructor. The subclass passes them in the parameter order this constructor
 * declares, taking them from its mapped view array. The base class is told zero observable fields,
 * so nothing in the row is tracked for change.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AbstractInfoRowBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView labelIcon;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView extraText;

    public final AppCompatImageView valueIcon;

    public final AppCompatImageView extraIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractInfoRowBinding(DataBindingComponent bindingComponent, View root, TextView valueText, AppCompatImageView labelIcon, TextView extraText, AppCompatImageView valueIcon, TextView labelText, AppCompatImageView extraIcon) {
        super(bindingComponent, root, 0);
        this.labelText = valueText;
        this.labelIcon = labelIcon;
        this.valueText = extraText;
        this.valueIcon = valueIcon;
        this.extraText = labelText;
        this.extraIcon = extraIcon;
    }
}
