package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.screens.tv.ui.epg.TimelineHeaderView;

/**
 * Views of the programme guide (layout/epg_tv): the timeline (its hour header and the line of
 * the current time) above the channel rows.
 */
public abstract class EpgTvBinding extends ViewDataBinding {

    public final FrameLayout timeline;
    public final TimelineHeaderView timelineHeader;
    public final View nowLine;
    public final RecyclerView channelList;

    protected EpgTvBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout timeline, TimelineHeaderView timelineHeader, View nowLine, RecyclerView channelList) {
        super(bindingComponent, root, localFieldCount);
        this.timeline = timeline;
        this.timelineHeader = timelineHeader;
        this.nowLine = nowLine;
        this.channelList = channelList;
    }
}
