/*
 * Binds a dashboard layout of cards, icons and labels that includes a toolbar layout, and passes
 * invalidation, pending checks, the lifecycle owner and binding execution on to that included
 * binding. mapBindings fills a 44-slot array from the static tables. The private constructor casts
 * the slots into the superclass fields, clears binding tags, registers the included binding and
 * invalidates everything. invalidateAll() sets bit 0x2 and a toolbar change sets bit 0x1;
 * executeBindings() clears both and then runs the toolbar's pending work.
 */
package app.databinding2;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public class DashboardV2Binding extends DashboardBinding2 {

    /**
     * The size 44 equals the slot count given to mapBindings; the single entry describes the
     * include inside slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(44);

    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with all 64 bits set. The invalidateAll() call at the end of the constructor replaces this with
     * 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 holds the include of common_title_toolbar, and its binding is stored in slot 2,
        // which becomes the BaseItemBinding superclass argument.
        includedLayouts.setIncludes(1, new String[]{"common_title_toolbar"}, new int[]{2}, new int[]{2131624046});
        viewsWithIds = new SparseIntArray();
        // These puts assign view ids to slots 3 through 43 in order; slots 0, 1 and 2 are not
        // listed because they come from the root and the include table.
        viewsWithIds.put(2131428358, 3);
        viewsWithIds.put(2131427528, 4);
        viewsWithIds.put(2131427527, 5);
        viewsWithIds.put(2131427641, 6);
        viewsWithIds.put(2131428180, 7);
        viewsWithIds.put(2131428179, 8);
        viewsWithIds.put(2131429106, 9);
        viewsWithIds.put(2131427626, 10);
        viewsWithIds.put(2131428205, 11);
        viewsWithIds.put(2131428204, 12);
        viewsWithIds.put(2131429107, 13);
        viewsWithIds.put(2131427713, 14);
        viewsWithIds.put(2131428247, 15);
        viewsWithIds.put(2131428185, 16);
        viewsWithIds.put(2131429075, 17);
        viewsWithIds.put(2131427640, 18);
        viewsWithIds.put(2131428178, 19);
        viewsWithIds.put(2131428177, 20);
        viewsWithIds.put(2131429112, 21);
        viewsWithIds.put(2131427708, 22);
        viewsWithIds.put(2131428184, 23);
        viewsWithIds.put(2131428183, 24);
        viewsWithIds.put(2131429132, 25);
        viewsWithIds.put(2131427642, 26);
        viewsWithIds.put(2131428182, 27);
        viewsWithIds.put(2131428181, 28);
        viewsWithIds.put(2131429113, 29);
        viewsWithIds.put(2131427722, 30);
        viewsWithIds.put(2131428243, 31);
        viewsWithIds.put(2131428242, 32);
        viewsWithIds.put(2131429154, 33);
        viewsWithIds.put(2131427650, 34);
        viewsWithIds.put(2131428192, 35);
        viewsWithIds.put(2131428191, 36);
        viewsWithIds.put(2131427658, 37);
        viewsWithIds.put(2131428196, 38);
        viewsWithIds.put(2131428195, 39);
        viewsWithIds.put(2131429099, 40);
        viewsWithIds.put(2131427710, 41);
        viewsWithIds.put(2131428226, 42);
        viewsWithIds.put(2131428225, 43);
    }

    public DashboardV2Binding(android.view.View root) {
        // mapBindings returns an Object[44] holding each view, or the included binding, at the
        // slot the tables give it, and the private constructor consumes that array.
        this(root, mapBindings(null, root, 44, includedLayouts, viewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private DashboardV2Binding(View root, Object[] views) {
        // The casts follow the superclass parameter order, not slot order, and a view of another
        // type in any slot throws ClassCastException here; for example, slot 10 must be a
        // MaterialCardView.
        super(null, root, (MaterialCardView) views[10], (MaterialCardView) views[18], (MaterialCardView) views[6],
                (MaterialCardView) views[26], (MaterialCardView) views[34], (MaterialCardView) views[37],
                (MaterialCardView) views[22], (MaterialCardView) views[41], (MaterialCardView) views[14],
                (MaterialCardView) views[30], (MaterialCardView) views[20], (ImageView) views[19],
                (MaterialCardView) views[8], (ImageView) views[7], (MaterialCardView) views[28],
                (ImageView) views[27], (MaterialCardView) views[24], (ImageView) views[23],
                (MaterialCardView) views[16], (MaterialCardView) views[36], (ImageView) views[35],
                (MaterialCardView) views[39], (ImageView) views[38], (MaterialCardView) views[12],
                (ImageView) views[11], (MaterialCardView) views[43], (ImageView) views[42],
                (MaterialCardView) views[32], (ImageView) views[31], (ImageView) views[15], (ImageView) views[3],
                (ConstraintLayout) views[0], (BaseItemBinding) views[2], (TextView) views[17],
                (TextView) views[40], (TextView) views[9], (TextView) views[13], (TextView) views[21],
                (TextView) views[29], (TextView) views[25], (TextView) views[33]);

        // Removes the binding tags from the root and from the slot-1 include holder, which is not
        // stored anywhere.
        rootLayout.setTag(null);

        ((LinearLayout) views[1])
                .setTag(null);

        // Registers the included toolbar binding as a child of this one.
        if (viewModel != null) {
            setContainedBinding(viewModel);
        }
        setRootTag(root);
        // Runs last because invalidateAll() dereferences viewModel, so it must follow the super call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1; this is harmless because
            // executeBindings() does not distinguish the bits.
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind(), so the scheduled pass finds it dirty
        // too.
        viewModel.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts here because only this binding's executeBindings()
        // runs it.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        boolean changed = false;
        // Index 0, the toolbar binding, is the only observed field handled; other indices report
        // no change.
        if (index != 0) {
            return false;
        }
        BaseItemBinding toolbar = (BaseItemBinding) object;
        // Local field id 0 sets 0x1 and returns true so that a rebind is scheduled; any other id
        // changes nothing.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears every bit under the lock, then calls viewModel.executePendingBindings() outside it.
     */
    @Override
    protected final void executeBindings() {
        // Cleared before the toolbar runs, so a toolbar change raised during that pass sets 0x1
        // again instead of being lost.
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(this.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
