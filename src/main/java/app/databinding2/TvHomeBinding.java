/*
 * Holds the TV home screen's views as final fields. One subclass constructor call sets all of
 * them, and the base tracks no observed fields (count 0). Apart from the header fields and status
 * icons, each section has three fields that share its name: a background image, a label and a
 * card, as with imageLiveBg, txtLive and btnLive. Code that styles or clicks a section works with
 * those three together.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * The TV home screen: header (logo, name, subscription date), the four status icons and the eight section cards with their icon and label; defaultFocusView takes focus when the screen returns.
 */
public abstract class TvHomeBinding extends ViewDataBinding {

    /**
     * container and background are typed as plain View, so any view class in the layout fits them.
     */
    public final View container;
    public final ImageView imageLogo;
    public final TextView appName;
    public final TextView date;
    public final View background;
    /**
     * The favorite, history, replay and subscription icons form the status row, separate from the
     * section cards.
     */
    public final ImageView favoriteIcon;
    public final ImageView historyIcon;
    public final ImageView replayIcon;
    public final ImageView subscriptionIcon;
    /**
     * These background images, the labels and the cards below are all listed in the same section
     * order: Live, Movies, Series, Replay, Search, Reload, Account, More.
     */
    public final ImageView imageLiveBg;
    public final ImageView imageMoviesBg;
    public final ImageView imageSeriesBg;
    public final ImageView imageReplayBg;
    public final ImageView imageSearchBg;
    public final ImageView imageReloadBg;
    public final ImageView imageAccountBg;
    public final ImageView imageMoreBg;
    public final TextView txtLive;
    public final TextView txtMovies;
    public final TextView txtSeries;
    public final TextView txtRePlay;
    public final TextView txtSearch;
    public final TextView txtReload;
    public final TextView txtAccount;
    public final TextView txtMore;
    /**
     * Each card is the clickable section tile whose background image and label are the fields with
     * the matching section name.
     */
    public final MaterialCardView btnLive;
    public final MaterialCardView btnMovies;
    public final MaterialCardView btnSeries;
    public final MaterialCardView btnReplay;
    public final MaterialCardView btnSearch;
    public final MaterialCardView btnReload;
    public final MaterialCardView btnAccount;
    public final MaterialCardView btnMore;
    /**
     * Typed as View, so whatever view the layout gives this role can serve as the focus target.
     */
    public final View defaultFocusView;

    /**
     * Every view is a separate parameter in field order. Many share a type, so a swap at the call
     * site compiles but puts the wrong view in a field.
     */
    public TvHomeBinding(DataBindingComponent bindingComponent, View root, View container, ImageView imageLogo, TextView appName, TextView date, View background, ImageView favoriteIcon, ImageView historyIcon, ImageView replayIcon, ImageView subscriptionIcon, ImageView imageLiveBg, ImageView imageMoviesBg, ImageView imageSeriesBg, ImageView imageReplayBg, ImageView imageSearchBg, ImageView imageReloadBg, ImageView imageAccountBg, ImageView imageMoreBg, TextView txtLive, TextView txtMovies, TextView txtSeries, TextView txtRePlay, TextView txtSearch, TextView txtReload, TextView txtAccount, TextView txtMore, MaterialCardView btnLive, MaterialCardView btnMovies, MaterialCardView btnSeries, MaterialCardView btnReplay, MaterialCardView btnSearch, MaterialCardView btnReload, MaterialCardView btnAccount, MaterialCardView btnMore, View defaultFocusView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageLogo = imageLogo;
        this.appName = appName;
        this.date = date;
        this.background = background;
        this.favoriteIcon = favoriteIcon;
        this.historyIcon = historyIcon;
        this.replayIcon = replayIcon;
        this.subscriptionIcon = subscriptionIcon;
        this.imageLiveBg = imageLiveBg;
        this.imageMoviesBg = imageMoviesBg;
        this.imageSeriesBg = imageSeriesBg;
        this.imageReplayBg = imageReplayBg;
        this.imageSearchBg = imageSearchBg;
        this.imageReloadBg = imageReloadBg;
        this.imageAccountBg = imageAccountBg;
        this.imageMoreBg = imageMoreBg;
        this.txtLive = txtLive;
        this.txtMovies = txtMovies;
        this.txtSeries = txtSeries;
        this.txtRePlay = txtRePlay;
        this.txtSearch = txtSearch;
        this.txtReload = txtReload;
        this.txtAccount = txtAccount;
        this.txtMore = txtMore;
        this.btnLive = btnLive;
        this.btnMovies = btnMovies;
        this.btnSeries = btnSeries;
        this.btnReplay = btnReplay;
        this.btnSearch = btnSearch;
        this.btnReload = btnReload;
        this.btnAccount = btnAccount;
        this.btnMore = btnMore;
        this.defaultFocusView = defaultFocusView;
    }
}
