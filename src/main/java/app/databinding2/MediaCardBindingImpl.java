/*
 * Drives one progress bar's visibility from a Boolean LiveData taken from the view model.
 * executeBindings snapshots and clears the dirty flags, fetches the LiveData and registers it in
 * observable slot zero. The bar shows only when the current value is true; otherwise it is set to
 * GONE. When that LiveData changes, onFieldChange routes slot zero to onChangeStateData, which
 * sets bit 1 so the next pass reapplies the visibility. invalidateAll sets bit 4, which also falls
 * inside the mask 7 the binding pass tests.
 */
package app.databinding2;

import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.network.status.NetworkStatusViewModel;

public final class MediaCardBindingImpl extends AbstractMediaCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with bit 4.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131427833, 2);
        VIEW_IDS.put(2131428676, 3);
        VIEW_IDS.put(2131428656, 4);
        VIEW_IDS.put(2131428261, 5);
        VIEW_IDS.put(2131428677, 6);
        VIEW_IDS.put(2131428834, 7);
        VIEW_IDS.put(2131428678, 8);
        VIEW_IDS.put(2131427531, 9);
        VIEW_IDS.put(2131428969, 10);
        VIEW_IDS.put(2131428259, 11);
        VIEW_IDS.put(2131428967, 12);
        VIEW_IDS.put(2131427532, 13);
        VIEW_IDS.put(2131428964, 14);
        VIEW_IDS.put(2131428675, 15);
        VIEW_IDS.put(2131428679, 16);
        VIEW_IDS.put(2131428680, 17);
        VIEW_IDS.put(2131428681, 18);
        VIEW_IDS.put(2131428682, 19);
        VIEW_IDS.put(2131428670, 20);
        VIEW_IDS.put(2131428663, 21);
        VIEW_IDS.put(2131428684, 22);
        VIEW_IDS.put(2131428685, 23);
        VIEW_IDS.put(2131428686, 24);
        VIEW_IDS.put(2131428674, 25);
        VIEW_IDS.put(2131428672, 26);
        VIEW_IDS.put(2131428673, 27);
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero is the only observable slot, matching the single slot the abstract parent reserves.
        switch (localFieldId) {
            case 0:
                return onChangeStateData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateData(LiveData stateData, int fieldId) {
        // Only field id zero, a change of the whole value, marks the binding dirty. Other ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NetworkStatusViewModel viewModel = this.viewModel;
        // Zero equals View.VISIBLE, so the bar stays visible unless the check below switches it to
        // GONE.
        int progressVisibility = 0;

        if ((dirtyFlags & 7) != 0) {
            Boolean visibility = null;
            final LiveData viewModelStateData;

            if (viewModel != null) {
                viewModelStateData = viewModel.getStateData();
            } else {
                viewModelStateData = null;
            }

            // Registering even a null LiveData lets the base class drop a listener left from an
            // earlier view model.
            updateLiveDataRegistration(0, viewModelStateData);
            if (viewModelStateData != null) {
                visibility = (Boolean) viewModelStateData.getValue();
            }
            // A null LiveData, a null value and false all give false, so the bar is hidden unless
            // the value is exactly true.
            final boolean isVisible = visibility != null && visibility;

            if ((dirtyFlags & 7) != 0) {
                // Bits 8 and 16 are set only in the local copy, because the field was already
                // cleared above.
                dirtyFlags |= isVisible ? 16L : 8L;
            }

            if (!isVisible) {
                progressVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 7) != 0) {
            // Example: a value of true gives 0 (VISIBLE), while false or a missing view model
            // gives GONE.
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    public MediaCardBindingImpl(final View root) {
        // 28 slots: the root scroll view at index zero, the progress bar at one, and 26 registered
        // ids for indexes 2 to 27.
        this(root, mapBindings(null, root, 28, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private MediaCardBindingImpl(final View root, final Object[] bindings) {
        super(null,
              root,
                (NestedScrollView) bindings[0],
                (ProgressBar) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (ProgressBar) bindings[21],
                (ImageView) bindings[26],
                (TextView) bindings[27],
                (LinearLayout) bindings[25],
                (TextView) bindings[15],
                (RelativeLayout) bindings[3],
                (TextView) bindings[8],
                (MaterialCardView) bindings[16],
                (ConstraintLayout) bindings[17],
                (ImageView) bindings[18],
                (TextView) bindings[19],
                (LinearLayout) bindings[22],
                (ImageView) bindings[23],
                (RoundedImageView) bindings[7],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[10]);
        // The root and the progress bar are not in the id table. They are mapped from their tags,
        // which are cleared here after mapping.
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
