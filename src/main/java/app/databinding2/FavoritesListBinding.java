package app.databinding2;

import android.support.v4.media.session.u_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Favorites list binding with the common_toolbar include held as headerView. Its wiring matches
 * CategoryListBinding slot for slot.
 */
public final class FavoritesListBinding extends ListFooterBinding {

    public static final u_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the four slots requested below. The include fills slot 2, which is cast
        // to SearchBarBaseBinding.
        sIncludes = new u_2(4);
        sIncludes.y(
            1
            , new String[] {"common_toolbar"}
            , new int[] {2}
            , new int[] {2131624048});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalmera.masteriptv.R.id.recyclerView, 3);
    }

    public FavoritesListBinding(View root) {
        // Slot 0 is the root layout, 1 the LinearLayout, 2 the header and 3 the recycler view.
        this(root, h_2.C(root, 4, sIncludes, sViewsWithIds));
    }

    private FavoritesListBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]
            , (SearchBarBaseBinding) bindings[2]);
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.headerView != null) {
            this.headerView.j = this;
        }
        H(root);
        A();
    }

    /**
     * Resets this binding to 0x2, then forwards A() so the header is reset in the same call.
     */
    @Override
    public final void A() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerView.A();
        F();
    }

    /**
     * Returns true if either this binding or its header still has pending work.
     */
    @Override
    public final boolean y() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.y()) {
            return true;
        }
        return false;
    }

    /**
     * Only the header, at local field 0, is observed. Field id 0 raises bit 0x1, and every other
     * id is ignored.
     */
    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((SearchBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(SearchBarBaseBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the same lifecycle owner to the header after the base call.
     */
    @Override
    public final void G(v_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        this.headerView.G(lifecycleOwner);
    }

    /**
     * There are no expressions here. The flags are cleared and the header's w() is called.
     */
    @Override
    public final void v() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        headerView.w();
    }
    // 0x1: header binding changed, 0x2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
