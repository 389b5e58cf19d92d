/*
 * Binds a user account layout to the userInfo model from UserInfoBinding3, writing username,
 * password, status, maximum connections and a trial label into text views. The constructor maps
 * thirteen slots, keeps five text views itself, passes four views to the superclass and calls
 * invalidateAll(). executeBindings() takes and clears the flags under the lock, then reads the
 * model and updates the views when bit 1 or 2 was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;

import com.jalmera.masteriptv.data.models.UserInfoDataModel;
import com.google.android.material.card.MaterialCardView;

public final class UserInfoBinding4 extends UserInfoBinding3 {

    public static final SparseIntArray viewsWithIds;

    /**
     * All bits start set. The constructor's invalidateAll() call replaces them with 2 before anything reads
     * them.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();

        // Entries cover slots 6 to 12 by view id; slots 0 to 5 are not listed here, yet the
        // constructor reads them.
        viewsWithIds.put(2131428148, 6);
        viewsWithIds.put(2131429160, 7);
        viewsWithIds.put(2131429087, 8);
        viewsWithIds.put(2131429150, 9);
        viewsWithIds.put(2131427763, 10);
        viewsWithIds.put(2131428861, 11);
        viewsWithIds.put(2131428662, 12);
    }

    /**
     * These five are set once in the constructor from slots 1 to 5.
     */
    public final TextView usernameText;
    public final TextView passwordText;
    public final TextView statusText;
    public final TextView maxConnectionsText;
    public final TextView trialText;

    public UserInfoBinding4(View view) {
        // Maps thirteen slots, 0 to 12, with no included layouts.
        this(view, mapBindings(null, view, 13, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private UserInfoBinding4(View view, Object[] bindings) {
        // Slots 10, 8, 9 and 7 go to the superclass in that order.
        super(null, view, (MaterialCardView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        usernameText = (TextView) bindings[1];
        usernameText.setTag(null);
        passwordText = (TextView) bindings[2];
        passwordText.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        maxConnectionsText = (TextView) bindings[4];
        maxConnectionsText.setTag(null);
        trialText = (TextView) bindings[5];
        trialText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. executeBindings() reacts to it through the mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object viewModel, int value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        String maxConnections = null;
        String password = null;
        String status = null;
        String username = null;

        synchronized (this) {
            // Copying and clearing under the lock means a flag set while the views are being
            // updated stays for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String trialLabel = null;
        UserInfoDataModel userInfo = this.userInfo;

        if ((localDirtyFlags & 3L) != 0) {
            String trialValue = null;
            // With no model, every value stays null, trialValue included.
            if (userInfo != null) {
                maxConnections = userInfo.getMax_connections();
                password = userInfo.getPassword();
                status = userInfo.getStatus();
                trialValue = userInfo.is_trial();
                username = userInfo.getUsername();
            }

            // The comparison is done on strings and tolerates null: "0" gives true, while "1", any
            // other text or a missing model gives false.
            boolean isTrialZero = "0".equals(trialValue);

            if ((localDirtyFlags & 3L) != 0) {
                localDirtyFlags |= isTrialZero ? 8L : 4L;
            }

            // The label is looked up through the trial view's resources, choosing between two
            // string resources by isTrialZero, so a null model still shows the second label.
            trialLabel = this.trialText.getResources().getString(isTrialZero ? 2132083433 : 2132083280);
        }

        if ((localDirtyFlags & 3L) != 0) {
            // All five views are written in the same pass; with a null model the four value views
            // get null and the trial view still gets a label.
            AppUtils.setTextIfChanged(usernameText, username);
            AppUtils.setTextIfChanged(passwordText, password);
            AppUtils.setTextIfChanged(statusText, status);
            AppUtils.setTextIfChanged(maxConnectionsText, maxConnections);
            AppUtils.setTextIfChanged(this.trialText, trialLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }
}
