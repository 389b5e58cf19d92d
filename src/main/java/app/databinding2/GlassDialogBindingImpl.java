package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Holds no variables. Views arrive ready-made through the constructor.
 */
public final class GlassDialogBindingImpl extends AbstractGlassDialogBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131429161, 1);
        VIEW_IDS.put(2131429118, 2);
        VIEW_IDS.put(2131427700, 3);
        VIEW_IDS.put(2131429128, 4);
        VIEW_IDS.put(2131427635, 5);
        VIEW_IDS.put(2131429079, 6);
    }

    /**
     * One bit is enough because no data source can dirty this binding.
     */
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

    /**
     * Nothing is bound, so a pass only clears the pending state.
     */
    @Override public final void v() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True only between A() and the next v().
     */
    @Override public final boolean y() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public GlassDialogBindingImpl(
            final androidx.databinding.c_2 bindingComponent,
            final View root,
            final GlassDialogCardView firstCard,
            final GlassDialogCardView secondCard,
            final GlassDialogCardView thirdCard,
            final TextView messageText) {
        super(bindingComponent,
              root,
              firstCard,
              secondCard,
              thirdCard,
              messageText);
    }
}
