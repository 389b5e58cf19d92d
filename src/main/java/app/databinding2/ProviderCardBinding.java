package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.util.AppUtils;

public final class ProviderCardBinding extends TvDashBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final TvDashImageView logoView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slots 2 and 3 are mapped; slots 0 and 1 are not values here.
        sparseIntArray.put(2131429161, 2);
        sparseIntArray.put(2131429086, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock; the image load runs outside it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll(), so each full refresh reloads logoView, passing null as the source
        // and a drawable fetched by resource id.
        if ((dirtyFlags & 0x1) != 0) {
                AppUtils.loadPosterImage(this.logoView, null, AppCompatResources.getDrawable(this.logoView.getContext(), 2131231567));
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ProviderCardBinding(@NonNull View root) {
        // Count 4 covers slots 0 to 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // The base takes the icon, the count (slot 3) and the name (slot 2), as the live category rows bind them.
    private ProviderCardBinding(View root, Object[] bindings) {
        super(null, root, (TvDashImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        TextView orTv = (TextView) bindings[3];
        TextView passwordTv = (TextView) bindings[2];
        ((ProviderGlassCardView) bindings[0]).setTag(null);
        // Stored after super() returns, so the superclass constructor cannot reach logoView.
        this.logoView = (TvDashImageView) bindings[1];
        this.logoView.setTag(null);
        setRootTag(root);
        // Set to -1 after setRootTag(root); invalidateAll() then replaces it with 0x1, which still passes the 0x1 check
        // in executeBindings().
        mDirtyFlags = -1L;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
