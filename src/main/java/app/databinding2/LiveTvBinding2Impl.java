package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;

/**
 * Binding for live_tv (LiveTvActivity): the categories toolbar (its own binding on the toolbar group),
 * the back icon and the category list. The player's views are in activity_live_player_tv
 * (bindings.ActivityLivePlayerTvBinding). It has no variables: the flags only record that a pass is owed.
 */
public final class LiveTvBinding2Impl extends LiveTvBinding {

    public long dirtyFlags = -1L;

    public LiveTvBinding2Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,
                root,
                0,
                new LiveTvToolbarBindingImpl(root.findViewById(R.id.live_tv_toolbar)),
                root.findViewById(R.id.live_tv_toolbar),
                root.findViewById(R.id.live_tv_back_icon),
                (RecyclerView) root.findViewById(R.id.live_tv_categories));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
