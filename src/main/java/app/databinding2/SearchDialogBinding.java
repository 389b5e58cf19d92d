package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.iptv.home.IptvViewModel;
import app.util.AppUtils;

public final class SearchDialogBinding extends SearchBarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Handed to bindTextWatcher only on a full rebind.
     */
    public final a0.O_2 clearButtonandroidTextAttrChanged = new a0.O_2(29, this);
    public long dirtyFlags = -1L;

    @Override
    public void A() {
        synchronized (this) {
            // Bit 4 marks a full rebind; bit 1 is set when the view model's filterText reports
            // field 0.
            dirtyFlags = 4L;
        }
        F();
    }

    @Override
    public boolean D(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) return onChangeViewModelFilterText((androidx.lifecycle.D_2) object, fieldId);
        return false;
    }

    @Override
    public void v() {
        long dirty;
        String textString;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        IptvViewModel iptvViewModel = this.viewModel;
        // Mask 7 takes in bits 1, 2 and 4. After A(), dirty is 4 and 4 & 7 = 4, so the text is
        // read; a later filter change gives 1 & 7 = 1.
        long filterText = dirty & 7;
        textString = null;
        if (filterText != 0) {
            // With no view model, null goes to I() and the search input receives null text.
            androidx.lifecycle.D_2 filterTextData = iptvViewModel != null ? iptvViewModel.filterText : null;
            I(0, filterTextData);
            if (filterTextData != null) textString = (String) filterTextData.d();
        }
        if (filterText != 0) {
            AppUtils.setTextIfChanged(this.searchInput, textString);
        }
        if ((dirty & 4) != 0) {
            // Runs only on a full rebind. A filter change alone (dirty 1) gives 1 & 4 = 0, so the
            // watcher is not attached again.
            AppUtils.bindTextWatcher(this.searchInput, this.clearButtonandroidTextAttrChanged);
        }
    }

    @Override
    public boolean y() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private boolean onChangeViewModelFilterText(androidx.lifecycle.D_2 filterTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428405, 2);
        sparseIntArray.put(2131427641, 3);
        sparseIntArray.put(2131428426, 4);
        sparseIntArray.put(2131427819, 5);
        sparseIntArray.put(2131427680, 6);
    }

    public SearchDialogBinding(View view) {
        // Seven slots: one more than the highest mapped index, 6.
        this(view, androidx.databinding.h_2.C(view, 7, null, sViewsWithIds));
    }

    private SearchDialogBinding(View view, Object[] objArr) {
        // Slot order: 0 is the root and 1 is searchInput; 2 to 6 come from sViewsWithIds, with the
        // clear button at 3 and the placeholder at 6.
        super(null, view, (ImageView) objArr[3], (TextView) objArr[6], (EditText) objArr[1]);
        ConstraintLayout searchContainer = (ConstraintLayout) objArr[5];
        ImageView imageView = (ImageView) objArr[2];
        MaterialCardView materialCardView = (MaterialCardView) objArr[4];
        this.searchInput.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        H(view);
        A();
    }
}
