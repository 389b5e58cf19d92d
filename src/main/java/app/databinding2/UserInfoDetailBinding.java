/*
 * Binds a longer account-detail layout that shows the same five user texts as the summary binding,
 * under a title-toolbar include. setUser marks bit 1 and invalidateAll marks bit 2 while
 * invalidating the header. Changes to the header set bit 0 through onFieldChange. executeBindings
 * snapshots and clears the flags, derives the texts from the stored user only when bit 1 or bit 2
 * is set, and then always executes the header. The layout maps 36 slots, with views from the id
 * table at 8 to 35.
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

import com.jalmera.masteriptv.data.models.UserInfoDataModel;
import com.google.android.material.card.MaterialCardView;

import app.util.AppUtils;

public class UserInfoDetailBinding extends UserInfoBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: toolbar changed, bit 1: user changed, bit 2: full rebind.
    public long mDirtyFlags;
    /**
     * Slots 2 to 6 receive username, password, status, max connections and trial text, in that
     * order.
     */
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    static {
        // 36 slots: root 0, include parent 1, texts 2 to 6, header binding 7, and the 28 id-table
        // entries at 8 to 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Include index 7 must stay in step with arr[7], which the constructor casts to
        // BaseItemBinding.
        sIncludes.setIncludes(1, new String[] { "common_title_toolbar" }, new int[] { 7 }, new int[] { 2131624046 });
        sViewsWithIds = new SparseIntArray();
        UserInfoDetailBinding.sViewsWithIds.put(2131428358, 8);
        UserInfoDetailBinding.sViewsWithIds.put(2131427505, 9);
        UserInfoDetailBinding.sViewsWithIds.put(2131427497, 10);
        UserInfoDetailBinding.sViewsWithIds.put(2131429177, 11);
        UserInfoDetailBinding.sViewsWithIds.put(2131428251, 12);
        UserInfoDetailBinding.sViewsWithIds.put(2131427504, 13);
        UserInfoDetailBinding.sViewsWithIds.put(2131428619, 14);
        UserInfoDetailBinding.sViewsWithIds.put(2131428221, 15);
        UserInfoDetailBinding.sViewsWithIds.put(2131427501, 16);
        UserInfoDetailBinding.sViewsWithIds.put(2131428899, 17);
        UserInfoDetailBinding.sViewsWithIds.put(2131428246, 18);
        UserInfoDetailBinding.sViewsWithIds.put(2131427502, 19);
        UserInfoDetailBinding.sViewsWithIds.put(2131427814, 20);
        UserInfoDetailBinding.sViewsWithIds.put(2131428188, 21);
        UserInfoDetailBinding.sViewsWithIds.put(2131427498, 22);
        UserInfoDetailBinding.sViewsWithIds.put(2131428042, 23);
        UserInfoDetailBinding.sViewsWithIds.put(2131428197, 24);
        UserInfoDetailBinding.sViewsWithIds.put(2131427500, 25);
        UserInfoDetailBinding.sViewsWithIds.put(2131429160, 26);
        UserInfoDetailBinding.sViewsWithIds.put(2131429031, 27);
        UserInfoDetailBinding.sViewsWithIds.put(2131428250, 28);
        UserInfoDetailBinding.sViewsWithIds.put(2131428249, 29);
        UserInfoDetailBinding.sViewsWithIds.put(2131427503, 30);
        UserInfoDetailBinding.sViewsWithIds.put(2131427858, 31);
        UserInfoDetailBinding.sViewsWithIds.put(2131428189, 32);
        UserInfoDetailBinding.sViewsWithIds.put(2131427499, 33);
        UserInfoDetailBinding.sViewsWithIds.put(2131429088, 34);
        UserInfoDetailBinding.sViewsWithIds.put(2131427679, 35);
    }

    public UserInfoDetailBinding(final View view) {
        // The size must be at least one more than the highest slot, 35. A smaller size would
        // overflow while mapBindings stores the last id.
        this(view, mapBindings(null, view, 36, UserInfoDetailBinding.sIncludes, UserInfoDetailBinding.sViewsWithIds));
    }

    private UserInfoDetailBinding(final View view, final Object[] arr) {
        // UserInfoBase receives the same thirteen roles as in the summary binding, but from
        // different slots, for example the LinearLayout from 35 instead of 26 and the
        // ConstraintLayout root from 0. Any edit to the id table must move these indices with it.
        super(null, view, (LinearLayout) arr[35], (ImageView) arr[21], (ImageView) arr[32], (ImageView) arr[24], (ImageView) arr[15], (ImageView) arr[18], (MaterialCardView) arr[28], (ImageView) arr[12], (ImageView) arr[8], (ConstraintLayout) arr[0], (BaseItemBinding) arr[7], (TextView) arr[34], (TextView) arr[26]);
        final GridLayout gridLayout10 = (GridLayout) arr[10];
        final TextView textView22 = (TextView) arr[22];
        final TextView textView33 = (TextView) arr[33];
        final TextView textView25 = (TextView) arr[25];
        final TextView textView16 = (TextView) arr[16];
        final TextView textView19 = (TextView) arr[19];
        final TextView textView30 = (TextView) arr[30];
        final TextView textView13 = (TextView) arr[13];
        final NestedScrollView scrollView9 = (NestedScrollView) arr[9];
        final MaterialCardView cardView20 = (MaterialCardView) arr[20];
        final MaterialCardView cardView31 = (MaterialCardView) arr[31];
        final MaterialCardView cardView23 = (MaterialCardView) arr[23];
        final ImageView imageView29 = (ImageView) arr[29];
        final MaterialCardView cardView14 = (MaterialCardView) arr[14];
        final MaterialCardView cardView17 = (MaterialCardView) arr[17];
        final MaterialCardView cardView27 = (MaterialCardView) arr[27];
        final MaterialCardView cardView11 = (MaterialCardView) arr[11];
        
        // Overwritten with 4 by invalidateAll below before any binding pass can run.
        this.mDirtyFlags = -1L;
        // The root and the include's parent lose their plain tags so that setRootTag can attach
        // this binding to the root.
        this.container.setTag((Object) null);
        ((LinearLayout) arr[1]).setTag((Object) null);
        final TextView mboundView2 = (TextView) arr[2];
        (this.mboundView2 = mboundView2).setTag((Object) null);
        final TextView mboundView3 = (TextView) arr[3];
        (this.mboundView3 = mboundView3).setTag((Object) null);
        final TextView mboundView4 = (TextView) arr[4];
        (this.mboundView4 = mboundView4).setTag((Object) null);
        final TextView mboundView5 = (TextView) arr[5];
        (this.mboundView5 = mboundView5).setTag((Object) null);
        final TextView mboundView6 = (TextView) arr[6];
        (this.mboundView6 = mboundView6).setTag((Object) null);
        final ViewDataBinding containedToolbar = this.header;
        if (containedToolbar != null) {
            // After this call, a rebind request from the header is routed to this outer binding
            // instead of being scheduled alone.
            setContainedBinding(containedToolbar);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The snapshot taken under the lock is the only copy used below. Bits set by other
            // threads after this point start a fresh pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserInfoDataModel mUser = this.mUser;
        // Bits 1 and 2 both trigger the text work. For example, a header-only change gives flags
        // 1, so 1 & 6 = 0 and the five views keep their text.
        final long userDirty = mDirtyFlags & 0x6L;
        String username = null;
        String maxConnections;
        String status;
        String password;
        String trialText;
        if (userDirty != 0L) {
            String isTrial = null;
            // With no user, password, status and max connections stay null, username keeps its
            // null start value, and isTrial stays null.
            if (mUser != null) {
                password = mUser.getPassword();
                isTrial = mUser.is_trial();
                username = mUser.getUsername();
                maxConnections = mUser.getMax_connections();
                status = mUser.getStatus();
            } else {
                password = null;
                status = null;
                maxConnections = null;
            }
            // Example: is_trial "1" gives false and selects the second resource; "0" gives true
            // and selects the first; a missing user behaves like "1".
            final boolean trialIsZero = "0".equals(isTrial);
            if (userDirty != 0L) {
                mDirtyFlags |= trialIsZero ? 16L : 8L;
            }
            // Resolved through mboundView6's resources, so the trial text is never null once a
            // user pass runs, even when the user itself is null.
            trialText = this.mboundView6.getResources().getString(trialIsZero ? 2132083433 : 2132083280);
        } else {
            password = null;
            trialText = null;
            status = null;
            maxConnections = null;
        }
        // Example: setUser after a finished pass leaves flags 2, so 2 & 6 = 2 and all five
        // AppUtils.setTextIfChanged calls run with the freshly read values.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            AppUtils.setTextIfChanged(this.mboundView2, username);
            AppUtils.setTextIfChanged(this.mboundView3, password);
            AppUtils.setTextIfChanged(this.mboundView4, status);
            AppUtils.setTextIfChanged(this.mboundView5, maxConnections);
            AppUtils.setTextIfChanged(this.mboundView6, trialText);
        }
        // The header is executed last and unconditionally, so a pass started by bit 0 alone still
        // refreshes it.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when the outer flags are zero, so header work alone keeps the binding
        // pending.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any earlier bits, but bit 2 alone still satisfies mask 6 on the
            // next pass.
            this.mDirtyFlags = 4L;
        }
        // The header is invalidated as well, so a full rebind reaches the included toolbar.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field 0, the header include, is tracked.
        if (n != 0) {
            return false;
        }
        final BaseItemBinding changedToolbar = (BaseItemBinding) o;
        // Only field id 0, a change to the whole header, marks bit 0 and returns true; any other
        // field id leaves the flags unchanged.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its observers start and stop with this screen.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setUser(final UserInfoDataModel mUser) {
        // The user is stored before the flag is set, so the pass requested below reads this value.
        this.mUser = mUser;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Observers of property id 1 are told before requestRebind schedules the pass.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
