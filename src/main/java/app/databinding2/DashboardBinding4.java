/*
 * Binds a dashboard of cards, icons and text views plus one included toolbar layout, and binds no
 * variables. The one-argument constructor has mapBindings walk the root into a 42-slot array,
 * using sIncludes for the include and VIEW_IDS for views with ids. It then passes the slots to the
 * superclass in parameter order and registers the toolbar binding held in viewModel as contained.
 * Each invalidate, pending check, lifecycle change and execution handles this binding's flags and
 * then goes on to that toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

public class DashboardBinding4 extends DashboardBinding2{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The view at slot 1 holds an include of the layout named common_title_toolbar, and that
        // include's binding is placed in slot 2.
        sIncludes.setIncludes(1
                , new String[]{"common_title_toolbar"}
                , new int[]{2}
                , new int[]{2131624046});
        // Each entry sends a view found by resource id to one slot from 3 to 41; slots 0, 1 and 2
        // hold the root, the LinearLayout and the include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131428358, 3);
        VIEW_IDS.put(2131427641, 4);
        VIEW_IDS.put(2131428180, 5);
        VIEW_IDS.put(2131428179, 6);
        VIEW_IDS.put(2131429106, 7);
        VIEW_IDS.put(2131427626, 8);
        VIEW_IDS.put(2131428205, 9);
        VIEW_IDS.put(2131428204, 10);
        VIEW_IDS.put(2131429107, 11);
        VIEW_IDS.put(2131427713, 12);
        VIEW_IDS.put(2131428247, 13);
        VIEW_IDS.put(2131428185, 14);
        VIEW_IDS.put(2131429075, 15);
        VIEW_IDS.put(2131427640, 16);
        VIEW_IDS.put(2131428178, 17);
        VIEW_IDS.put(2131428177, 18);
        VIEW_IDS.put(2131429112, 19);
        VIEW_IDS.put(2131427708, 20);
        VIEW_IDS.put(2131428184, 21);
        VIEW_IDS.put(2131428183, 22);
        VIEW_IDS.put(2131429132, 23);
        VIEW_IDS.put(2131427642, 24);
        VIEW_IDS.put(2131428182, 25);
        VIEW_IDS.put(2131428181, 26);
        VIEW_IDS.put(2131429113, 27);
        VIEW_IDS.put(2131427722, 28);
        VIEW_IDS.put(2131428243, 29);
        VIEW_IDS.put(2131428242, 30);
        VIEW_IDS.put(2131429154, 31);
        VIEW_IDS.put(2131427650, 32);
        VIEW_IDS.put(2131428192, 33);
        VIEW_IDS.put(2131428191, 34);
        VIEW_IDS.put(2131427658, 35);
        VIEW_IDS.put(2131428196, 36);
        VIEW_IDS.put(2131428195, 37);
        VIEW_IDS.put(2131429099, 38);
        VIEW_IDS.put(2131427710, 39);
        VIEW_IDS.put(2131428226, 40);
        VIEW_IDS.put(2131428225, 41);
    }

    /**
     * Every bit is set, so the binding counts as pending until the mapping constructor's
     * invalidateAll() replaces this with 2. Instances built through the view-taking constructor
     * keep -1 until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    public DashboardBinding4(View root) {
        // Changing the layout's view count means updating 42 here, in the ViewDataBinding.IncludedLayouts constructor, and
        // every slot read below, all together.
        this(root, mapBindings(null, root, 42, sIncludes, VIEW_IDS));
    }

    /**
     * Takes views that were already found and passes them straight to the superclass; unlike the
     * mapping path, it clears no tags, registers no contained binding and sets no root tag.
     */
    public DashboardBinding4(DataBindingComponent bindingComponent, View root, MaterialCardView cardMovies, MaterialCardView cardSeries, MaterialCardView cardLive, MaterialCardView cardRecent, MaterialCardView cardFavorites, MaterialCardView cardSettings, MaterialCardView cardHistory, MaterialCardView cardSearch, MaterialCardView cardTrailers, MaterialCardView cardGenres, MaterialCardView cardCatchup, ImageView iconMovies, MaterialCardView cardAccount, ImageView iconSeries, MaterialCardView cardGuide, ImageView iconLive, MaterialCardView cardReminders, ImageView iconRecent, MaterialCardView cardDownloads, MaterialCardView cardProfiles, ImageView iconFavorites, MaterialCardView cardParental, ImageView iconSettings, MaterialCardView cardSupport, ImageView iconHistory, MaterialCardView cardInfo, ImageView iconSearch, MaterialCardView cardLogout, ImageView iconTrailers, ImageView iconGenres, ImageView iconCatchup, ConstraintLayout rootLayout, BaseItemBinding viewModel, TextView titleText, TextView subtitleText, TextView statusText, TextView expiryText, TextView nameText, TextView emailText, TextView planText, TextView footerText) {
        super(bindingComponent, root, cardMovies, cardSeries, cardLive, cardRecent, cardFavorites, cardSettings, cardHistory, cardSearch, cardTrailers, cardGenres, cardCatchup, iconMovies, cardAccount, iconSeries, cardGuide, iconLive, cardReminders, iconRecent, cardDownloads, cardProfiles, iconFavorites, cardParental, iconSettings, cardSupport, iconHistory, cardInfo, iconSearch, cardLogout, iconTrailers, iconGenres, iconCatchup, rootLayout, viewModel, titleText, subtitleText, statusText, expiryText, nameText, emailText, planText, footerText);
    }

    /**
     * Each cast picks a slot in the order of the public constructor's parameters, not in slot
     * order. For example, cardMovies comes from slot 8, cardSeries from 16 and iconMovies from 17.
     */
    private DashboardBinding4(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[8], (MaterialCardView) bindings[16], (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[24], (MaterialCardView) bindings[32], (MaterialCardView) bindings[35],
                (MaterialCardView) bindings[20], (MaterialCardView) bindings[39], (MaterialCardView) bindings[12],
                (MaterialCardView) bindings[28], (MaterialCardView) bindings[18], (ImageView) bindings[17], (MaterialCardView) bindings[6],
                (ImageView) bindings[5], (MaterialCardView) bindings[26], (ImageView) bindings[25], (MaterialCardView) bindings[22],
                (ImageView) bindings[21], (MaterialCardView) bindings[14], (MaterialCardView) bindings[34], (ImageView) bindings[33],
                (MaterialCardView) bindings[37], (ImageView) bindings[36], (MaterialCardView) bindings[10], (ImageView) bindings[9],
                (MaterialCardView) bindings[41], (ImageView) bindings[40], (MaterialCardView) bindings[30], (ImageView) bindings[29],
                (ImageView) bindings[13], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (BaseItemBinding) bindings[2], (TextView) bindings[15],
                (TextView) bindings[38], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[27],
                (TextView) bindings[23], (TextView) bindings[31]);

        // Clears the binding tags that mapBindings used to find the root and the LinearLayout at
        // slot 1.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // viewModel holds the toolbar binding from slot 2; once it is contained, its rebind
        // requests go through this binding.
        ViewDataBinding toolbar = this.viewModel;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll() then replaces -1 with 2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so both levels are dirty before one requestRebind()
        // call.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding also makes the dashboard report true, even when its own flags
        // are clear.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 has a handler; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseItemBinding Toolbar, int fieldId) {
        // Only field id 0 counts. It ORs in bit 1, so flags of 2 become 3, and returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the toolbar binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        // Clears both bits at once, then calls executePendingBindings() on the toolbar binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this binding stores no variables.
        return false;
    }
}
