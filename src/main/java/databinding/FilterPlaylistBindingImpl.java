package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.jalmera.masteriptv.R;

/**
 * Binding for filter_playlist (FilterPlaylistActivity): the back button and the two action buttons.
 * It has no variables: the flags only record that a pass is owed.
 */
public final class FilterPlaylistBindingImpl extends FilterPlaylistBinding {

    public long dirtyFlags = -1L;

    public FilterPlaylistBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.backButton),
                root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton));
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
