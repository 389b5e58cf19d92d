/*
 * Holds the EPG fragment's program list, root coordinator, divider and timeline header, which the
 * caller hands in rather than this class looking them up. It keeps one flag word for whether a
 * binding pass is owed. The layout has no variables and no observed fields, so invalidateAll only
 * marks the word and asks for a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.screens.tv.ui.epg.TimelineHeaderView;

/**
 * Binding for fragment_epg. It has no variables: the flags only record that a pass is owed.
 */
public final class EpgFragmentBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot, 1 through 7; a repeated key would replace its earlier slot
     * rather than add one.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_layout, 1);
        viewsWithIds.put(R.id.date_text, 2);
        viewsWithIds.put(R.id.channel_text, 3);
        viewsWithIds.put(R.id.content_frame, 4);
        viewsWithIds.put(R.id.timeline_header, 5);
        viewsWithIds.put(R.id.program_list, 6);
        viewsWithIds.put(R.id.divider, 7);
    }

    public final RecyclerView programList;
    public final CoordinatorLayout rootLayout;
    public final View divider;
    public final TimelineHeaderView timelineHeader;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings, even though this constructor never calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public EpgFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView programList, CoordinatorLayout rootLayout, View divider, TimelineHeaderView timelineHeader) {
        // Zero local fields means nothing is observed, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root, 0);
        this.programList = programList;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.timelineHeader = timelineHeader;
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
        return true;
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
