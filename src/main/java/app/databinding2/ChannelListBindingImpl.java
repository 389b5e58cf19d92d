package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No bound variables. Flags record only that one pass is owed.
 */
public final class ChannelListBindingImpl extends AbstractChannelListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3. Slot 0 is the root layout, cast below.
        VIEW_IDS.put(2131427631, 1);
        VIEW_IDS.put(2131429161, 2);
        VIEW_IDS.put(2131428725, 3);
    }

    @Override public final void A() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        F();
    }

    @Override public final boolean D(
            final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override public final void v() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override public final boolean y() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ChannelListBindingImpl(final View root) {
        // Four slots, matching indexes 0 to 3 used below.
        this(root, androidx.databinding.h_2.C(root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ChannelListBindingImpl(final View root, final Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(null,
              root,
              (ImageView) bindings[1],
              (ConstraintLayout) bindings[0],
              (RecyclerView) bindings[3],
              (TextView) bindings[2]);
        rootLayout.setTag(null);
        H(root);
        A();
    }
}
