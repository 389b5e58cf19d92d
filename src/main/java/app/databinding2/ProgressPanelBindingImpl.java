/*
 * Concrete binding for a panel that holds one progress bar, with no variables and no observed
 * fields. invalidateAll sets a single dirty bit and requests a rebind. executeBindings only clears
 * that bit, so a binding pass changes no views. Only the full constructor exists, so construction
 * neither maps views nor marks anything dirty.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressPanelBindingImpl extends ProgressBarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at zero, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131428399, 1);
        VIEW_IDS.put(2131428400, 2);
        VIEW_IDS.put(2131428398, 3);
        VIEW_IDS.put(2131428661, 4);
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ProgressPanelBindingImpl(final DataBindingComponent bindingComponent,
                                    final View rootView,
                                    final ProgressBar progressIndicator) {
        // The progress bar is stored by the parent as given, without tagging or a first
        // invalidate.
        super(bindingComponent, rootView, progressIndicator);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
