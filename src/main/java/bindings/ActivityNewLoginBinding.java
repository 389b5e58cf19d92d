package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.iptv.home.HomeViewModel;
import androidx.databinding.ViewDataBinding;
import app.databinding2.NewLoginBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_new_login (NewLoginActivity). No expressions: the screen sets the
 * listeners and texts itself, so the flags only record that one pass is owed.
 */
public final class ActivityNewLoginBinding extends NewLoginBinding {

    public static final SparseIntArray sViewsWithIds;

    // Bit 1: full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnLogin, 6);
        sViewsWithIds.put(R.id.btnOffers, 7);
        sViewsWithIds.put(R.id.btnPaste, 5);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.serverUrlInput, 4);
        sViewsWithIds.put(R.id.usernameInput, 2);
    }

    public ActivityNewLoginBinding(View root) {
        // 8 is one more than the highest slot index used.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityNewLoginBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (Button) bindings[6], (TextView) bindings[7], (ImageView) bindings[5], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
