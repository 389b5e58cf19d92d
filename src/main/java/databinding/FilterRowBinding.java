/*
 * Gives a picker row's adapter its label view and an empty binding lifecycle. bind wraps an
 * inflated row view, looks the label up by id and stores the binding on the view so it can be
 * fetched back; passes only clear the flags.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for dialog_filter_profile_view_row, a picker list's row. It has no variables: the
 * adapter sets the label's text and colour itself.
 */
public class FilterRowBinding extends ViewDataBinding {

    public final TextView labelText;

    /**
     * Starts at -1 so a pass counts as owed until the first executeBindings zeroes it; bind does
     * not call invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FilterRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the row has no label_text view, and labelText then stays
        // null.
        this.labelText = root.findViewById(R.id.label_text);
    }

    public static FilterRowBinding bind(View view) {
        FilterRowBinding binding = new FilterRowBinding(null, view);
        // Stored under R.id.dataBinding so the row's binding can be read back from the view with
        // getTag.
        view.setTag(R.id.dataBinding, binding);
        return binding;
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
        return true;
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
