/*
 * Binds a SeriesItem's cover and name onto a profile tile built on ChannelItemBinding2. setItem()
 * stores the item and sets dirty bit 0x1, and invalidateAll() sets 0x2. executeBindings() takes
 * and clears the flags under the lock, then pushes cover and name to the views when either bit was
 * set. The root-only constructor maps six slots, clears three tags and calls invalidateAll(), so
 * the first executeBindings() applies the item even if it is still null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.SeriesItem;
import app.util.AppUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileItemBinding extends ChannelItemBinding2 {

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 come by id. Slots 0 to 2 come from binding tags, which is why the
        // constructor clears the tags on those three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediaImage, 3);
        sViewsWithIds.put(2131428386, 4);
        sViewsWithIds.put(R.id.type_text, 5);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags = -1L;

    // ---------- Generated views ----------
    public ProfileItemBinding(@Nullable View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ProfileItemBinding(View root, Object[] bindings) {
        super(
            null,
            root,

            (RoundedImageView) bindings[1],
            (LinearLayout) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[2]
        );

        ((com.makeramen.roundedimageview.RoundedImageView) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((TextView) bindings[2]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setItem(@Nullable SeriesItem value) {
        this.item = value;

        synchronized (this) {
            // ORs the bit in so a pending 0x2 from invalidateAll() is kept. After setItem() on a
            // new binding the flags are 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    // ---------- END GENERATED ----------

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion

    @Override
    protected final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // The read and the clear happen inside one lock. A setItem() that lands during the
            // binding pass therefore sets a fresh bit and is bound on the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SeriesItem item = this.item;

        String imageUrl = null;
        String name = null;

        // Worked values: after setItem() alone the flags are 0x1, and after construction they are
        // 0x2; both give a non-zero result with 0x3, so the views are updated. A null item still
        // updates them, with imageUrl and name both null.
        boolean hasItem = (dirtyFlags & 0x3L) != 0;
        if (hasItem) {
            if (item != null) {
                imageUrl = item.getCover();
                name = item.getName();
            }
        }

        if (hasItem) {
            RoundedImageView imageView = this.image;
            // Hands the image view, the app_banner drawable and the cover URL, possibly null, to
            // t.
            com.google.android.gms.internal.cast.C2_2.t(imageView, R.drawable.app_banner, imageView, imageUrl);
            AppUtils.setTextIfChanged(subtitle, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
