package com.jalmera.masteriptv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityAllSeriesBinding;
import bindings.ActivityCatchUpBinding;
import bindings.ActivityCatchUpDetailsBinding;
import bindings.ActivityDownloadListBinding;
import bindings.ActivityDownloadListLandCarBinding;
import bindings.ActivityDownloadListSw600dpBinding;
import bindings.ActivityDownloadListSw600dpTelevisionBinding;
import bindings.ActivityEpgListBinding;
import bindings.ActivityEpisodListBinding;
import bindings.ActivityFilterLiveTvBinding;
import bindings.ActivityHiddenBinding;
import bindings.ActivityHiddenLandCarBinding;
import bindings.ActivityHiddenSw600dpBinding;
import bindings.ActivityHiddenSw600dpTelevisionBinding;
import bindings.ActivityHomeBinding;
import bindings.ActivityHomeLandBinding;
import bindings.ActivityLiveDetailsBinding;
import bindings.ActivityLiveDetailsLandCarBinding;
import bindings.ActivityLiveDetailsSw600dpBinding;
import bindings.ActivityLiveDetailsTvBinding;
import bindings.ActivityLivePlayerBinding;
import bindings.ActivityLivePlayerTvBinding;
import bindings.ActivityLoadDataBinding;
import bindings.ActivityLoadDataCarBinding;
import bindings.ActivityLoadDataLandBinding;
import bindings.ActivityLoadDataLandCarBinding;
import bindings.ActivityLoadDataLandTelevisionBinding;
import bindings.ActivityLoadDataSw600dpBinding;
import bindings.ActivityLoadDataSw600dpTelevisionBinding;
import bindings.ActivityLoadDataTelevisionBinding;
import bindings.ActivityLoginBinding;
import bindings.ActivityLoginTvBinding;
import bindings.ActivityLoginWithCodeBinding;
import bindings.ActivityLoginWithCodeTvBinding;
import bindings.ActivityMainBinding;
import bindings.ActivityMainLandCarBinding;
import bindings.ActivityMainSw600dpBinding;
import bindings.ActivityMasterSearchBinding;
import bindings.ActivityMobileVlcSeriesPlayerBinding;
import bindings.ActivityMovieDetailsBinding;
import bindings.ActivityMovieDetailsLandCarBinding;
import bindings.ActivityMovieDetailsSw600dpBinding;
import bindings.ActivityMoviePlayerBinding;
import bindings.ActivityMoviePlayerTvBinding;
import bindings.ActivityMovieVlcPlayerBinding;
import bindings.ActivityMultipleScreenBinding;
import bindings.ActivityNewLoginBinding;
import bindings.ActivityNewLoginLandCarBinding;
import bindings.ActivityNewLoginSw600dpBinding;
import bindings.ActivityNewLoginTvBinding;
import bindings.ActivityNotificationBinding;
import bindings.ActivityNotificationLandCarBinding;
import bindings.ActivityNotificationSw600dpBinding;
import bindings.ActivityNotificationSw600dpTelevisionBinding;
import bindings.ActivityOffersBinding;
import bindings.ActivityPlayerBinding;
import bindings.ActivityPlayerLiveBinding;
import bindings.ActivityPlayerTvBinding;
import bindings.ActivityProjectFinalBinding;
import bindings.ActivityProjectFinalEpisodesBinding;
import bindings.ActivitySeeAllBinding;
import bindings.ActivitySeriesDetailsBinding;
import bindings.ActivitySeriesDetailsLandCarBinding;
import bindings.ActivitySeriesDetailsSw600dpBinding;
import bindings.ActivitySeriesPlayerBinding;
import bindings.ActivitySeriesPlayerTvBinding;
import bindings.ActivitySettingBinding;
import bindings.ActivitySettingLandCarBinding;
import bindings.ActivitySettingSw600dpBinding;
import bindings.ActivitySettingSw600dpTelevisionBinding;
import bindings.ActivitySplashBinding;
import bindings.ActivityTvAllMoviesBinding;
import bindings.ActivityTvAllSeriesBinding;
import bindings.ActivityTvCatchUpBinding;
import bindings.ActivityTvCatchUpDetailsBinding;
import bindings.ActivityTvEpgListBinding;
import bindings.ActivityTvHomeBinding;
import bindings.ActivityTvLiveBinding;
import bindings.ActivityTvMoviesBinding;
import app.databinding2.AllMoviesBinding;
import bindings.AllMoviesLandCarBinding;
import bindings.AllMoviesSw600dpBinding;
import bindings.AllSeriesLandCarBinding;
import bindings.AllSeriesSw600dpBinding;
import bindings.SettingToolbarBinding;
import bindings.TvGridToolbarBinding;
import bindings.TvListToolbarBinding;
import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView;
import com.jalmera.masteriptv.ui.DetailsCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrovel.utils.custom_views.VerticalBlocksTVRecycler;
import util.AnimationUtil;

