package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.screens.tv.ui.epg.TimelineHeaderView;

/**
 * Binding for epg_tv (EpgTvActivity): the timeline, its hour header and the now line, and the
 * channel rows. It has no variables: the flags only record that a pass is owed.
 */
public final class EpgTvBindingImpl extends EpgTvBinding {

    public long dirtyFlags = -1L;

    public EpgTvBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) root.findViewById(R.id.timeline),
                (TimelineHeaderView) root.findViewById(R.id.timelineHeader), root.findViewById(R.id.nowLine),
                (RecyclerView) root.findViewById(R.id.channelList));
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
