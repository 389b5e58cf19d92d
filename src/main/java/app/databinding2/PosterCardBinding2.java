/*
 * Binds a poster card whose root type depends on the variant: 1 has a ConstraintLayout root and
 * every other value has a ProviderGlassCardView. The constructor maps two slots, clears their
 * tags, sets the root tag and calls invalidateAll(), which sets the flags to 2. executeBindings()
 * then takes and clears the flags under the lock and, when mask 3 matches, calls
 * AppUtils.loadPosterImage on the poster. Variant 0 and the default branches do the same work in
 * every method.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.util.AppUtils;

import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PosterCardBinding2
extends ViewDataBinding {
    /**
     * Only the value 2 from invalidateAll() is ever set here; bit 1 is part of the mask, but
     * nothing in this class sets it.
     */
    public long dirtyFlags;
    public final RoundedImageView poster;
    public final int variant;

    public PosterCardBinding2(View view, int n) {
        super(null, view, 0);
        // Set before the root cast that depends on it.
        this.variant = n;
        // Two slots: 0 is the root and 1 is the poster image; no included layouts or ID table are
        // passed.
        Object[] bindings = mapBindings(null, view, 2, null, null);
        // All bits set. invalidateAll() at the end replaces this with 2.
        this.dirtyFlags = -1L;
        // variant 1 has a ConstraintLayout root, all others a ProviderGlassCardView
        switch (n) {
            // A root of the wrong type for the variant makes the cast throw ClassCastException.
            case 1: {
                ((ConstraintLayout)bindings[0]).setTag(null);
                break;
            }
            default: {
                ((ProviderGlassCardView)bindings[0]).setTag(null);
                break;
            }
        }
        this.poster = (RoundedImageView)bindings[1];
        this.poster.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                break;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                break;
            }
        }
        // requestRebind() runs outside the lock, after the flag is set.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (this.variant) {
            case 0: {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        switch (this.variant) {
            case 0: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Flags of 2 after invalidateAll() pass mask 3. The poster loader gets a null URL and a null
                // third argument every time.
                if ((3L & flags) != 0L) {
                    AppUtils.loadPosterImage(this.poster, null, null);
                }
                return;
            }
        }
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((3L & flags) != 0L) {
            AppUtils.loadPosterImage(this.poster, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    if (this.dirtyFlags != 0L) return true;
                    return false;
                }
            }
        }
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
}
