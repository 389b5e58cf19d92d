/*
 * Binds a season card's name to a StreamItem. setModel or setVariable store the item and mark the
 * card dirty, and the rebinding pass writes the item's name into the name view. bind looks the
 * three views up by id, tags the view with the binding and schedules a first pass. The card and
 * icon views are only held here for the adapter.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.StreamItem;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_season, a season card: its name follows model; the adapter tints the icon and
 * colours the card by selection itself.
 */
public class SeasonBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final TextView nameText;
    public StreamItem model;

    /**
     * Starts at -1 so a pass counts as owed until the first executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;

    public SeasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardView = root.findViewById(R.id.season_card);
        this.iconImage = root.findViewById(R.id.season_icon);
        // Any of these lookups returns null if the layout lacks that id; executeBindings checks
        // nameText for that case.
        this.nameText = root.findViewById(R.id.season_name);
    }

    public static SeasonBinding bind(View view) {
        SeasonBinding binding = new SeasonBinding(null, view);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    public void setModel(StreamItem model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 marks a model change, while invalidateAll writes 0x2; the pass treats any
            // nonzero value the same way.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: any id with a StreamItem or null goes to setModel, any other
        // type returns false.
        if (variable == null || variable instanceof StreamItem) {
            setModel((StreamItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs only when something was marked and the name view exists; a null model sets null
        // text, which shows an empty name.
        if (flags != 0 && nameText != null) {
            nameText.setText(model == null ? null : model.getName());
        }
    }
}
