/*
 * Abstract binding that keeps every view of the More screen's card grid as a public final field,
 * set once by the constructor from its arguments; it finds no views itself and observes no fields.
 * Cards and the icons or labels inside them are held as separate fields, so a card and its icon
 * are reached independently.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_more, named after their ids; both folder variants fill them. The More tab
 * (MoreFragment) takes the binding as its MoreBinding.
 */
public abstract class BaseCardGridBinding extends MoreBinding {

    /**
     * Fields are listed alphabetically, but the constructor takes them in another order, so this
     * list is no guide to argument positions.
     */
    public final TextView audioView;
    public final ImageView backwardIcon;
    public final TextView backwardProgressView;
    /**
     * Only the fields typed MaterialCardView are cards; several names beginning with card or cd
     * hold other types.
     */
    public final MaterialCardView cardCatchup;
    public final MaterialCardView cardEpg;
    public final MaterialCardView cardKillError;
    public final MaterialCardView cardLastChannel;
    public final MaterialCardView cardMenu;
    public final MaterialCardView cardMutiScreen;
    public final MaterialCardView cardPip;
    public final MaterialCardView cardPrev;
    public final MaterialCardView cardRefresh;
    /**
     * An ImageView despite its name, so MaterialCardView methods are not available on it.
     */
    public final ImageView cardResolution;
    public final ImageView catchupView;
    public final ImageView cdBackResolutionView;
    public final MaterialCardView cdChannelListView;
    public final TextView cdExpandResolutionView;
    public final MaterialCardView cdKeyEventView;
    public final TextView cdNextResolutionView;
    /**
     * A plain View, the one field here without a widget type, so it needs a cast before any
     * widget-specific call.
     */
    public final View cdPrevResolutionView;
    public final ImageView channelSelectAudio;
    /**
     * A TextView, though its name suggests a layout.
     */
    public final TextView container;
    public final ImageView killErrorView;
    public final ImageView lastChannelView;
    public final MaterialCardView liveListView;
    public final ImageView menuView;
    public final MaterialCardView multiAppView;
    public final ImageView multiScreenView;
    public final MaterialCardView nextView;
    public final ImageView pipView;
    public final MaterialCardView playlistView;
    public final ImageView prevView;
    public final MaterialCardView qualityView;
    public final ImageView refreshView;
    public final MaterialCardView resizeView;
    /**
     * The one layout field, a ConstraintLayout, handed in late in the argument list, right after
     * liveListView.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Callers must follow this argument order exactly: the nine cards from cardLastChannel to
     * cardEpg come first, then a mix of icons and cards, with rootLayout thirtieth and the six
     * views from container to cdPrevResolutionView last. For example, the tenth view argument
     * becomes cdBackResolutionView, an ImageView. Because neighbours often share a type, swapping
     * two of them still compiles but stores each view under the other's name.
     */
    public BaseCardGridBinding(DataBindingComponent bindingComponent, View root,
            MaterialCardView cardLastChannel,
            MaterialCardView cardMutiScreen,
            MaterialCardView cardMenu,
            MaterialCardView cardPip,
            MaterialCardView cardRefresh,
            MaterialCardView cardKillError,
            MaterialCardView cardPrev,
            MaterialCardView cardCatchup,
            MaterialCardView cardEpg,
            ImageView cdBackResolutionView,
            ImageView channelSelectAudio,
            MaterialCardView cdChannelListView,
            ImageView backwardIcon,
            ImageView lastChannelView,
            MaterialCardView nextView,
            ImageView multiScreenView,
            ImageView cardResolution,
            MaterialCardView multiAppView,
            ImageView menuView,
            MaterialCardView playlistView,
            ImageView pipView,
            MaterialCardView resizeView,
            ImageView refreshView,
            MaterialCardView cdKeyEventView,
            ImageView killErrorView,
            MaterialCardView qualityView,
            ImageView prevView,
            ImageView catchupView,
            MaterialCardView liveListView,
            ConstraintLayout rootLayout,
            TextView container,
            TextView audioView,
            TextView backwardProgressView,
            TextView cdExpandResolutionView,
            TextView cdNextResolutionView,
            View cdPrevResolutionView) {
        // Zero observed fields are passed up, so nothing is registered for observation.
        super(bindingComponent, root, 0);
        this.cardLastChannel = cardLastChannel;
        this.cardMutiScreen = cardMutiScreen;
        this.cardMenu = cardMenu;
        this.cardPip = cardPip;
        this.cardRefresh = cardRefresh;
        this.cardKillError = cardKillError;
        this.cardPrev = cardPrev;
        this.cardCatchup = cardCatchup;
        this.cardEpg = cardEpg;
        this.cdBackResolutionView = cdBackResolutionView;
        this.channelSelectAudio = channelSelectAudio;
        this.cdChannelListView = cdChannelListView;
        this.backwardIcon = backwardIcon;
        this.lastChannelView = lastChannelView;
        this.nextView = nextView;
        this.multiScreenView = multiScreenView;
        this.cardResolution = cardResolution;
        this.multiAppView = multiAppView;
        this.menuView = menuView;
        this.playlistView = playlistView;
        this.pipView = pipView;
        this.resizeView = resizeView;
        this.refreshView = refreshView;
        this.cdKeyEventView = cdKeyEventView;
        this.killErrorView = killErrorView;
        this.qualityView = qualityView;
        this.prevView = prevView;
        this.catchupView = catchupView;
        this.liveListView = liveListView;
        this.rootLayout = rootLayout;
        this.container = container;
        this.audioView = audioView;
        this.backwardProgressView = backwardProgressView;
        this.cdExpandResolutionView = cdExpandResolutionView;
        this.cdNextResolutionView = cdNextResolutionView;
        this.cdPrevResolutionView = cdPrevResolutionView;
    }
}
