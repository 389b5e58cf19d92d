/*
 * Binding with no variables that finds its one view, the title, by id in the root when built.
 * invalidateAll marks a pass owed and requests a rebind, and executeBindings only clears that
 * mark.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for all_movies_sw320dp, one host row of the TV picker list (app.ui.adapter.CategoryAdapter,
 * app.categories.CategoryHolder): the host's name. It has no variables.
 */
public class CategoryGridBinding extends ViewDataBinding {

    public final TextView title;

    /**
     * Starts with every bit set; the constructor never calls invalidateAll, so hasPendingBindings
     * reports true until the first pass sets it to 0.
     */
    public long dirtyFlags = -1L;

    public CategoryGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Holds null when the root has no view with this id.
        this.title = root.findViewById(R.id.title);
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
