/*
 * Binds a card layout whose root is a MaterialCardView holding four ImageViews and a TextView,
 * with no variables, so nothing is ever pushed into the views. The public View constructor runs
 * mapBindings over seven slots, and the private one casts the slots into the base constructor,
 * clears the root's tag, tags the root with this binding and calls invalidateAll(), whose rebind
 * only clears the flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding with no variables: invalidateAll() sets 1, executeBindings() clears it, and onFieldChange() declines every change.
 */
public class CardItemBinding5 extends BaseItemBinding {

    /**
     * Keys each listed view id to its slot in the array that mapBindings returns; the root needs
     * no entry because it is always slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427817, 1);
        sViewsWithIds.put(2131428208, 2);
        sViewsWithIds.put(2131428172, 3);
        sViewsWithIds.put(2131427631, 4);
        sViewsWithIds.put(2131429161, 5);
        sViewsWithIds.put(2131427634, 6);
    }

    @Override // ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public CardItemBinding5(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, MaterialCardView materialCardView, TextView textView) {
        super(bindingComponent, view, imageView, imageView2, imageView3, imageView4, materialCardView, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public CardItemBinding5(View root) {
        // Seven slots: 0 for the root card and 1 to 6 for the ids listed in sViewsWithIds.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private CardItemBinding5(View root, Object[] bindings) {
        // Slots are not passed in slot order: slot 4 becomes the first ImageView, 6 the second, 3
        // the third and 2 the fourth, so changing the base constructor's parameters means changing
        // these indexes too.
        this(null, root, (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[5]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
