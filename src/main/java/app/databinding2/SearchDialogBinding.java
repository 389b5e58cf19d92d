/*
 * Binds the search dialog's input to the view model's filter text. executeBindings() reads the
 * view model, registers its filter-text LiveData as local field 0 and copies the current value
 * into the input. On a full rebind it also attaches the text watcher. When that LiveData changes,
 * onFieldChange() routes to onChangeViewModelFilterText(), which sets bit 1 so the next rebind
 * reloads the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.iptv.home.HomeViewModel;
import app.util.AppUtils;

public class SearchDialogBinding extends SearchBarBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextChangeListener clearButtonandroidTextAttrChanged = new TextChangeListener(29, this);
    /**
     * The constructor's invalidateAll() replaces -1 with 4, so the first bind both reads the text
     * and attaches the watcher.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) return onChangeViewModelFilterText((androidx.lifecycle.LiveData) object, fieldId);
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String textString;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomeViewModel iptvViewModel = this.viewModel;
        // Mask 7 takes in bits 1, 2 and 4. After invalidateAll(), dirty is 4 and 4 & 7 = 4, so the text is
        // read; a later filter change gives 1 & 7 = 1.
        long filterText = dirty & 7;
        textString = null;
        if (filterText != 0) {
            // With no view model, null goes to updateLiveDataRegistration() and the search input receives null text.
            androidx.lifecycle.LiveData filterTextData = iptvViewModel != null ? iptvViewModel.getFilterText() : null;
            // Registering on every text rebind, even with null, keeps local field 0 tied to
            // whatever LiveData the current view model returns.
            updateLiveDataRegistration(0, filterTextData);
            if (filterTextData != null) textString = (String) filterTextData.getValue();
        }
        if (filterText != 0) {
            AppUtils.setTextIfChanged(this.searchInput, textString);
        }
        // Bit 4 is only set by invalidateAll(), so a filter change alone (dirty 1) rewrites the
        // text without attaching the watcher again.
        if ((dirty & 4) != 0) {
            AppUtils.bindTextWatcher(this.searchInput, this.clearButtonandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private boolean onChangeViewModelFilterText(androidx.lifecycle.LiveData filterTextData, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true tells the base that a rebind is
        // needed.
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
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private SearchDialogBinding(View view, Object[] objArr) {
        // Slot 3 becomes the clear button, slot 6 the placeholder text and slot 1 the search
        // input; slot 0 is the root.
        super(null, view, (ImageView) objArr[3], (TextView) objArr[6], (EditText) objArr[1]);
        ConstraintLayout searchContainer = (ConstraintLayout) objArr[5];
        ImageView imageView = (ImageView) objArr[2];
        MaterialCardView materialCardView = (MaterialCardView) objArr[4];
        this.searchInput.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
