package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;

/**
 * Binding for movies_tv (BraneTraActivity, the TV movie categories): the category header, the
 * category rows, the background and the settings button. It has no variables: the flags only record that a pass is owed.
 */
public final class BraneTraBindingImpl extends BraneTraBinding {

    public long dirtyFlags = -1L;

    public BraneTraBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,
                root,
                0,
                new TvCategoryHeaderBindingImpl(root.findViewById(R.id.layout_header)),
                (RecyclerView) root.findViewById(R.id.recycler_movies_category),
                root.findViewById(R.id.background_layout),
                root.findViewById(R.id.fab_settings));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