/**
 * Maps a layout index and the tag found for it to the matching binding class. One layout can exist
 * in several resource folders: plain "layout", or Android qualifier folders such as land, car,
 * television and sw600dp. Each folder has its own binding class, so the folder prefix in the tag
 * decides which class is built. Every folder that holds a copy of a layout needs its own branch
 * here. If a copy has no branch, inflating it on that device configuration reaches the throw for
 * that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a layout from the tag that data binding set on its root view.
  public static ViewDataBinding createBinding(int layoutIndex, View view, Object tag) {
    // Indexes 1 to 50 each stand for one layout. Any other index, 0 included, falls past the
    // switch and returns null rather than throwing.
    switch(layoutIndex) {
      case 1: {
        // Tags are compared exactly and case-sensitively, including the trailing "_0". Because
        // equals is called on the literal, a null tag never matches and ends at the throw instead
        // of a NullPointerException.
        if ("layout-land-car/activity_all_movies_0".equals(tag)) {
          return new AllMoviesLandCarBinding(view);
        }
        // The default-folder class for this layout comes from a different package than its
        // land-car and sw600dp siblings. Both imports must stay in step with the classes they
        // name.
        if ("layout/activity_all_movies_0".equals(tag)) {
          return new AllMoviesBinding(view);
        }
        if ("layout-sw600dp/activity_all_movies_0".equals(tag)) {
          return new AllMoviesSw600dpBinding(view);
        }
        // Reached when no branch matched, a null tag included. The message text names the layout,
        // so the failing layout can be read from the exception.
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_all_movies is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_all_series_0".equals(tag)) {
          return new ActivityAllSeriesBinding(view);
        }
        if ("layout-land-car/activity_all_series_0".equals(tag)) {
          return new AllSeriesLandCarBinding(view);
        }
        if ("layout-sw600dp/activity_all_series_0".equals(tag)) {
          return new AllSeriesSw600dpBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_all_series is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_catch_up_0".equals(tag)) {
          return new ActivityCatchUpBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_catch_up is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_catch_up_details_0".equals(tag)) {
          return new ActivityCatchUpDetailsBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_catch_up_details is invalid. Received: "));
      }
      case 5: {
        // Branch order within a case does not change the result. The tag strings all differ, so at
        // most one branch can match.
        if ("layout-sw600dp/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListSw600dpBinding(view);
        }
        if ("layout-land-car/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListLandCarBinding(view);
        }
        if ("layout/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListBinding(view);
        }
        // sw600dp-television is a folder of its own. Matching is on the full string, so this tag
        // never falls back to the sw600dp or plain branches above.
        if ("layout-sw600dp-television/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListSw600dpTelevisionBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_download_list is invalid. Received: "));
      }
      case 6: {
        if ("layout/activity_epg_list_0".equals(tag)) {
          return new ActivityEpgListBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_epg_list is invalid. Received: "));
      }
      case 7: {
        if ("layout/activity_episod_list_0".equals(tag)) {
          return new ActivityEpisodListBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_episod_list is invalid. Received: "));
      }
      case 8: {
        if ("layout/activity_filter_live_tv_0".equals(tag)) {
          return new ActivityFilterLiveTvBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_filter_live_tv is invalid. Received: "));
      }
      case 9: {
        if ("layout/activity_hidden_0".equals(tag)) {
          return new ActivityHiddenBinding(view);
        }
        if ("layout-land-car/activity_hidden_0".equals(tag)) {
          return new ActivityHiddenLandCarBinding(view);
        }
        if ("layout-sw600dp-television/activity_hidden_0".equals(tag)) {
          return new ActivityHiddenSw600dpTelevisionBinding(view);
        }
        if ("layout-sw600dp/activity_hidden_0".equals(tag)) {
          return new ActivityHiddenSw600dpBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_hidden is invalid. Received: "));
      }
      case 10: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(view);
        }
        // Only the landscape variant is split out for this layout. Every other configuration must
        // resolve to the plain folder, or it throws below.
        if ("layout-land/activity_home_0".equals(tag)) {
          return new ActivityHomeLandBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_home is invalid. Received: "));
      }
      case 11: {
        if ("layout-land-car/activity_live_details_0".equals(tag)) {
          return new ActivityLiveDetailsLandCarBinding(view);
        }
        if ("layout/activity_live_details_0".equals(tag)) {
          return new ActivityLiveDetailsBinding(view);
        }
        if ("layout-sw600dp/activity_live_details_0".equals(tag)) {
          return new ActivityLiveDetailsSw600dpBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_live_details is invalid. Received: "));
      }
      case 12: {
        if ("layout/activity_live_details_tv_0".equals(tag)) {
          return new ActivityLiveDetailsTvBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_live_details_tv is invalid. Received: "));
      }
      case 13: {
        if ("layout/activity_live_player_0".equals(tag)) {
          return new ActivityLivePlayerBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_live_player is invalid. Received: "));
      }
      case 14: {
        if ("layout/activity_live_player_tv_0".equals(tag)) {
          return new ActivityLivePlayerTvBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_live_player_tv is invalid. Received: "));
      }
      // This layout has eight folder variants: plain, land, car, land-car, television,
      // land-television, sw600dp and sw600dp-television. Whichever one the device configuration
      // picks must appear here as its exact string.
      case 15: {
        if ("layout-land-television/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataLandTelevisionBinding(view);
        }
        if ("layout-television/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataTelevisionBinding(view);
        }
        if ("layout-car/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataCarBinding(view);
        }
        if ("layout-sw600dp/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataSw600dpBinding(view);
        }
        if ("layout/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataBinding(view);
        }
        if ("layout-land/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataLandBinding(view);
        }
        if ("layout-sw600dp-television/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataSw600dpTelevisionBinding(view);
        }
        if ("layout-land-car/activity_load_data_0".equals(tag)) {
          return new ActivityLoadDataLandCarBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_load_data is invalid. Received: "));
      }
      case 16: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_login is invalid. Received: "));
      }
      case 17: {
        if ("layout/activity_login_tv_0".equals(tag)) {
          return new ActivityLoginTvBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_login_tv is invalid. Received: "));
      }
      case 18: {
        if ("layout/activity_login_with_code_0".equals(tag)) {
          return new ActivityLoginWithCodeBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_login_with_code is invalid. Received: "));
      }
      case 19: {
        if ("layout/activity_login_with_code_tv_0".equals(tag)) {
          return new ActivityLoginWithCodeTvBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_login_with_code_tv is invalid. Received: "));
      }
      case 20: {
        if ("layout-sw600dp/activity_main_0".equals(tag)) {
          return new ActivityMainSw600dpBinding(view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(view);
        }
        if ("layout-land-car/activity_main_0".equals(tag)) {
          return new ActivityMainLandCarBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
      }
      case 21: {
        if ("layout/activity_master_search_0".equals(tag)) {
          return new ActivityMasterSearchBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_master_search is invalid. Received: "));
      }
      case 22: {
        if ("layout/activity_mobile_vlc_series_player_0".equals(tag)) {
          return new ActivityMobileVlcSeriesPlayerBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_mobile_vlc_series_player is invalid. Received: "));
      }
      case 23: {
        if ("layout-land-car/activity_movie_details_0".equals(tag)) {
          return new ActivityMovieDetailsLandCarBinding(view);
        }
        if ("layout/activity_movie_details_0".equals(tag)) {
          return new ActivityMovieDetailsBinding(view);
        }
        if ("layout-sw600dp/activity_movie_details_0".equals(tag)) {
          return new ActivityMovieDetailsSw600dpBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_movie_details is invalid. Received: "));
      }
      case 24: {
        if ("layout/activity_movie_player_0".equals(tag)) {
          return new ActivityMoviePlayerBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_movie_player is invalid. Received: "));
      }
      case 25: {
        // This variant is assembled here rather than through a one-argument constructor. Its view
        // array is read and cast slot by slot.
        if ("layout/activity_movie_player_tv_0".equals(tag)) {
          Object ids = ActivityMoviePlayerTvBinding.viewsWithIds;
          // The indexes read below run 0 to 4, one less than the count 5 passed in. The count and
          // the highest index read have to stay one apart, or a read runs past the array.
          Object[] boundViews = ViewDataBinding.C(view, 5, null, ActivityMoviePlayerTvBinding.viewsWithIds);
          // Each cast must name the class the layout has at that slot. A mismatch throws
          // ClassCastException when the layout is inflated, not when it is compiled.
          ImageView image4 = (ImageView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          ImageView image3 = (ImageView) boundViews[3];
          // Slot 0 is the root view in every branch assembled this way.
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          PlayerView player1 = (PlayerView) boundViews[1];
          ActivityMoviePlayerTvBinding binding = new ActivityMoviePlayerTvBinding(null, view, image4, image2, image3, root, player1);
          // -1L sets all 64 bits of dirtyFlags. It is set before H and A run, so both see every
          // bit set.
          binding.dirtyFlags = -1L;
          // Only views named in a setTag(null) line lose their tags. Here that is just the root.
          binding.rootLayout.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_movie_player_tv is invalid. Received: "));
      }
      case 26: {
        if ("layout/activity_movie_vlc_player_0".equals(tag)) {
          return new ActivityMovieVlcPlayerBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_movie_vlc_player is invalid. Received: "));
      }
      case 27: {
        if ("layout/activity_multiple_screen_0".equals(tag)) {
          return new ActivityMultipleScreenBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_multiple_screen is invalid. Received: "));
      }
      case 28: {
        if ("layout-sw600dp/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginSw600dpBinding(view);
        }
        if ("layout-land-car/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginLandCarBinding(view);
        }
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_new_login is invalid. Received: "));
      }
      case 29: {
        if ("layout/activity_new_login_tv_0".equals(tag)) {
          return new ActivityNewLoginTvBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_new_login_tv is invalid. Received: "));
      }
      case 30: {
        if ("layout-sw600dp/activity_notification_0".equals(tag)) {
          return new ActivityNotificationSw600dpBinding(view);
        }
        if ("layout-land-car/activity_notification_0".equals(tag)) {
          return new ActivityNotificationLandCarBinding(view);
        }
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBinding(view);
        }
        if ("layout-sw600dp-television/activity_notification_0".equals(tag)) {
          return new ActivityNotificationSw600dpTelevisionBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_notification is invalid. Received: "));
      }
      case 31: {
        if ("layout/activity_offers_0".equals(tag)) {
          return new ActivityOffersBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_offers is invalid. Received: "));
      }
      case 32: {
        if ("layout/activity_player_0".equals(tag)) {
          Object ids = ActivityPlayerBinding.viewsWithIds;
          // Count 4, so indexes 0 to 3 are read. Slot 0 is the root, whose tag is cleared below.
          Object[] boundViews = ViewDataBinding.C(view, 4, null, ActivityPlayerBinding.viewsWithIds);
          FrameLayout frame3 = (FrameLayout) boundViews[3];
          PlayerView player1 = (PlayerView) boundViews[1];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          View child2 = (View) boundViews[2];
          ActivityPlayerBinding binding = new ActivityPlayerBinding(null, view, root, child2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_player is invalid. Received: "));
      }
      case 33: {
        if ("layout/activity_player_live_0".equals(tag)) {
          Object ids = ActivityPlayerLiveBinding.viewsWithIds;
          // Count 8 covers indexes 0 to 7.
          Object[] boundViews = ViewDataBinding.C(view, 8, null, ActivityPlayerLiveBinding.viewsWithIds);
          ImageView image6 = (ImageView) boundViews[6];
          ImageView image3 = (ImageView) boundViews[3];
          CustomPlayerView player1 = (CustomPlayerView) boundViews[1];
          ProgressBar progress2 = (ProgressBar) boundViews[2];
          RelativeLayout relative4 = (RelativeLayout) boundViews[4];
          LinearLayout linear5 = (LinearLayout) boundViews[5];
          TextView text7 = (TextView) boundViews[7];
          ActivityPlayerLiveBinding binding = new ActivityPlayerLiveBinding(null, view, player1, progress2);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_player_live is invalid. Received: "));
      }
      case 34: {
        if ("layout/activity_player_tv_0".equals(tag)) {
          Object ids = ActivityPlayerTvBinding.viewsWithIds;
          // Count 2, so only slots 0 and 1 are read.
          Object[] boundViews = ViewDataBinding.C(view, 2, null, ActivityPlayerTvBinding.viewsWithIds);
          PlayerView player1 = (PlayerView) boundViews[1];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          ActivityPlayerTvBinding binding = new ActivityPlayerTvBinding(null, view, root);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_player_tv is invalid. Received: "));
      }
      case 35: {
        if ("layout/activity_project_final_0".equals(tag)) {
          return new ActivityProjectFinalBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_project_final is invalid. Received: "));
      }
      case 36: {
        if ("layout/activity_project_final_episodes_0".equals(tag)) {
          Object ids = ActivityProjectFinalEpisodesBinding.viewsWithIds;
          // Count 8 covers indexes 0 to 7, with the ConstraintLayout root in slot 0.
          Object[] boundViews = ViewDataBinding.C(view, 8, null, ActivityProjectFinalEpisodesBinding.viewsWithIds);
          NestedScrollView scroll4 = (NestedScrollView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          ProgressBar progress7 = (ProgressBar) boundViews[7];
          RecyclerView recycler5 = (RecyclerView) boundViews[5];
          VerticalBlocksTVRecycler blocks6 = (VerticalBlocksTVRecycler) boundViews[6];
          PlayerView player1 = (PlayerView) boundViews[1];
          TextView text3 = (TextView) boundViews[3];
          ActivityProjectFinalEpisodesBinding binding = new ActivityProjectFinalEpisodesBinding(null, view, image2, progress7, recycler5, blocks6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_project_final_episodes is invalid. Received: "));
      }
      case 37: {
        if ("layout/activity_see_all_0".equals(tag)) {
          Object ids = ActivitySeeAllBinding.viewsWithIds;
          // Count 2, so only the root and the frame in slot 1 are read.
          Object[] boundViews = ViewDataBinding.C(view, 2, null, ActivitySeeAllBinding.viewsWithIds);
          FrameLayout frame1 = (FrameLayout) boundViews[1];
          ActivitySeeAllBinding binding = new ActivitySeeAllBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_see_all is invalid. Received: "));
      }
      case 38: {
        // All three variants of this layout are assembled here. They share one constructor shape
        // but not one slot numbering.
        if ("layout-sw600dp/activity_series_details_0".equals(tag)) {
          Object ids = ActivitySeriesDetailsSw600dpBinding.viewsWithIds;
          // Count 26 covers indexes 0 to 25. The land-car branch below reads the same 26 slots in
          // the same order.
          Object[] boundViews = ViewDataBinding.C(view, 26, null, ActivitySeriesDetailsSw600dpBinding.viewsWithIds);
          LinearLayout linear11 = (LinearLayout) boundViews[11];
          ConstraintLayout constraint12 = (ConstraintLayout) boundViews[12];
          AppBarLayout appBar10 = (AppBarLayout) boundViews[10];
          ImageView image8 = (ImageView) boundViews[8];
          ImageView image25 = (ImageView) boundViews[25];
          MaterialCardView card16 = (MaterialCardView) boundViews[16];
          MaterialCardView card15 = (MaterialCardView) boundViews[15];
          ImageView image17 = (ImageView) boundViews[17];
          ImageView image13 = (ImageView) boundViews[13];
          DetailsCoordinatorLayout root = (DetailsCoordinatorLayout) boundViews[0];
          MaterialCardView card18 = (MaterialCardView) boundViews[18];
          RecyclerView recycler24 = (RecyclerView) boundViews[24];
          RecyclerView recycler20 = (RecyclerView) boundViews[20];
          RoundedImageView rounded1 = (RoundedImageView) boundViews[1];
          MaterialCardView card22 = (MaterialCardView) boundViews[22];
          TabLayout tabs23 = (TabLayout) boundViews[23];
          ImageView image9 = (ImageView) boundViews[9];
          TextView text6 = (TextView) boundViews[6];
          TextView text19 = (TextView) boundViews[19];
          TextView text5 = (TextView) boundViews[5];
          TextView text7 = (TextView) boundViews[7];
          TextView text4 = (TextView) boundViews[4];
          TextView text3 = (TextView) boundViews[3];
          TextView text14 = (TextView) boundViews[14];
          TextView text21 = (TextView) boundViews[21];
          TextView text2 = (TextView) boundViews[2];
          // Constructor arguments follow the binding's field order, not index order. For example,
          // the first two image arguments are slots 8 and 25 here, while the plain-folder branch
          // passes 9 and 11 in those positions.
          ActivitySeriesDetailsSw600dpBinding binding = new ActivitySeriesDetailsSw600dpBinding(null, view, image8, image25, card16, card15, image17, image13, root, card18, recycler24,
              recycler20, rounded1, tabs23, text6, text5, text7, text4, text3, text14, text21, text2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Slots 0 to 7 are exactly the views whose tags are cleared: root 0, rounded image 1,
          // text views 2 to 7. Views from slot 8 up are only looked up.
          binding.roundedImage.setTag(null);
          binding.textView6.setTag(null);
          binding.textView5.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        // The plain-folder layout has two fewer slots, 24 with indexes 0 to 23. Its indexes cannot
        // be copied from the sw600dp branch.
        if ("layout/activity_series_details_0".equals(tag)) {
          Object ids = ActivitySeriesDetailsBinding.viewsWithIds;
          // Count 24 matches the highest index read below, 23.
          Object[] boundViews = ViewDataBinding.C(view, 24, null, ActivitySeriesDetailsBinding.viewsWithIds);
          AppBarLayout appBar8 = (AppBarLayout) boundViews[8];
          ImageView image9 = (ImageView) boundViews[9];
          ImageView image11 = (ImageView) boundViews[11];
          MaterialCardView card15 = (MaterialCardView) boundViews[15];
          MaterialCardView card14 = (MaterialCardView) boundViews[14];
          ImageView image16 = (ImageView) boundViews[16];
          ImageView image12 = (ImageView) boundViews[12];
          DetailsCoordinatorLayout root = (DetailsCoordinatorLayout) boundViews[0];
          MaterialCardView card17 = (MaterialCardView) boundViews[17];
          RecyclerView recycler23 = (RecyclerView) boundViews[23];
          RecyclerView recycler19 = (RecyclerView) boundViews[19];
          RoundedImageView rounded1 = (RoundedImageView) boundViews[1];
          MaterialCardView card21 = (MaterialCardView) boundViews[21];
          TabLayout tabs22 = (TabLayout) boundViews[22];
          ImageView image10 = (ImageView) boundViews[10];
          TextView text6 = (TextView) boundViews[6];
          TextView text18 = (TextView) boundViews[18];
          TextView text5 = (TextView) boundViews[5];
          TextView text7 = (TextView) boundViews[7];
          TextView text4 = (TextView) boundViews[4];
          TextView text3 = (TextView) boundViews[3];
          TextView text13 = (TextView) boundViews[13];
          TextView text20 = (TextView) boundViews[20];
          TextView text2 = (TextView) boundViews[2];
          // Same argument order as the sw600dp constructor, fed from this layout's own slots. For
          // example, the card arguments are 15 and 14 here rather than 16 and 15.
          ActivitySeriesDetailsBinding binding = new ActivitySeriesDetailsBinding(null, view, image9, image11, card15, card14, image16, image12, root, card17, recycler23,
              recycler19, rounded1, tabs22, text6, text5, text7, text4, text3, text13, text20, text2);
          binding.dirtyFlags = -1L;
          // As in the sw600dp branch, the tag-cleared views are slots 0 to 7.
          binding.rootLayout.setTag(null);
          binding.roundedImage.setTag(null);
          binding.textView6.setTag(null);
          binding.textView5.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        if ("layout-land-car/activity_series_details_0".equals(tag)) {
          Object ids = ActivitySeriesDetailsLandCarBinding.viewsWithIds;
          // Same 26-slot numbering as the sw600dp variant, so the two branches read identical
          // indexes.
          Object[] boundViews = ViewDataBinding.C(view, 26, null, ActivitySeriesDetailsLandCarBinding.viewsWithIds);
          LinearLayout linear11 = (LinearLayout) boundViews[11];
          ConstraintLayout constraint12 = (ConstraintLayout) boundViews[12];
          AppBarLayout appBar10 = (AppBarLayout) boundViews[10];
          ImageView image8 = (ImageView) boundViews[8];
          ImageView image25 = (ImageView) boundViews[25];
          MaterialCardView card16 = (MaterialCardView) boundViews[16];
          MaterialCardView card15 = (MaterialCardView) boundViews[15];
          ImageView image17 = (ImageView) boundViews[17];
          ImageView image13 = (ImageView) boundViews[13];
          DetailsCoordinatorLayout root = (DetailsCoordinatorLayout) boundViews[0];
          MaterialCardView card18 = (MaterialCardView) boundViews[18];
          RecyclerView recycler24 = (RecyclerView) boundViews[24];
          RecyclerView recycler20 = (RecyclerView) boundViews[20];
          RoundedImageView rounded1 = (RoundedImageView) boundViews[1];
          MaterialCardView card22 = (MaterialCardView) boundViews[22];
          TabLayout tabs23 = (TabLayout) boundViews[23];
          ImageView image9 = (ImageView) boundViews[9];
          TextView text6 = (TextView) boundViews[6];
          TextView text19 = (TextView) boundViews[19];
          TextView text5 = (TextView) boundViews[5];
          TextView text7 = (TextView) boundViews[7];
          TextView text4 = (TextView) boundViews[4];
          TextView text3 = (TextView) boundViews[3];
          TextView text14 = (TextView) boundViews[14];
          TextView text21 = (TextView) boundViews[21];
          TextView text2 = (TextView) boundViews[2];
          ActivitySeriesDetailsLandCarBinding binding = new ActivitySeriesDetailsLandCarBinding(null, view, image8, image25, card16, card15, image17, image13, root, card18, recycler24,
              recycler20, rounded1, tabs23, text6, text5, text7, text4, text3, text14, text21, text2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.roundedImage.setTag(null);
          binding.textView6.setTag(null);
          binding.textView5.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_series_details is invalid. Received: "));
      }
      case 39: {
        if ("layout/activity_series_player_0".equals(tag)) {
          Object ids = ActivitySeriesPlayerBinding.viewsWithIds;
          // Count 3 covers root, player and text view in slots 0 to 2.
          Object[] boundViews = ViewDataBinding.C(view, 3, null, ActivitySeriesPlayerBinding.viewsWithIds);
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          TextView text2 = (TextView) boundViews[2];
          PlayerView player1 = (PlayerView) boundViews[1];
          ActivitySeriesPlayerBinding binding = new ActivitySeriesPlayerBinding(null, view, root, text2, player1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_series_player is invalid. Received: "));
      }
      case 40: {
        if ("layout/activity_series_player_tv_0".equals(tag)) {
          Object ids = ActivitySeriesPlayerTvBinding.viewsWithIds;
          // Same five-slot shape as the TV movie player: three images, the root in slot 0 and the
          // player in slot 1.
          Object[] boundViews = ViewDataBinding.C(view, 5, null, ActivitySeriesPlayerTvBinding.viewsWithIds);
          ImageView image4 = (ImageView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          PlayerView player1 = (PlayerView) boundViews[1];
          ActivitySeriesPlayerTvBinding binding = new ActivitySeriesPlayerTvBinding(null, view, image4, image2, image3, root, player1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_series_player_tv is invalid. Received: "));
      }
      case 41: {
        // Only the plain-folder variant is assembled here. The land-car, sw600dp and
        // sw600dp-television variants below use one-argument constructors.
        if ("layout/activity_setting_0".equals(tag)) {
          Object includeSet = ActivitySettingBinding.includes;
          // Count 42 covers indexes 0 to 41. The includes set is passed because slot 2 holds an
          // included layout.
          Object[] boundViews = ViewDataBinding.C(view, 42, ActivitySettingBinding.includes, ActivitySettingBinding.viewsWithIds);
          MaterialCardView card8 = (MaterialCardView) boundViews[8];
          MaterialCardView card16 = (MaterialCardView) boundViews[16];
          MaterialCardView card4 = (MaterialCardView) boundViews[4];
          MaterialCardView card24 = (MaterialCardView) boundViews[24];
          MaterialCardView card32 = (MaterialCardView) boundViews[32];
          MaterialCardView card35 = (MaterialCardView) boundViews[35];
          MaterialCardView card20 = (MaterialCardView) boundViews[20];
          MaterialCardView card39 = (MaterialCardView) boundViews[39];
          MaterialCardView card12 = (MaterialCardView) boundViews[12];
          MaterialCardView card28 = (MaterialCardView) boundViews[28];
          MaterialCardView card18 = (MaterialCardView) boundViews[18];
          ImageView image17 = (ImageView) boundViews[17];
          MaterialCardView card6 = (MaterialCardView) boundViews[6];
          ImageView image5 = (ImageView) boundViews[5];
          MaterialCardView card26 = (MaterialCardView) boundViews[26];
          ImageView image25 = (ImageView) boundViews[25];
          MaterialCardView card22 = (MaterialCardView) boundViews[22];
          ImageView image21 = (ImageView) boundViews[21];
          MaterialCardView card14 = (MaterialCardView) boundViews[14];
          MaterialCardView card34 = (MaterialCardView) boundViews[34];
          ImageView image33 = (ImageView) boundViews[33];
          MaterialCardView card37 = (MaterialCardView) boundViews[37];
          ImageView image36 = (ImageView) boundViews[36];
          MaterialCardView card10 = (MaterialCardView) boundViews[10];
          ImageView image9 = (ImageView) boundViews[9];
          MaterialCardView card41 = (MaterialCardView) boundViews[41];
          ImageView image40 = (ImageView) boundViews[40];
          MaterialCardView card30 = (MaterialCardView) boundViews[30];
          ImageView image29 = (ImageView) boundViews[29];
          ImageView image13 = (ImageView) boundViews[13];
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          // Slot 2 is cast to a binding class rather than a View, since the included toolbar
          // occupies that slot.
          SettingToolbarBinding toolbar = (SettingToolbarBinding) boundViews[2];
          TextView text15 = (TextView) boundViews[15];
          TextView text38 = (TextView) boundViews[38];
          TextView text7 = (TextView) boundViews[7];
          TextView text11 = (TextView) boundViews[11];
          TextView text19 = (TextView) boundViews[19];
          TextView text27 = (TextView) boundViews[27];
          TextView text23 = (TextView) boundViews[23];
          TextView text31 = (TextView) boundViews[31];
          // Argument order follows the binding's fields, so cards and images from distant slots
          // sit side by side. Slot 2 is passed as the toolbar binding.
          ActivitySettingBinding binding = new ActivitySettingBinding(null, view, card8, card16, card4, card24, card32, card35, card20, card39, card12,
              card28, card18, image17, card6, image5, card26, image25, card22, image21, card14, card34,
              image33, card37, image36, card10, image9, card41, image40, card30, image29, image13, image3,
              root, toolbar, text15, text38, text7, text11, text19, text27, text23, text31);
          binding.dirtyFlags = -1L;
          // The root in slot 0 and the LinearLayout in slot 1 lose their tags. The included
          // toolbar in slot 2 is left alone here.
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // The included toolbar binding points back to the binding that holds it.
          ViewDataBinding included = binding.toolbarBinding;
          // The back-link is skipped when toolbarBinding is null.
          if (included != null) {
            included.j = binding;
          }
          binding.H(view);
          binding.A();
          return binding;
        }
        if ("layout-land-car/activity_setting_0".equals(tag)) {
          return new ActivitySettingLandCarBinding(view);
        }
        if ("layout-sw600dp/activity_setting_0".equals(tag)) {
          return new ActivitySettingSw600dpBinding(view);
        }
        if ("layout-sw600dp-television/activity_setting_0".equals(tag)) {
          return new ActivitySettingSw600dpTelevisionBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_setting is invalid. Received: "));
      }
      case 42: {
        if ("layout/activity_splash_0".equals(tag)) {
          Object ids = ActivitySplashBinding.viewsWithIds;
          // Count 3 covers the root, the image in slot 1 and the progress bar in slot 2.
          Object[] boundViews = ViewDataBinding.C(view, 3, null, ActivitySplashBinding.viewsWithIds);
          ImageView image1 = (ImageView) boundViews[1];
          ProgressBar progress2 = (ProgressBar) boundViews[2];
          ActivitySplashBinding binding = new ActivitySplashBinding(null, view, progress2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_splash is invalid. Received: "));
      }
      case 43: {
        if ("layout/activity_tv_all_movies_0".equals(tag)) {
          Object includeSet = ActivityTvAllMoviesBinding.includes;
          // Count 5 covers indexes 0 to 4. The includes set is passed because slot 2 holds the
          // included list toolbar.
          Object[] boundViews = ViewDataBinding.C(view, 5, ActivityTvAllMoviesBinding.includes, ActivityTvAllMoviesBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          // The slot-2 cast must match the toolbar layout that is included. This one is the list
          // toolbar; the live and movie layouts use the grid toolbar.
          TvListToolbarBinding toolbar = (TvListToolbarBinding) boundViews[2];
          ActivityTvAllMoviesBinding binding = new ActivityTvAllMoviesBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          // Slots 0 and 1 lose their tags; slot 2 is the included toolbar.
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // Same back-link as in the setting layout, skipped when no toolbar binding is present.
          ViewDataBinding included = binding.toolbarBinding;
          if (included != null) {
            included.j = binding;
          }
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_all_movies is invalid. Received: "));
      }
      case 44: {
        if ("layout/activity_tv_all_series_0".equals(tag)) {
          Object includeSet = ActivityTvAllSeriesBinding.includes;
          // Same five-slot shape as the TV all-movies layout, with the list toolbar in slot 2.
          Object[] boundViews = ViewDataBinding.C(view, 5, ActivityTvAllSeriesBinding.includes, ActivityTvAllSeriesBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          TvListToolbarBinding toolbar = (TvListToolbarBinding) boundViews[2];
          ActivityTvAllSeriesBinding binding = new ActivityTvAllSeriesBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // Back-link to the holding binding, skipped when the toolbar binding is null.
          ViewDataBinding included = binding.toolbarBinding;
          if (included != null) {
            included.j = binding;
          }
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_all_series is invalid. Received: "));
      }
      case 45: {
        if ("layout/activity_tv_catch_up_0".equals(tag)) {
          Object includeSet = ActivityTvCatchUpBinding.includes;
          // Same five-slot shape as the other list-toolbar TV layouts.
          Object[] boundViews = ViewDataBinding.C(view, 5, ActivityTvCatchUpBinding.includes, ActivityTvCatchUpBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          TvListToolbarBinding toolbar = (TvListToolbarBinding) boundViews[2];
          ActivityTvCatchUpBinding binding = new ActivityTvCatchUpBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // Back-link to the holding binding, skipped when the toolbar binding is null.
          ViewDataBinding included = binding.toolbarBinding;
          if (included != null) {
            included.j = binding;
          }
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_catch_up is invalid. Received: "));
      }
      case 46: {
        if ("layout/activity_tv_catch_up_details_0".equals(tag)) {
          Object ids = ActivityTvCatchUpDetailsBinding.viewsWithIds;
          // Count 8 covers indexes 0 to 7. The root in slot 0 is the only view whose tag is
          // cleared.
          Object[] boundViews = ViewDataBinding.C(view, 8, null, ActivityTvCatchUpDetailsBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          LinearLayout linear2 = (LinearLayout) boundViews[2];
          ImageView image4 = (ImageView) boundViews[4];
          TextView text5 = (TextView) boundViews[5];
          RecyclerView recycler6 = (RecyclerView) boundViews[6];
          RecyclerView recycler7 = (RecyclerView) boundViews[7];
          ImageView image1 = (ImageView) boundViews[1];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          ActivityTvCatchUpDetailsBinding binding = new ActivityTvCatchUpDetailsBinding(null, view, image3, image4, text5, recycler6, recycler7, image1, root);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_catch_up_details is invalid. Received: "));
      }
      case 47: {
        if ("layout/activity_tv_epg_list_0".equals(tag)) {
          Object ids = ActivityTvEpgListBinding.viewsWithIds;
          // Count 5 covers indexes 0 to 4.
          Object[] boundViews = ViewDataBinding.C(view, 5, null, ActivityTvEpgListBinding.viewsWithIds);
          LinearLayout linear1 = (LinearLayout) boundViews[1];
          ImageView image2 = (ImageView) boundViews[2];
          TextView text3 = (TextView) boundViews[3];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          // The root here is a LinearLayout, so rootLayout in this binding holds that type.
          LinearLayout root = (LinearLayout) boundViews[0];
          ActivityTvEpgListBinding binding = new ActivityTvEpgListBinding(null, view, image2, text3, recycler4, root);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_epg_list is invalid. Received: "));
      }
      case 48: {
        if ("layout/activity_tv_home_0".equals(tag)) {
          Object ids = ActivityTvHomeBinding.viewsWithIds;
          // Count 38 covers indexes 0 to 37.
          Object[] boundViews = ViewDataBinding.C(view, 38, null, ActivityTvHomeBinding.viewsWithIds);
          MaterialCardView card30 = (MaterialCardView) boundViews[30];
          MaterialCardView card6 = (MaterialCardView) boundViews[6];
          MaterialCardView card34 = (MaterialCardView) boundViews[34];
          MaterialCardView card10 = (MaterialCardView) boundViews[10];
          MaterialCardView card26 = (MaterialCardView) boundViews[26];
          MaterialCardView card18 = (MaterialCardView) boundViews[18];
          MaterialCardView card22 = (MaterialCardView) boundViews[22];
          MaterialCardView card14 = (MaterialCardView) boundViews[14];
          ImageView image32 = (ImageView) boundViews[32];
          ImageView image31 = (ImageView) boundViews[31];
          ImageView image8 = (ImageView) boundViews[8];
          ImageView image7 = (ImageView) boundViews[7];
          ImageView image2 = (ImageView) boundViews[2];
          ImageView image36 = (ImageView) boundViews[36];
          ImageView image35 = (ImageView) boundViews[35];
          ImageView image12 = (ImageView) boundViews[12];
          ImageView image11 = (ImageView) boundViews[11];
          ImageView image28 = (ImageView) boundViews[28];
          ImageView image27 = (ImageView) boundViews[27];
          ImageView image20 = (ImageView) boundViews[20];
          ImageView image19 = (ImageView) boundViews[19];
          ImageView image24 = (ImageView) boundViews[24];
          ImageView image23 = (ImageView) boundViews[23];
          ImageView image16 = (ImageView) boundViews[16];
          ImageView image15 = (ImageView) boundViews[15];
          ImageView image1 = (ImageView) boundViews[1];
          LinearLayout linear5 = (LinearLayout) boundViews[5];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          TextView text33 = (TextView) boundViews[33];
          TextView text9 = (TextView) boundViews[9];
          TextView text37 = (TextView) boundViews[37];
          TextView text13 = (TextView) boundViews[13];
          TextView text21 = (TextView) boundViews[21];
          TextView text29 = (TextView) boundViews[29];
          TextView text4 = (TextView) boundViews[4];
          TextView text25 = (TextView) boundViews[25];
          TextView text17 = (TextView) boundViews[17];
          TextView text3 = (TextView) boundViews[3];
          // Arguments follow the binding's field order, not slot order. For example, card 30 comes
          // before card 6, and image 31 before image 8.
          ActivityTvHomeBinding binding = new ActivityTvHomeBinding(null, view, card30, card6, card34, card10, card26, card18, card22, card14, image31,
              image8, image7, image2, image35, image12, image11, image27, image20, image19, image23, image16,
              image15, image1, root, text33, text9, text37, text13, text21, text29, text4, text25,
              text17, text3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_home is invalid. Received: "));
      }
      case 49: {
        if ("layout/activity_tv_live_0".equals(tag)) {
          Object includeSet = ActivityTvLiveBinding.includes;
          // Count 5 with the includes set. Slot 2 is the included grid toolbar, not the list
          // toolbar used by the all-movies, all-series and catch-up layouts.
          Object[] boundViews = ViewDataBinding.C(view, 5, ActivityTvLiveBinding.includes, ActivityTvLiveBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          // The slot-2 cast must match the grid toolbar layout included here. A list-toolbar cast
          // would throw ClassCastException.
          TvGridToolbarBinding toolbar = (TvGridToolbarBinding) boundViews[2];
          ActivityTvLiveBinding binding = new ActivityTvLiveBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // Back-link to the holding binding, skipped when the toolbar binding is null.
          ViewDataBinding included = binding.toolbarBinding;
          if (included != null) {
            included.j = binding;
          }
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_live is invalid. Received: "));
      }
      case 50: {
        if ("layout/activity_tv_movies_0".equals(tag)) {
          Object includeSet = ActivityTvMoviesBinding.includes;
          // Same five-slot, grid-toolbar shape as the TV live layout.
          Object[] boundViews = ViewDataBinding.C(view, 5, ActivityTvMoviesBinding.includes, ActivityTvMoviesBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          // The slot-2 cast must match the included grid toolbar.
          TvGridToolbarBinding toolbar = (TvGridToolbarBinding) boundViews[2];
          ActivityTvMoviesBinding binding = new ActivityTvMoviesBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // Back-link to the holding binding, skipped when the toolbar binding is null.
          ViewDataBinding included = binding.toolbarBinding;
          if (included != null) {
            included.j = binding;
          }
          binding.H(view);
          binding.A();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_movies is invalid. Received: "));
      }
    }
    // Only an index outside 1 to 50 reaches here. Callers have to handle null, because every known
    // index with a wrong tag throws instead.
    return null;
  }
}
