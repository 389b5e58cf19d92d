/*
 * Holds the views of the VLC live player layout as final fields, so the player screen and its jobs
 * can reach the video frame, the control bar and the channel list without looking them up by id.
 * The constructor is the only writer, and the binding watches no observable variables, so nothing
 * here changes the views by itself.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_tv_vlc_player that TvLiveVlcPlayerActivity and its jobs (app.player2) read: the
 * video frame, the player controls, and the channel list panel beside them.
 */
public abstract class TvLiveVlcPlayerBinding extends ViewDataBinding {

    public final LinearLayout listView;
    public final ConstraintLayout controlsLayout;
    public final RecyclerView channelRecycler;
    public final ImageView imagePlayerStatus;
    public final FrameLayout videoFrame;
    public final View hiddenFocus;
    public final View focusButton;
    public final TextView titleText;
    public final ImageView channelButton;
    public final ImageView backButton;
    public final ImageView aspectButton;
    public final TextView title;
    public final TextView channelName;

    /**
     * Takes the root and then the thirteen views in field order. Four of them are ImageViews and
     * three are TextViews, so swapping two arguments of the same type would still compile but wire
     * the wrong view.
     */
    public TvLiveVlcPlayerBinding(DataBindingComponent bindingComponent, View root, LinearLayout listView, ConstraintLayout controlsLayout, RecyclerView channelRecycler, ImageView imagePlayerStatus, FrameLayout videoFrame, View hiddenFocus, View focusButton, TextView titleText, ImageView channelButton, ImageView backButton, ImageView aspectButton, TextView title, TextView channelName) {
        // A local field count of 0 tells ViewDataBinding there are no observable objects to track.
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.controlsLayout = controlsLayout;
        this.channelRecycler = channelRecycler;
        this.imagePlayerStatus = imagePlayerStatus;
        this.videoFrame = videoFrame;
        this.hiddenFocus = hiddenFocus;
        this.focusButton = focusButton;
        this.titleText = titleText;
        this.channelButton = channelButton;
        this.backButton = backButton;
        this.aspectButton = aspectButton;
        this.title = title;
        this.channelName = channelName;
    }
}
