package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import app.databinding2.AllItemBinding;
import app.databinding2.AutoRefreshSettingsFragmentBinding;
import app.databinding2.CategoryTvItemBinding;
import app.databinding2.ChannelCategoryItemBinding;
import app.databinding2.ChannelEpgItemBinding;
import app.databinding2.ChannelLiveItemBinding;
import app.databinding2.ChannelLiveTvItemBinding;
import app.databinding2.DownloadContentItemBinding;
import app.databinding2.DownloadEpisodesItemBinding;
import app.databinding2.DownloadItemBinding;
import app.databinding2.DownloadSeriesItemBinding;
import app.databinding2.EpgDateItemBinding;
import app.databinding2.EpgItemBinding;
import app.databinding2.EpgProgramItemBinding;
import app.databinding2.EpgTvItemBinding;
import app.databinding2.ExoLayoutViewBinding;
import app.databinding2.ExoLayoutViewTvBinding;
import app.databinding2.FavouriteFragmentBinding;
import app.databinding2.GridCategoryItemBinding;
import app.databinding2.HomeFragmentLandCarBinding;
import app.databinding2.HomeFragmentSw600dpBinding;
import app.databinding2.HomeTabLayoutBinding;
import app.databinding2.HomeTabLayoutSw600dpBinding;
import app.databinding2.HorizontalLiveItemBinding;
import app.databinding2.HorizontalMovieItemBinding;
import app.databinding2.ItemLiveTvCategoryActionsBindingImpl;
import app.databinding2.ItemMediaBindingImpl;
import app.databinding2.ItemMediaFullBindingImpl;
import app.databinding2.ItemMediaSeeAllTvBindingImpl;
import app.databinding2.ItemMobileCategoryBindingImpl;
import app.databinding2.ItemMovieCategoryActionsBindingImpl;
import app.databinding2.ItemMovieCategoryActionsBindingLandCarImpl;
import app.databinding2.ItemMovieCategoryActionsBindingSw600dpImpl;
import app.databinding2.ItemMovieCategoryBindingImpl;
import app.databinding2.ItemMovieCategoryImageBindingImpl;
import app.databinding2.ItemMovieCategoryImageBindingLandCarImpl;
import app.databinding2.ItemMovieCategoryImageBindingSw600dpImpl;
import app.databinding2.ItemMovieCategoryImageBindingSw600dpTelevisionImpl;
import app.databinding2.ItemNewCategoryBindingImpl;
import app.databinding2.ItemNewCategoryBindingLandCarImpl;
import app.databinding2.ItemNewCategoryBindingSw600dpImpl;
import app.databinding2.ItemNewCategoryBindingSw600dpTelevisionImpl;
import app.databinding2.ItemNewRowChannelBindingImpl;
import app.databinding2.ItemNotificationBindingImpl;
import app.databinding2.ItemNotificationBindingLandCarImpl;
import app.databinding2.ItemNotificationBindingSw600dpImpl;
import app.databinding2.ItemNotificationBindingSw600dpTelevisionImpl;
import app.databinding2.ItemOfferBindingImpl;
import app.databinding2.ItemPlayerChannelBindingImpl;
import app.databinding2.ItemPlayerEpisodeBindingImpl;
import app.databinding2.ItemPlayerSeasonBindingImpl;
import app.databinding2.ItemRowChannelBindingImpl;
import app.databinding2.ItemRowChannelLiveBindingImpl;
import app.databinding2.ItemRowMovieBindingImpl;
import app.databinding2.ItemRowMovieBindingLandCarImpl;
import app.databinding2.ItemRowMovieBindingSw600dpImpl;
import app.databinding2.ItemRowMovieBindingSw600dpTelevisionImpl;
import app.databinding2.ItemRowMovieTvBindingImpl;
import app.databinding2.ItemRowPlayerLiveBindingImpl;
import app.databinding2.ItemRowSeriesBindingImpl;
import app.databinding2.ItemRowSeriesBindingLandCarImpl;
import app.databinding2.ItemRowSeriesBindingSw600dpImpl;
import app.databinding2.ItemRowSeriesBindingSw600dpTelevisionImpl;
import app.databinding2.ItemRowTvChannelBindingImpl;
import app.databinding2.ItemSavedUserBindingImpl;
import app.databinding2.ItemSavedUserNewBindingImpl;
import app.databinding2.ItemSavedUserNewBindingLandCarImpl;
import app.databinding2.ItemSavedUserNewBindingSw600dpImpl;
import app.databinding2.ItemSavedUserTvBindingImpl;
import app.databinding2.ItemSeasonBindingImpl;
import app.databinding2.ItemSeriesCategoryActionsBindingImpl;
import app.databinding2.ItemSeriesCategoryActionsBindingLandCarImpl;
import app.databinding2.ItemSeriesCategoryActionsBindingSw600dpImpl;
import app.databinding2.ItemSeriesFullBindingImpl;
import app.databinding2.ItemServerBindingImpl;
import app.databinding2.ItemSliderHomeBindingImpl;
import app.databinding2.ItemTextBindingImpl;
import app.databinding2.ItemTextBindingLandImpl;
import app.databinding2.ItemTextTvBindingImpl;
import app.databinding2.ItemTrendingBackdropBindingImpl;
import app.databinding2.ItemTvEpgChannelBindingImpl;
import app.databinding2.ItemTvEpgProgramBindingImpl;
import app.databinding2.LanguageSettingsFragmentBinding;
import app.databinding2.ProjectFinalEpisodeRedesignItemBindingImpl;
import app.databinding2.SeriesFragmentBinding;
import app.databinding2.SeriesFragmentLandCarBinding;
import bindings.TvFragmentHomeBinding;
import bindings.TvSeriesControlsBinding;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import app.databinding2.CardGridBinding;
import app.databinding2.CardGridBinding2;
import app.databinding2.CardItemBinding3;
import app.databinding2.CardViewBinding;
import app.databinding2.ChannelCardBinding;
import app.databinding2.ChannelItemBinding3;
import app.databinding2.ChannelRowBinding;
import app.databinding2.DashboardContentBinding;
import app.databinding2.EpisodeDetailsBinding;
import app.databinding2.FooterBinding2;
import app.databinding2.GuidedTextBinding;
import app.databinding2.InfoRowBindingImpl;
import app.databinding2.MovieCardBinding;
import app.databinding2.PlayerControlsBinding6;
import app.databinding2.SettingsBinding2;
import app.databinding2.SettingsBinding3;
import app.databinding2.TextPairBinding;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Layouts 101..207 of the mapper: each folder variant inflates under its qualifier with its tag,
 * holds each view its binding looks up with the type the binding casts it to, and binds.
 */
