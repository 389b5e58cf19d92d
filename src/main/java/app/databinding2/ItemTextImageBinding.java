/*
 * Binds a list item that has a title, an icon and a description. The public constructor maps six
 * slots and the private one hands two of them to ItemBindingBase. It wires an optional container
 * view through ViewHelper, tags the root and marks the binding dirty. No variables or observed
 * fields exist, so passes only clear the dirty word.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.helper.ViewHelper;
import com.jalmera.masteriptv.R;

public final class ItemTextImageBinding extends ItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, so hasPendingBindings() is true from construction even before
     * invalidateAll() narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ItemTextImageBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ItemTextImageBinding(View view, Object[] bindings) {
        // The base class gets slot 5 (R.id.container) as its TextView and slot 3 (R.id.icon_image)
        // as its ImageView, with null for the middle argument.
        super(null, view, (TextView) bindings[5], null, (ImageView) bindings[3]);
        TextView subtitleText = (TextView) bindings[4];
        ImageView iconImage = (ImageView) bindings[3];
        // Slot 1 has no entry in sViewsWithIds, so mapBindings fills it only from a binding tag in
        // the layout; the null check covers layouts where it stays empty.
        View container = (View) bindings[1];
        if (container != null) {
            ViewHelper.bind(container);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object model, int localId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
