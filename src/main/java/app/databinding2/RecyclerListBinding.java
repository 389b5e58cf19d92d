/*
 * Binds a list layout of a title TextView, a RecyclerView and a root LinearLayout, with no
 * variables or observed fields. Views arrive either directly through the public constructor that
 * takes them, or through the one-argument constructor, which uses mapBindings and then sets the
 * root tag and invalidates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends ListItemBaseBinding {

    /**
     * Sends views found by resource id to slots 1, 2 and 3; the private constructor reads slots 0,
     * 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131428103, 1);
        VIEW_IDS.put(2131428726, 2);
        VIEW_IDS.put(2131428102, 3);
    }

    /**
     * Defaults to 0, and the constructor does not call invalidateAll(). So hasPendingBindings() is false until invalidateAll() sets the
     * flag to 1, and executeBindings() resets it.
     */
    public long mDirtyFlags;
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, TextView textView, RecyclerView recyclerView, LinearLayout layout) {
        super(bindingComponent, root, textView, recyclerView, layout);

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

    public RecyclerListBinding(View root) {
        // Four slots: the root LinearLayout at 0 plus the three mapped ids.
        this(root, mapBindings(null, root, 4, null, VIEW_IDS));
    }

    private RecyclerListBinding(View root, Object[] bindings) {
        // Delegates to the public constructor first, so the view fields are set before the tag is
        // cleared and the root tag is stored; mDirtyFlags stays 0 until the invalidateAll() that
        // follows.
        this(null, root, (TextView) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
