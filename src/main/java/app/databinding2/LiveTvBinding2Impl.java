package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;

/**
 * Binding for live_tv (TvLivePlayerActivity): the player, its status icon, the controls scene and
 * the channel list panel with the group name. It has no variables: the flags only record that a pass is owed.
 */
public final class LiveTvBinding2Impl extends LiveTvBinding2 {

    public long dirtyFlags = -1L;

    public LiveTvBinding2Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,
                root,
                (PlayerView) root.findViewById(R.id.playerView),
                (ImageView) root.findViewById(R.id.imagePlayerStatus),
                root.findViewById(R.id.playerScreen),
                root.findViewById(R.id.listView),
                (TextView) root.findViewById(R.id.txtGroupName),
                (RecyclerView) root.findViewById(R.id.verticalMenu));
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
