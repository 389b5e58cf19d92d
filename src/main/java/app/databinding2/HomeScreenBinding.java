/*
 * Binds three ImageViews, a TextView and two RecyclerViews inside a root ConstraintLayout,
 * forwarding them to ListScreenBinding, with no data variables. The public constructor maps eight
 * slots through sViewsWithIds, then clears the container's tag, registers the root and calls
 * invalidateAll(). After that, mDirtyFlags under the instance lock is the only state, and
 * executeBindings() clears it without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HomeScreenBinding extends ListScreenBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Writes go through sparseIntArray, the same object stored in sViewsWithIds, mapping seven
        // ids to slots 1 to 7.
        sparseIntArray.put(2131428358, 1);
        sparseIntArray.put(2131427796, 2);
        sparseIntArray.put(2131427631, 3);
        sparseIntArray.put(2131427798, 4);
        sparseIntArray.put(2131427799, 5);
        sparseIntArray.put(2131427868, 6);
        sparseIntArray.put(2131427956, 7);
    }

    private HomeScreenBinding(View root, Object[] bindings) {
        // Base order against slots: images 3 and 4, text 5, lists 6 and 7, image 1, then the root
        // ConstraintLayout from slot 0. Slot 2 is only cast to LinearLayout.
        super(null, root, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        LinearLayout layout = (LinearLayout) bindings[2];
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
    public long mDirtyFlags = -1L;
    public HomeScreenBinding(@NonNull View root) {
        // Size 8 is the highest slot, 7, plus one.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
        this.container.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings() reports true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
