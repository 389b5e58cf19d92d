/*
 * Abstract holder for a row's label, value, start icon and end icon views. It observes no fields
 * and only stores the views it is given.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconRowBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    public final TextView labelText;
    public final AppCompatImageView iconStart;
    public final TextView valueText;
    public final AppCompatImageView iconEnd;

    public IconRowBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull TextView labelText,
        @NonNull AppCompatImageView iconStart,
        @NonNull TextView valueText,

        @NonNull AppCompatImageView iconEnd
    ){
        // The parameter order differs from the field order. The assignments match by name, so
        // callers must pass label, start icon, value, end icon.
        super(bindingComponent, root, 0);

        this.labelText = labelText;
        this.iconStart = iconStart;
        this.valueText = valueText;

        this.iconEnd = iconEnd;
    }
}
