/*
 * Has the same shape as ChannelCardAltBinding: it passes caller-found layouts, images and a title
 * to ChannelCardBaseBinding and observes nothing. dirtyFlags is 0 after construction because no
 * constructor here invalidates. invalidateAll() raises it to 1, and executeBindings() lowers it to
 * 0 without touching a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ChannelCardBinding2 extends ChannelCardBaseBinding {
    /**
     * Each view id maps to one array slot from 1 to 10. This is the table a mapBindings call would
     * use to place views found by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public ChannelCardBinding2(DataBindingComponent c_2Var, View view,
                               ConstraintLayout constraintLayout,
                               ConstraintLayout constraintLayout2,
                               ConstraintLayout constraintLayout3,
                               ConstraintLayout constraintLayout4,
                               ImageView imageView,
                               ImageView imageView2,
                               ImageView imageView3,
                               ImageView imageView4,
                               TextView tvTitle) {
        // Arguments are forwarded in order, so swapping two layouts or two images at the call site
        // swaps the base fields they fill.
        super(c_2Var, view, constraintLayout, constraintLayout2, constraintLayout3,
                constraintLayout4, imageView, imageView2, imageView3, imageView4, tvTitle);
    }

    static {
        viewIds.put(2131427623, 1);
        viewIds.put(2131428170, 2);
        viewIds.put(2131428952, 3);
        viewIds.put(2131427665, 5);
        viewIds.put(2131428199, 6);
        viewIds.put(2131427696, 7);
        viewIds.put(2131428217, 8);
        viewIds.put(2131427734, 9);
        viewIds.put(2131428263, 10);
        viewIds.put(2131429111, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests the pass that ends in executeBindings(). Setting the flag first makes
        // hasPendingBindings() true in the meantime.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after invalidateAll() the flag is 1 and this returns true; after
            // executeBindings() it is 0 and this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int j) {
        // With no observable registered there is nothing to react to, so false is returned and no
        // rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
