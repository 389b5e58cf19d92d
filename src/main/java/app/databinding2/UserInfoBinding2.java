/*
 * Binds the user account info screen: an included title toolbar plus five text views filled from a
 * UserInfoDataModel. Three flag bits drive it: 1 when the toolbar binding reports a change, 2 from
 * setUser, and 4 from invalidateAll(). executeBindings() snapshots and clears them, and when bit 2
 * or bit 4 is set it reads username, password, status, max connections and the trial flag from the
 * user, or nulls when none is set, and writes them. The toolbar's bindings run on every pass, and
 * lifecycle owner, invalidation and pending checks all cascade to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.data.models.UserInfoDataModel;
import com.google.android.material.card.MaterialCardView;

public class UserInfoBinding2 extends UserInfoBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final TextView usernameText;
    public final TextView passwordText;
    public final TextView statusText;
    public final TextView maxConnectionsText;
    public final TextView trialText;

    /**
     * All bits set at construction, so a pass is pending even before invalidateAll() narrows the
     * flags to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // 36 slots: 0 root, 1 the include's parent, 2 to 6 the bound text views, 7 the included
        // toolbar binding, and 8 to 35 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(
                1,
                new String[]{"common_title_toolbar"},
                new int[]{7},
                new int[]{R.layout.common_title_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.details_scroll_view, 9);
        sViewsWithIds.put(R.id.grid, 10);
        sViewsWithIds.put(R.id.userNameTv, 11);
        sViewsWithIds.put(R.id.expiration_date_text, 12);
        sViewsWithIds.put(R.id.expiration_date_text_value, 13);
        sViewsWithIds.put(R.id.status_card_view, 14);
        sViewsWithIds.put(R.id.expired, 15);
        sViewsWithIds.put(R.id.status_text, 16);
        sViewsWithIds.put(R.id.max_connection, 17);
        sViewsWithIds.put(R.id.connection_text_view, 18);
        sViewsWithIds.put(R.id.max_connection_value, 19);
        sViewsWithIds.put(R.id.active_card_view, 20);
        sViewsWithIds.put(R.id.active_connection_text, 21);
        sViewsWithIds.put(R.id.active_connection_value, 22);
        sViewsWithIds.put(R.id.server_text_view, 23);
        sViewsWithIds.put(R.id.server_text, 24);
        sViewsWithIds.put(R.id.server_url, 25);
        sViewsWithIds.put(R.id.account_card_view, 26);
        sViewsWithIds.put(R.id.username_text_view, 27);
        sViewsWithIds.put(R.id.username_text, 28);
        sViewsWithIds.put(R.id.password_text_view, 29);
        sViewsWithIds.put(R.id.password_text, 30);
        sViewsWithIds.put(R.id.trial_text, 31);
        sViewsWithIds.put(R.id.lock_card_view, 32);
        sViewsWithIds.put(R.id.ageSpinner, 33);
        sViewsWithIds.put(R.id.cardRemark, 34);
        sViewsWithIds.put(R.id.messeger, 35);
    }

    public UserInfoBinding2(View view) {
        this(view, mapBindings(null, view, 36, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(View view, Object[] bindings) {
        // The base class receives thirteen slots, among them slot 0 as the root ConstraintLayout
        // and slot 7 as the toolbar binding, which it keeps as container and header.
        super(null, view, (LinearLayout) bindings[35], (ImageView) bindings[21], (ImageView) bindings[32], (ImageView) bindings[24], (ImageView) bindings[15], (ImageView) bindings[18], (MaterialCardView) bindings[28], (ImageView) bindings[12], (ImageView) bindings[8], (ConstraintLayout) bindings[0], (BaseItemBinding) bindings[7], (TextView) bindings[34], (TextView) bindings[26]);
        GridLayout grid = (GridLayout) bindings[10];
        TextView activeConnectionValue = (TextView) bindings[22];
        TextView ageSpinner = (TextView) bindings[33];
        TextView serverUrl = (TextView) bindings[25];
        TextView statusValue = (TextView) bindings[16];
        TextView maxConnectionValue = (TextView) bindings[19];
        TextView passwordValue = (TextView) bindings[30];
        TextView expirationDateTextValue = (TextView) bindings[13];
        NestedScrollView detailsScrollView = (NestedScrollView) bindings[9];
        MaterialCardView activeCardView = (MaterialCardView) bindings[20];
        MaterialCardView trialCardView = (MaterialCardView) bindings[31];
        MaterialCardView serverCardView = (MaterialCardView) bindings[23];
        ImageView passwordIcon = (ImageView) bindings[29];
        MaterialCardView statusCardView = (MaterialCardView) bindings[14];
        MaterialCardView maxConnectionCard = (MaterialCardView) bindings[17];
        MaterialCardView usernameCardView = (MaterialCardView) bindings[27];
        MaterialCardView userNameCard = (MaterialCardView) bindings[11];
        container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 2 to 6 carry binding tags in the layout rather than ids, and their tags are
        // cleared so that this binding owns them.
        usernameText = (TextView) bindings[2];
        usernameText.setTag(null);
        passwordText = (TextView) bindings[3];
        passwordText.setTag(null);
        statusText = (TextView) bindings[4];
        statusText.setTag(null);
        maxConnectionsText = (TextView) bindings[5];
        maxConnectionsText.setTag(null);
        trialText = (TextView) bindings[6];
        trialText.setTag(null);
        // Only a non-null header is registered, yet invalidateAll(), setLifecycleOwner and
        // hasPendingBindings() call it without a check.
        if (header != null) {
            setContainedBinding(header);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone; masks of 6 in executeBindings() treat it like a new user and rewrite
            // every text.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object model, int localId) {
        // Field 0 is the included title toolbar; other fields are ignored.
        return fieldId == 0 && onChangeTitleToolbar((BaseItemBinding) model, localId);
    }

    private boolean onChangeTitleToolbar(BaseItemBinding model, int fieldId) {
        // localId 0 means the whole included binding changed, which sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData observers follow this screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setUser(UserInfoDataModel userInfoDataModel) {
        // Stored before bit 2 is raised, so the queued pass reads this user; property id 1 is
        // announced first.
        this.mUser = userInfoDataModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String trialString;
        String maxConnections;
        long dirtyFlags;
        String username;
        String password;
        String lockText = null;
        String status;

        synchronized (this) {
            // Copy and zero under one lock, so a setUser during the pass sets a fresh bit rather
            // than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfoDataModel dataModel = mUser;
        // Mask 6 selects bits 2 and 4; for example, flags of 1 from a toolbar change give 1 & 6 =
        // 0, so the texts are left alone and only the header runs.
        long modelDirty = dirtyFlags & 6;

        if (modelDirty != 0L) {
            if (dataModel != null) {
                password = dataModel.getPassword();
                lockText = dataModel.is_trial();
                username = dataModel.getUsername();
                maxConnections = dataModel.getMax_connections();
                status = dataModel.getStatus();
            } else {
                password = null;
                status = null;
                username = null;
                maxConnections = null;
            }

            // equals on the literal is null-safe: with no user, lockText stays null, isTrial is
            // false, and trialString resolves R.string.NA_Y.
            boolean isTrial = "0".equals(lockText);
            if (modelDirty != 0L) {
                // Bits 16 and 8 record the trial branch in the local copy only; no later test
                // reads them.
                dirtyFlags |= isTrial ? 16L : 8L;
            }

            // When is_trial() returns "0", the NA_N resource is used, and any other value uses
            // NA_Y; resources come from the trial view's context.
            trialString = trialText.getResources().getString(isTrial ? R.string.NA_N : R.string.NA_Y);
        } else {
            password = null;
            maxConnections = null;
            trialString = null;
            status = null;
            username = null;
        }

        // Example: setUser after the first pass leaves flags of 2, 2 & 6 = 2, so all five texts
        // are set through setTextIfChanged.
        if ((dirtyFlags & 6) != 0L) {
            app.util.AppUtils.setTextIfChanged(usernameText, username);
            app.util.AppUtils.setTextIfChanged(passwordText, password);
            app.util.AppUtils.setTextIfChanged(statusText, status);
            app.util.AppUtils.setTextIfChanged(maxConnectionsText, maxConnections);
            app.util.AppUtils.setTextIfChanged(trialText, trialString);
        }
        // Runs every pass, even when no user bits are set, so that toolbar changes recorded by bit
        // 1 are applied.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then the header's; either one pending means a
            // pass is due.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
