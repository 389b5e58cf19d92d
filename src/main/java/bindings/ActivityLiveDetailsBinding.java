/*
 * Builds the live channel screen's binding from an inflated root by handing DrareLiaBinding the
 * views it finds by id. It keeps one dirty flag, which invalidateAll sets and executeBindings
 * clears, and binds nothing else.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.DrareLiaBinding;
import app.databinding2.ProfileBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_live_details. It is the live channel screen's DrareLiaBinding: the
 * toolbar include (bound as common_tv_toolbar), the channel list, the player container and the info
 * row (ProfileBinding); no variables: the flags only record that one pass is owed.
 */
public final class ActivityLiveDetailsBinding extends DrareLiaBinding {

    public long dirtyFlags = -1L;

    public ActivityLiveDetailsBinding(View root) {
        // With a size of 1 and no id table, mapBindings fills only slot 0, the root, so every
        // other view comes from findViewById in the next constructor.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityLiveDetailsBinding(View root, Object[] bindings) {
        super(null, root, 0, DataBindingUtil.bind(root.findViewById(R.id.toolbar)),
                (ViewGroup) root.findViewById(R.id.content_root), root.findViewById(R.id.search_container),
                (RecyclerView) root.findViewById(R.id.channel_list), root.findViewById(R.id.action_button),
                (ViewGroup) root.findViewById(R.id.player_container), (PlayerView) root.findViewById(R.id.exoplayer_view),
                root.findViewById(R.id.videoSurface), root.findViewById(R.id.fav_button),
                new ProfileBinding(root.findViewById(R.id.info_row)));
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first and then set to this binding, so
        // DataBindingUtil.getBinding can find the binding from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single pass that is owed, and the starting value of -1 already reads as
            // pending.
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
        // The layout has no variables, so every id is refused.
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
