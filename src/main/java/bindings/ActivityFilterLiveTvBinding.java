package bindings;

import android.view.View;
import com.jalmera.masteriptv.R;
import databinding.FilterPlaylistBinding;

/**
 * Binding for layout/activity_filter_live_tv (FilterPlaylistActivity): the back button and the two
 * action buttons, looked up by id; no view is tagged for binding and there are no variables, so the
 * mapping covers the root (slot 0) alone and the flags only record that one pass is owed.
 */
public final class ActivityFilterLiveTvBinding extends FilterPlaylistBinding {

    public long dirtyFlags = -1L;

    public ActivityFilterLiveTvBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityFilterLiveTvBinding(View root, Object[] bindings) {
        super(null, root, root.findViewById(R.id.backButton), root.findViewById(R.id.primaryButton),
            root.findViewById(R.id.secondaryButton));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
    }
}
