package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.LiveTvBinding2;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_live_player_tv, the TV live player (TvLivePlayerActivity): the player,
 * its status icon, the controls scene (its included tv_live_custom_controls bound, as generated code
 * binds an include) and the channel list panel. No variables: the flags only record that one pass is owed.
 */
public final class ActivityLivePlayerTvBinding extends LiveTvBinding2 {

    public long dirtyFlags = -1L;

    public ActivityLivePlayerTvBinding(View root) {
        super(null, root,
                (PlayerView) root.findViewById(R.id.playerView),
                (ImageView) root.findViewById(R.id.imagePlayerStatus),
                root.findViewById(R.id.playerScreen),
                root.findViewById(R.id.listView),
                (TextView) root.findViewById(R.id.txtGroupName),
                (RecyclerView) root.findViewById(R.id.verticalMenu));
        DataBindingUtil.bind(root.findViewById(R.id.backdrop_container));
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