@RunWith(RobolectricTestRunner.class)
public class MapperLayouts101To207Test {

    @Test
    public void eachLayoutVariantInflatesAndBinds() {
        for (Row row : ROWS) {
            RuntimeEnvironment.setQualifiers(row.qualifier.isEmpty() ? "port" : row.qualifier);
            Context context = themed();
            View root = LayoutInflater.from(context).inflate(row.layoutId, new FrameLayout(context), false);
            assertEquals(row.tag, root.getTag());
            assertTrue(row.tag, row.rootType.isInstance(root));
            for (int i = 0; i < row.ids.length; i++) {
                View view = root.findViewById(row.ids[i]);
                assertTrue(row.tag + " slot " + (i + 1), row.types[i].isInstance(view));
            }
            ViewDataBinding binding = row.bind.apply(root);
            assertSame(row.tag, root, binding.getRoot());
        }
    }

    @Test
    public void bindingByConstructorClearsTheTagAndKeepsTheBinding() {
        Context context = themed();
        View root = LayoutInflater.from(context).inflate(R.layout.item_media, new FrameLayout(context), false);
        ItemMediaBindingImpl binding = new ItemMediaBindingImpl(root);
        assertNull(root.getTag());
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    // Card views need a Material theme, as the app's screens have.
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
    }

