/*
 * Concrete movie card binding with no variables and no observed fields. On top of the views stored
 * by BaseMovieCardBinding it keeps one dirty flag, which invalidateAll() sets to 1 and
 * executeBindings() resets.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MovieCardBinding extends BaseMovieCardBinding {

    /**
     * Fourteen resource ids mapped to slots 1 to 14; the constructor takes its seven views as
     * arguments, so this table does not supply them here.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131427844, 1);
        VIEW_IDS.put(2131428962, 2);
        VIEW_IDS.put(2131429161, 3);
        VIEW_IDS.put(2131428749, 4);
        VIEW_IDS.put(2131429057, 5);
        VIEW_IDS.put(2131429056, 6);
        VIEW_IDS.put(2131427588, 7);
        VIEW_IDS.put(2131427816, 8);
        VIEW_IDS.put(2131428015, 9);
        VIEW_IDS.put(2131428013, 10);
        VIEW_IDS.put(2131427663, 11);
        VIEW_IDS.put(2131427726, 12);
        VIEW_IDS.put(2131427676, 13);
        VIEW_IDS.put(2131427669, 14);
    }

    /**
     * Defaults to 0, and invalidateAll() is not called from the constructor. The binding therefore reports
     * clean until invalidateAll() runs, and executeBindings() brings it back to 0.
     */
    public long mDirtyFlags;
    public MovieCardBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView2, ConstraintLayout layout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        // Hands the seven views to BaseMovieCardBinding in its parameter order: two images, the
        // ConstraintLayout, the RelativeLayout and three text views.
        super(bindingComponent, root, imageView, imageView2, layout, relativeLayout, textView, textView2, textView3);

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind() schedules executePendingBindings(), which runs executeBindings() only
        // while hasPendingBindings() reports the flag as set.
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
        // Returns false because no observed fields exist, so no change can mark this card dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
