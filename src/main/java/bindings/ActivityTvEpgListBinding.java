/*
 * A standalone ViewDataBinding for the TV EPG list. The one-argument constructor maps the layout
 * into a five-slot array, and the private one casts slots 0, 2, 3 and 4 into fields, then requests
 * the first pass. Nothing is bound, so a pass only clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_tv_epg_list. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivityTvEpgListBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true from construction. invalidateAll then sets it to
     * 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4. Slot 0 is the root layout.
        viewsWithIds.put(R.id.activity_tv_epg_list_linear1, 1);
        viewsWithIds.put(R.id.activity_tv_epg_list_image2, 2);
        viewsWithIds.put(R.id.activity_tv_epg_list_text3, 3);
        viewsWithIds.put(R.id.activity_tv_epg_list_recycler4, 4);
    }

    public final ImageView image2;
    public final TextView text3;
    public final RecyclerView recycler4;
    public final LinearLayout rootLayout;

    public ActivityTvEpgListBinding(DataBindingComponent bindingComponent, View root, ImageView image2, TextView text3, RecyclerView recycler4, LinearLayout rootLayout) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.image2 = image2;
        this.text3 = text3;
        this.recycler4 = recycler4;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock. requestRebind schedules the pass that later calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ActivityTvEpgListBinding(View root) {
        // Size 5 covers root slot 0 plus slots 1 to 4 from the table. No include layouts are
        // passed.
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    private ActivityTvEpgListBinding(View root, Object[] bindings) {
        // Each cast assumes the slot's view has that type; a mismatch throws ClassCastException
        // here.
        this(null, root, (ImageView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Records that the first pass is owed and schedules it.
        invalidateAll();
    }
}