    private static final List<Row> ROWS = Arrays.asList(
            row("", R.layout.item_all_movie, "layout/item_all_movie_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new AllItemBinding(v, 2)),
            row("", R.layout.item_all_series, "layout/item_all_series_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new AllItemBinding(v, 2)),
            row("", R.layout.item_all_series_tv, "layout/item_all_series_tv_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new AllItemBinding(v, 2)),
            row("", R.layout.fragment_auto_refresh_settings, "layout/fragment_auto_refresh_settings_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new AutoRefreshSettingsFragmentBinding(v)),
            row("", R.layout.item_category_tv, "layout/item_category_tv_0", LinearLayout.class, new int[] {R.id.name_text, R.id.count_text, R.id.icon_image}, new Class<?>[] {TextView.class, TextView.class, RoundedImageView.class},
                v -> new CategoryTvItemBinding(null, v, 0)),
            row("", R.layout.item_channel_category, "layout/item_channel_category_0", CardView.class, new int[] {R.id.title_text, R.id.count_text, R.id.icon_image}, new Class<?>[] {TextView.class, TextView.class, RoundedImageView.class},
                v -> {
                    Object[] views = Views.map(v, 4, ChannelCategoryItemBinding.viewsWithIds);
                    return new ChannelCategoryItemBinding(null, v, (TextView) views[1]);
                }),
            row("", R.layout.item_channel_epg, "layout/item_channel_epg_0", LinearLayout.class, new int[] {R.id.logo_image, R.id.name_text}, new Class<?>[] {ImageView.class, TextView.class},
                v -> new ChannelEpgItemBinding(null, v, 0)),
            row("", R.layout.item_channel_live, "layout/item_channel_live_0", LinearLayout.class, new int[] {R.id.logo_image, R.id.name_text, R.id.icon_image, R.id.badge_card, R.id.playing_icon}, new Class<?>[] {RoundedImageView.class, TextView.class, ImageView.class, CardView.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 6, ChannelLiveItemBinding.viewsWithIds);
                    return new ChannelLiveItemBinding(null, v, (ImageView) views[3], (RoundedImageView) views[1], (TextView) views[2]);
                }),
            row("", R.layout.item_channel_live_tv, "layout/item_channel_live_tv_0", LinearLayout.class, new int[] {R.id.logo_image, R.id.name_text, R.id.icon_image, R.id.badge_card, R.id.playing_icon, R.id.focus_icon}, new Class<?>[] {RoundedImageView.class, TextView.class, ImageView.class, CardView.class, ImageView.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 7, ChannelLiveTvItemBinding.viewsWithIds);
                    return new ChannelLiveTvItemBinding(null, v, (ImageView) views[3], (RoundedImageView) views[1], (TextView) views[2]);
                }),
            row("", R.layout.item_download_content, "layout/item_download_content_0", MaterialCardView.class, new int[] {R.id.poster_image, R.id.title_text, R.id.detail_text, R.id.size_text, R.id.download_progress, R.id.percent_text}, new Class<?>[] {ImageView.class, TextView.class, TextView.class, TextView.class, ProgressBar.class, TextView.class},
                v -> new DownloadContentItemBinding(null, v, 0)),
            row("", R.layout.item_download_episodes, "layout/item_download_episodes_0", CardView.class, new int[] {R.id.poster_image, R.id.title_text, R.id.detail_text, R.id.size_text, R.id.status_text, R.id.play_icon, R.id.delete_icon}, new Class<?>[] {RoundedImageView.class, TextView.class, TextView.class, TextView.class, TextView.class, ImageView.class, ImageView.class},
                v -> new DownloadEpisodesItemBinding(null, v, 0)),
            row("", R.layout.item_download, "layout/item_download_0", CardView.class, new int[] {R.id.poster_image, R.id.title_text, R.id.detail_text, R.id.size_text, R.id.status_text, R.id.play_icon, R.id.delete_icon}, new Class<?>[] {RoundedImageView.class, TextView.class, TextView.class, TextView.class, TextView.class, ImageView.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 8, DownloadItemBinding.viewsWithIds);
                    return new DownloadItemBinding(null, v, (ImageView) views[6], (ImageView) views[7], (RoundedImageView) views[1], (TextView) views[4], (TextView) views[5], (TextView) views[3], (TextView) views[2]);
                }),
            row("", R.layout.item_download_series, "layout/item_download_series_0", CardView.class, new int[] {R.id.cover_image, R.id.title_text, R.id.subtitle_text, R.id.more_icon}, new Class<?>[] {RoundedImageView.class, TextView.class, TextView.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 5, DownloadSeriesItemBinding.viewsWithIds);
                    return new DownloadSeriesItemBinding(null, v, (RoundedImageView) views[1], (TextView) views[3], (TextView) views[2]);
                }),
            row("", R.layout.epg_date_item, "layout/epg_date_item_0", MaterialCardView.class, new int[] {R.id.date_text}, new Class<?>[] {TextView.class},
                v -> new EpgDateItemBinding(null, v, 0)),
            row("", R.layout.epg_item, "layout/epg_item_0", MaterialCardView.class, new int[] {R.id.title_text, R.id.subtitle_text, R.id.time_text, R.id.description_text}, new Class<?>[] {TextView.class, TextView.class, TextView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 5, EpgItemBinding.viewsWithIds);
                    return new EpgItemBinding(null, v, (MaterialCardView) views[0]);
                }),
            row("", R.layout.item_epg_program, "layout/item_epg_program_0", LinearLayout.class, new int[] {R.id.title_text, R.id.time_text}, new Class<?>[] {TextView.class, TextView.class},
                v -> new EpgProgramItemBinding(null, v, 0)),
            row("", R.layout.epg_tv_item, "layout/epg_tv_item_0", MaterialCardView.class, new int[] {R.id.title_text, R.id.subtitle_text, R.id.time_text, R.id.description_text}, new Class<?>[] {TextView.class, TextView.class, TextView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 5, EpgTvItemBinding.viewsWithIds);
                    return new EpgTvItemBinding(null, v, (MaterialCardView) views[0]);
                }),
            row("", R.layout.exo_layout_view, "layout/exo_layout_view_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ExoLayoutViewBinding(new View[] {v})),
            row("", R.layout.exo_layout_view, "layout/exo_layout_view_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ExoLayoutViewBinding(new View[] {v})),
            row("", R.layout.exo_layout_view_tv, "layout/exo_layout_view_tv_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ExoLayoutViewTvBinding(new View[] {v})),
            row("", R.layout.exo_layout_view_tv, "layout/exo_layout_view_tv_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ExoLayoutViewTvBinding(new View[] {v})),
            row("", R.layout.fragment_favourite, "layout/fragment_favourite_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new FavouriteFragmentBinding(v)),
            row("", R.layout.grid_category_item, "layout/grid_category_item_0", MaterialCardView.class, new int[] {R.id.name_text}, new Class<?>[] {TextView.class},
                v -> {
                    Object[] views = Views.map(v, 2, GridCategoryItemBinding.viewsWithIds);
                    return new GridCategoryItemBinding(null, v, (MaterialCardView) views[0]);
                }),
            row("land-car", R.layout.fragment_home, "layout-land-car/fragment_home_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new HomeFragmentLandCarBinding(v)),
            row("sw600dp", R.layout.fragment_home, "layout-sw600dp/fragment_home_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new HomeFragmentSw600dpBinding(v)),
            row("", R.layout.home_tab_layout, "layout/home_tab_layout_0", LinearLayout.class, new int[] {R.id.tab_card_1, R.id.tab_card_2, R.id.tab_icon_3, R.id.tab_label_4, R.id.tab_card_5, R.id.tab_card_6, R.id.tab_icon_7, R.id.tab_card_8, R.id.tab_icon_9, R.id.tab_card_10, R.id.tab_icon_11, R.id.tab_card_12, R.id.tab_icon_13, R.id.tab_label_14, R.id.tab_label_15, R.id.tab_card_16, R.id.tab_icon_17, R.id.tab_label_18, R.id.tab_label_19, R.id.tab_card_20, R.id.tab_icon_21, R.id.tab_label_22, R.id.tab_label_23}, new Class<?>[] {MaterialCardView.class, MaterialCardView.class, ImageView.class, TextView.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, MaterialCardView.class, ImageView.class, MaterialCardView.class, ImageView.class, MaterialCardView.class, ImageView.class, TextView.class, TextView.class, MaterialCardView.class, ImageView.class, TextView.class, TextView.class, MaterialCardView.class, ImageView.class, TextView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 24, HomeTabLayoutBinding.viewsWithIds);
                    return new HomeTabLayoutBinding(null, v, (LinearLayout) views[0]);
                }),
            row("sw600dp", R.layout.home_tab_layout, "layout-sw600dp/home_tab_layout_0", LinearLayout.class, new int[] {R.id.tab_card_1, R.id.tab_card_2, R.id.tab_icon_3, R.id.tab_label_4, R.id.tab_card_5, R.id.tab_card_6, R.id.tab_icon_7, R.id.tab_card_8, R.id.tab_card_9, R.id.tab_icon_10, R.id.tab_card_11, R.id.tab_card_12, R.id.tab_icon_13, R.id.tab_card_14, R.id.tab_icon_15, R.id.tab_label_16, R.id.tab_label_17, R.id.tab_card_18, R.id.tab_icon_19, R.id.tab_label_20, R.id.tab_label_21, R.id.tab_card_22, R.id.tab_icon_23, R.id.tab_label_24, R.id.tab_label_25}, new Class<?>[] {MaterialCardView.class, MaterialCardView.class, ImageView.class, TextView.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, MaterialCardView.class, ImageView.class, TextView.class, TextView.class, MaterialCardView.class, ImageView.class, TextView.class, TextView.class, MaterialCardView.class, ImageView.class, TextView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 26, HomeTabLayoutSw600dpBinding.viewsWithIds);
                    return new HomeTabLayoutSw600dpBinding(null, v, (LinearLayout) views[0]);
                }),
            row("", R.layout.horizontal_live_item, "layout/horizontal_live_item_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new HorizontalLiveItemBinding(v)),
            row("", R.layout.horizontal_movie_item, "layout/horizontal_movie_item_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new HorizontalMovieItemBinding(v)),
            row("", R.layout.item_live_tv_category_actions, "layout/item_live_tv_category_actions_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemLiveTvCategoryActionsBindingImpl(v)),
            row("", R.layout.item_media, "layout/item_media_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMediaBindingImpl(v)),
            row("", R.layout.item_media_full, "layout/item_media_full_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMediaFullBindingImpl(v, 1)),
            row("", R.layout.item_media_see_all_tv, "layout/item_media_see_all_tv_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMediaSeeAllTvBindingImpl(v)),
            row("", R.layout.item_mobile_category, "layout/item_mobile_category_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMobileCategoryBindingImpl(v)),
            row("", R.layout.item_movie_category_actions, "layout/item_movie_category_actions_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryActionsBindingImpl(v)),
            row("land-car", R.layout.item_movie_category_actions, "layout-land-car/item_movie_category_actions_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryActionsBindingLandCarImpl(v)),
            row("sw600dp", R.layout.item_movie_category_actions, "layout-sw600dp/item_movie_category_actions_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryActionsBindingSw600dpImpl(v)),
            row("", R.layout.item_movie_category, "layout/item_movie_category_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryBindingImpl(v)),
            row("", R.layout.item_movie_category_image, "layout/item_movie_category_image_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryImageBindingImpl(v)),
            row("land-car", R.layout.item_movie_category_image, "layout-land-car/item_movie_category_image_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryImageBindingLandCarImpl(v)),
            row("sw600dp", R.layout.item_movie_category_image, "layout-sw600dp/item_movie_category_image_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryImageBindingSw600dpImpl(v)),
            row("sw600dp-television", R.layout.item_movie_category_image, "layout-sw600dp-television/item_movie_category_image_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemMovieCategoryImageBindingSw600dpTelevisionImpl(v)),
            row("", R.layout.item_new_category, "layout/item_new_category_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNewCategoryBindingImpl(v)),
            row("land-car", R.layout.item_new_category, "layout-land-car/item_new_category_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNewCategoryBindingLandCarImpl(v)),
            row("sw600dp", R.layout.item_new_category, "layout-sw600dp/item_new_category_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNewCategoryBindingSw600dpImpl(v)),
            row("sw600dp-television", R.layout.item_new_category, "layout-sw600dp-television/item_new_category_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNewCategoryBindingSw600dpTelevisionImpl(v)),
            row("", R.layout.item_new_row_channel, "layout/item_new_row_channel_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNewRowChannelBindingImpl(v)),
            row("", R.layout.item_notification, "layout/item_notification_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNotificationBindingImpl(v)),
            row("land-car", R.layout.item_notification, "layout-land-car/item_notification_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNotificationBindingLandCarImpl(v)),
            row("sw600dp", R.layout.item_notification, "layout-sw600dp/item_notification_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNotificationBindingSw600dpImpl(v)),
            row("sw600dp-television", R.layout.item_notification, "layout-sw600dp-television/item_notification_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemNotificationBindingSw600dpTelevisionImpl(v)),
            row("", R.layout.item_offer, "layout/item_offer_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemOfferBindingImpl(v)),
            row("", R.layout.item_player_channel, "layout/item_player_channel_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemPlayerChannelBindingImpl(null, v, 0)),
            row("", R.layout.item_player_episode, "layout/item_player_episode_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemPlayerEpisodeBindingImpl(v)),
            row("", R.layout.item_player_season, "layout/item_player_season_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemPlayerSeasonBindingImpl(v)),
            row("sw600dp-television", R.layout.item_row_channel, "layout-sw600dp-television/item_row_channel_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowChannelBindingImpl(v, 3)),
            row("sw600dp", R.layout.item_row_channel, "layout-sw600dp/item_row_channel_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowChannelBindingImpl(v, 2)),
            row("", R.layout.item_row_channel, "layout/item_row_channel_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowChannelBindingImpl(v, 0)),
            row("land-car", R.layout.item_row_channel, "layout-land-car/item_row_channel_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowChannelBindingImpl(v, 1)),
            row("", R.layout.item_row_channel_live, "layout/item_row_channel_live_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowChannelLiveBindingImpl(v)),
            row("", R.layout.item_row_movie, "layout/item_row_movie_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowMovieBindingImpl(v)),
            row("land-car", R.layout.item_row_movie, "layout-land-car/item_row_movie_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowMovieBindingLandCarImpl(v)),
            row("sw600dp", R.layout.item_row_movie, "layout-sw600dp/item_row_movie_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowMovieBindingSw600dpImpl(v)),
            row("sw600dp-television", R.layout.item_row_movie, "layout-sw600dp-television/item_row_movie_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowMovieBindingSw600dpTelevisionImpl(v)),
            row("", R.layout.item_row_movie_tv, "layout/item_row_movie_tv_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowMovieTvBindingImpl(v)),
            row("", R.layout.item_row_player_live, "layout/item_row_player_live_0", LinearLayout.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] views = Views.map(v, 4, ItemRowPlayerLiveBindingImpl.sViewsWithIds);
                    return new ItemRowPlayerLiveBindingImpl(null, v, (LinearLayout) views[0]);
                }),
            row("", R.layout.item_row_series, "layout/item_row_series_0", LinearLayout.class, new int[] {R.id.poster_image, R.id.title_text, R.id.info_layout, R.id.subtitle_text}, new Class<?>[] {RoundedImageView.class, TextView.class, LinearLayout.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 6, ItemRowSeriesBindingImpl.sViewsWithIds);
                    return new ItemRowSeriesBindingImpl(null, v, (RoundedImageView) views[1], (LinearLayout) views[4], (TextView) views[5], (TextView) views[2]);
                }),
            row("land-car", R.layout.item_row_series, "layout-land-car/item_row_series_0", LinearLayout.class, new int[] {R.id.poster_image, R.id.title_text, R.id.info_layout, R.id.subtitle_text}, new Class<?>[] {RoundedImageView.class, TextView.class, LinearLayout.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 6, ItemRowSeriesBindingLandCarImpl.sViewsWithIds);
                    return new ItemRowSeriesBindingLandCarImpl(null, v, (RoundedImageView) views[1], (LinearLayout) views[4], (TextView) views[5], (TextView) views[2]);
                }),
            row("sw600dp", R.layout.item_row_series, "layout-sw600dp/item_row_series_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowSeriesBindingSw600dpImpl(v)),
            row("sw600dp-television", R.layout.item_row_series, "layout-sw600dp-television/item_row_series_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemRowSeriesBindingSw600dpTelevisionImpl(v)),
            row("", R.layout.item_row_tv_channel, "layout/item_row_tv_channel_0", LinearLayout.class, new int[] {R.id.logo_image, R.id.name_text, R.id.playing_icon}, new Class<?>[] {RoundedImageView.class, TextView.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 4, ItemRowTvChannelBindingImpl.sViewsWithIds);
                    return new ItemRowTvChannelBindingImpl(null, v, (ImageView) views[3], (RoundedImageView) views[1], (LinearLayout) views[0], (TextView) views[2]);
                }),
            row("", R.layout.item_saved_user, "layout/item_saved_user_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] views = Views.map(v, 3, ItemSavedUserBindingImpl.sViewsWithIds);
                    return new ItemSavedUserBindingImpl(null, v, (ConstraintLayout) views[0]);
                }),
            row("", R.layout.item_saved_user_new, "layout/item_saved_user_new_0", ConstraintLayout.class, new int[] {R.id.avatar_card, R.id.avatar_image, R.id.name_text}, new Class<?>[] {MaterialCardView.class, ImageView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 4, ItemSavedUserNewBindingImpl.sViewsWithIds);
                    return new ItemSavedUserNewBindingImpl(null, v, (MaterialCardView) views[1], (ConstraintLayout) views[0], (TextView) views[3], (ImageView) views[2]);
                }),
            row("land-car", R.layout.item_saved_user_new, "layout-land-car/item_saved_user_new_0", ConstraintLayout.class, new int[] {R.id.avatar_card, R.id.avatar_image, R.id.name_text}, new Class<?>[] {MaterialCardView.class, ImageView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 4, ItemSavedUserNewBindingLandCarImpl.sViewsWithIds);
                    return new ItemSavedUserNewBindingLandCarImpl(null, v, (MaterialCardView) views[1], (ConstraintLayout) views[0], (TextView) views[3], (ImageView) views[2]);
                }),
            row("sw600dp", R.layout.item_saved_user_new, "layout-sw600dp/item_saved_user_new_0", ConstraintLayout.class, new int[] {R.id.avatar_card, R.id.avatar_image, R.id.name_text}, new Class<?>[] {MaterialCardView.class, ImageView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 4, ItemSavedUserNewBindingSw600dpImpl.sViewsWithIds);
                    return new ItemSavedUserNewBindingSw600dpImpl(null, v, (MaterialCardView) views[1], (ConstraintLayout) views[0], (TextView) views[3], (ImageView) views[2]);
                }),
            row("", R.layout.item_saved_user_tv, "layout/item_saved_user_tv_0", ConstraintLayout.class, new int[] {R.id.focus_view, R.id.avatar_card, R.id.avatar_image, R.id.name_text}, new Class<?>[] {View.class, MaterialCardView.class, ImageView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 5, ItemSavedUserTvBindingImpl.sViewsWithIds);
                    return new ItemSavedUserTvBindingImpl(null, v, (View) views[1], (MaterialCardView) views[2], (ConstraintLayout) views[0], (TextView) views[4], (ImageView) views[3]);
                }),
            row("", R.layout.item_season, "layout/item_season_0", LinearLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemSeasonBindingImpl(null, v, 0)),
            row("", R.layout.item_series_category_actions, "layout/item_series_category_actions_0", MaterialCardView.class, new int[] {R.id.play_action, R.id.play_icon, R.id.title_text, R.id.favourite_action, R.id.favourite_icon, R.id.hide_action, R.id.hide_icon, R.id.lock_action, R.id.lock_icon}, new Class<?>[] {ConstraintLayout.class, ImageView.class, TextView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 11, ItemSeriesCategoryActionsBindingImpl.sViewsWithIds);
                    return new ItemSeriesCategoryActionsBindingImpl(null, v, (ConstraintLayout) views[1], (ConstraintLayout) views[5], (ConstraintLayout) views[7], (ConstraintLayout) views[9], (ImageView) views[2], (ImageView) views[6], (ImageView) views[8], (ImageView) views[10], (TextView) views[4]);
                }),
            row("land-car", R.layout.item_series_category_actions, "layout-land-car/item_series_category_actions_0", MaterialCardView.class, new int[] {R.id.play_action, R.id.play_icon, R.id.title_text, R.id.favourite_action, R.id.favourite_icon, R.id.hide_action, R.id.hide_icon, R.id.lock_action, R.id.lock_icon}, new Class<?>[] {ConstraintLayout.class, ImageView.class, TextView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 11, ItemSeriesCategoryActionsBindingLandCarImpl.sViewsWithIds);
                    return new ItemSeriesCategoryActionsBindingLandCarImpl(null, v, (ConstraintLayout) views[1], (ConstraintLayout) views[5], (ConstraintLayout) views[7], (ConstraintLayout) views[9], (ImageView) views[2], (ImageView) views[6], (ImageView) views[8], (ImageView) views[10], (TextView) views[4]);
                }),
            row("sw600dp", R.layout.item_series_category_actions, "layout-sw600dp/item_series_category_actions_0", MaterialCardView.class, new int[] {R.id.play_action, R.id.play_icon, R.id.title_text, R.id.favourite_action, R.id.favourite_icon, R.id.hide_action, R.id.hide_icon, R.id.lock_action, R.id.lock_icon}, new Class<?>[] {ConstraintLayout.class, ImageView.class, TextView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 11, ItemSeriesCategoryActionsBindingSw600dpImpl.sViewsWithIds);
                    return new ItemSeriesCategoryActionsBindingSw600dpImpl(null, v, (ConstraintLayout) views[1], (ConstraintLayout) views[5], (ConstraintLayout) views[7], (ConstraintLayout) views[9], (ImageView) views[2], (ImageView) views[6], (ImageView) views[8], (ImageView) views[10], (TextView) views[4]);
                }),
            row("", R.layout.item_series_full, "layout/item_series_full_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemSeriesFullBindingImpl(v)),
            row("", R.layout.item_server, "layout/item_server_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemServerBindingImpl(v, 1)),
            row("", R.layout.item_slider_home, "layout/item_slider_home_0", CardView.class, new int[] {R.id.main_image, R.id.overlay_image}, new Class<?>[] {RoundedImageView.class, RoundedImageView.class},
                v -> {
                    Object[] views = Views.map(v, 4, ItemSliderHomeBindingImpl.sViewsWithIds);
                    return new ItemSliderHomeBindingImpl(null, v, (RoundedImageView) views[1], (RoundedImageView) views[2]);
                }),
            row("", R.layout.item_text, "layout/item_text_0", ConstraintLayout.class, new int[] {R.id.text_view}, new Class<?>[] {TextView.class},
                v -> {
                    Object[] views = Views.map(v, 2, ItemTextBindingImpl.sViewsWithIds);
                    return new ItemTextBindingImpl(null, v, (TextView) views[1]);
                }),
            row("land", R.layout.item_text, "layout-land/item_text_0", ConstraintLayout.class, new int[] {R.id.text_view}, new Class<?>[] {TextView.class},
                v -> {
                    Object[] views = Views.map(v, 2, ItemTextBindingLandImpl.sViewsWithIds);
                    return new ItemTextBindingLandImpl(null, v, (TextView) views[1]);
                }),
            row("", R.layout.item_text_tv, "layout/item_text_tv_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] views = Views.map(v, 2, ItemTextTvBindingImpl.sViewsWithIds);
                    return new ItemTextTvBindingImpl(null, v, (ConstraintLayout) views[0]);
                }),
            row("", R.layout.item_trending_backdrop, "layout/item_trending_backdrop_0", ConstraintLayout.class, new int[] {R.id.image_backdrop, R.id.layout_rating, R.id.image_rating_icon, R.id.text_rating, R.id.text_title, R.id.text_rank}, new Class<?>[] {RoundedImageView.class, LinearLayout.class, ImageView.class, TextView.class, TextView.class, TextView.class},
                v -> {
                    Object[] views = Views.map(v, 8, ItemTrendingBackdropBindingImpl.sViewsWithIds);
                    return new ItemTrendingBackdropBindingImpl(null, v, (RoundedImageView) views[1], (ImageView) views[4], (LinearLayout) views[3], (TextView) views[7], (TextView) views[5], (TextView) views[6], (ConstraintLayout) views[0]);
                }),
            row("", R.layout.item_tv_epg_channel, "layout/item_tv_epg_channel_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new ItemTvEpgChannelBindingImpl(v)),
            row("", R.layout.item_tv_epg_program, "layout/item_tv_epg_program_0", FrameLayout.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] views = Views.map(v, 6, ItemTvEpgProgramBindingImpl.sViewsWithIds);
                    return new ItemTvEpgProgramBindingImpl(null, v, (FrameLayout) views[0]);
                }),
            row("", R.layout.fragment_language_settings, "layout/fragment_language_settings_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new LanguageSettingsFragmentBinding(v)),
            row("", R.layout.project_final_episode_redesign_item, "layout/project_final_episode_redesign_item_0", ConstraintLayout.class, new int[] {R.id.title_text, R.id.description_text, R.id.duration_text, R.id.download_icon, R.id.play_icon, R.id.watch_progress}, new Class<?>[] {TextView.class, TextView.class, TextView.class, ImageView.class, ImageView.class, ProgressBar.class},
                v -> {
                    Object[] views = Views.map(v, 11, ProjectFinalEpisodeRedesignItemBindingImpl.sViewsWithIds);
                    return new ProjectFinalEpisodeRedesignItemBindingImpl(null, v, (ProgressBar) views[10], (ConstraintLayout) views[0], (ImageView) views[8], (ImageView) views[9], (TextView) views[5], (TextView) views[3], (TextView) views[1]);
                }),
            row("", R.layout.fragment_series, "layout/fragment_series_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new SeriesFragmentBinding(v)),
            row("land-car", R.layout.fragment_series, "layout-land-car/fragment_series_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new SeriesFragmentLandCarBinding(v)),
            row("", R.layout.tv_fragment_home, "layout/tv_fragment_home_0", ConstraintLayout.class, new int[] {}, new Class<?>[] {},
                v -> new TvFragmentHomeBinding(v)),
            row("", R.layout.tv_series_custom_controls, "layout/tv_series_custom_controls_0", ConstraintLayout.class, new int[] {R.id.time_bar, R.id.previous_button, R.id.next_button, R.id.rewind_button, R.id.forward_button, R.id.audio_button, R.id.subtitle_button, R.id.play_pause_button, R.id.episodes_button, R.id.next_episode_button}, new Class<?>[] {DefaultTimeBar.class, ImageView.class, ImageView.class, ImageView.class, ImageView.class, ImageView.class, ImageView.class, ImageView.class, ImageView.class, ImageView.class},
                v -> {
                    Object[] views = Views.map(v, 19, TvSeriesControlsBinding.viewsWithIds);
                    return new TvSeriesControlsBinding(null, v, (ImageView) views[15], (ImageView) views[17], (ImageView) views[10], (ImageView) views[11], (ImageView) views[16], (ConstraintLayout) views[0], (ImageView) views[8], (ImageView) views[14], (ImageView) views[13], (DefaultTimeBar) views[5], (ImageView) views[9]);
                }),
            row("", R.layout.fragment_live_player_settings, "layout/fragment_live_player_settings_0", ConstraintLayout.class, new int[] {R.id.id_7f0b00d0, R.id.id_7f0b00cf, R.id.id_7f0b028b, R.id.id_7f0b028a, R.id.id_7f0b0756, R.id.id_7f0b0755, R.id.id_7f0b0334}, new Class<?>[] {AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, View.class},
                v -> new InfoRowBindingImpl(v)),
            row("sw600dp", R.layout.fragment_more, "layout-sw600dp/fragment_more_0", ConstraintLayout.class, new int[] {R.id.card_epg, R.id.card_info, R.id.card_resolution, R.id.cd_back_resolution_view, R.id.cd_expand_resolution_view, R.id.cd_next_resolution_view, R.id.cd_prev_resolution_view, R.id.channel_select_audio, R.id.audio_view, R.id.backward_icon, R.id.backward_progress_view, R.id.card_catchup, R.id.catchup_view, R.id.card_channel_list, R.id.cd_channel_list_view, R.id.card_kill_error, R.id.kill_error_view, R.id.card_key_event, R.id.cd_key_event_view, R.id.card_last_channel, R.id.last_channel_view, R.id.card_live_list, R.id.live_list_view, R.id.card_menu, R.id.menu_view, R.id.card_multi_app, R.id.multi_app_view, R.id.card_muti_screen, R.id.multi_screen_view, R.id.card_next, R.id.next_view, R.id.card_pip, R.id.pip_view, R.id.card_playlist, R.id.playlist_view, R.id.card_prev, R.id.prev_view, R.id.card_quality, R.id.quality_view, R.id.card_refresh, R.id.refresh_view, R.id.card_resize, R.id.resize_view, R.id.container}, new Class<?>[] {MaterialCardView.class, View.class, ImageView.class, ImageView.class, TextView.class, TextView.class, View.class, ImageView.class, TextView.class, ImageView.class, TextView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, TextView.class},
                v -> new CardGridBinding2(v)),
            row("", R.layout.fragment_more, "layout/fragment_more_0", ConstraintLayout.class, new int[] {R.id.card_epg, R.id.card_info, R.id.card_resolution, R.id.cd_back_resolution_view, R.id.cd_expand_resolution_view, R.id.cd_next_resolution_view, R.id.cd_prev_resolution_view, R.id.channel_select_audio, R.id.audio_view, R.id.backward_icon, R.id.backward_progress_view, R.id.card_catchup, R.id.catchup_view, R.id.card_channel_list, R.id.cd_channel_list_view, R.id.card_kill_error, R.id.kill_error_view, R.id.card_key_event, R.id.cd_key_event_view, R.id.card_last_channel, R.id.last_channel_view, R.id.card_live_list, R.id.live_list_view, R.id.card_menu, R.id.menu_view, R.id.card_multi_app, R.id.multi_app_view, R.id.card_muti_screen, R.id.multi_screen_view, R.id.card_next, R.id.next_view, R.id.card_pip, R.id.pip_view, R.id.card_playlist, R.id.playlist_view, R.id.card_prev, R.id.prev_view, R.id.card_quality, R.id.quality_view, R.id.card_refresh, R.id.refresh_view, R.id.card_resize, R.id.resize_view, R.id.container}, new Class<?>[] {MaterialCardView.class, View.class, ImageView.class, ImageView.class, TextView.class, TextView.class, View.class, ImageView.class, TextView.class, ImageView.class, TextView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, MaterialCardView.class, ImageView.class, View.class, MaterialCardView.class, TextView.class},
                v -> new CardGridBinding(v)),
            row("", R.layout.fragment_movie_tv, "layout/fragment_movie_tv_0", ConstraintLayout.class, new int[] {R.id.id_7f0b026f, R.id.id_7f0b026e, R.id.id_7f0b00de, R.id.id_7f0b00dd, R.id.id_7f0b02ff, R.id.id_7f0b02fe, R.id.id_7f0b02fa, R.id.id_7f0b02f9, R.id.id_7f0b0254, R.id.id_7f0b0253, R.id.id_7f0b06ac, R.id.id_7f0b06ab, R.id.id_7f0b03bb, R.id.id_7f0b03ba, R.id.id_7f0b060c, R.id.id_7f0b060b, R.id.id_7f0b0334}, new Class<?>[] {AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, Guideline.class},
                v -> new EpisodeDetailsBinding(v)),
            row("", R.layout.fragment_player_settings, "layout/fragment_player_settings_0", ConstraintLayout.class, new int[] {R.id.id_7f0b028b, R.id.id_7f0b028a, R.id.id_7f0b0756, R.id.id_7f0b0755, R.id.id_7f0b0334}, new Class<?>[] {AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, Guideline.class},
                v -> new GuidedTextBinding(v)),
            row("", R.layout.fragment_stream_settings, "layout/fragment_stream_settings_0", ConstraintLayout.class, new int[] {R.id.id_7f0b06aa, R.id.id_7f0b06a9, R.id.id_7f0b043c, R.id.id_7f0b043b, R.id.id_7f0b0334}, new Class<?>[] {AppCompatImageView.class, TextView.class, AppCompatImageView.class, TextView.class, Guideline.class},
                v -> new TextPairBinding(v)),
            row("sw600dp", R.layout.item_headers, "layout-sw600dp/item_headers_0", MaterialCardView.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] bindings = Views.map(v, 1, null, null);
                    return new CardItemBinding3(null, v, 0, 2);
                }),
            row("sw600dp-television", R.layout.item_headers, "layout-sw600dp-television/item_headers_0", MaterialCardView.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] bindings = Views.map(v, 1, null, null);
                    return new CardItemBinding3(null, v, 0, 3);
                }),
            row("land-car", R.layout.item_headers, "layout-land-car/item_headers_0", MaterialCardView.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] bindings = Views.map(v, 1, null, null);
                    return new CardItemBinding3(null, v, 0, 1);
                }),
            row("", R.layout.item_headers, "layout/item_headers_0", MaterialCardView.class, new int[] {}, new Class<?>[] {},
                v -> {
                    Object[] bindings = Views.map(v, 1, null, null);
                    return new CardItemBinding3(null, v, 0, 0);
                }),
            row("sw600dp", R.layout.item_live_category_actions, "layout-sw600dp/item_live_category_actions_0", MaterialCardView.class, new int[] {R.id.id_7f0b0127, R.id.id_7f0b034a, R.id.id_7f0b0658, R.id.id_7f0b06f7, R.id.id_7f0b0151, R.id.id_7f0b0367, R.id.id_7f0b0170, R.id.id_7f0b0379}, new Class<?>[] {ConstraintLayout.class, ImageView.class, TextView.class, TextView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class},
                v -> {
                    Object[] bindings = Views.map(v, 9, null, ChannelCardBinding.sViewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    return new ChannelCardBinding(null, v, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                }),
            row("", R.layout.item_live_category_actions, "layout/item_live_category_actions_0", MaterialCardView.class, new int[] {R.id.action_click_layout, R.id.player_menu, R.id.text_tv, R.id.subtitle_tv, R.id.details_layout, R.id.player_rewind, R.id.buttons_layout, R.id.player_favorite}, new Class<?>[] {ConstraintLayout.class, ImageView.class, TextView.class, TextView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class},
                v -> {
                    Object[] bindings = Views.map(v, 9, null, ChannelItemBinding3.sViewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    return new ChannelItemBinding3(null, v, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                }),
            row("land-car", R.layout.item_live_category_actions, "layout-land-car/item_live_category_actions_0", MaterialCardView.class, new int[] {R.id.action_click_layout, R.id.player_menu, R.id.text_tv, R.id.subtitle_tv, R.id.details_layout, R.id.player_rewind, R.id.buttons_layout, R.id.player_favorite}, new Class<?>[] {ConstraintLayout.class, ImageView.class, TextView.class, TextView.class, ConstraintLayout.class, ImageView.class, ConstraintLayout.class, ImageView.class},
                v -> {
                    Object[] bindings = Views.map(v, 9, null, ChannelRowBinding.sViewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    return new ChannelRowBinding(null, v, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                }),
            row("", R.layout.player_custom_controls, "layout/player_custom_controls_0", ConstraintLayout.class, new int[] {R.id.expiry_date, R.id.guideline_bottom_half, R.id.guideline_end, R.id.guideline_start, R.id.guideline_top, R.id.guideline_top_half, R.id.iptv_time, R.id.iptv_flag, R.id.live_background_image, R.id.live_btn, R.id.live_card, R.id.live_image, R.id.progress_bar, R.id.movie_background_image, R.id.movie_card, R.id.movie_image, R.id.movie_text, R.id.movie_btn, R.id.favourite_card, R.id.favourite_btn, R.id.favourite_text, R.id.favourite_image, R.id.downloads_text, R.id.favourite_background_image, R.id.downloads_card, R.id.series_back_image}, new Class<?>[] {View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class},
                v -> {
                    Object[] mapBindings = Views.map(v, 27, null, DashboardContentBinding.sViewsWithIds);
                    return new DashboardContentBinding(null, v, (ConstraintLayout) mapBindings[0]);
                }),
            row("", R.layout.row_tv_movie, "layout/row_tv_movie_0", MaterialCardView.class, new int[] {R.id.buttonsLayout, R.id.id_7f0b0422, R.id.label_text, R.id.value_text}, new Class<?>[] {AppCompatImageView.class, LinearLayout.class, TextView.class, TextView.class},
                v -> {
                    Object[] mapBindings = Views.map(v, 5, null, CardViewBinding.sViewsWithIds);
                    return new CardViewBinding(null, v, (MaterialCardView) mapBindings[0], (AppCompatImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                }),
            row("", R.layout.season_number_item_project_final, "layout/season_number_item_project_final_0", LinearLayout.class, new int[] {R.id.id_7f0b0668, R.id.id_7f0b0666}, new Class<?>[] {TextView.class, View.class},
                v -> {
                    Object[] objects1 = Views.map(v, 3, null, FooterBinding2.sViewsWithIds);
                    return new FooterBinding2(null, v, (LinearLayout) objects1[0], (TextView) objects1[1]);
                }),
            row("", R.layout.series_custom_controls, "layout/series_custom_controls_0", ConstraintLayout.class, new int[] {R.id.id_7f0b0412, R.id.id_7f0b012f, R.id.id_7f0b0715, R.id.id_7f0b017a, R.id.id_7f0b0164, R.id.id_7f0b012d, R.id.id_7f0b0187, R.id.id_7f0b0136, R.id.id_7f0b018e, R.id.id_7f0b0246, R.id.id_7f0b0193, R.id.id_7f0b0204, R.id.id_7f0b0729, R.id.id_7f0b0535, R.id.id_7f0b02b2, R.id.id_7f0b02b4, R.id.id_7f0b029b, R.id.id_7f0b0104, R.id.id_7f0b015e, R.id.id_7f0b0172, R.id.id_7f0b017d, R.id.id_7f0b01e8, R.id.id_7f0b02af, R.id.id_7f0b02ad, R.id.id_7f0b0155}, new Class<?>[] {View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class},
                v -> {
                    Object[] objects = Views.map(v, 26, null, SettingsBinding2.sViewsWithIds);
                    SettingsBinding2 seriesControlsBinding = new SettingsBinding2(
                    null,
                    v,
                    (ConstraintLayout) objects[0]
                    );
                    return seriesControlsBinding;
                }),
            row("", R.layout.swipe_zoom_design, "layout/swipe_zoom_design_0", RelativeLayout.class, new int[] {R.id.view1, R.id.imageView11, R.id.appUpdateTitle, R.id.idCurrentVersion, R.id.checkingProgress, R.id.imageView19, R.id.imageView20, R.id.playerEngin, R.id.imageView22, R.id.imageView23, R.id.textView33, R.id.textView34, R.id.idAppLanguage}, new Class<?>[] {View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class, View.class},
                v -> {
                    Object[] objects = Views.map(v, 14, null, SettingsBinding3.viewsWithIds);
                    SettingsBinding3 swipebindings = new SettingsBinding3(
                    null,
                    v,
                    0
                    );
                    return swipebindings;
                }),
            row("", R.layout.tv_live_custom_controls, "layout/tv_live_custom_controls_0", ConstraintLayout.class, new int[] {R.id.id_7f0b0204, R.id.id_7f0b0662, R.id.id_7f0b0729, R.id.id_7f0b058d, R.id.id_7f0b06c1, R.id.id_7f0b06c0, R.id.id_7f0b0104, R.id.id_7f0b01e8, R.id.id_7f0b02af, R.id.id_7f0b02ad, R.id.id_7f0b014f, R.id.id_7f0b018e, R.id.id_7f0b015c, R.id.id_7f0b0155}, new Class<?>[] {View.class, View.class, TextView.class, RelativeLayout.class, TextView.class, TextView.class, View.class, View.class, View.class, View.class, ImageView.class, View.class, ImageView.class, View.class},
                v -> {
                    Object[] objects = Views.map(v, 15, null, MovieCardBinding.VIEW_IDS);
                    MovieCardBinding tvLiveControlsBinding = new MovieCardBinding(
                    null,
                    v,
                    (ImageView) objects[11],
                    (ImageView) objects[13],
                    (ConstraintLayout) objects[0],
                    (RelativeLayout) objects[4],
                    (TextView) objects[6],
                    (TextView) objects[5],
                    (TextView) objects[3]
                    );
                    return tvLiveControlsBinding;
                }),
            row("", R.layout.tv_player_custom_controls, "layout/tv_player_custom_controls_0", ConstraintLayout.class, new int[] {R.id.id_7f0b0204, R.id.id_7f0b0729, R.id.id_7f0b0535, R.id.id_7f0b02b2, R.id.id_7f0b02b4, R.id.id_7f0b029b, R.id.id_7f0b0104, R.id.id_7f0b015e, R.id.id_7f0b029f, R.id.id_7f0b02b7, R.id.id_7f0b01e8, R.id.id_7f0b02af, R.id.id_7f0b02ad, R.id.id_7f0b018e, R.id.id_7f0b0155}, new Class<?>[] {View.class, View.class, View.class, View.class, DefaultTimeBar.class, View.class, View.class, View.class, ImageView.class, ImageView.class, View.class, ImageView.class, ImageView.class, ImageView.class, ImageView.class},
                v -> {
                    Object[] objects = Views.map(v, 16, null, PlayerControlsBinding6.sViewsWithIds);
                    PlayerControlsBinding6 tvPlayerControlsBinding = new PlayerControlsBinding6(
                    null,
                    v,
                    (ImageView) objects[15],
                    (ImageView) objects[14],
                    (ConstraintLayout) objects[0],
                    (ImageView) objects[9],
                    (ImageView) objects[13],
                    (ImageView) objects[12],
                    (DefaultTimeBar) objects[5],
                    (ImageView) objects[10]
                    );
                    return tvPlayerControlsBinding;
                })
    );

    private static Row row(String qualifier, int layoutId, String tag, Class<?> rootType, int[] ids,
            Class<?>[] types, Function<View, ViewDataBinding> bind) {
        return new Row(qualifier, layoutId, tag, rootType, ids, types, bind);
    }

    private static final class Row {
        final String qualifier;
        final int layoutId;
        final String tag;
        final Class<?> rootType;
        final int[] ids;
        final Class<?>[] types;
        final Function<View, ViewDataBinding> bind;

        Row(String qualifier, int layoutId, String tag, Class<?> rootType, int[] ids, Class<?>[] types,
                Function<View, ViewDataBinding> bind) {
            this.qualifier = qualifier;
            this.layoutId = layoutId;
            this.tag = tag;
            this.rootType = rootType;
            this.ids = ids;
            this.types = types;
            this.bind = bind;
        }
    }

    /** Maps a root's views as the app's mapper does before it builds a binding by hand. */
    private abstract static class Views extends ViewDataBinding {
        private Views() {
            super((DataBindingComponent) null, null, 0);
        }

        static Object[] map(View root, int count, SparseIntArray viewsWithIds) {
            return map(root, count, null, viewsWithIds);
        }

        static Object[] map(View root, int count, IncludedLayouts includes, SparseIntArray viewsWithIds) {
            return mapBindings(null, root, count, includes, viewsWithIds);
        }
    }
}
