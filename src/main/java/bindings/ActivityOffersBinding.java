package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.BaseItemBinding;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import databinding.OffersBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_offers (OffersActivity). No variables; the included title toolbar (slot 1) is
 * observed as field 0, so its changes and passes run with this binding's.
 */
public final class ActivityOffersBinding extends OffersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Bit 1: toolbar changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The common_title_toolbar include is a direct child of the root (slot 0) and goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_toolbar"}, new int[]{1},
                new int[]{R.layout.common_title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.recyclerOffers, 3);
        sViewsWithIds.put(R.id.textNoOffers, 4);
    }

    public ActivityOffersBinding(View root) {
        // 5 is one more than the highest slot index used.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOffersBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[4], (BaseItemBinding) bindings[1]);
        layoutRoot.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
