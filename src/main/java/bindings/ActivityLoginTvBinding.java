/*
 * Binds activity_login_tv for the LoginTvBinding base. Seventeen ids are mapped into slots 1 to
 * 17. Six buttons and three TvLoginEditText fields go through the base constructor; eight more
 * views are assigned to fields afterwards. The view model is stored only by setViewModel.
 * setVariable accepts nothing, and each binding pass only clears the flags.
 */
package bindings;

import com.jalmera.masteriptv.data.models.ServerDetailsDataModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import app.iptv.home.HomeViewModel;
import com.jalmera.masteriptv.ui.TvLoginEditText;
import androidx.databinding.ViewDataBinding;
import databinding.LoginTvBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_login_tv (LoginTvActivity): three fields and six buttons. No expressions.
 */
public final class ActivityLoginTvBinding extends LoginTvBinding {

    /**
     * View id to slot index; slots 1 to 17 are each used once.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit 1: full rebind.
    public long mDirtyFlags = -1L;

    // The provider the TV login shows (LoginTvResultHandler sets it with dirty bit 8).
    public ServerDetailsDataModel mProvider;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnExit, 9);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.btnPrev, 7);
        sViewsWithIds.put(R.id.btnServer, 5);
        sViewsWithIds.put(R.id.btnSettings, 6);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.serverField, 3);
        sViewsWithIds.put(R.id.username, 1);
        sViewsWithIds.put(R.id.ivUser, 10);
        sViewsWithIds.put(R.id.ivPassword, 11);
        sViewsWithIds.put(R.id.btnAction, 12);
        sViewsWithIds.put(R.id.tvAction, 13);
        sViewsWithIds.put(R.id.btnSubscribeNow, 14);
        sViewsWithIds.put(R.id.tvSubscribeNow, 15);
        sViewsWithIds.put(R.id.layoutExtra, 16);
        sViewsWithIds.put(R.id.backgroundView, 17);
    }

    public ActivityLoginTvBinding(View root) {
        // 18 is one more than the highest slot index used.
        this(root, mapBindings(null, root, 18, null, sViewsWithIds));
    }

    private ActivityLoginTvBinding(View root, Object[] bindings) {
        // Order is exit (9), login (4), next (8), prev (7), server (5), settings (6), then the
        // fields password (2), server (3) and username (1). Swapping two casts of one type
        // silently swaps the views.
        super(null, root, (Button) bindings[9], (Button) bindings[4], (Button) bindings[8], (Button) bindings[7], (Button) bindings[5], (Button) bindings[6], (TvLoginEditText) bindings[2], (TvLoginEditText) bindings[3], (TvLoginEditText) bindings[1]);
        // These eight fields are set after the base constructor returns, so they are still null
        // while it runs.
        ivUser = (ImageView) bindings[10];
        ivPassword = (ImageView) bindings[11];
        btnAction = (MaterialCardView) bindings[12];
        tvAction = (TextView) bindings[13];
        btnSubscribeNow = (MaterialCardView) bindings[14];
        tvSubscribeNow = (TextView) bindings[15];
        layoutExtra = (View) bindings[16];
        // Cast only to View, so any view type under these two ids is accepted.
        backgroundView = (View) bindings[17];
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

    /**
     * Stores the model without touching the flags or requesting a rebind.
     */
    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // No expression of the layout reads the view model; the screen's code does.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false even for the view model, so only setViewModel stores it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from mProvider or the view model here; the pass only zeroes the
            // flags.
            mDirtyFlags = 0L;
        }
    }
}
