/*
 * Holds fragment_home's views as public final fields that the constructor sets once and nothing
 * changes afterwards, so the fragment reads them straight off the binding. The class binds no data
 * and keeps no state beyond these references. All nine rows share a name stem between their
 * LinearLayout and RecyclerView, while only some title TextViews repeat a row's stem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base of fragment_home's binding (HomeContentBinding): the 46 views HomeFragment and the binding
 * read, in the order HomeContentBinding passes them (the generated order, alphabetical by the
 * layout's view names). Told from types and slots: the three id'd ConstraintLayouts are the
 * buttons, the two RoundedImageViews the offer and server logos, the SwipeRefreshLayout the
 * refresh, the nine RecyclerViews the rows; each row's title text and LinearLayout come just
 * before its RecyclerView in the layout, which ties titles and layouts to rows. Not told by the ids:
 * which row is which (named in the order the arguments come), which plain ImageView is which icon,
 * and which two row titles are textAllMovies and textTitle. sectionN is the tagged section holding
 * item_headers.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final ConstraintLayout buttonLive;
    public final TextView textDownloadedMovies;
    public final TextView textFavMovies;
    public final TextView textFavSeries;
    public final TextView textAllMovies;
    public final TextView textTitle;
    public final TextView textWatchingMovies;
    public final TextView textWatchingSeries;
    public final ConstraintLayout buttonSeries;
    public final ImageView imageExit;
    public final ConstraintLayout buttonSettings;
    public final ImageView imageLive;
    /**
     * Section fields follow the argument order, so they are declared as 3, 0, 8, 9, 7, 6, 5, 4. No
     * field carries 1 or 2.
     */
    public final ConstraintLayout section3;
    public final LinearLayout layoutDownloadedMovies;
    public final ConstraintLayout section0;
    public final ConstraintLayout section8;
    public final LinearLayout layoutFavMovies;
    public final ConstraintLayout section9;
    public final LinearLayout layoutFavSeries;
    public final ImageView imageLogout;
    public final ImageView imageMovies;
    /**
     * The two RoundedImageViews have their own type, so they can't trade places with the plain
     * icons. imageOffer and imageServer can still be swapped with each other without a compile
     * error.
     */
    public final RoundedImageView imageOffer;
    public final ImageView imageSeries;
    public final RoundedImageView imageServer;
    public final ConstraintLayout section7;
    public final LinearLayout layoutRecentMovies;
    public final ConstraintLayout section6;
    public final LinearLayout layoutRecentSeries;
    /**
     * These are the nine row lists. Each has a LinearLayout with the same stem, for example
     * layoutRecentMovies with recyclerRecentMovies. The names are the only link between the two.
     */
    public final RecyclerView recyclerDownloadedMovies;
    public final RecyclerView recyclerFavMovies;
    public final RecyclerView recyclerFavSeries;
    public final RecyclerView recyclerRecentMovies;
    public final RecyclerView recyclerRecentSeries;
    public final RecyclerView recyclerTrendingMovies;
    public final RecyclerView recyclerTrendingSeries;
    public final RecyclerView recyclerWatchedMovies;
    public final RecyclerView recyclerWatchedSeries;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout layoutTrendingMovies;
    public final LinearLayout layoutTrendingSeries;
    /**
     * textServerName and textServerTitle are adjacent TextViews of one type, and only their
     * position in the argument list tells them apart.
     */
    public final TextView textServerName;
    public final TextView textServerTitle;
    public final ConstraintLayout section5;
    public final LinearLayout layoutWatchedMovies;
    public final ConstraintLayout section4;
    public final LinearLayout layoutWatchedSeries;

    /**
     * Assigns all 46 parameters one to one. Many neighbours share a type, such as nine
     * RecyclerViews, nine LinearLayouts and nine TextViews, so a caller that swaps two of them
     * still compiles and puts a view under the wrong name. The caller's argument order must match
     * this list exactly.
     */
    public ContentBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout buttonLive, TextView textDownloadedMovies, TextView textFavMovies, TextView textFavSeries, TextView textAllMovies, TextView textTitle, TextView textWatchingMovies, TextView textWatchingSeries, ConstraintLayout buttonSeries, ImageView imageExit, ConstraintLayout buttonSettings, ImageView imageLive, ConstraintLayout section3, LinearLayout layoutDownloadedMovies, ConstraintLayout section0, ConstraintLayout section8, LinearLayout layoutFavMovies, ConstraintLayout section9, LinearLayout layoutFavSeries, ImageView imageLogout, ImageView imageMovies, RoundedImageView imageOffer, ImageView imageSeries, RoundedImageView imageServer, ConstraintLayout section7, LinearLayout layoutRecentMovies, ConstraintLayout section6, LinearLayout layoutRecentSeries, RecyclerView recyclerDownloadedMovies, RecyclerView recyclerFavMovies, RecyclerView recyclerFavSeries, RecyclerView recyclerRecentMovies, RecyclerView recyclerRecentSeries, RecyclerView recyclerTrendingMovies, RecyclerView recyclerTrendingSeries, RecyclerView recyclerWatchedMovies, RecyclerView recyclerWatchedSeries, SwipeRefreshLayout swipeRefresh, LinearLayout layoutTrendingMovies, LinearLayout layoutTrendingSeries, TextView textServerName, TextView textServerTitle, ConstraintLayout section5, LinearLayout layoutWatchedMovies, ConstraintLayout section4, LinearLayout layoutWatchedSeries) {
        // Sizes the base class's table of observed fields to ten. This class registers none
        // itself, so any field id that a subclass registers has to stay below ten.
        super(bindingComponent, view, 10);
        this.buttonLive = buttonLive;
        this.textDownloadedMovies = textDownloadedMovies;
        this.textFavMovies = textFavMovies;
        this.textFavSeries = textFavSeries;
        this.textAllMovies = textAllMovies;
        this.textTitle = textTitle;
        this.textWatchingMovies = textWatchingMovies;
        this.textWatchingSeries = textWatchingSeries;
        this.buttonSeries = buttonSeries;
        this.imageExit = imageExit;
        this.buttonSettings = buttonSettings;
        this.imageLive = imageLive;
        this.section3 = section3;
        this.layoutDownloadedMovies = layoutDownloadedMovies;
        this.section0 = section0;
        this.section8 = section8;
        this.layoutFavMovies = layoutFavMovies;
        this.section9 = section9;
        this.layoutFavSeries = layoutFavSeries;
        this.imageLogout = imageLogout;
        this.imageMovies = imageMovies;
        this.imageOffer = imageOffer;
        this.imageSeries = imageSeries;
        this.imageServer = imageServer;
        this.section7 = section7;
        this.layoutRecentMovies = layoutRecentMovies;
        this.section6 = section6;
        this.layoutRecentSeries = layoutRecentSeries;
        this.recyclerDownloadedMovies = recyclerDownloadedMovies;
        this.recyclerFavMovies = recyclerFavMovies;
        this.recyclerFavSeries = recyclerFavSeries;
        this.recyclerRecentMovies = recyclerRecentMovies;
        this.recyclerRecentSeries = recyclerRecentSeries;
        this.recyclerTrendingMovies = recyclerTrendingMovies;
        this.recyclerTrendingSeries = recyclerTrendingSeries;
        this.recyclerWatchedMovies = recyclerWatchedMovies;
        this.recyclerWatchedSeries = recyclerWatchedSeries;
        this.swipeRefresh = swipeRefresh;
        this.layoutTrendingMovies = layoutTrendingMovies;
        this.layoutTrendingSeries = layoutTrendingSeries;
        this.textServerName = textServerName;
        this.textServerTitle = textServerTitle;
        this.section5 = section5;
        this.layoutWatchedMovies = layoutWatchedMovies;
        this.section4 = section4;
        this.layoutWatchedSeries = layoutWatchedSeries;
    }
}
