/*
 * Binds one LiveItem to a rounded image and a subtitle text view. setModel stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full pass.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads the
 * stream icon and name and pushes them to the two views. A null model pushes nulls to both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.model.LiveItem;
import app.util.AppUtils;

public final class RoundedImageItemBinding extends RoundedImageBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 come from ids. Slots 1 and 2 are views found by their binding tags,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.image_card, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
    }

    public RoundedImageItemBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private RoundedImageItemBinding(View root, Object[] bindings) {
        super(null, root
              ,(RoundedImageView) bindings[1]
            ,(LinearLayout) bindings[3]
            ,(TextView) bindings[4]
            ,(TextView) bindings[2]

        );
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so the next pass reads
                // the model even if setModel was never called.
                mDirtyFlags = 0x2L;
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
    public final void setModel(LiveItem Model) {
        this.model = Model;
        synchronized(this) {
            // ORed so a pending full rebind is kept. Example: right after construction the flags
            // are 0x2, and setModel makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setModel arriving during the pass
            // marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        LiveItem model = this.model;
        java.lang.String modelStreamIcon = null;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.streamIcon
                    modelStreamIcon = model.getStreamIcon();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RoundedImageView imageView = this.imageView;
            // Runs under the same 0x3 mask as the subtitle update, so the icon and the name are
            // pushed in the same pass.
            com.google.android.gms.internal.cast.C2_2.t(imageView, 2131231567, imageView, modelStreamIcon);
            AppUtils.setTextIfChanged(this.subtitleText, modelName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can only be set through setModel.
        return false;
    }
}
