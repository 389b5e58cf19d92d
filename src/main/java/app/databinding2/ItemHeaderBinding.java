/*
 * Abstract holder that keeps a header row's label layout and title text view for subclasses; it
 * binds no data and observes no fields.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    public final LinearLayout labelLayout;
    public final TextView titleText;

    public ItemHeaderBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull LinearLayout labelLayout,
        @NonNull TextView titleText
    ){
        // Registers zero observed local fields with ViewDataBinding.
        super(bindingComponent, root, 0);

        this.labelLayout = labelLayout;
        this.titleText = titleText;
    }
}
