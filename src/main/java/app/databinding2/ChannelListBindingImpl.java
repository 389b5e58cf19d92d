/*
 * Concrete binding for the channel list layout with no variables and no observed data. The public
 * constructor maps the view tree once into an array and hands the typed views to the abstract
 * parent. It then tags the root and marks everything dirty. executeBindings only clears the flag,
 * so a rebind changes no view.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class ChannelListBindingImpl extends AbstractChannelListBinding {

    /**
     * Maps view ids to slots in the array mapBindings fills. Slot zero is the root, cast to
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with all bits set. The constructor's invalidateAll then lowers it to one, and any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131427631, 1);
        VIEW_IDS.put(2131429161, 2);
        VIEW_IDS.put(2131428725, 3);
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ChannelListBindingImpl(final View root) {
        // Four slots: the root at index zero plus the three ids registered above.
        this(root, mapBindings(null, root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ChannelListBindingImpl(final View root, final Object[] bindings) {
        super(null,
              root,
              (ImageView) bindings[1],
              (ConstraintLayout) bindings[0],
              (RecyclerView) bindings[3],
              (TextView) bindings[2]);
        // Clears the root layout's tag once its view has been mapped.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
