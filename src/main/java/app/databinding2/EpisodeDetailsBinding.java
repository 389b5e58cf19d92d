/*
 * Binds a grid-style details layout of paired icon and text views with no bound variables. The
 * public constructor has mapBindings() fill eighteen slots, slot 0 being the root ConstraintLayout
 * and slots 1 to 17 coming from the id table. It then casts each slot, clears the root's tag,
 * records the binding on the root and marks it dirty. Rebinding writes nothing to the views:
 * executeBindings() only zeroes the flag that hasPendingBindings() reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EpisodeDetailsBinding extends BaseGridBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings() true from field initialisation until the constructor's
     * invalidateAll() sets it to 1 and the first executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids come in pairs that fill adjacent slots, an image in the odd slot and its text in the
        // even slot after it (1 and 2, 3 and 4, and so on up to 15 and 16), with the Guideline
        // alone in slot 17.
        sparseIntArray.put(2131427951, 1);
        sparseIntArray.put(2131427950, 2);
        sparseIntArray.put(2131427550, 3);
        sparseIntArray.put(2131427549, 4);
        sparseIntArray.put(2131428095, 5);
        sparseIntArray.put(2131428094, 6);
        sparseIntArray.put(2131428090, 7);
        sparseIntArray.put(2131428089, 8);
        sparseIntArray.put(2131427924, 9);
        sparseIntArray.put(2131427923, 10);
        sparseIntArray.put(2131429036, 11);
        sparseIntArray.put(2131429035, 12);
        sparseIntArray.put(2131428283, 13);
        sparseIntArray.put(2131428282, 14);
        sparseIntArray.put(2131428876, 15);
        sparseIntArray.put(2131428875, 16);
        sparseIntArray.put(2131428148, 17);
    }

    public EpisodeDetailsBinding(View view) {
        this(view, mapBindings(null, view, 18, null, sViewsWithIds));
    }

    private EpisodeDetailsBinding(View view, Object[] objArr) {
        super(null, view, 0);
        // Each cast throws ClassCastException if the layout puts a different view class in that
        // slot.
        TextView textView = (TextView) objArr[4];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[3];
        TextView textView2 = (TextView) objArr[10];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[9];
        TextView textView3 = (TextView) objArr[2];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArr[1];
        TextView textView4 = (TextView) objArr[8];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) objArr[7];
        TextView textView5 = (TextView) objArr[6];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) objArr[5];
        Guideline guideline = (Guideline) objArr[17];
        TextView textView6 = (TextView) objArr[14];
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) objArr[13];
        TextView textView7 = (TextView) objArr[16];
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) objArr[15];
        TextView textView8 = (TextView) objArr[12];
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) objArr[11];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing, so any variable a caller sets
        // is reported as accepted.
        return true;
    }
}
