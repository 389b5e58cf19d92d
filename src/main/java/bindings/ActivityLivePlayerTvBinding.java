package bindings;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/activity_live_player_tv. No screen or helper reads a view of it, so the layout binds only its
 * root (slot 0) and no variables: the flags only record that one pass is owed.
 */
public final class ActivityLivePlayerTvBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public ActivityLivePlayerTvBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityLivePlayerTvBinding(View root, Object[] bindings) {
        super(null, root, 0);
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
