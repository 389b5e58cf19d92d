/*
 * Binds the live player layout: three views from the id table fill slots 1 to 3 and are handed to
 * LiveActivityBinding, and the ConstraintLayout root fills slot 0. A single dirty flag is the only
 * other state.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.LiveActivityBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_live_player. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivityLivePlayerBinding extends LiveActivityBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3. Slot 0 is the root layout.
        viewsWithIds.put(R.id.player_view, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.title_text, 3);
    }

    public ActivityLivePlayerBinding(View root) {
        // A size of 4 covers the root plus the three slots in viewsWithIds; a view whose id is not
        // in the table is not mapped.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private ActivityLivePlayerBinding(View root, Object[] bindings) {
        // The casts follow the slot order in the static table, so slot 1 must stay the PlayerView,
        // slot 2 the RecyclerView and slot 3 the TextView.
        super(null, root, (PlayerView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding stays pending from construction until the first executeBindings, because
            // the constructor's invalidateAll sets the flag to 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
