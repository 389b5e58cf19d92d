package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for dialog_live_list. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class DialogLiveListBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 2. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.dialog_live_list_text1, 1);
        sViewsWithIds.put(R.id.dialog_live_list_recycler2, 2);
    }

    public DialogLiveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
            mDirtyFlags = 0L;
        }
    }

    public DialogLiveListBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DialogLiveListBindingImpl(View root, Object[] bindings) {
        this(null, root);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The argument order of the mapper's call: the field count (this class observes none), the root,
    // the component.
    public DialogLiveListBindingImpl(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }
}
