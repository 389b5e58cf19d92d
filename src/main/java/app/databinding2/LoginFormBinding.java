/*
 * Binds a login field to the home view model's filter text. executeBindings() reads
 * viewModel.filterText and registers it as local field 0, so later value changes set flag 0x1, and
 * it writes the current value into the input. On a full rebind it also attaches the text-change
 * callback. The View constructor maps six slots and marks everything dirty, so the first pass does
 * both jobs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.jalmera.masteriptv.ui.TvLoginEditText;

import app.iptv.home.HomeViewModel;
import app.util.AppUtils;

public class LoginFormBinding extends LoginFieldBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four views found by id fill slots 2 to 5. Slots 0 (the root) and 1 (the input) come from
        // their tags.
        sViewsWithIds.put(2131428254, 2);
        sViewsWithIds.put(2131428405, 3);
        sViewsWithIds.put(2131427819, 4);
        sViewsWithIds.put(2131427680, 5);
    }
    /**
     * Built once per binding, with id 0 and this binding as owner. It is handed to the input only
     * on full rebinds.
     */
    public final TextChangeListener mCallback1 = new TextChangeListener(0, this);

    public LoginFormBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private LoginFormBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[5], (TvLoginEditText) bindings[1]);
        this.input.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x4 masks, so the next pass sets the text and
                // attaches the watcher.
                mDirtyFlags = 0x4L;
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

    /**
     * Local field 0 is viewModel.filterText, the index passed to updateLiveDataRegistration() in executeBindings(). The two indexes must
     * stay equal.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterText((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterText(LiveData ViewModelFilterText, int fieldId) {
        switch (fieldId) {
            // LiveData changes come in with field id 0. Setting 0x1 and returning true lets the
            // base class schedule a pass that rereads the text without reattaching the watcher.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFilterTextGet = null;
        HomeViewModel viewModel = this.viewModel;
        LiveData viewModelFilterText = null;
        // For example, after a filter change mDirtyFlags is 0x1. Since 0x1 & 0x7 = 0x1, the text
        // is reread, and since 0x1 & 0x4 = 0, the watcher step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.filterText
                viewModelFilterText = viewModel.getFilterText();
            }
            // This runs even when the LiveData is null, which drops any registration held in slot
            // 0. The value written then stays null.
            updateLiveDataRegistration(0, viewModelFilterText);

            if (viewModelFilterText != null) {
                // read the current value of viewModel.filterText
                viewModelFilterTextGet = (String) viewModelFilterText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppUtils.setTextIfChanged(this.input, viewModelFilterTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on full rebinds, so the callback is attached once per invalidateAll()
            // and not on every text change.
            AppUtils.bindTextWatcher(this.input, this.mCallback1);
        }
    }
    // 0x1: viewModel.filterText, 0x2: viewModel, 0x4: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
