/*
 * Concrete binding for the all-channels screen. Its constructor finds each view by id in the root,
 * binds the toolbar include with DataBindingUtil, and passes them all to the abstract parent to
 * store. It then links the root to this binding and requests one pass; with no variables,
 * executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvDashImageView;

import databinding.CommonTvCatalogToolbarBinding;

/**
 * Binding for layout/all_live_tv, the TV screen of all live channels: the views are looked up by
 * id, and the catalog toolbar include is bound through the mapper (its own layout tag). No
 * variables: the flags only record that one pass is owed.
 */
public final class AllLiveTvBindingImpl extends AllLiveTvBinding {

    /**
     * Starts with every bit set; invalidateAll in the constructor sets it to 1 until a pass clears
     * it.
     */
    public long dirtyFlags = -1L;

    public AllLiveTvBindingImpl(View root) {
        // findViewById returns null for an id the layout lacks, so such a field is stored as null;
        // each cast requires the view with that id to be of the cast type.
        super(null, root, 0,
                (CommonTvCatalogToolbarBinding) DataBindingUtil.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.rootLayout), root.findViewById(R.id.headerLayout),
                (RecyclerView) root.findViewById(R.id.channelsRecycler), root.findViewById(R.id.videoSurface),
                (PlayerView) root.findViewById(R.id.exoplayerView), (ImageView) root.findViewById(R.id.btnFullscreen),
                (ImageView) root.findViewById(R.id.btnMute), (ImageView) root.findViewById(R.id.ivShare),
                (ImageView) root.findViewById(R.id.prevBtn), root.findViewById(R.id.btnNext),
                root.findViewById(R.id.viewCatch), root.findViewById(R.id.viewEpg), root.findViewById(R.id.btnNext),
                root.findViewById(R.id.cardSelectedLive), (ImageView) root.findViewById(R.id.imagePlaying),
                (TvDashImageView) root.findViewById(R.id.imageSelectedLive),
                (TextView) root.findViewById(R.id.textChannelName));
        // Clears the root's plain tag, then setRootTag links the root back to this binding.
        root.setTag(null);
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
        // Returns false for every id, as this binding holds no variables.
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
