/*
 * Binds a search bar whose root is a MaterialCardView holding three ImageViews, an EditText and
 * two TextViews. The public constructor has mapBindings fill nine slots from sViewsWithIds and
 * chains through the private constructor into the field-taking one, which hands the views to
 * SearchBarBaseBinding. The field-taking constructor can also be called on its own, and then no
 * invalidateAll() runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class SearchFullBinding extends SearchBarBaseBinding {
    /**
     * Keys are view ids and values are slot numbers; slot 0 is kept for the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 until invalidateAll() runs; the view-mapping constructor always ends with that call, and
     * the field-taking one never makes it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131427817, 1);
        sViewsWithIds.put(2131428208, 2);
        sViewsWithIds.put(2131428172, 3);
        sViewsWithIds.put(2131429161, 4);
        sViewsWithIds.put(2131429082, 5);
        sViewsWithIds.put(2131427529, 6);
        sViewsWithIds.put(2131427934, 7);
        sViewsWithIds.put(2131427713, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value used. It stays set until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The base registers no observed fields, so nothing is ever reported as changed.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    /**
     * Forwards the views in SearchBarBaseBinding's order; no lookups, tag changes or invalidation
     * happen here.
     */
    public SearchFullBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, EditText editText, ImageView imageView2, ImageView imageView3, MaterialCardView materialCardView, TextView textView, TextView textView2) {
        super(bindingComponent, root, imageView, editText, imageView2, imageView3, materialCardView, textView, textView2);
    }

    /**
     * Only the flag is cleared; the search field's text is never touched by a rebind.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write under.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every id is rejected with false, as this layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public SearchFullBinding(View root) {
        // 9 slots: the card root at 0 and eight id-mapped views.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private SearchFullBinding(View root, Object[] bindings) {
        // The component is null. Slot 0 is the root card, and slots 8, 7, 3, 2, 5 and 4 fill the
        // remaining parameters in that order.
        this(null, root, (ImageView) bindings[8], (EditText) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
