package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class IconRowBinding extends h_2 {

    /**
     * Assigned in a static block, so it is not a compile-time constant and is not inlined.
     */
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    public final TextView labelText;
    public final AppCompatImageView iconStart;
    public final TextView valueText;
    public final AppCompatImageView iconEnd;

    /**
     * Parameters alternate TextView and AppCompatImageView. Swapping labelText with valueText, or
     * iconStart with iconEnd, compiles unnoticed.
     */
    public IconRowBinding(
        @Nullable c_2 bindingComponent,
        @NonNull View root,

        @NonNull TextView labelText,
        @NonNull AppCompatImageView iconStart,
        @NonNull TextView valueText,

        @NonNull AppCompatImageView iconEnd
    ){
        super(0, root, bindingComponent);

        this.labelText = labelText;
        this.iconStart = iconStart;
        this.valueText = valueText;

        this.iconEnd = iconEnd;
    }
}
