/*
 * Binds a search form: three text inputs fed from three LiveData values of an IptvViewModel, and a
 * poster image fed from a ServerDetailsDataModel icon. Each LiveData is registered in its own
 * observer slot: 0 for categoryFilter, 1 for nameFilter and 2 for searchText. A change report sets
 * that slot's dirty bit, and executeBindings re-reads and re-registers only the sources whose mask
 * matches. A full rebind (0x20) re-reads everything and also attaches the three FieldWatcher
 * objects to the inputs.
 */
package app.databinding2;

import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel;
import com.jalmera.masteriptv.ui.TvLoginEditText;
import com.google.android.material.card.MaterialCardView;

import app.iptv.home.IptvViewModel;
import app.ui.util.PosterImageUtils;
import app.util.AppUtils;

public final class ServerDetailsBinding extends LoginTvBinding  {

    /**
     * Slots 5 to 16 are keyed by view id. Slot 0 is the root, and slots 1 to 4 are left for views
     * found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_image, 5);
        sViewsWithIds.put(2131427817, 6);
        sViewsWithIds.put(R.id.posterImageView, 7);
        sViewsWithIds.put(R.id.cd_search_category_view, 8);
        sViewsWithIds.put(R.id.card_view_guide, 9);
        sViewsWithIds.put(R.id.btn_edit_text, 10);
        sViewsWithIds.put(2131427679, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.reset, 13);
        sViewsWithIds.put(R.id.search_message_view, 14);
        sViewsWithIds.put(R.id.warning_image, 15);
        sViewsWithIds.put(R.id.warning_text, 16);
    }
    /**
     * Each watcher gets this binding and an index. On a full rebind, executeBindings hands 0, 1
     * and 2 to codeTextInput, nameTextInput and playListSearchViewShape.
     */
    public final FieldWatcher itemBinding0 = new FieldWatcher(this, 0);
    public final FieldWatcher itemBinding1 = new FieldWatcher(this, 1);
    public final FieldWatcher itemBinding2 = new FieldWatcher(this, 2);

    public ServerDetailsBinding(View root) {
        // 17 slots: the root, four tagged views and twelve id slots.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private ServerDetailsBinding(View root, Object[] bindings) {
        super(null, root
              ,(ImageView) bindings[8]
            ,(MaterialCardView) bindings[15]
            ,(TextView) bindings[11]
            ,(ImageView) bindings[9]
            ,(ImageView) bindings[10]
            ,(MaterialCardView) bindings[13]
            ,(ConstraintLayout) bindings[6]
            ,(LinearLayout) bindings[12]
            ,(TvLoginEditText) bindings[1]
            ,(TvLoginEditText) bindings[3]
            ,(TvLoginEditText) bindings[2]
            ,(ImageView) bindings[4]
            ,(TextView) bindings[16]
            ,(TextView) bindings[14]

        );
        this.codeTextInput.setTag(null);
        this.nameTextInput.setTag(null);
        this.playListSearchViewShape.setTag(null);
        this.searchLine.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every mask executeBindings tests, so
                // the next pass refreshes every view and attaches the watchers.
                mDirtyFlags = 0x20L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryFilter((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNameFilter((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryFilter(LiveData ViewModelCategoryFilter, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty. Returning true makes the base class schedule
            // a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameFilter(LiveData ViewModelNameFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects the nameFilter block and the playListSearchViewShape
                        // update.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(LiveData ViewModelSearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 selects the searchText block and the codeTextInput update.
                        mDirtyFlags |= 0x4L;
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
            // Snapshot and reset under the lock, so a LiveData change arriving mid-pass sets a
            // fresh bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServerDetailsDataModel model = mModel;
        java.lang.String modelIcon = null;
        java.lang.String viewModelNameFilterGetValue = null;
        LiveData viewModelSearchText = null;
        java.lang.String viewModelSearchTextGetValue = null;
        LiveData viewModelCategoryFilter = null;
        LiveData viewModelNameFilter = null;
        IptvViewModel viewModel = mViewModel;
        java.lang.String viewModelCategoryFilterGetValue = null;

        // 0x28 is model (0x8) or full rebind (0x20). A null model leaves the icon null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                }
        }
        // 0x37 covers the three LiveData bits, viewModel and full rebind. Example: a
        // categoryFilter change alone gives dirtyFlags 0x1. That passes this test and 0x31 but not
        // 0x32 or 0x34, so only slot 0 is re-registered and only nameTextInput is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {
                // 0x31 is categoryFilter, viewModel or full rebind. If viewModel is null, updateLiveDataRegistration(0,
                // null) is still called and the text value stays null.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categoryFilter
                        viewModelCategoryFilter = viewModel.categoryFilter;
                    }
                    updateLiveDataRegistration(0, viewModelCategoryFilter);

                    if (viewModelCategoryFilter != null) {
                        // read viewModel.categoryFilter.getValue()
                        viewModelCategoryFilterGetValue = (java.lang.String) viewModelCategoryFilter.d();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameFilter
                        viewModelNameFilter = viewModel.nameFilter;
                    }
                    // Re-registering replaces whatever slot 1 held, so a new viewModel's
                    // nameFilter is watched instead of the old one. A null value leaves the slot
                    // empty.
                    updateLiveDataRegistration(1, viewModelNameFilter);

                    if (viewModelNameFilter != null) {
                        // read viewModel.nameFilter.getValue()
                        viewModelNameFilterGetValue = (java.lang.String) viewModelNameFilter.d();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateLiveDataRegistration(2, viewModelSearchText);

                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = (java.lang.String) viewModelSearchText.d();
                    }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the same 0x34 mask as the read above. The value passed is therefore the one
            // just read, or null when viewModel or searchText is null.
            AppUtils.setTextIfChanged(this.codeTextInput, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind. LiveData changes alone never re-attach the watchers.
            AppUtils.bindTextWatcher(this.codeTextInput, this.itemBinding0);
            AppUtils.bindTextWatcher(this.nameTextInput, this.itemBinding1);
            AppUtils.bindTextWatcher(this.playListSearchViewShape, this.itemBinding2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // nameTextInput shows categoryFilter's value, not nameFilter's.
            AppUtils.setTextIfChanged(this.nameTextInput, viewModelCategoryFilterGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            AppUtils.setTextIfChanged(this.playListSearchViewShape, viewModelNameFilterGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // searchLine gets the model icon, and the third argument is passed as null.
            PosterImageUtils.loadPosterImage(this.searchLine, modelIcon, null);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryFilter
        flag 1 (0x2L): viewModel.nameFilter
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): model
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so mModel and mViewModel are not set through this method.
        return false;
    }
}
