/*
 * Binds a bottom navigation layout that has no data variables. The public constructor has
 * mapBindings collect five views; sViewsWithIds puts four id-matched views in slots 1 to 4, and
 * the root layout sits in slot 0. The private constructor casts these slots and forwards them to
 * BottomNavBaseBinding. After that the only state is mDirtyFlags, guarded by the instance lock:
 * invalidateAll() sets it and calls requestRebind(), executeBindings() clears it without touching
 * a view, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public class BottomNavBinding2 extends BottomNavBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys are view ids and values are slots in the mapBindings array. Moving an id to another
        // slot means changing the matching cast in the private constructor, or that cast fails
        // with a ClassCastException.
        sparseIntArray.put(2131428358, 1);
        sViewsWithIds.put(2131427587, 2);
        sViewsWithIds.put(2131428572, 3);
        sViewsWithIds.put(2131427519, 4);
    }

    @Override
    protected final void executeBindings() {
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
    private BottomNavBinding2(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is the card, slot
        // 0 the root layout, slot 1 the image and slot 3 the navigation view.
        super(null, root, (MaterialCardView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (BottomNavigationView) bindings[3]);
        LinearLayout layout = (LinearLayout) bindings[4];
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings() is true before the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    public BottomNavBinding2(@NonNull View root) {
        // The size 5 is the highest slot in sViewsWithIds (4) plus one, so every mapped view has a
        // place in the array.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the tag is cleared and setRootTag(root) has run, so requestRebind() is reached only once
        // every field is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
