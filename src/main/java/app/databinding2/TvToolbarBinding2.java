package app.databinding2;

import android.support.v4.media.session.u_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes its views from the caller, yet still builds includedLayouts and viewIds. Bit 0x1 marks a
 * toolbar change and bit 0x2 is set by A().
 */
public final class TvToolbarBinding2 extends TvToolbarBaseBinding {
    public static final u_2 includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 because this constructor never calls A(). Own flags stay clear until A() runs or
     * the toolbar reports field 0.
     */
    public long dirtyFlags;

    public TvToolbarBinding2(c_2 c_2Var, View view,
                             ImageView imageView,
                             ConstraintLayout constraintLayout,
                             RecyclerView recyclerView,
                             CommonTvToolbarBinding2 commonTvToolbarBinding2) {
        super(c_2Var, view, imageView, constraintLayout, recyclerView, commonTvToolbarBinding2);
    }

    static {
        // 5 is the highest viewIds slot plus one: 4 + 1 = 5.
        includedLayouts = new u_2(5);
        includedLayouts.y(1, new String[]{"common_tv_toolbar_new"}, new int[]{2}, new int[]{2131624054});
        viewIds = new SparseIntArray();
        viewIds.put(2131428358, 3);
        viewIds.put(2131428702, 4);
    }

    @Override
    public void A() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.A();
        F();
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.y()) {
            return true;
        }
        return false;
    }

    @Override
    public void v() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        toolbarBinding.w();
    }

    @Override
    public void G(androidx.lifecycle.v_2 vVar) {
        super.G(vVar);
        toolbarBinding.G(vVar);
    }

    @Override
    public boolean D(int i, int i2, Object obj) {
        // Only field 0, the toolbar binding, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeToolbarBinding((CommonTvToolbarBinding2) obj, i2);
    }

    private boolean onChangeToolbarBinding(CommonTvToolbarBinding2 commonTvToolbarBinding2, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
