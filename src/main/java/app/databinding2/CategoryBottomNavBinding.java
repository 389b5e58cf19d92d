/*
 * Same binding as BottomNavBinding2 in a second class, with the same four ids in the same slots.
 * The public constructor maps five views and forwards the card, root layout, image and navigation
 * view to BottomNavBaseBinding. mDirtyFlags, under the instance lock, is the only state:
 * invalidateAll() sets it, and executeBindings() clears it without any view update.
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

public class CategoryBottomNavBinding extends BottomNavBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 must stay in step with the casts in the private constructor; a slot holding
        // a view of another type fails there with a ClassCastException.
        sparseIntArray.put(2131428358, 1);
        sViewsWithIds.put(2131427587, 2);
        sViewsWithIds.put(2131428572, 3);
        sViewsWithIds.put(2131427519, 4);
    }
    private CategoryBottomNavBinding(View root, Object[] bindings) {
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

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The -1 initializer runs inside the private constructor right after super(). The public
     * constructor's invalidateAll() then narrows it to 0x1, so in both cases hasPendingBindings()
     * is true until executeBindings() first runs.
     */
    public long mDirtyFlags = -1L;
    public CategoryBottomNavBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
        // Clears the tag on the slot 0 view once mapping is done; setRootTag(root) then links root
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
