/*
 * Keeps a TV search screen's views as final fields, set once in the constructor. The included
 * toolbar is kept as its own binding object, so its views are reached through that object. The
 * field count is passed to the base unchanged, so each subclass decides how many observed fields
 * it has.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import databinding.CommonTvCatalogToolbarBinding;

/**
 * Views of activity_tv_search that SearchTvActivity and FilterSearchCoroutine read: the catalog
 * toolbar with the search field, and one section (container and list) each for movies, series and
 * live channels.
 */
public abstract class SearchTvBinding extends ViewDataBinding {

    public final FrameLayout headerLayout;
    public final LinearLayout liveContainer;
    public final LinearLayout moviesContainer;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvLive;
    public final RecyclerView rvMovies;
    public final RecyclerView rvSeries;
    public final LinearLayout seriesContainer;
    /**
     * The toolbar is a nested binding, not a view, so its search field is read through this object
     * and not found by id on this root.
     */
    public final CommonTvCatalogToolbarBinding toolbar;

    public SearchTvBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout headerLayout,
            LinearLayout liveContainer, LinearLayout moviesContainer, ConstraintLayout rootLayout, RecyclerView rvLive,
            RecyclerView rvMovies, RecyclerView rvSeries, LinearLayout seriesContainer, CommonTvCatalogToolbarBinding toolbar) {
        // ViewDataBinding sizes its observed-field slots from localFieldCount, so a subclass that
        // passes 0 can register none.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.liveContainer = liveContainer;
        this.moviesContainer = moviesContainer;
        this.rootLayout = rootLayout;
        this.rvLive = rvLive;
        this.rvMovies = rvMovies;
        this.rvSeries = rvSeries;
        this.seriesContainer = seriesContainer;
        this.toolbar = toolbar;
    }
}
