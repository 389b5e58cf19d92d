package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalmera.masteriptv.ui.TvKeyboardEditText;
import com.google.android.material.card.MaterialCardView;
import com.dorrovel.utils.custom_views.VerticalBlocksTVRecycler;

public final class TvSearchLayoutBinding extends BaseGridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so hasPendingBindings() is true until executeBindings() first clears it. invalidateAll() below narrows
     * it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131429159, 1);
        sViewsWithIds.put(2131428790, 2);
        sViewsWithIds.put(2131428789, 3);
        sViewsWithIds.put(2131428052, 4);
        sViewsWithIds.put(2131427783, 5);
        sViewsWithIds.put(2131428145, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    public TvSearchLayoutBinding(View root) {
        // Seven slots: the root LinearLayout at 0 plus the six ids mapped to 1 to 6 above.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private TvSearchLayoutBinding(View root, Object[] bindings) {
        super(null, root, 0);
        VerticalBlocksTVRecycler verticalBlocksTVRecycler = (VerticalBlocksTVRecycler) bindings[5];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[6];
        TvKeyboardEditText tvKeyboardEditText = (TvKeyboardEditText) bindings[3];
        MaterialCardView materialCardView = (MaterialCardView) bindings[2];
        TextView textView = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, so the dirty flag is set only after every view has been looked up and
        // setRootTag(root) has run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so executeBindings() only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set. It is read under the same lock that invalidateAll() and executeBindings() write under.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
