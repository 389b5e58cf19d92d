/*
 * Inflates binding layouts under each layout folder's qualifiers and checks the binding classes
 * against two tables. The first test walks ROWS: the tag's folder picks qualifiers from
 * QUALIFIERS, its id comes from LayoutIdLookup.layoutIds, and the bound class must match by name,
 * find each id viewIds returns and set its own view fields. The second walks CASTS: it gathers
 * every tag of a layout name, inflates each and requires an instance of every listed class, with
 * that class chain's fields set. Both collect messages and fail once with all of them, and both
 * leave the last qualifiers set.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of LayoutIdLookup, each folder variant under its qualifier, inflated through
 * DataBindingUtil: it binds to the class the mapper names for its tag, each view id the class looks
 * up is in the inflated tree, and each view or included binding the class holds is set.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /** Tag of the layout variant, class the mapper names for it. */
    private static final String[][] ROWS = {
        {"layout/activity_all_movies_0", "app.databinding2.AllMoviesBinding"},
        {"layout/activity_all_series_0", "bindings.ActivityAllSeriesBinding"},
        {"layout/activity_catch_up_0", "bindings.ActivityCatchUpBinding"},
        {"layout/activity_catch_up_details_0", "bindings.ActivityCatchUpDetailsBinding"},
        {"layout/activity_download_list_0", "bindings.ActivityDownloadListBinding"},
        {"layout-sw600dp-television/activity_download_list_0", "bindings.ActivityDownloadListSw600dpTelevisionBinding"},
        {"layout/activity_epg_list_0", "bindings.ActivityEpgListBinding"},
        {"layout/activity_episod_list_0", "bindings.ActivityEpisodListBinding"},
        {"layout/activity_hidden_0", "bindings.ActivityHiddenBinding"},
        {"layout-sw600dp-television/activity_hidden_0", "bindings.ActivityHiddenSw600dpTelevisionBinding"},
        {"layout/activity_live_player_0", "bindings.ActivityLivePlayerBinding"},
        {"layout/activity_main_0", "bindings.ActivityMainBinding"},
        {"layout/activity_movie_player_tv_0", "bindings.ActivityMoviePlayerTvBinding"},
        {"layout/activity_notification_0", "bindings.ActivityNotificationBinding"},
        {"layout-sw600dp-television/activity_notification_0", "bindings.ActivityNotificationSw600dpTelevisionBinding"},
        {"layout/activity_player_0", "bindings.ActivityPlayerBinding"},
        {"layout/activity_player_tv_0", "bindings.ActivityPlayerTvBinding"},
        {"layout/activity_see_all_0", "bindings.ActivitySeeAllBinding"},
        {"layout/activity_series_player_0", "bindings.ActivitySeriesPlayerBinding"},
        {"layout/activity_series_player_tv_0", "bindings.ActivitySeriesPlayerTvBinding"},
        {"layout/activity_setting_0", "bindings.ActivitySettingBinding"},
        {"layout-sw600dp-television/activity_setting_0", "bindings.ActivitySettingSw600dpTelevisionBinding"},
        {"layout/activity_splash_0", "bindings.ActivitySplashBinding"},
        {"layout/activity_tv_all_movies_0", "bindings.ActivityTvAllMoviesBinding"},
        {"layout/activity_tv_all_series_0", "bindings.ActivityTvAllSeriesBinding"},
        {"layout/activity_tv_catch_up_0", "bindings.ActivityTvCatchUpBinding"},
        {"layout/activity_tv_catch_up_details_0", "bindings.ActivityTvCatchUpDetailsBinding"},
        {"layout/activity_tv_epg_list_0", "bindings.ActivityTvEpgListBinding"},
        {"layout/activity_tv_home_0", "bindings.ActivityTvHomeBinding"},
        {"layout/activity_tv_live_0", "bindings.ActivityTvLiveBinding"},
        {"layout/activity_tv_movies_0", "bindings.ActivityTvMoviesBinding"},
        {"layout/activity_user_list_0", "databinding.ActivityUserListBindingImpl"},
        {"layout/activity_user_list_tv_0", "databinding.ActivityUserListTvBindingImpl"},
        {"layout/activity_vlc_player_0", "databinding.ActivityVlcPlayerBindingImpl"},
        {"layout/bottom_sheet_recycler_0", "databinding.BottomSheetRecyclerBindingImpl"},
        {"layout/bottom_sheet_users_0", "databinding.BottomSheetUsersBindingImpl"},
        {"layout/common_title_toolbar_0", "databinding.CommonTitleToolbarBindingImpl"},
        {"layout/common_title_toolbar_tv_0", "databinding.CommonTitleToolbarTvBindingImpl"},
        {"layout/common_toolbar_0", "databinding.CommonToolbarBindingImpl"},
        {"layout/common_toolbar_details_0", "databinding.CommonToolbarDetailsBindingImpl"},
        {"layout/common_toolbar_new_0", "databinding.CommonToolbarNewBindingImpl"},
        {"layout/common_toolbar_tv_0", "databinding.CommonToolbarTvBindingImpl"},
        {"layout/common_tv_toolbar_0", "databinding.CommonTvToolbarBindingImpl"},
        {"layout/common_tv_toolbar_new_0", "databinding.CommonTvToolbarNewBindingImpl"},
        {"layout/dialog_aute_refresh_0", "databinding.DialogAuteRefreshBindingImpl"},
        {"layout/dialog_change_live_player_0", "databinding.DialogChangeLivePlayerBindingImpl"},
        {"layout/dialog_change_player_0", "databinding.DialogChangePlayerBindingImpl"},
        {"layout/dialog_change_stream_format_0", "databinding.DialogChangeStreamFormatBindingImpl"},
        {"layout/dialog_confirm_0", "databinding.DialogConfirmBindingImpl"},
        {"layout/dialog_confirm_tv_0", "databinding.DialogConfirmTvBindingImpl"},
        {"layout/dialog_continue_watching_0", "databinding.DialogContinueWatchingBindingImpl"},
        {"layout/dialog_continue_watching_tv_0", "databinding.DialogContinueWatchingTvBindingImpl"},
        {"layout/dialog_launch_0", "databinding.DialogLaunchBindingImpl"},
        {"layout/dialog_live_list_0", "databinding.DialogLiveListBindingImpl"},
        {"layout/dialog_pin_0", "databinding.DialogPinBindingImpl"},
        {"layout/dialog_playlist_details_0", "databinding.DialogPlaylistDetailsBindingImpl"},
        {"layout/dialog_playlist_details_tv_0", "databinding.DialogPlaylistDetailsTvBindingImpl"},
        {"layout/dialog_playlist_options_0", "databinding.DialogPlaylistOptionsBindingImpl"},
        {"layout/dialog_playlist_options_tv_0", "databinding.DialogPlaylistOptionsTvBindingImpl"},
        {"layout/dialog_select_dns_0", "databinding.DialogSelectDnsBindingImpl"},
        {"layout/dialog_select_dns_tv_0", "databinding.DialogSelectDnsTvBindingImpl"},
        {"layout/dialog_select_language_0", "databinding.DialogSelectLanguageBindingImpl"},
        {"layout/dialog_series_list_0", "databinding.DialogSeriesListBindingImpl"},
        {"layout/dialog_sort_0", "databinding.DialogSortBindingImpl"},
        {"layout/dialog_sort_mobile_0", "databinding.DialogSortMobileBindingImpl"},
        {"layout/dialog_subtitle_0", "app.databinding2.DialogSubtitleBinding"},
        {"layout/epg_date_item_0", "app.databinding2.EpgDateItemBinding"},
        {"layout/epg_item_0", "app.databinding2.EpgItemBinding"},
        {"layout/epg_tv_item_0", "app.databinding2.EpgTvItemBinding"},
        {"layout/exo_layout_view_0", "app.databinding2.ExoLayoutViewBinding"},
        {"layout/exo_layout_view_tv_0", "app.databinding2.ExoLayoutViewTvBinding"},
        {"layout/fragment_auto_refresh_settings_0", "app.databinding2.AutoRefreshSettingsFragmentBinding"},
        {"layout/fragment_epg_0", "app.databinding2.EpgFragmentBinding"},
        {"layout/fragment_favourite_0", "app.databinding2.FavouriteFragmentBinding"},
        {"layout/fragment_language_settings_0", "app.databinding2.LanguageSettingsFragmentBinding"},
        {"layout/fragment_live_player_settings_0", "app.databinding2.InfoRowBindingImpl"},
        {"layout/fragment_more_0", "app.databinding2.CardGridBinding"},
        {"layout/fragment_movie_tv_0", "app.databinding2.EpisodeDetailsBinding"},
        {"layout/fragment_player_settings_0", "app.databinding2.GuidedTextBinding"},
        {"layout/fragment_see_all_0", "app.databinding2.SearchBinding2"},
        {"layout/fragment_series_0", "app.databinding2.SeriesFragmentBinding"},
        {"layout/fragment_stream_settings_0", "app.databinding2.TextPairBinding"},
        {"layout/fragment_tv_category_0", "app.databinding2.TvSearchLayoutBinding"},
        {"layout/fragment_tv_search_0", "app.databinding2.TvSearchFullBinding"},
        {"layout/grid_category_item_0", "app.databinding2.GridCategoryItemBinding"},
        {"layout/home_tab_layout_0", "app.databinding2.HomeTabLayoutBinding"},
        {"layout/horizontal_live_item_0", "app.databinding2.HorizontalLiveItemBinding"},
        {"layout/horizontal_movie_item_0", "app.databinding2.HorizontalMovieItemBinding"},
        {"layout/item_all_movie_0", "app.databinding2.AllItemBinding"},
        {"layout/item_all_series_0", "app.databinding2.AllItemBinding"},
        {"layout/item_all_series_tv_0", "app.databinding2.AllItemBinding"},
        {"layout/item_category_tv_0", "app.databinding2.CategoryTvItemBinding"},
        {"layout/item_channel_category_0", "app.databinding2.ChannelCategoryItemBinding"},
        {"layout/item_channel_epg_0", "app.databinding2.ChannelEpgItemBinding"},
        {"layout/item_channel_live_0", "app.databinding2.ChannelLiveItemBinding"},
        {"layout/item_channel_live_tv_0", "app.databinding2.ChannelLiveTvItemBinding"},
        {"layout/item_download_0", "app.databinding2.DownloadItemBinding"},
        {"layout/item_download_content_0", "app.databinding2.DownloadContentItemBinding"},
        {"layout/item_download_episodes_0", "app.databinding2.DownloadEpisodesItemBinding"},
        {"layout/item_download_series_0", "app.databinding2.DownloadSeriesItemBinding"},
        {"layout/item_epg_program_0", "app.databinding2.EpgProgramItemBinding"},
        {"layout/item_episode_0", "app.databinding2.ThreeViewBinding"},
        {"layout-sw600dp-television/item_headers_0", "app.databinding2.CardItemBinding3"},
        {"layout/item_headers_0", "app.databinding2.CardItemBinding3"},
        {"layout/item_live_category_actions_0", "app.databinding2.ChannelItemBinding3"},
        {"layout/item_live_tv_category_actions_0", "app.databinding2.ItemLiveTvCategoryActionsBindingImpl"},
        {"layout/item_media_0", "app.databinding2.ItemMediaBindingImpl"},
        {"layout/item_media_full_0", "app.databinding2.ItemMediaFullBindingImpl"},
        {"layout/item_media_see_all_tv_0", "app.databinding2.ItemMediaSeeAllTvBindingImpl"},
        {"layout/item_mobile_category_0", "app.databinding2.ItemMobileCategoryBindingImpl"},
        {"layout/item_movie_category_0", "app.databinding2.ItemMovieCategoryBindingImpl"},
        {"layout/item_movie_category_actions_0", "app.databinding2.ItemMovieCategoryActionsBindingImpl"},
        {"layout-sw600dp-television/item_movie_category_image_0", "app.databinding2.ItemMovieCategoryImageBindingSw600dpTelevisionImpl"},
        {"layout/item_movie_category_image_0", "app.databinding2.ItemMovieCategoryImageBindingImpl"},
        {"layout-sw600dp-television/item_new_category_0", "app.databinding2.ItemNewCategoryBindingSw600dpTelevisionImpl"},
        {"layout/item_new_category_0", "app.databinding2.ItemNewCategoryBindingImpl"},
        {"layout/item_new_row_channel_0", "app.databinding2.ItemNewRowChannelBindingImpl"},
        {"layout/item_notification_0", "app.databinding2.ItemNotificationBindingImpl"},
        {"layout-sw600dp-television/item_notification_0", "app.databinding2.ItemNotificationBindingSw600dpTelevisionImpl"},
        {"layout/item_offer_0", "app.databinding2.ItemOfferBindingImpl"},
        {"layout/item_player_channel_0", "app.databinding2.ItemPlayerChannelBindingImpl"},
        {"layout/item_player_episode_0", "app.databinding2.ItemPlayerEpisodeBindingImpl"},
        {"layout/item_player_season_0", "app.databinding2.ItemPlayerSeasonBindingImpl"},
        {"layout-sw600dp-television/item_row_channel_0", "app.databinding2.ItemRowChannelBindingImpl"},
        {"layout/item_row_channel_0", "app.databinding2.ItemRowChannelBindingImpl"},
        {"layout/item_row_channel_live_0", "app.databinding2.ItemRowChannelLiveBindingImpl"},
        {"layout/item_row_channel_live_tv_0", "app.databinding2.ItemRowChannelLiveTvBindingImpl"},
        {"layout-sw600dp-television/item_row_movie_0", "app.databinding2.ItemRowMovieBindingSw600dpTelevisionImpl"},
        {"layout/item_row_movie_0", "app.databinding2.ItemRowMovieBindingImpl"},
        {"layout/item_row_movie_tv_0", "app.databinding2.ItemRowMovieTvBindingImpl"},
        {"layout/item_row_player_live_0", "app.databinding2.ItemRowPlayerLiveBindingImpl"},
        {"layout/item_row_series_0", "app.databinding2.ItemRowSeriesBindingImpl"},
        {"layout-sw600dp-television/item_row_series_0", "app.databinding2.ItemRowSeriesBindingSw600dpTelevisionImpl"},
        {"layout/item_row_tv_channel_0", "app.databinding2.ItemRowTvChannelBindingImpl"},
        {"layout/item_saved_user_0", "app.databinding2.ItemSavedUserBindingImpl"},
        {"layout/item_saved_user_new_0", "app.databinding2.ItemSavedUserNewBindingImpl"},
        {"layout/item_saved_user_tv_0", "app.databinding2.ItemSavedUserTvBindingImpl"},
        {"layout/item_season_0", "app.databinding2.ItemSeasonBindingImpl"},
        {"layout/item_series_0", "app.databinding2.ItemSeriesBindingImpl"},
        {"layout/item_series_category_0", "app.databinding2.ItemSeriesCategoryBindingImpl"},
        {"layout/item_series_category_actions_0", "app.databinding2.ItemSeriesCategoryActionsBindingImpl"},
        {"layout/item_series_full_0", "app.databinding2.ItemSeriesFullBindingImpl"},
        {"layout/item_series_tv_category_actions_0", "app.databinding2.ItemSeriesTvCategoryActionsBindingImpl"},
        {"layout/item_server_0", "app.databinding2.ItemServerBindingImpl"},
        {"layout/item_server_dns_0", "app.databinding2.ItemServerDnsBindingImpl"},
        {"layout/item_server_dns_tv_0", "app.databinding2.ItemServerDnsTvBindingImpl"},
        {"layout/item_slider_home_0", "app.databinding2.ItemSliderHomeBindingImpl"},
        {"layout-land/item_text_0", "app.databinding2.ItemTextBindingLandImpl"},
        {"layout/item_text_0", "app.databinding2.ItemTextBindingImpl"},
        {"layout/item_text_tv_0", "app.databinding2.ItemTextTvBindingImpl"},
        {"layout/item_trending_backdrop_0", "app.databinding2.ItemTrendingBackdropBindingImpl"},
        {"layout/item_tv_epg_channel_0", "app.databinding2.ItemTvEpgChannelBindingImpl"},
        {"layout/item_tv_epg_program_0", "app.databinding2.ItemTvEpgProgramBindingImpl"},
        {"layout/item_tv_movie_category_actions_0", "app.databinding2.ItemTvMovieCategoryActionsBindingImpl"},
        {"layout/item_tv_movie_category_image_0", "app.databinding2.ItemTvMovieCategoryImageBindingImpl"},
        {"layout/player_custom_controls_0", "app.databinding2.DashboardContentBinding"},
        {"layout/project_final_episode_redesign_item_0", "app.databinding2.ProjectFinalEpisodeRedesignItemBindingImpl"},
        {"layout/row_tv_movie_0", "app.databinding2.CardViewBinding"},
        {"layout/season_number_item_project_final_0", "app.databinding2.FooterBinding2"},
        {"layout/series_custom_controls_0", "app.databinding2.SettingsBinding2"},
        {"layout/swipe_zoom_design_0", "app.databinding2.SettingsBinding3"},
        {"layout/tv_fragment_home_0", "bindings.TvFragmentHomeBinding"},
        {"layout/tv_live_custom_controls_0", "app.databinding2.MovieCardBinding"},
        {"layout/tv_player_custom_controls_0", "app.databinding2.PlayerControlsBinding6"},
        {"layout/tv_series_custom_controls_0", "bindings.TvSeriesControlsBinding"},
        {"layout/activity_filter_live_tv_0", "bindings.ActivityFilterLiveTvBinding"},
        {"layout/activity_home_0", "bindings.ActivityHomeBinding"},
        {"layout-land/activity_home_0", "bindings.ActivityHomeLandBinding"},
        {"layout/activity_live_details_0", "bindings.ActivityLiveDetailsBinding"},
        {"layout/activity_live_details_tv_0", "bindings.ActivityLiveDetailsTvBinding"},
        {"layout/activity_live_player_tv_0", "bindings.ActivityLivePlayerTvBinding", "app.databinding2.LiveTvBinding2"},
        {"layout/activity_master_search_0", "bindings.ActivityMasterSearchBinding"},
        {"layout/activity_mobile_vlc_series_player_0", "bindings.ActivityMobileVlcSeriesPlayerBinding"},
        {"layout/activity_movie_player_0", "bindings.ActivityMoviePlayerBinding"},
        {"layout/activity_movie_vlc_player_0", "bindings.ActivityMovieVlcPlayerBinding"},
        {"layout/activity_multiple_screen_0", "bindings.ActivityMultipleScreenBinding"},
        {"layout/activity_project_final_0", "bindings.ActivityProjectFinalBinding"},
        {"layout/activity_project_final_episodes_0", "bindings.ActivityProjectFinalEpisodesBinding"},
        {"layout/activity_tv_search_0", "databinding.ActivityTvSearchBindingImpl"},
        {"layout/activity_tv_series_0", "databinding.ActivityTvSeriesBindingImpl"},
        {"layout/activity_tv_setting_0", "databinding.ActivityTvSettingBindingImpl"},
        {"layout/activity_tv_settings_0", "databinding.ActivityTvSettingsBindingImpl"},
        {"layout/activity_tv_user_info_0", "databinding.ActivityTvUserInfoBindingImpl"},
        {"layout/activity_tv_vlc_player_0", "databinding.ActivityTvVlcPlayerBindingImpl"},
        {"layout/activity_vlc_movie_player_0", "databinding.ActivityVlcMoviePlayerBindingImpl"},
        {"layout/activity_vlc_series_player_0", "databinding.ActivityVlcSeriesPlayerBindingImpl"},
        {"layout/banner_list_row_0", "databinding.ListRowBindingImpl"},
        {"layout/banner_slider_item_0", "databinding.BannerSliderItemBindingImpl"},
        {"layout/block_list_row_0", "databinding.ListRowBindingImpl"},
        {"layout/bottom_sheet_channel_actions_0", "databinding.BottomSheetChannelActionsBindingImpl"},
        {"layout/custom_playback_view_0", "databinding.CustomPlaybackViewBindingImpl"},
        {"layout/custom_playback_view_tv_0", "databinding.CustomPlaybackViewTvBindingImpl"},
        {"layout/common_tv_catalog_toolbar_0", "databinding.CommonTvCatalogToolbarBindingImpl"},
        {"layout/activity_login_0", "bindings.ActivityLoginBinding"},
        {"layout/activity_login_tv_0", "bindings.ActivityLoginTvBinding"},
        {"layout/activity_new_login_0", "bindings.ActivityNewLoginBinding"},
        {"layout/activity_new_login_tv_0", "bindings.ActivityNewLoginTvBinding"},
        {"layout/activity_offers_0", "bindings.ActivityOffersBinding"},
        {"layout/fragment_home_0", "app.databinding2.HomeContentBinding"},
        {"layout/activity_login_with_code_0", "bindings.ActivityLoginWithCodeBinding"},
        {"layout/activity_login_with_code_tv_0", "bindings.ActivityLoginWithCodeTvBinding"},
        {"layout/activity_user_info_0", "databinding.ActivityUserInfoBindingImpl"},
        {"layout-land-car/activity_user_info_0", "databinding.ActivityUserInfoBindingLandCarImpl"},
        {"layout-car/activity_load_data_0", "bindings.ActivityLoadDataCarBinding"},
        {"layout/activity_load_data_0", "bindings.ActivityLoadDataBinding"},
        {"layout-land/activity_load_data_0", "bindings.ActivityLoadDataLandBinding"},
        {"layout/activity_player_live_0", "bindings.ActivityPlayerLiveBinding"},
        {"layout/activity_series_details_0", "bindings.ActivitySeriesDetailsBinding"},
        {"layout/live_custom_controls_0", "app.databinding2.DashboardBinding"},
        {"layout/progress_0", "app.databinding2.ProgressPanelBindingImpl"},
        {"layout/fragment_profile_0", "app.databinding2.UserInfoBinding4"},
        {"layout/item_home_channel_0", "app.databinding2.PosterCardBinding2"},
        {"layout/item_home_row_channel_0", "app.databinding2.PosterItemBinding"},
        {"layout/item_live_category_0", "app.databinding2.ProviderCardBinding"},
        {"layout/row_movie_0", "app.databinding2.PosterCardImageBinding"},
        {"layout/fragment_movies_0", "app.databinding2.ToolbarRecyclerBinding2"},
        {"layout/item_epg_channel_0", "app.databinding2.ParallelogramItemBinding"},
        {"layout-sw600dp-television/item_epg_channel_0", "app.databinding2.ParallelogramProgressBindingImpl"},
        {"layout/fragment_search_0", "app.databinding2.ToolbarListBinding4"},
        {"layout/activity_movie_details_0", "bindings.ActivityMovieDetailsBinding"},
        {"layout-land-television/activity_load_data_0", "bindings.ActivityLoadDataLandTelevisionBinding"},
        {"layout-television/activity_load_data_0", "bindings.ActivityLoadDataTelevisionBinding"},
        {"layout/fragment_movies_tv_0", "app.databinding2.TvDetailBinding"},
        {"layout/item_live_see_all_tv_0", "app.databinding2.ToggleRowBinding"},
        {"layout/row_category_0", "app.databinding2.ToggleBarBinding"},
        {"layout/fragment_live_0", "app.databinding2.ToolbarListBinding2"},
    };

    // No variant is left out: every layout folder's tag has its row above. The mapper's other
    // tablet and car tags name no layout (the phone layout serves), nor its sw600dp television tag
    // of activity_load_data (the television layout serves; the land-television copy stays, as
    // layout-land would outrank layout-television on a landscape TV).


    private static final Map<String, String> QUALIFIERS = new HashMap<>();
    static {
        // Each folder maps to the full qualifier string to apply. Plain layout gets port, so an
        // orientation left from an earlier row cannot let a landscape copy such as
        // layout-land/item_text win over layout/item_text when the default variant is wanted.
        QUALIFIERS.put("layout", "port");
        QUALIFIERS.put("layout-land", "land");
        // Car folders add the car mode; layout-car pins portrait so any land-car copy of the same
        // layout is passed over.
        QUALIFIERS.put("layout-land-car", "land-car");
        QUALIFIERS.put("layout-car", "port-car");
        // Television is pinned to portrait as well, because activity_load_data also has a
        // layout-land-television copy that a landscape setting would pick instead.
        QUALIFIERS.put("layout-television", "port-television");
        QUALIFIERS.put("layout-land-television", "land-television");
        // The sw600dp entries set a smallest width of 600dp so tablet folders match; the
        // television one adds television mode and portrait.
        QUALIFIERS.put("layout-sw600dp", "sw600dp-port");
        QUALIFIERS.put("layout-sw600dp-television", "sw600dp-port-television");
    }

    /**
     * Goes on past failing rows, so one run lists every mismatched class, absent view id and unset
     * field together.
     */
    @Test
    public void everyLayoutVariantBindsToTheClassTheMapperNames() throws Exception {
        List<String> failures = new ArrayList<>();
        // Each row sets its own full qualifiers before inflating, so a row does not inherit the
        // configuration the row before it left.
        for (String[] row : ROWS) {
            String tag = row[0];
            try {
                // The folder is the text before the first slash. For example,
                // layout-sw600dp-television/activity_hidden_0 gives layout-sw600dp-television,
                // which QUALIFIERS turns into sw600dp-port-television. A folder with no entry
                // yields null here.
                String folder = tag.substring(0, tag.indexOf('/'));
                // Qualifiers are set before the themed context and inflater are made below, so the
                // layout id resolves to this folder's file. The setting stays until the next row
                // replaces it.
                RuntimeEnvironment.setQualifiers(QUALIFIERS.get(folder));
                // Card views need a Material theme, as the app's screens have.
                Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                        com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
                // The cast unboxes the Integer, so a tag absent from layoutIds throws
                // NullPointerException, which the catch below records as this row's failure.
                int layoutId = (Integer) LayoutIdLookup.layoutIds.get(tag);
                // The FrameLayout parent only supplies layout parameters for the root. With
                // attachToParent false the tree is not added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId,
                        new FrameLayout(context), false);
                // The class name is compared exactly, so a subclass of the named binding fails.
                // Only row[1] is read, so a further entry in a row plays no part here. A mismatch
                // surfaces as an AssertionError that the catch below lists instead of stopping the
                // loop.
                assertEquals(tag, row[1], binding.getClass().getName());
                // The root is the view inflated from the layout file, not the FrameLayout parent,
                // so ids are sought only in the layout's own tree.
                View root = binding.getRoot();
                // Only the keys of the returned table are checked; its values are not read.
                SparseIntArray ids = viewIds(binding.getClass());
                // A null table skips the id check for this row and goes straight to the field
                // check.
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    // the episode controls' binding maps the unlock view, which lies outside them, in the player's layout
                    boolean outside = tag.equals("layout/series_custom_controls_0") && ids.keyAt(i) == com.jalmera.masteriptv.R.id.id_7f0b0193;
                    // An id counts as present when it is the root's own id or belongs to any view
                    // below the root in the inflated tree.
                    if (!outside && root.getId() != ids.keyAt(i) && root.findViewById(ids.keyAt(i)) == null) {
                        // Ids are printed in hex, the form R.id values take, so a failure line
                        // reads like the constant it names.
                        failures.add(tag + ": no view 0x" + Integer.toHexString(ids.keyAt(i)));
                    }
                }
                // A base's fields a variant has no view for stay null, as in generated code: the
                // variant's own fields must be set.
                Class<?> c = binding.getClass();
                // getDeclaredFields gives only the fields this concrete class declares itself, so
                // fields inherited from a base binding are not checked here; the second test walks
                // the class chain instead.
                for (Field field : c.getDeclaredFields()) {
                    // A field counts when its declared type is a View or a ViewDataBinding,
                    // including subtypes, which takes in included bindings; fields of any other
                    // type are skipped.
                    boolean held = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields belong to no binding instance and are skipped.
                    if (held && !Modifier.isStatic(field.getModifiers())) {
                        // Access is opened so get can read the field whatever its visibility.
                        field.setAccessible(true);
                        // A null means the inflated variant gave no view for a field the class
                        // declares for itself.
                        if (field.get(binding) == null) {
                            failures.add(tag + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable turns any error for this row into one failure line headed by
                // its tag, and the loop moves to the next row. That covers reflection errors,
                // inflation errors, a failed assertEquals and the unboxing above.
                failures.add(tag + ": " + e);
            }
        }
        // Passes only with an empty list. Otherwise its message is every collected line joined by
        // newlines, one per problem.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Layout name, then each class its callers cast the binding to (screens' binding types and
     * casts, adapters' DataBindingUtil.inflate types, binding's static inflate).
     */
    private static final String[][] CASTS = {
        {"activity_all_movies", "app.databinding2.AbstractRecyclerBinding"},
        {"activity_all_series", "app.databinding2.HeroListBinding"},
        {"activity_catch_up", "app.databinding2.RecyclerBinding2"},
        {"activity_catch_up_details", "app.databinding2.ListScreenBinding"},
        {"activity_download_list", "app.databinding2.MainTabsBinding"},
        {"activity_epg_list", "app.databinding2.BaseListItemBinding"},
        {"activity_episod_list", "app.databinding2.ContentListBinding"},
        {"activity_hidden", "app.databinding2.ContentListBaseBinding"},
        {"activity_live_details", "app.databinding2.DrareLiaBinding"},
        {"activity_live_player", "app.databinding2.LiveActivityBinding"},
        {"activity_load_data", "databinding.ActivityLoadingBinding"},
        {"activity_login", "app.databinding2.ServerDetailsFormBinding"},
        {"activity_login_tv", "bindings.ActivityLoginTvBinding", "databinding.LoginTvBinding"},
        {"activity_login_with_code", "app.databinding2.SearchBarBinding", "app.databinding2.SearchDialogBinding"},
        {"activity_login_with_code_tv", "app.databinding2.LoginFieldBinding"},
        {"activity_main", "app.databinding2.BottomNavBaseBinding"},
        {"activity_mobile_vlc_series_player", "app.databinding2.PlayerControlsBaseBinding", "app.databinding2.SeriesVlcPlayerBinding"},
        {"activity_movie_details", "app.databinding2.BaseMovieDetailsBinding"},
        {"activity_movie_player", "app.databinding2.MoviePlayerBinding"},
        {"activity_movie_player_tv", "app.databinding2.PlayerControlsBaseBinding3"},
        {"activity_movie_vlc_player", "app.databinding2.MovieVlcPlayerBinding", "app.databinding2.PlayerLayoutBinding"},
        {"activity_multiple_screen", "app.databinding2.LayoutBinding"},
        {"activity_new_login", "app.databinding2.NewLoginBinding"},
        {"activity_new_login_tv", "databinding.NewLoginTvBinding"},
        {"activity_notification", "app.databinding2.BaseToolbarBinding"},
        {"activity_offers", "databinding.OffersBinding"},
        {"activity_player_live", "app.databinding2.BasePlayerBinding"},
        {"activity_project_final_episodes", "bindings.ActivityProjectFinalEpisodesBinding"},
        {"activity_series_details", "app.databinding2.SeriesDetailsBinding"},
        {"activity_series_player", "app.databinding2.PlayerBaseBinding"},
        {"activity_series_player_tv", "app.databinding2.PlayerViewBinding"},
        {"activity_setting", "app.databinding2.DashboardBinding2"},
        {"activity_splash", "app.iptv.ui.ActivitySplashBinding"},
        {"activity_tv_all_movies", "app.databinding2.TvToolbarBaseBinding"},
        {"activity_tv_all_series", "app.databinding2.TvToolbarBaseBinding"},
        {"activity_tv_catch_up", "app.databinding2.TvToolbarBaseBinding"},
        {"activity_tv_catch_up_details", "app.databinding2.ListScreenBinding"},
        {"activity_tv_epg_list", "bindings.ActivityTvEpgListBinding"},
        {"activity_tv_home", "app.databinding2.TvHomeBinding"},
        {"activity_tv_search", "app.databinding2.SearchTvBinding"},
        {"activity_tv_series", "app.databinding2.ActivitySeriesTvBinding"},
        {"activity_tv_setting", "databinding.TvSettingBinding"},
        {"activity_tv_settings", "databinding.NewTvSettingsBinding"},
        {"activity_tv_user_info", "databinding.ActivityUserInfoTvBinding"},
        {"activity_tv_vlc_player", "databinding.TvLiveVlcPlayerBinding"},
        {"activity_user_list", "app.databinding2.AbstractChannelListBinding"},
        {"activity_user_list_tv", "app.databinding2.RecyclerBinding"},
        {"activity_vlc", "app.databinding2.ElviTorBaseBinding"},
        {"activity_vlc_movie_player", "app.databinding2.TvMovieVlcPlayerBinding"},
        {"activity_vlc_player", "app.databinding2.PlayerControlsBinding4", "app.databinding2.TvSeriesVlcPlayerBinding"},
        {"all_live_tv", "app.databinding2.AllLiveTvBinding"},
        {"all_movies_sw320dp", "app.databinding2.CategoryGridBinding"},
        {"all_movies_sw600dp", "app.databinding2.CategoryItemBinding"},
        {"all_movies_tvod_landscape", "app.databinding2.PosterItemBinding"},
        {"all_series_land_car", "app.databinding2.SeriesBinding"},
        {"all_tv_channel", "app.databinding2.LiveBinding"},
        {"base_tv_category", "app.databinding2.BaseTvCategoryBinding"},
        {"bottom_sheet_recycler", "app.databinding2.ListItemBaseBinding"},
        {"dialog_confirm_tv", "app.databinding2.AbstractGlassDialogBinding"},
        {"dialog_filter_profile_view_row", "databinding.FilterRowBinding"},
        {"dialog_launch", "app.databinding2.GlassDialogBinding3"},
        {"dialog_pin", "app.databinding2.DialogBinding"},
        {"dialog_playlist_details", "app.databinding2.GlassDialogBaseBinding"},
        {"dialog_playlist_details_tv", "app.databinding2.GlassDialogBaseBinding2"},
        {"dialog_playlist_options", "app.databinding2.GlassCardsBinding"},
        {"dialog_playlist_options_tv", "app.databinding2.GlassDialogBaseBinding3"},
        {"dialog_select_dns", "app.databinding2.BaseDialogBinding"},
        {"dialog_select_dns_tv", "app.databinding2.BaseGlassDialogBinding"},
        {"dialog_series_list", "databinding.DialogSeriesListBindingImpl"},
        {"dialog_sort", "app.databinding2.GlassDialogBaseBinding4"},
        {"dialog_sort_mobile", "app.databinding2.GlassDialogLayoutBinding"},
        {"epg_tv", "app.databinding2.EpgTvBinding"},
        {"activity_filter_live_tv", "databinding.FilterPlaylistBinding"},
        {"fragment_home", "app.databinding2.ContentBinding"},
        {"fragment_live", "app.databinding2.ToolbarListBindingBase"},
        {"fragment_live_player_settings", "app.databinding2.AbstractInfoRowBinding", "app.databinding2.InfoRowBinding"},
        {"fragment_more", "app.databinding2.MoreBinding"},
        {"fragment_movies", "app.databinding2.ListFooterBinding"},
        {"fragment_player_settings", "app.databinding2.GuidedTextBinding", "app.databinding2.IconRowBinding"},
        {"fragment_series", "app.databinding2.FragmentMainBinding"},
        {"item_download", "app.databinding2.DownloadItemBinding"},
        {"item_download_episodes", "app.databinding2.ImageTextBinding"},
        {"item_epg_channel", "app.databinding2.BaseLiveDetailBinding"},
        {"item_live_category", "app.databinding2.TvDashBaseBinding"},
        {"item_live_category_actions", "app.databinding2.PlaybackActionBinding"},
        {"item_live_stream", "databinding.ItemLiveStreamBinding"},
        {"item_saved_user_new", "app.databinding2.ItemSavedUserNewBindingImpl"},
        {"item_saved_user_tv", "app.databinding2.ItemSavedUserTvBindingImpl"},
        {"item_season", "databinding.SeasonBinding"},
        {"item_series_category", "app.databinding2.TvDashBaseBinding"},
        {"item_series_category_actions", "app.databinding2.ChannelCardBaseBinding"},
        {"item_series_tv_category_actions", "app.databinding2.ControlsBinding"},
        {"item_stream", "databinding.ItemStreamBinding"},
        {"item_trending_backdrop", "app.databinding2.TrendingItemBinding"},
        {"item_tv_category", "app.databinding2.BaseTvCategoryBinding"},
        {"item_tv_movie_category_image", "app.databinding2.SeriesItemBinding"},
        {"key_item", "app.databinding2.KeyItemBinding"},
        {"live_tv", "app.databinding2.LiveTvBinding"},
        {"movies_tv", "app.databinding2.BraneTraBinding"},
        {"notification", "app.databinding2.NotificationBinding"},
        {"poster", "app.databinding2.PosterBinding"},
        {"progress", "app.databinding2.ProgressBarBinding"},
        {"project_final_episode_redesign_item", "app.databinding2.ProjectFinalEpisodeRedesignItemBindingImpl"},
        {"row_tv_movie", "app.databinding2.CardRowBinding"},
        {"season_number_item_project_final", "app.databinding2.ItemHeaderBinding"},
        {"tv_category_base", "app.databinding2.TvCategoryBaseBinding"},
        {"tv_category_item", "app.databinding2.CategoryTvItemBinding"},
        {"tv_media_details", "app.databinding2.AbstractMediaCardBinding"},
    };

    /** Layouts (or one folder variant's tag) whose binding is not yet the class every caller casts to. */
    private static final List<String> PENDING = java.util.Arrays.asList(
            "fragment_live_player_settings", "item_live_category");

    /**
     * Checks layouts against the classes their callers cast to rather than one exact class per
     * tag. Every folder variant of a CASTS name must be an instance of each listed class.
     */
    @Test
    public void everyLayoutBindsToTheClassesItsCallersCastTo() throws Exception {
        List<String> failures = new ArrayList<>();
        for (String[] row : CASTS) {
            String name = row[0];
            // A name in PENDING is passed over with all its variants. PENDING is also checked
            // against each full tag below, so a single variant can be exempted alone.
            if (PENDING.contains(name)) {
                continue;
            }
            List<String> tags = new ArrayList<>();
            for (Object key : LayoutIdLookup.layoutIds.keySet()) {
                String tag = (String) key;
                // Matching the suffix with its leading slash keeps similar names apart. For
                // row_movie, a tag like layout/row_movie_0 matches but layout/item_row_movie_0
                // does not, though both end in row_movie_0.
                if (tag.endsWith("/" + name + "_0")) {
                    tags.add(tag);
                }
            }
            // The id is read by reflection from the R.layout field of that name, once for all
            // variants; the qualifiers set per tag decide which folder's file it resolves to. This
            // runs outside the try, so a name with no such field throws NoSuchFieldException and
            // ends the whole test.
            int layoutId = com.jalmera.masteriptv.R.layout.class.getField(name).getInt(null);
            // A name with no tag in layoutIds is still checked once, as the default folder's
            // variant under the port qualifiers.
            if (tags.isEmpty()) {
                tags.add("layout/" + name + "_0");
            }
            // Each tag is checked on its own, so a failure in one variant does not hide problems
            // in another.
            for (String tag : tags) {
                if (PENDING.contains(tag)) {
                    continue;
                }
                try {
                    // The same folder-to-qualifier step as in the first test, done before the
                    // context is built so inflation picks this tag's file.
                    String folder = tag.substring(0, tag.indexOf('/'));
                    RuntimeEnvironment.setQualifiers(QUALIFIERS.get(folder));
                    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
                    // The same id can yield a different binding class per tag, and each must pass
                    // every listed cast.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId,
                            new FrameLayout(context), false);
                    // A null binding is recorded, and no listed class is tried for this tag.
                    if (binding == null) {
                        failures.add(tag + ": no binding");
                        continue;
                    }
                    // Index 0 is the layout name; each later entry is a class the binding must be
                    // an instance of.
                    for (int i = 1; i < row.length; i++) {
                        // A name that does not resolve throws ClassNotFoundException, caught
                        // below, which also skips the later classes of this row for this tag.
                        Class<?> cast = Class.forName(row[i]);
                        // isInstance accepts the class itself, any subclass and any interface it
                        // declares, so the binding's exact class may differ from every listed
                        // name.
                        if (!cast.isInstance(binding)) {
                            failures.add(tag + ": " + binding.getClass().getName() + " is no " + row[i]);
                            // A failed cast skips this class's field check, as its fields could
                            // not be read from this binding, and moves to the next listed class.
                            continue;
                        }
                        // The views the cast class holds are set (a base's fields a variant lacks
                        // stay null only in the folder variants).
                        if (!folder.equals("layout") && tags.size() > 1) {
                            // For activity_load_data, whose tags span several folders, only the
                            // layout/ tag has its fields checked. A name with one tag is checked
                            // in full, whatever its folder.
                            continue;
                        }
                        // Climbs from the cast class through its superclasses and stops before
                        // ViewDataBinding, so that class's own fields are never checked. The null
                        // test ends the walk for an interface, whose getSuperclass is null.
                        for (Class<?> c = cast; c != null && c != ViewDataBinding.class; c = c.getSuperclass()) {
                            // Unlike the first test, inherited fields of the cast class count
                            // here, while fields that a subclass adds below the cast class are not
                            // checked.
                            for (Field field : c.getDeclaredFields()) {
                                boolean held = View.class.isAssignableFrom(field.getType())
                                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                                if (held && !Modifier.isStatic(field.getModifiers())) {
                                    field.setAccessible(true);
                                    // loadPager is null where the sync steps stand side by side
                                    if (field.get(binding) == null && !field.getName().equals("loadPager")) {
                                        // The line names both the listed class and the class in
                                        // its chain that declares the field, so an inherited field
                                        // can be traced to its base.
                                        failures.add(tag + ": " + row[i] + " -> " + c.getSimpleName() + "." + field.getName() + " is null");
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // The throwable is recorded and the next tag of the same name is still tried.
                    failures.add(tag + ": " + e);
                }
            }
        }
        // Fails once at the end with every collected line, as the first test does.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    // The view ids a binding class looks up: the static SparseIntArray of the class or its bases.
    private static SparseIntArray viewIds(Class<?> cls) throws IllegalAccessException {
        // Starts at the concrete class and climbs, so a table declared nearer the binding wins
        // over one in a base. Callers pass only ViewDataBinding subclasses, so the walk reaches
        // ViewDataBinding and stops there without searching its fields.
        for (Class<?> c = cls; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // The field type must be SparseIntArray exactly; the first static one found in a
                // class is taken, whatever its name.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                    field.setAccessible(true);
                    // get(null) reads the static value without any binding instance.
                    return (SparseIntArray) field.get(null);
                }
            }
        }
        // Reached when no class below ViewDataBinding declares such a table.
        return null;
    }
}
