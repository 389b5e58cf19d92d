/*
 * Binds a TV search screen whose root is a LinearLayout. It holds a keyboard edit field in a card,
 * a nested scroll view, and three vertical block recyclers with text labels. The public
 * constructor has mapBindings fill ten slots from sViewsWithIds. The private constructor calls
 * BaseGridBinding's constructor with a null component and 0 observed fields, then casts each slot
 * to its view class. Only mDirtyFlags is kept, and no view value is written from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalmera.masteriptv.ui.TvKeyboardEditText;
import com.google.android.material.card.MaterialCardView;
import com.dorrovel.utils.custom_views.VerticalBlocksTVRecycler;

public final class TvSearchFullBinding extends BaseGridBinding {
    /**
     * Keys are view ids and values are slot numbers; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() reports pending work until the first executeBindings().
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131428790, 1);
        sViewsWithIds.put(2131428789, 2);
        sViewsWithIds.put(2131428052, 3);
        sViewsWithIds.put(2131429122, 4);
        sViewsWithIds.put(2131428480, 5);
        sViewsWithIds.put(2131429146, 6);
        sViewsWithIds.put(2131428843, 7);
        sViewsWithIds.put(2131429110, 8);
        sViewsWithIds.put(2131428377, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 replaces the initial -1; any non-zero value counts as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so no change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    public TvSearchFullBinding(View root) {
        // 10 slots: the root at 0 plus nine id-mapped views.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private TvSearchFullBinding(View root, Object[] bindings) {
        // The 0 means no local observable fields, which is why onFieldChange never has real work.
        super(null, root, 0);
        // Each cast checks the slot's view class at construction and throws ClassCastException on
        // a mismatch.
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        VerticalBlocksTVRecycler verticalBlocksTVRecycler = (VerticalBlocksTVRecycler) bindings[9];
        VerticalBlocksTVRecycler verticalBlocksTVRecycler2 = (VerticalBlocksTVRecycler) bindings[5];
        TvKeyboardEditText tvKeyboardEditText = (TvKeyboardEditText) bindings[2];
        MaterialCardView materialCardView = (MaterialCardView) bindings[1];
        VerticalBlocksTVRecycler verticalBlocksTVRecycler3 = (VerticalBlocksTVRecycler) bindings[7];
        TextView textView = (TextView) bindings[8];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after setRootTag(root), so the flag is set once the views are in place.
        invalidateAll();
    }

    /**
     * Only the flag is reset; the search views keep their state across rebinds.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Holds the same lock as invalidateAll() and executeBindings(), so a concurrent write to mDirtyFlags is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
