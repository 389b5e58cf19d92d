/*
 * Concrete binding for a dashboard layout with no binding expressions. Its dirty flag only records
 * that a rebind was requested, and executing bindings just clears it. sViewsWithIds maps 25 view
 * ids to slots 1 to 25, and the constructor passes seven of the views up to DashboardBindingBase.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DashboardBinding extends DashboardBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131427631, 1);
        sparseIntArray.put(2131429141, 2);
        sparseIntArray.put(2131427663, 3);
        sparseIntArray.put(2131427684, 4);
        sparseIntArray.put(2131427638, 5);
        sparseIntArray.put(2131427676, 6);
        sparseIntArray.put(2131427726, 7);
        sparseIntArray.put(2131427706, 8);
        sparseIntArray.put(2131427910, 9);
        sparseIntArray.put(2131427731, 10);
        sparseIntArray.put(2131427844, 11);
        sparseIntArray.put(2131428661, 12);
        sparseIntArray.put(2131428018, 13);
        sparseIntArray.put(2131428020, 14);
        sparseIntArray.put(2131427995, 15);
        sparseIntArray.put(2131428749, 16);
        sparseIntArray.put(2131429057, 17);
        sparseIntArray.put(2131429056, 18);
        sparseIntArray.put(2131429161, 19);
        sparseIntArray.put(2131427588, 20);
        sparseIntArray.put(2131427678, 21);
        sparseIntArray.put(2131427816, 22);
        sparseIntArray.put(2131428015, 23);
        sparseIntArray.put(2131428013, 24);
        sparseIntArray.put(2131427669, 25);
    }

    public DashboardBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final ImageView imageView2, final ConstraintLayout constraintLayout, final RelativeLayout relativeLayout, final TextView textView, final TextView textView2, final TextView textView3) {
        super(bindingComponent, view, imageView, imageView2, constraintLayout, relativeLayout, textView, textView2, textView3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag. It does so
            // under the same lock that invalidateAll writes under.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, not just 1.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 1 is the only value this class ever stores.
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
