package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import databinding.SeasonBinding;

/**
 * Binding for item_season: the season card SectionAdapter casts to SeasonBinding (card, icon and
 * name, the name following the model).
 */
public final class ItemSeasonBindingImpl extends SeasonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public ItemSeasonBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root);
    }

    // The argument order of the mapper's call: the field count, the root, the component.
    public ItemSeasonBindingImpl(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }
}
