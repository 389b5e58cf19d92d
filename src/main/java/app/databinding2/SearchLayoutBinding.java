/*
 * Binds a search bar with the same view ids and slot mapping as SearchFullBinding: nine slots from
 * a MaterialCardView root, passed as three ImageViews, an EditText, the card and two TextViews to
 * SearchBarBaseBinding. Construction from a view ends in invalidateAll(), while the field-taking
 * constructor leaves the flag at 0. No view is written by a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class SearchLayoutBinding extends SearchBarBaseBinding {
    /**
     * Keys are view ids and values are slot numbers in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 until invalidateAll() runs, so a binding made through the field-taking constructor reports
     * nothing pending.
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

    /**
     * Stores 1 before requestRebind(), so hasPendingBindings() reports true until executeBindings() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    /**
     * Arguments go straight to the base in the same order; the caller must have found every view
     * already.
     */
    public SearchLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, EditText editText,
            ImageView imageView2, ImageView imageView3, MaterialCardView materialCardView, TextView textView,
            TextView textView2) {
        super(bindingComponent, root, imageView, editText, imageView2, imageView3, materialCardView, textView,
                textView2);
    }

    /**
     * Only the flag is reset, and no view is updated.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id, as no variables exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public SearchLayoutBinding(View root) {
        // 9 slots: the root card at 0 plus eight id-mapped views.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private SearchLayoutBinding(View root, Object[] bindings) {
        // The component is null. Slot 0 is passed as the card and has its tag cleared next; slots
        // 8, 7, 3, 2, 5 and 4 follow in parameter order.
        this(null, root, (ImageView) bindings[8], (EditText) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Attaches the binding to the root before invalidateAll() marks it dirty.
        setRootTag(root);
        invalidateAll();
    }
}
