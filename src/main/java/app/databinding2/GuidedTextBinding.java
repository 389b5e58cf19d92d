/*
 * Binds two text and image pairs plus a Guideline, with no data variables. The public constructor
 * maps six slots through sViewsWithIds. The private constructor casts slots 1 to 4 into the
 * IconRowBinding arguments and clears the slot 0 tag. The public constructor then registers the
 * root and calls invalidateAll(). mDirtyFlags, under the instance lock, is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidedTextBinding extends IconRowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five ids map to slots 1 to 5, and the size 6 passed to mapBindings is the highest slot
        // plus one.
        sparseIntArray.put(2131427979, 1);
        sViewsWithIds.put(2131427978, 2);
        sViewsWithIds.put(2131429206, 3);
        sViewsWithIds.put(2131429205, 4);
        sViewsWithIds.put(2131428148, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    private GuidedTextBinding(View root, Object[] bindings) {
        // Arguments pair text slot 2 with image slot 1, then text slot 4 with image slot 3.
        super(null, root, (TextView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[4], (AppCompatImageView) bindings[3]);
        Guideline guideline = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The -1 initializer runs in the private constructor after super(), before the public
     * constructor's invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public GuidedTextBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
        setRootTag(root);
        // Sets the flag to 0x1 after setRootTag(root), so hasPendingBindings() is true until executeBindings().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
