/*
 * Binds a provider card. mapBindings fills 4 slots: slot 1 becomes the base's titleText, and slots
 * 2 and 3 are a text view and a TvDashImageView found by id. Its one binding step calls
 * AppUtils.setTextIfChanged on titleText with null. That step runs only when a bit in 0x3 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

public final class ProviderCardBinding3 extends ProviderBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public ProviderCardBinding3(View view) {
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private ProviderCardBinding3(View view, Object[] objects) {
        super(null, view, (TextView) objects[1]);
        ((ProviderGlassCardView) objects[0]).setTag(null);
        // The title's tag is cleared as well, because slot 1 is not in viewIds and reaches the
        // array through its layout tag.
        this.titleText.setTag(null);
        TvDashImageView backdropImage = (TvDashImageView) objects[3];
        TextView titleText = (TextView) objects[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings() checks, so this value makes
            // the next pass set the title.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the copy decides the work.
            // Example: after invalidateAll() j is 2, and 2 & 3 = 2, so the call runs; a second
            // pass sees 0 and skips it.
            j = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((j & 0x3L) != 0L) {
            AppUtils.setTextIfChanged(this.titleText, null);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    static {
        viewIds.put(2131428762, 3);
        viewIds.put(2131429086, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
