/*
 * Builds data bindings for a fixed set of layouts by checking the layout id against each known id.
 * The static block fills TAGS from two parallel arrays, so getLayoutId can turn a view tag such as
 * "layout/poster_0" back into its id. getDataBinder creates the binding through create and
 * attaches it to the root view under the data-binding tag. Unknown ids and tags give null or 0,
 * which tells the caller this mapper has no binding for them.
 */
package com.jalmera.masteriptv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding2.AllLiveTvBindingImpl;
import app.databinding2.CategoryGridBinding;
import app.databinding2.CategoryItemBinding;
import app.databinding2.CategoryTvItemBinding;
import app.databinding2.EpgTvBindingImpl;
import app.databinding2.KeyItemBinding;
import app.databinding2.LiveBinding;
import app.databinding2.LiveTvBinding2Impl;
import app.databinding2.MediaCardBindingImpl;
import app.databinding2.NotificationBinding;
import app.databinding2.PlayerControlsBinding3;
import app.databinding2.PosterBindingImpl;
import app.databinding2.PosterItemBinding;
import app.databinding2.SeriesBinding;
import app.databinding2.TvCategoryCardBinding;
import app.databinding2.TvCategoryCardBinding2;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import databinding.BraneTraBindingImpl;
import databinding.FilterRowBinding;
import databinding.ItemLiveStreamBinding;
import databinding.ItemStreamBinding;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The second mapper: the data-binding layouts the app's mapper has no case for (list rows, cards
 * and screens whose layout ids its lookup does not hold). DataBindingUtil asks it after the app's
 * mapper, by layout id; each layout exists in one folder only, so the id alone names the class.
 */
public class RowBindingMapper extends DataBinderMapper {

    // Tag -> layout id, for getLayoutId (includes look their layout up by tag).
    private static final HashMap<String, Integer> TAGS = new HashMap<>();
    static {
        // ids and names are parallel arrays. Entry i of each must name the same layout (21 each
        // here). The loop runs over ids.length, so a shorter names array throws, and extra names
        // are silently skipped.
        int[] ids = {R.layout.activity_vlc, R.layout.all_movies_sw320dp, R.layout.all_movies_sw600dp,
                R.layout.all_movies_tvod_landscape, R.layout.all_series_land_car, R.layout.all_tv_channel,
                R.layout.base_tv_category, R.layout.dialog_filter_profile_view_row, R.layout.item_live_stream,
                R.layout.item_stream, R.layout.item_tv_category, R.layout.key_item, R.layout.notification,
                R.layout.poster, R.layout.tv_category_base, R.layout.tv_category_item, R.layout.tv_media_details,
                R.layout.epg_tv, R.layout.all_live_tv, R.layout.movies_tv,
                R.layout.live_tv};
        String[] names = {"activity_vlc", "all_movies_sw320dp", "all_movies_sw600dp",
                "all_movies_tvod_landscape", "all_series_land_car", "all_tv_channel",
                "base_tv_category", "dialog_filter_profile_view_row", "item_live_stream",
                "item_stream", "item_tv_category", "key_item", "notification",
                "poster", "tv_category_base", "tv_category_item", "tv_media_details",
                "epg_tv", "all_live_tv", "movies_tv",
                "live_tv"};
        for (int i = 0; i < ids.length; i++) {
            // Example: "poster" becomes the key "layout/poster_0", which maps to R.layout.poster.
            TAGS.put("layout/" + names[i] + "_0", ids[i]);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper brings in no further mappers.
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null here means the id is not one of the layouts handled below.
        ViewDataBinding binding = create(component, view, layoutId);
        // The tag is written only when the view has none yet, so an earlier binding stays
        // attached, although the new binding is still returned.
        if (binding != null && view.getTag(androidx.databinding.library.R.id.dataBinding) == null) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        }
        return binding;
    }

    private static ViewDataBinding create(DataBindingComponent component, View view, int layoutId) {
        // Each of the 21 layouts in TAGS has one branch here. The branches are tested in order,
        // and an id that matches none of them falls through to null.
        if (layoutId == R.layout.all_movies_sw320dp) {
            return new CategoryGridBinding(component, view);
        } else if (layoutId == R.layout.all_movies_sw600dp) {
            return new CategoryItemBinding(component, view);
        } else if (layoutId == R.layout.all_movies_tvod_landscape) {
            // This constructor is handed its child views. findViewById searches under the root,
            // and a cast throws if a view with that id has a different type.
            return new PosterItemBinding(component, view, (RoundedImageView) view.findViewById(R.id.poster_image),
                    (TextView) view.findViewById(R.id.title_text));
        } else if (layoutId == R.layout.all_series_land_car) {
            return new SeriesBinding(component, view);
        } else if (layoutId == R.layout.all_tv_channel) {
            return new LiveBinding(component, view);
        } else if (layoutId == R.layout.base_tv_category || layoutId == R.layout.item_tv_category) {
            // base_tv_category and item_tv_category share this binding class, so both layouts need
            // views with these five ids.
            TvCategoryCardBinding card = new TvCategoryCardBinding(component, view,
                    (TvCategoryGlassCardView) view.findViewById(R.id.card_view),
                    (ImageView) view.findViewById(R.id.icon_image),
                    (TvDashImageView) view.findViewById(R.id.dash_image),
                    (ImageView) view.findViewById(R.id.badge_image),
                    (TextView) view.findViewById(R.id.label_text));
            // invalidateAll asks for a full rebind of the new card. No other branch makes this
            // call.
            card.invalidateAll();
            return card;
        } else if (layoutId == R.layout.dialog_filter_profile_view_row) {
            return new FilterRowBinding(component, view);
        } else if (layoutId == R.layout.item_live_stream) {
            return new ItemLiveStreamBinding(component, view);
        } else if (layoutId == R.layout.item_stream) {
            return new ItemStreamBinding(component, view);
        } else if (layoutId == R.layout.key_item) {
            return new KeyItemBinding(component, view);
        } else if (layoutId == R.layout.notification) {
            return new NotificationBinding(component, view);
        } else if (layoutId == R.layout.poster) {
            return new PosterBindingImpl(component, view);
        } else if (layoutId == R.layout.tv_category_base) {
            // Like several branches below, this constructor takes only the view, so the component
            // is not passed on.
            return new TvCategoryCardBinding2(view);
        } else if (layoutId == R.layout.tv_category_item) {
            return new CategoryTvItemBinding(component, view, 0);
        } else if (layoutId == R.layout.tv_media_details) {
            return new MediaCardBindingImpl(view);
        } else if (layoutId == R.layout.activity_vlc) {
            return new PlayerControlsBinding3(view);
        } else if (layoutId == R.layout.epg_tv) {
            return new EpgTvBindingImpl(component, view);
        } else if (layoutId == R.layout.all_live_tv) {
            return new AllLiveTvBindingImpl(view);
        } else if (layoutId == R.layout.movies_tv) {
            return new BraneTraBindingImpl(view);
        } else if (layoutId == R.layout.live_tv) {
            return new LiveTvBinding2Impl(component, view);
        }
        // Null tells the caller that this mapper cannot bind the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array yields null. Otherwise only the first root view is bound, and any further
        // views are ignored.
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unregistered tag maps to 0, which is never a valid resource id.
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named here, so every lookup returns null.
        return null;
    }
}
