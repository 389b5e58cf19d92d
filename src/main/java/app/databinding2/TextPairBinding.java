/*
 * Binds a two-text row from an inflated root. mapBindings fills 6 slots: slot 0 is the tagged
 * ConstraintLayout root and slots 1 to 5 are found by id. Slots 4 and 2 become the title and
 * subtitle, 3 and 1 the left and right icons, and slot 5 a Guideline kept only as a local. The
 * constructor's invalidateAll() leaves one pending bit, which executeBindings() clears without
 * binding any value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class TextPairBinding extends TextPairBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    public TextPairBinding(View view) {
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private TextPairBinding(View view, Object[] objects) {
        // Slot 4 becomes titleView, 3 leftIcon, 2 subtitleView and 1 rightIcon.
        super(null, view, (TextView) objects[4], (AppCompatImageView) objects[3], (TextView) objects[2], (AppCompatImageView) objects[1]);
        Guideline leftGuideline = (Guideline) objects[5];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variable exists, so clearing the flag is all the pass does.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        viewIds.put(2131429034, 1);
        viewIds.put(2131429033, 2);
        viewIds.put(2131428412, 3);
        viewIds.put(2131428411, 4);
        viewIds.put(2131428148, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
