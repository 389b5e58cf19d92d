/*
 * Abstract base binding that keeps eleven views of an information row layout (three text views,
 * four image views and four linear layouts) as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final TextView labelText;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final TextView titleText;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout footerRow;
    public final TextView valueText;

    /**
     * Parameters arrive in a different order from the field declarations, so subclasses must pass
     * views in this parameter order, not field order.
     */
    public InfoRowBinding(DataBindingComponent component, View root,
                          TextView labelText,
                          LinearLayout row1,
                          LinearLayout row2,
                          LinearLayout row3,
                          ImageView icon1,
                          ImageView icon2,
                          ImageView icon3,
                          ImageView icon4,
                          LinearLayout footerRow,
                          TextView titleText,
                          TextView valueText) {
        // A local field count of 0 means no observable fields, so no field change callbacks are
        // registered.
        super(component, root, 0);

        this.labelText = labelText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.footerRow = footerRow;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
