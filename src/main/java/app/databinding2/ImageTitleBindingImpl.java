/*
 * Binds a LiveItem model to a rounded image and a subtitle text. setModel stores the item and sets
 * bit 1, invalidateAll sets bit 2, and either one schedules a rebind. executeBindings snapshots
 * and clears the flags under the lock. It reads the icon path and name only when one of those bits
 * is set and a model exists. A null model still runs the view updates, with null values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.LiveItem;
import app.util.AppUtils;

public final class ImageTitleBindingImpl extends RoundedImageBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131428386, 3);
        VIEW_IDS.put(2131429134, 4);
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override public final void setModel(final LiveItem variable) {
        model = variable;

        synchronized (this) {
            // OR adds bit 1 while keeping a full-rebind bit that is already pending.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override protected final void executeBindings() {
        final long dirtyFlags;
        final String pageItemText;
        final String pageItemImagePath;

        synchronized (this) {
            // Copying and clearing under the lock means a setModel arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final LiveItem item = model;

        // Mask 3 covers bit 1 from setModel and bit 2 from invalidateAll. For example, flags of 2
        // after construction pass this test and, with a non-null model, load its icon and name.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            pageItemImagePath = item.getStreamIcon();
            pageItemText = item.getName();
        } else {
            pageItemImagePath = null;
            pageItemText = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            final RoundedImageView image = this.imageView;
            com.google.android.gms.internal.cast.C2_2.t(image, 2131231567, image, pageItemImagePath);
            AppUtils.setTextIfChanged(subtitleText, pageItemText);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ImageTitleBindingImpl(final View root) {
        // Five slots: the root at index zero, the image and subtitle at indexes 1 and 2, which are
        // not in the id table, and the two registered ids.
        this(root, mapBindings(null, root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ImageTitleBindingImpl(final View root, final Object[] bindings) {
        super(null,
              root,
              (RoundedImageView) bindings[1],
              (LinearLayout) bindings[3],
              (TextView) bindings[4],
              (TextView) bindings[2]);
      imageView.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
