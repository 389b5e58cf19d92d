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
 * List screen binding whose toolbar comes from the included common_toolbar layout, held as
 * headerView.
 */
public final class CategoryListBinding extends ListFooterBinding {

    public static final u_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the four slots requested below. The include named common_toolbar fills
        // slot 2, which the constructor casts to SearchBarBaseBinding.
        sIncludes = new u_2(4);
        sIncludes.y(
            1
            , new String[] {"common_toolbar"}
            , new int[] {2}
            , new int[] {2131624048});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalmera.masteriptv.R.id.recyclerView, 3);
    }

    public CategoryListBinding(View root) {
        // Four slots: 0 is the root layout, 1 the LinearLayout, 2 the header binding and 3 the
        // recycler view.
        this(root, h_2.C(root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(View root, Object[] bindings) {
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
     * Sets this binding to 0x2 and forwards A() to the header, so both are reset together.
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
     * Pending work in the header counts as pending work here too.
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
     * Only local field 0, the header, is observed. Of its notices, only field id 0 sets bit 0x1;
     * any other id returns false.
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
     * The header receives the same lifecycle owner as this binding, after the base call.
     */
    @Override
    public final void G(v_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        this.headerView.G(lifecycleOwner);
    }

    /**
     * This layout has no expressions of its own. The pass clears the flags and then calls the
     * header's w().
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
