/*
 * Binds a settings item row in the same way as the header row. A six-slot array is mapped from the
 * root, the slot-5 text and slot-3 image go to ItemBindingBase, and the optional slot-1 view
 * passes through ViewHelper.bind. Its id table differs from the header's only in the id assigned
 * to slot 4. Rebinds are tracked with the value 2 and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.helper.ViewHelper;

public final class SettingsItemBinding extends ItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131429044, 2);
        sparseIntArray.put(2131428405, 3);
        sparseIntArray.put(2131428953, 4);
        sparseIntArray.put(2131427635, 5);
    }

    public SettingsItemBinding(final View view) {
        // Six slots are needed because the highest slot in the id table is 5, and slot 0 is the
        // root.
        this(view, mapBindings(null, view, 6, null, SettingsItemBinding.sViewsWithIds));
    }

    private SettingsItemBinding(final View view, final Object[] arr) {
        super(null, view, (TextView) arr[5], null, (ImageView) arr[3]);
        final TextView textView5 = (TextView) arr[5];
        final ImageView imageView3 = (ImageView) arr[3];
        final TextView textView4 = (TextView) arr[4];
        final ImageView imageView2 = (ImageView) arr[2];
        // This temporary all-ones value is replaced by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        final View view2 = (View) arr[1];
        // Slot 1 is filled only if mapBindings finds a view for it; when it stays null, the
        // ViewHelper call is skipped.
        if (view2 != null) {
            ViewHelper.bind(view2);
        }
        ((ConstraintLayout) arr[0]).setTag((Object) null);
        this.setRootTag(view);
        // Tagging the root before invalidating ensures the scheduled rebind finds this binding
        // attached to its view.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and 2 is the only value used.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
