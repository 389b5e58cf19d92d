/*
 * Maps the header's eight views by id from the root, passes them to TvCategoryHeaderBinding and
 * tags the root with this binding. With no variables, dirtyFlags is the whole state: invalidateAll
 * sets it to 1, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * The header of a TV category screen, bound over the header view of the screen's own layout (it is
 * not an include of its own). No variables: the flags only record that one pass is owed.
 */
public final class TvCategoryHeaderBindingImpl extends TvCategoryHeaderBinding {

    /**
     * Each id gets a slot in the array that mapBindings fills, and the constructor reads the slots
     * in the base constructor's parameter order. For example, ed_search maps to slot 3, so
     * bindings[3] becomes edSearch.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.tv_item_count, 5);
        sViewsWithIds.put(R.id.image_icon, 6);
        sViewsWithIds.put(R.id.card_search, 7);
        sViewsWithIds.put(R.id.image_logo, 8);
    }

    public long dirtyFlags = -1L;

    public TvCategoryHeaderBindingImpl(View root) {
        // Nine slots cover indices 0 to 8, which holds the largest index put in sViewsWithIds.
        // Slot 0 is never read.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private TvCategoryHeaderBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (EditText) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6],
                (MaterialCardView) bindings[7], (ImageView) bindings[8]);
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
        // No variable id is accepted here, so every call returns false.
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
