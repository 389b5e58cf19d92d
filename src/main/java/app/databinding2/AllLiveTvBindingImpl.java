package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvDashImageView;

/**
 * Binding for all_live_tv (AllLiveTvActivity): the catalog toolbar include, the channel list, the
 * player (ExoPlayer view and VLC surface) with its buttons, and the selected channel card. It has no variables: the flags only record that a pass is owed.
 */
public final class AllLiveTvBindingImpl extends AllLiveTvBinding {

    public long dirtyFlags = -1L;

    public AllLiveTvBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,
                root,
                0,
                DataBindingUtil.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.headerLayout),
                (RecyclerView) root.findViewById(R.id.channelsRecycler),
                root.findViewById(R.id.videoSurface),
                (PlayerView) root.findViewById(R.id.exoplayerView),
                (ImageView) root.findViewById(R.id.btnFullscreen),
                (ImageView) root.findViewById(R.id.btnMute),
                (ImageView) root.findViewById(R.id.ivShare),
                (ImageView) root.findViewById(R.id.prevBtn),
                root.findViewById(R.id.btnNext),
                root.findViewById(R.id.viewCatch),
                root.findViewById(R.id.viewEpg),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.cardSelectedLive),
                (ImageView) root.findViewById(R.id.imagePlaying),
                (TvDashImageView) root.findViewById(R.id.imageSelectedLive),
                (TextView) root.findViewById(R.id.textChannelName));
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
