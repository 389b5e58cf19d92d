package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeBinding extends HeroListBinding {
    public static final android.support.v4.media.session.u_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    @Override
    public void A() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set when the included toolbar reports field 0.
            // The toolbar is invalidated as well, so both rebind.
            dirtyFlags = 2L;
        }
        toolbar.A();
        F();
    }

    @Override
    public boolean D(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the toolbar, is watched; any other id returns false.
        if (localFieldId == 0) return updateRegTopBar((CommonToolbarBinding) object, fieldId);
        return false;
    }

    @Override
    public void G(androidx.lifecycle.v_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        // Forwarded so the included toolbar gets the same lifecycle owner as this binding.
        toolbar.G(lifecycleOwner);
    }

    @Override
    public void v() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This pass binds no views of its own. It clears the flags and then calls the toolbar.
        toolbar.w();
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in the toolbar counts as pending work here.
        return toolbar.y();
    }

    private boolean updateRegTopBar(CommonToolbarBinding commonToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        // Five slots: 0 is the root, 1 the LinearLayout holding the include, 2 the toolbar, and 3
        // and 4 come from sViewsWithIds.
        android.support.v4.media.session.u_2 includes = new android.support.v4.media.session.u_2(5);
        sIncludes = includes;
        includes.y(1, new String[]{"common_toolbar_new"}, new int[]{2}, new int[]{2131624050});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428358, 3);
        sparseIntArray.put(2131428719, 4);
    }

    public HomeBinding(View view) {
        this(view, androidx.databinding.h_2.C(view, 5, sIncludes, sViewsWithIds));
    }

    private HomeBinding(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[3], (ConstraintLayout) objArr[0],
                (RecyclerView) objArr[4], (CommonToolbarBinding) objArr[2]);
        this.rootLayout.setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        androidx.databinding.h_2 commonToolbarBinding = this.toolbar;
        if (commonToolbarBinding != null) commonToolbarBinding.j = this;
        H(view);
        A();
    }
}
