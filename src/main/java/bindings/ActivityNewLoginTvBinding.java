/*
 * Four views are found by id and placed into slots 1 to 4, then handed to NewLoginTvBinding in
 * slot order. The constructor clears the root's tag, tags the root as bound and marks one pass as
 * owed. The only state is the dirty flag, guarded by this instance's lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import com.jalmera.masteriptv.ui.TvLoginEditText;
import app.iptv.home.HomeViewModel;
import androidx.databinding.ViewDataBinding;
import databinding.NewLoginTvBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_new_login_tv (NewLoginTvActivity): the user, password and server fields and the login button. No expressions.
 */
public final class ActivityNewLoginTvBinding extends NewLoginTvBinding {

    /**
     * Maps each view id to its slot; mapBindings reads it to place every view it finds.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit 1: full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLogin, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.serverField, 4);
    }

    public ActivityNewLoginTvBinding(View root) {
        // 5 is one more than the highest slot index used.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ActivityNewLoginTvBinding(View root, Object[] bindings) {
        // Casts follow the table: slot 1 must be a Button and slots 2 to 4 TvLoginEditText, or the
        // cast throws.
        super(null, root, (Button) bindings[1], (TvLoginEditText) bindings[2], (TvLoginEditText) bindings[3], (TvLoginEditText) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the tags are set, so the pass it requests sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // No expression of the layout reads the view model; the screen's code does.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
