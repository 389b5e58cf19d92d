/*
 * Binds a TV category row of three TvCategoryGlassCardView cards and one TextView under a
 * LinearLayout root, and binds no variables. mapBindings fills eight slots from VIEW_IDS; after
 * that a single dirty flag is set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;

public final class TvCategoryCardBinding2 extends TvCategoryBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131427623, 1);
        VIEW_IDS.put(2131428952, 2);
        VIEW_IDS.put(2131429111, 3);
        VIEW_IDS.put(2131427665, 4);
        VIEW_IDS.put(2131429102, 5);
        VIEW_IDS.put(2131427696, 6);
        VIEW_IDS.put(2131429125, 7);
    }

    public long mDirtyFlags = -1L;
    public TvCategoryCardBinding2(View root) {
        // Eight slots: the root at 0 plus seven ids mapped to 1 to 7, with no includes.
        this(root, mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private TvCategoryCardBinding2(View root, Object[] bindings) {
        // The cards come from slots 1, 4 and 6 and the text view from slot 3, in the superclass
        // parameter order.
        super(null, root, (TvCategoryGlassCardView) bindings[1], (TvCategoryGlassCardView) bindings[4],
                (TvCategoryGlassCardView) bindings[6], (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
