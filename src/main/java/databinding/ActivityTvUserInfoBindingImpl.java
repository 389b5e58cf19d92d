package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/activity_tv_user_info. The views UserInfoTvActivity reads are looked up by id in
 * ActivityUserInfoTvBinding; no view is tagged for binding and there are no variables, so the
 * mapping covers the root (slot 0) alone and the flags only record that one pass is owed.
 */
public final class ActivityTvUserInfoBindingImpl extends ActivityUserInfoTvBinding {

    public long dirtyFlags = -1L;

    public ActivityTvUserInfoBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityTvUserInfoBindingImpl(View root, Object[] bindings) {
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
