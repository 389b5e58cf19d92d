package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.jalmera.masteriptv.R;

/**
 * Binding with no variables. The constructor only passes views to the superclass and never calls
 * invalidateAll(), so nothing is marked dirty at construction.
 */
public final class ThreeViewBinding extends BaseFiveViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forward_layout, 1);
        sViewsWithIds.put(R.id.backward_layout, 2);
        sViewsWithIds.put(R.id.cd_backward_tab, 3);
        sViewsWithIds.put(R.id.clock_view, 4);
        sViewsWithIds.put(R.id.go_live_tab, 5);
        sViewsWithIds.put(R.id.play_outer_tab, 6);
        sViewsWithIds.put(R.id.play_pause_tab, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(R.id.cd_forward_tab, 9);
        sViewsWithIds.put(R.id.seek_backward_label, 10);
        sViewsWithIds.put(R.id.seek_backward_shift, 11);
    }

    public ThreeViewBinding(DataBindingComponent bindingComponent, View root, View view) {
        super(bindingComponent, root, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * There is no initializer, so this starts at 0 and hasPendingBindings() is false until invalidateAll() sets 0x1.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
