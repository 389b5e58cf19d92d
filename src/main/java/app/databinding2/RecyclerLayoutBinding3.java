package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This binding observes no fields, because D always returns false. Within this class only A()
 * makes dirtyFlags nonzero.
 */
public final class RecyclerLayoutBinding3 extends EpisodesDialogBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public RecyclerLayoutBinding3(c_2 c_2Var, View view,
                                  RecyclerView recyclerView) {
        super(c_2Var, view, recyclerView);
    }

    static {
        viewIds.put(2131428706, 1);
        viewIds.put(2131428102, 2);
    }

    @Override
    public void A() {
        synchronized (this) {
            // Any nonzero value keeps y() true until v() sets it back to 0.
            this.dirtyFlags = 1;
        }
        F();
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void v() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean D(int i, int j, Object object) {
        return false;
    }
}
