/*
 * Turns the root view of an inflated layout into the generated data-binding object that matches
 * it. A layout resource id first goes through the static layoutIdLookup table, which gives a small
 * index from 1 to 207. getDataBinder then reads the root view's tag and routes the index in blocks
 * of fifty: to createBinding, bindViewByLayoutId, createBinding2, createBindingForLayoutTag, or
 * its own switch for 201 to 207. Within each case the tag string, which carries the resource
 * folder and layout name, picks the binding class, and a tag that matches nothing throws
 * IllegalArgumentException. Some bindings are built by their own constructor from the root view;
 * others are put together here through the private mapBindings helper, which reaches
 * ViewDataBinding's protected static mapper. The remaining overrides map layout names to ids and
 * BR ids to names, and list one dependent mapper.
 */
package com.jalmera.masteriptv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.LayoutIdLookup;
import app.databinding2.AllItemBinding;
import app.databinding2.BaseItemBinding;
import app.databinding2.CommonTvToolbarBinding2;
import app.databinding2.AutoRefreshSettingsFragmentBinding;
import app.databinding2.CardGridBinding2;
import app.databinding2.CardGridBinding;
import app.databinding2.CardItemBinding3;
import app.databinding2.CardViewBinding;
import app.databinding2.CategoryListBinding;
import app.databinding2.CategoryTvItemBinding;
import app.databinding2.ChannelCardBinding;
import app.databinding2.ChannelCategoryItemBinding;
import app.databinding2.ChannelEpgItemBinding;
import app.databinding2.ChannelItemBinding3;
import app.databinding2.ChannelLiveItemBinding;
import app.databinding2.ChannelLiveTvItemBinding;
import app.databinding2.ChannelRowBinding;
import app.databinding2.CommonToolbarLayoutBinding;
import app.databinding2.DashboardBinding;
import app.databinding2.DashboardContentBinding;
import app.databinding2.DialogSubtitleBinding;
import app.databinding2.DownloadContentItemBinding;
import app.databinding2.DownloadEpisodesItemBinding;
import app.databinding2.DownloadItemBinding;
import app.databinding2.DownloadSeriesItemBinding;
import app.databinding2.EpgDateItemBinding;
import app.databinding2.EpgFragmentBinding;
import app.databinding2.EpgItemBinding;
import app.databinding2.EpgProgramItemBinding;
import app.databinding2.EpgTvItemBinding;
import app.databinding2.EpisodeDetailsBinding;
import app.databinding2.ExoLayoutViewBinding;
import app.databinding2.ExoLayoutViewTvBinding;
import app.databinding2.FavoritesListBinding;
import app.databinding2.FavouriteFragmentBinding;
import app.databinding2.FooterBinding2;
import app.databinding2.GridCategoryItemBinding;
import app.databinding2.GuidedTextBinding;
import app.databinding2.HomeContentBinding;
import app.databinding2.HomeTabLayoutBinding;
import app.databinding2.HomeTabLayoutSw600dpBinding;
import app.databinding2.HorizontalLiveItemBinding;
import app.databinding2.HorizontalMovieItemBinding;
import app.databinding2.ImageTitleCardBinding;
import app.databinding2.InfoRowBindingImpl;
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
import app.databinding2.ItemRowChannelLiveTvBindingImpl;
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
import app.databinding2.ItemSeriesBindingImpl;
import app.databinding2.ItemSeriesCategoryActionsBindingImpl;
import app.databinding2.ItemSeriesCategoryActionsBindingLandCarImpl;
import app.databinding2.ItemSeriesCategoryActionsBindingSw600dpImpl;
import app.databinding2.ItemSeriesCategoryBindingImpl;
import app.databinding2.ItemSeriesFullBindingImpl;
import app.databinding2.ItemSeriesTvCategoryActionsBindingImpl;
import app.databinding2.ItemServerBindingImpl;
import app.databinding2.ItemServerDnsBindingImpl;
import app.databinding2.ItemServerDnsTvBindingImpl;
import app.databinding2.ItemSliderHomeBindingImpl;
import app.databinding2.ItemTextBindingImpl;
import app.databinding2.ItemTextBindingLandImpl;
import app.databinding2.ItemTextTvBindingImpl;
import app.databinding2.ItemTrendingBackdropBindingImpl;
import app.databinding2.ItemTvEpgChannelBindingImpl;
import app.databinding2.ItemTvEpgProgramBindingImpl;
import app.databinding2.ItemTvMovieCategoryActionsBindingImpl;
import app.databinding2.ItemTvMovieCategoryImageBindingImpl;
import app.databinding2.LanguageSettingsFragmentBinding;
import app.databinding2.MovieCardBinding;
import app.databinding2.ParallelogramItemBinding;
import app.databinding2.ParallelogramProgressBinding2;
import app.databinding2.ParallelogramProgressBinding;
import app.databinding2.ParallelogramProgressBindingImpl;
import app.databinding2.PlayerControlsBinding6;
import app.databinding2.PosterCardBinding2;
import app.databinding2.PosterCardImageBinding;
import app.databinding2.PosterItemBinding;
import app.databinding2.ProgressPanelBindingImpl;
import app.databinding2.ProjectFinalEpisodeRedesignItemBindingImpl;
import app.databinding2.ProviderCardBinding;
import app.databinding2.SearchBinding2;
import app.databinding2.SectionedScrollBinding;
import app.databinding2.SeriesFragmentBinding;
import app.databinding2.SeriesFragmentLandCarBinding;
import app.databinding2.SettingsBinding2;
import app.databinding2.SettingsBinding3;
import app.databinding2.SettingsBinding;
import app.databinding2.SimpleImageCardBinding;
import app.databinding2.TextPairBinding;
import app.databinding2.ThreeViewBinding2;
import app.databinding2.ThreeViewBinding;
import app.databinding2.ToggleBarBinding;
import app.databinding2.ToggleRowBinding;
import app.databinding2.ToolbarHeadersBinding;
import app.databinding2.ToolbarListBinding2;
import app.databinding2.ToolbarListBinding4;
import app.databinding2.ToolbarRecyclerBinding2;
import app.databinding2.ToolbarRecyclerBinding;
import app.databinding2.ToolbarRecyclerScreenBinding;
import app.databinding2.TvDetailBinding;
import app.databinding2.TvSearchFullBinding;
import app.databinding2.TvSearchLayoutBinding;
import app.databinding2.UserInfoBinding4;
import bindings.ActivityFilterLiveTvBinding;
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
import bindings.ActivityMasterSearchBinding;
import bindings.ActivityMobileVlcSeriesPlayerBinding;
import bindings.ActivityMoviePlayerBinding;
import bindings.ActivityMovieVlcPlayerBinding;
import bindings.ActivityMultipleScreenBinding;
import bindings.ActivityNewLoginBinding;
import bindings.ActivityNewLoginLandCarBinding;
import bindings.ActivityNewLoginSw600dpBinding;
import bindings.ActivityNewLoginTvBinding;
import bindings.ActivityOffersBinding;
import bindings.ActivityPlayerBinding;
import bindings.ActivityPlayerTvBinding;
import bindings.ActivityProjectFinalBinding;
import bindings.ActivityProjectFinalEpisodesBinding;
import bindings.ActivitySeeAllBinding;
import bindings.ActivityTvEpgListBinding;
import bindings.ActivityTvHomeBinding;
import bindings.TvFragmentHomeBinding;
import bindings.TvSeriesControlsBinding;
import com.dorrovel.utils.custom_views.VerticalBlocksTVRecycler;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.ParallelogramImageView;
import com.jalmera.masteriptv.screens.tv.ui.epg.TimelineHeaderView;
import com.jalmera.masteriptv.ui.GlassDialogCardView;
import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.jalmera.masteriptv.ui.ServerLoadingView;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;
import com.jalmera.masteriptv.ui.TvIconButtonView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;
import com.jalmera.masteriptv.ui.TvTextActionView;
import com.makeramen.roundedimageview.RoundedImageView;
import databinding.ActivityTvSearchBindingImpl;
import databinding.ActivityTvSeriesBindingImpl;
import databinding.ActivityTvSettingBindingImpl;
import databinding.ActivityTvSettingsBindingImpl;
import databinding.ActivityTvUserInfoBindingImpl;
import databinding.ActivityTvVlcPlayerBindingImpl;
import databinding.ActivityVlcMoviePlayerBindingImpl;
import databinding.ActivityVlcSeriesPlayerBindingImpl;
import databinding.BannerSliderItemBindingImpl;
import databinding.BottomSheetChannelActionsBindingImpl;
import databinding.CommonTitleToolbarBindingLandCarImpl;
import databinding.CommonTitleToolbarBindingSw600dpImpl;
import databinding.CommonToolbarDetailsBindingImpl;
import databinding.CommonToolbarNewBindingImpl;
import databinding.CommonToolbarNewBindingLandCarImpl;
import databinding.CommonToolbarNewBindingSw600dpImpl;
import databinding.CommonToolbarTvBindingImpl;
import databinding.CommonTvCatalogToolbarBindingImpl;
import databinding.CommonTvToolbarBindingImpl;
import databinding.CommonTvToolbarNewBindingImpl;
import databinding.CustomPlaybackViewBindingImpl;
import databinding.CustomPlaybackViewTvBindingImpl;
import databinding.DialogAuteRefreshBindingImpl;
import databinding.DialogChangeLivePlayerBindingImpl;
import databinding.DialogChangePlayerBindingImpl;
import databinding.DialogChangeStreamFormatBindingImpl;
import databinding.DialogConfirmBindingImpl;
import databinding.DialogContinueWatchingTvBindingImpl;
import databinding.DialogLiveListBindingImpl;
import databinding.DialogSelectLanguageBindingImpl;
import databinding.DialogSeriesListBindingImpl;
import databinding.ListRowBindingImpl;
import java.util.ArrayList;
import java.util.List;
import util.AnimationUtil;
import util.StringUtil;
import android.widget.EditText;
import app.databinding2.AllMoviesBinding;
import bindings.ActivityAllSeriesBinding;
import bindings.ActivityCatchUpBinding;
import bindings.ActivityCatchUpDetailsBinding;
import bindings.ActivityDownloadListBinding;
import bindings.ActivityDownloadListLandCarBinding;
import bindings.ActivityDownloadListSw600dpBinding;
import bindings.ActivityDownloadListSw600dpTelevisionBinding;
import bindings.ActivityEpgListBinding;
import bindings.ActivityEpisodListBinding;
import bindings.ActivityHiddenBinding;
import bindings.ActivityHiddenLandCarBinding;
import bindings.ActivityHiddenSw600dpBinding;
import bindings.ActivityHiddenSw600dpTelevisionBinding;
import bindings.ActivityLoginWithCodeBinding;
import bindings.ActivityLoginWithCodeTvBinding;
import bindings.ActivityMainBinding;
import bindings.ActivityMainLandCarBinding;
import bindings.ActivityMainSw600dpBinding;
import bindings.ActivityMovieDetailsBinding;
import bindings.ActivityMovieDetailsLandCarBinding;
import bindings.ActivityMovieDetailsSw600dpBinding;
import bindings.ActivityMoviePlayerTvBinding;
import bindings.ActivityNotificationBinding;
import bindings.ActivityNotificationLandCarBinding;
import bindings.ActivityNotificationSw600dpBinding;
import bindings.ActivityNotificationSw600dpTelevisionBinding;
import bindings.ActivityPlayerLiveBinding;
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
import bindings.ActivityTvLiveBinding;
import bindings.ActivityTvMoviesBinding;
import bindings.AllMoviesLandCarBinding;
import bindings.AllMoviesSw600dpBinding;
import bindings.AllSeriesLandCarBinding;
import bindings.AllSeriesSw600dpBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView;
import com.jalmera.masteriptv.ui.DetailsCoordinatorLayout;
import databinding.ActivityUserInfoBindingImpl;
import databinding.ActivityUserInfoBindingLandCarImpl;
import databinding.ActivityUserInfoBindingSw600dpImpl;
import databinding.ActivityUserListBindingImpl;
import databinding.ActivityUserListBindingLandCarImpl;
import databinding.ActivityUserListBindingSw600dpImpl;
import databinding.ActivityUserListTvBindingImpl;
import databinding.ActivityVlcPlayerBindingImpl;
import databinding.BottomSheetRecyclerBindingImpl;
import databinding.BottomSheetUsersBindingImpl;
import databinding.CommonTitleToolbarBindingImpl;
import databinding.CommonTitleToolbarTvBindingImpl;
import databinding.CommonToolbarBindingImpl;
import databinding.CommonToolbarBindingLandCarImpl;
import databinding.CommonToolbarBindingSw600dpImpl;
import databinding.DialogConfirmTvBindingImpl;
import databinding.DialogContinueWatchingBindingImpl;
import databinding.DialogLaunchBindingImpl;
import databinding.DialogPinBindingImpl;
import databinding.DialogPlaylistDetailsBindingImpl;
import databinding.DialogPlaylistDetailsTvBindingImpl;
import databinding.DialogPlaylistOptionsBindingImpl;
import databinding.DialogPlaylistOptionsTvBindingImpl;
import databinding.DialogSelectDnsBindingImpl;
import databinding.DialogSelectDnsTvBindingImpl;
import databinding.DialogSortBindingImpl;
import databinding.DialogSortMobileBindingImpl;

/**
 * Keeps no per-instance state: the lookup table and the four static build methods are shared, so
 * every instance answers the same way. An index is a plain int that must agree in several places:
 * the value stored in layoutIdLookup, a case label in one of the build switches, and, for 51 to
 * 150, a LAYOUT_ constant. If these drift apart, the layout reaches the wrong case or gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource IDs to internal layout indexes.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(207);

  static {
    // Keys are resource ids and values are the case numbers used by the switches below. Values
    // start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
    // as "no binding here". Ids that are skipped, such as 2131623969 between the first two keys,
    // therefore get null. The 207 passed to the constructor is only an initial capacity; the block
    // puts 208 entries and the array grows as needed.
    layoutIdLookup.put(2131623964, 1);
    layoutIdLookup.put(2131623965, 2);
    layoutIdLookup.put(2131623966, 3);
    layoutIdLookup.put(2131623967, 4);
    layoutIdLookup.put(2131623968, 5);
    layoutIdLookup.put(2131623970, 6);
    layoutIdLookup.put(2131623971, 7);
    layoutIdLookup.put(2131623972, 8);
    layoutIdLookup.put(2131623973, 9);
    layoutIdLookup.put(2131623975, 10);
    layoutIdLookup.put(2131623977, 11);
    layoutIdLookup.put(2131623978, 12);
    layoutIdLookup.put(2131623979, 13);
    layoutIdLookup.put(2131623980, 14);
    layoutIdLookup.put(2131623981, 15);
    layoutIdLookup.put(2131623982, 16);
    layoutIdLookup.put(2131623983, 17);
    layoutIdLookup.put(2131623984, 18);
    layoutIdLookup.put(2131623985, 19);
    layoutIdLookup.put(2131623986, 20);
    layoutIdLookup.put(2131623987, 21);
    layoutIdLookup.put(2131623989, 22);
    layoutIdLookup.put(2131623990, 23);
    layoutIdLookup.put(2131623991, 24);
    // This entry uses a named constant instead of a literal. Whatever id that constant holds, a
    // lookup with it gives index 24, so such a layout goes through createBinding's case 24. There
    // only the tag layout/activity_movie_player_0 is accepted; any other tag throws.
    layoutIdLookup.put(R.layout.movie_player_layout, 24);
    layoutIdLookup.put(2131623992, 25);
    layoutIdLookup.put(2131623993, 26);
    layoutIdLookup.put(2131623994, 27);
    layoutIdLookup.put(2131623995, 28);
    layoutIdLookup.put(2131623996, 29);
    layoutIdLookup.put(2131623997, 30);
    layoutIdLookup.put(2131623998, 31);
    layoutIdLookup.put(2131623999, 32);
    layoutIdLookup.put(2131624000, 33);
    layoutIdLookup.put(2131624001, 34);
    layoutIdLookup.put(2131624002, 35);
    layoutIdLookup.put(2131624003, 36);
    // No key is given for 2131624004 or 2131624005, yet the index keeps counting by one to 37.
    // Those ids get 0 from the table, and getDataBinder returns null for them before any switch
    // runs.
    layoutIdLookup.put(2131624006, 37);
    layoutIdLookup.put(2131624007, 38);
    layoutIdLookup.put(2131624008, 39);
    layoutIdLookup.put(2131624009, 40);
    layoutIdLookup.put(2131624010, 41);
    layoutIdLookup.put(2131624011, 42);
    layoutIdLookup.put(2131624012, 43);
    layoutIdLookup.put(2131624013, 44);
    layoutIdLookup.put(2131624014, 45);
    layoutIdLookup.put(2131624015, 46);
    layoutIdLookup.put(2131624016, 47);
    layoutIdLookup.put(2131624017, 48);
    layoutIdLookup.put(2131624018, 49);
    layoutIdLookup.put(2131624019, 50);
    layoutIdLookup.put(2131624020, 51);
    layoutIdLookup.put(2131624021, 52);
    layoutIdLookup.put(2131624022, 53);
    layoutIdLookup.put(2131624023, 54);
    layoutIdLookup.put(2131624024, 55);
    layoutIdLookup.put(2131624025, 56);
    layoutIdLookup.put(2131624026, 57);
    layoutIdLookup.put(2131624027, 58);
    layoutIdLookup.put(2131624028, 59);
    layoutIdLookup.put(2131624030, 60);
    layoutIdLookup.put(2131624031, 61);
    layoutIdLookup.put(2131624032, 62);
    layoutIdLookup.put(2131624033, 63);
    layoutIdLookup.put(2131624034, 64);
    layoutIdLookup.put(2131624035, 65);
    layoutIdLookup.put(2131624036, 66);
    layoutIdLookup.put(2131624037, 67);
    layoutIdLookup.put(2131624038, 68);
    // The keys jump from 2131624038 to 2131624046 while the values keep their order. Only the
    // values matter for dispatch, because getDataBinder picks the method from (index - 1) / 50 and
    // never looks at the key again.
    layoutIdLookup.put(2131624046, 69);
    layoutIdLookup.put(2131624047, 70);
    layoutIdLookup.put(2131624048, 71);
    layoutIdLookup.put(2131624049, 72);
    layoutIdLookup.put(2131624050, 73);
    layoutIdLookup.put(2131624051, 74);
    layoutIdLookup.put(2131624052, 75);
    layoutIdLookup.put(2131624053, 76);
    layoutIdLookup.put(2131624054, 77);
    layoutIdLookup.put(2131624059, 78);
    layoutIdLookup.put(2131624060, 79);
    // Another jump in the keys, from 2131624060 to 2131624076. Index 80 still lands in the second
    // block, since (80 - 1) / 50 is 1, so bindViewByLayoutId must hold its case.
    layoutIdLookup.put(2131624076, 80);
    layoutIdLookup.put(2131624077, 81);
    layoutIdLookup.put(2131624078, 82);
    layoutIdLookup.put(2131624079, 83);
    layoutIdLookup.put(2131624081, 84);
    layoutIdLookup.put(2131624082, 85);
    layoutIdLookup.put(2131624083, 86);
    layoutIdLookup.put(2131624084, 87);
    layoutIdLookup.put(2131624091, 88);
    layoutIdLookup.put(2131624092, 89);
    layoutIdLookup.put(2131624094, 90);
    layoutIdLookup.put(2131624096, 91);
    layoutIdLookup.put(2131624097, 92);
    layoutIdLookup.put(2131624098, 93);
    layoutIdLookup.put(2131624099, 94);
    layoutIdLookup.put(2131624101, 95);
    layoutIdLookup.put(2131624102, 96);
    layoutIdLookup.put(2131624103, 97);
    layoutIdLookup.put(2131624104, 98);
    layoutIdLookup.put(2131624105, 99);
    layoutIdLookup.put(2131624106, 100);
    layoutIdLookup.put(2131624107, 101);
    layoutIdLookup.put(2131624110, 102);
    layoutIdLookup.put(2131624111, 103);
    layoutIdLookup.put(2131624112, 104);
    // Indexes 105 and 106, given here and on the next entry, are the only ones the View[] overload
    // of getDataBinder knows. Both also have cases in createBinding2, which wrap the single root
    // view in an array and build the same classes.
    layoutIdLookup.put(2131624113, 105);
    layoutIdLookup.put(2131624114, 106);
    layoutIdLookup.put(2131624127, 107);
    layoutIdLookup.put(2131624129, 108);
    layoutIdLookup.put(2131624131, 109);
    layoutIdLookup.put(2131624132, 110);
    layoutIdLookup.put(2131624133, 111);
    layoutIdLookup.put(2131624134, 112);
    layoutIdLookup.put(2131624135, 113);
    layoutIdLookup.put(2131624136, 114);
    layoutIdLookup.put(2131624137, 115);
    layoutIdLookup.put(2131624138, 116);
    layoutIdLookup.put(2131624139, 117);
    layoutIdLookup.put(2131624140, 118);
    layoutIdLookup.put(2131624141, 119);
    layoutIdLookup.put(2131624142, 120);
    layoutIdLookup.put(2131624143, 121);
    layoutIdLookup.put(2131624144, 122);
    layoutIdLookup.put(2131624145, 123);
    layoutIdLookup.put(2131624146, 124);
    layoutIdLookup.put(2131624147, 125);
    layoutIdLookup.put(2131624148, 126);
    layoutIdLookup.put(2131624150, 127);
    layoutIdLookup.put(2131624151, 128);
    layoutIdLookup.put(2131624152, 129);
    layoutIdLookup.put(2131624158, 130);
    layoutIdLookup.put(2131624159, 131);
    layoutIdLookup.put(2131624160, 132);
    layoutIdLookup.put(2131624161, 133);
    layoutIdLookup.put(2131624162, 134);
    layoutIdLookup.put(2131624163, 135);
    layoutIdLookup.put(2131624164, 136);
    layoutIdLookup.put(2131624165, 137);
    layoutIdLookup.put(2131624166, 138);
    layoutIdLookup.put(2131624167, 139);
    layoutIdLookup.put(2131624168, 140);
    layoutIdLookup.put(2131624169, 141);
    layoutIdLookup.put(2131624170, 142);
    layoutIdLookup.put(2131624171, 143);
    layoutIdLookup.put(2131624173, 144);
    layoutIdLookup.put(2131624175, 145);
    layoutIdLookup.put(2131624176, 146);
    layoutIdLookup.put(2131624177, 147);
    layoutIdLookup.put(2131624178, 148);
    layoutIdLookup.put(2131624179, 149);
    layoutIdLookup.put(2131624180, 150);
    layoutIdLookup.put(2131624181, 151);
    layoutIdLookup.put(2131624182, 152);
    layoutIdLookup.put(2131624183, 153);
    layoutIdLookup.put(2131624184, 154);
    layoutIdLookup.put(2131624186, 155);
    layoutIdLookup.put(2131624187, 156);
    layoutIdLookup.put(2131624188, 157);
    layoutIdLookup.put(2131624189, 158);
    layoutIdLookup.put(2131624190, 159);
    layoutIdLookup.put(2131624191, 160);
    layoutIdLookup.put(2131624192, 161);
    layoutIdLookup.put(2131624193, 162);
    layoutIdLookup.put(2131624194, 163);
    layoutIdLookup.put(2131624195, 164);
    layoutIdLookup.put(2131624196, 165);
    layoutIdLookup.put(2131624198, 166);
    layoutIdLookup.put(2131624199, 167);
    layoutIdLookup.put(2131624200, 168);
    layoutIdLookup.put(2131624202, 169);
    layoutIdLookup.put(2131624203, 170);
    layoutIdLookup.put(2131624204, 171);
    layoutIdLookup.put(2131624205, 172);
    layoutIdLookup.put(2131624206, 173);
    layoutIdLookup.put(2131624207, 174);
    layoutIdLookup.put(2131624208, 175);
    layoutIdLookup.put(2131624209, 176);
    layoutIdLookup.put(2131624210, 177);
    layoutIdLookup.put(2131624211, 178);
    layoutIdLookup.put(2131624212, 179);
    layoutIdLookup.put(2131624213, 180);
    layoutIdLookup.put(2131624214, 181);
    layoutIdLookup.put(2131624215, 182);
    layoutIdLookup.put(2131624216, 183);
    layoutIdLookup.put(2131624217, 184);
    layoutIdLookup.put(2131624218, 185);
    layoutIdLookup.put(2131624219, 186);
    layoutIdLookup.put(2131624220, 187);
    layoutIdLookup.put(2131624221, 188);
    layoutIdLookup.put(2131624223, 189);
    layoutIdLookup.put(2131624224, 190);
    layoutIdLookup.put(2131624225, 191);
    layoutIdLookup.put(2131624226, 192);
    layoutIdLookup.put(2131624227, 193);
    // From here the keys are widely spaced while the values still rise by one. Indexes 194 to 200
    // fall in the fourth block ((194 - 1) / 50 is 3), so they are handled in
    // createBindingForLayoutTag.
    layoutIdLookup.put(2131624294, 194);
    layoutIdLookup.put(2131624384, 195);
    layoutIdLookup.put(2131624403, 196);
    layoutIdLookup.put(2131624404, 197);
    layoutIdLookup.put(2131624406, 198);
    layoutIdLookup.put(2131624409, 199);
    layoutIdLookup.put(2131624410, 200);
    layoutIdLookup.put(2131624412, 201);
    layoutIdLookup.put(2131624416, 202);
    layoutIdLookup.put(2131624422, 203);
    layoutIdLookup.put(2131624424, 204);
    layoutIdLookup.put(2131624425, 205);
    layoutIdLookup.put(2131624426, 206);
    // 207 is the highest index in the table. getDataBinder handles 201 to 207 in its own switch,
    // so an index above 207 added here needs a case there as well, or the lookup succeeds and the
    // switch simply returns null.
    layoutIdLookup.put(2131624427, 207);
  }

  /**
   * Maps a layout index and the tag found for it to the matching binding class. One layout can exist
   * in several resource folders: plain "layout", or Android qualifier folders such as land, car,
   * television and sw600dp. Each folder has its own binding class, so the folder prefix in the tag
   * decides which class is built. Every folder that holds a copy of a layout needs its own branch
   * here. If a copy has no branch, inflating it on that device configuration reaches the throw for
   * that case.
   */
  // Creates the binding for a layout from the tag that data binding set on its root view.
  public static ViewDataBinding createBinding(int layoutIndex, View view, Object tag) {
    // getDataBinder sends only indexes 1 to 50 here, because (index - 1) / 50 is 0 for exactly
    // that range; a direct call with any other value matches no case and gets null at the end.
    // Every tag test is an exact String.equals against a literal, so the order of tests never
    // changes which class is built. A null tag matches no literal and ends at the case's throw.
    switch(layoutIndex) {
      case 1: {
        // The land-car tag is tested first, but the match is exact, so
        // layout/activity_all_movies_0 can never be taken for it. The plain copy builds
        // AllMoviesBinding from app.databinding2, while both qualifier copies use classes from the
        // bindings package; only the tag decides which one is used.
        if ("layout-land-car/activity_all_movies_0".equals(tag)) {
          return new AllMoviesLandCarBinding(view);
        }
        if ("layout/activity_all_movies_0".equals(tag)) {
          return new AllMoviesBinding(view);
        }
        if ("layout-sw600dp/activity_all_movies_0".equals(tag)) {
          return new AllMoviesSw600dpBinding(view);
        }
        // Reached when the index is 1 and none of the three strings matched. The received tag and
        // the fixed text are both passed to AnimationUtil.withPrefix, whose result becomes the
        // exception message.
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_all_movies is invalid. Received: "));
      }
      case 2: {
        // The same three folders as case 1, tested in another order: plain, land-car, sw600dp.
        // Each class gets only the root view, so this branch passes nothing else and sets no
        // fields itself.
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
      // activity_catch_up has one accepted tag. Any other string, even the same layout name under
      // a different folder prefix, falls through to the throw.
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
      // activity_download_list accepts four prefixes. The sw600dp-television tag starts with the
      // same characters as the sw600dp tag, but String.equals compares whole strings, so testing
      // sw600dp first never catches the television copy.
      case 5: {
        if ("layout-sw600dp/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListSw600dpBinding(view);
        }
        if ("layout-land-car/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListLandCarBinding(view);
        }
        if ("layout/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListBinding(view);
        }
        if ("layout-sw600dp-television/activity_download_list_0".equals(tag)) {
          return new ActivityDownloadListSw600dpTelevisionBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_download_list is invalid. Received: "));
      }
      case 6: {
        // Cases 6, 7 and 8 each accept one plain-folder tag and build their class from the root
        // view alone. The spelling in the tag literals must match the layout file names exactly,
        // because that is what the tag carries.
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
      // Four folder copies, each with its own class. For the tag
      // layout-sw600dp-television/activity_hidden_0, the first two tests fail and the third builds
      // ActivityHiddenSw600dpTelevisionBinding; the plain sw600dp test after it is never reached.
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
      // activity_home has a layout-land copy, the only land-without-car variant in cases 1 to 14.
      // A portrait and a landscape inflation of this layout therefore return two different binding
      // classes.
      case 10: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(view);
        }
        if ("layout-land/activity_home_0".equals(tag)) {
          return new ActivityHomeLandBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_home is invalid. Received: "));
      }
      case 11: {
        // Three copies, land-car tested first. Code that casts the result to one concrete class
        // must allow for the other two, because which one comes back depends on the folder the
        // device resolved.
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
        // activity_live_details_tv is its own layout with index 12, not a folder variant of case
        // 11. Its suffix is part of the name, so its tag is layout/activity_live_details_tv_0.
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
      case 15: {
        // activity_load_data has the most variants in this method: eight folder prefixes, each
        // with a separate class. For example, a device that resolves the layout-car copy gets the
        // tag layout-car/activity_load_data_0, fails the first two tests and builds
        // ActivityLoadDataCarBinding on the third.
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
        // Tested last. A land-car device fails the seven tests above and matches here. A tag with
        // a folder prefix that has no branch, for example one that adds another qualifier, matches
        // none of the eight and throws.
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
        // activity_main has sw600dp, plain and land-car copies. As with the other multi-folder
        // cases, the class returned varies with the folder the system picked, not with anything
        // the caller passes.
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
        // Index 24 can come from two table keys, but either way only this single plain-folder tag
        // is accepted.
        if ("layout/activity_movie_player_0".equals(tag)) {
          return new ActivityMoviePlayerBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_movie_player is invalid. Received: "));
      }
      case 25: {
        // This is the first case in the method that puts the binding together here instead of
        // through a one-argument constructor. The steps run in a fixed order: map views, cast
        // them, construct, set the dirty mask, clear tags, attach the binding to the root, then
        // invalidate.
        if ("layout/activity_movie_player_tv_0".equals(tag)) {
          Object ids = ActivityMoviePlayerTvBinding.viewsWithIds;
          // mapBindings walks the inflated tree and returns an array of 5 slots. Slot 0 is the
          // root itself, because its tag ends in _0; the other slots hold views found by their
          // marker tags or by the ids listed in viewsWithIds. The count must exceed the highest
          // slot read below, here 4, or a read throws ArrayIndexOutOfBoundsException.
          Object[] boundViews = mapBindings(view, 5, null, ActivityMoviePlayerTvBinding.viewsWithIds);
          // Each cast checks the type of the view in that slot. If the layout puts another kind of
          // view there, a ClassCastException is thrown before any binding object exists.
          ImageView image4 = (ImageView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          PlayerView player1 = (PlayerView) boundViews[1];
          // The constructor takes the mapped views in its own parameter order, not slot order:
          // slot 4 comes first, then 2, then 3, the root, and the player from slot 1.
          ActivityMoviePlayerTvBinding binding = new ActivityMoviePlayerTvBinding(null, view, image4, image2, image3, root, player1);
          // -1L sets all 64 bits of the dirty mask, so every tracked change counts as pending and
          // the first rebind evaluates all of them.
          binding.dirtyFlags = -1L;
          // After this call, getTag() on the binding's rootLayout returns null. Only the keyed tag
          // set next links the view to its binding.
          binding.rootLayout.setTag(null);
          // View.setTag with an int key stores the binding apart from the plain tag cleared above,
          // so the two do not overwrite each other. The key must be a valid resource id, which the
          // platform checks at run time.
          view.setTag(2131427865, binding);
          // Runs last, once the dirty mask, cleared tags and keyed tag are all in place, so the
          // rebind it asks for works on a binding that is fully wired.
          binding.invalidateAll();
          return binding;
        }
        // Reached only when the index is 25 and the tag is not the single accepted string. No
        // views have been mapped at that point, so a failure leaves the tree untouched.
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
        // activity_new_login has sw600dp, land-car and plain copies. activity_new_login_tv, the
        // next case, is a separate layout and not one of these folder variants.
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
        // Four folders for activity_notification, including sw600dp-television. Each one is built
        // by its class's view-only constructor.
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
        // Four slots, 0 to 3. The constructor receives the root from slot 0 and the plain View
        // from slot 2. The PlayerView and FrameLayout are still cast, so their types are checked
        // whenever this binding is made.
        if ("layout/activity_player_0".equals(tag)) {
          Object ids = ActivityPlayerBinding.viewsWithIds;
          Object[] boundViews = mapBindings(view, 4, null, ActivityPlayerBinding.viewsWithIds);
          FrameLayout frame3 = (FrameLayout) boundViews[3];
          PlayerView player1 = (PlayerView) boundViews[1];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          // Cast to View, the widest type, so whatever view sits in slot 2 passes this check.
          View child2 = (View) boundViews[2];
          ActivityPlayerBinding binding = new ActivityPlayerBinding(null, view, root, child2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_player is invalid. Received: "));
      }
      case 33: {
        if ("layout/activity_player_live_0".equals(tag)) {
          Object ids = ActivityPlayerLiveBinding.viewsWithIds;
          // Eight slots, 0 to 7. The root here is a RelativeLayout and the player is the app's
          // CustomPlayerView rather than PlayerView, so changing either type in the layout makes
          // its cast throw.
          Object[] boundViews = mapBindings(view, 8, null, ActivityPlayerLiveBinding.viewsWithIds);
          ImageView image6 = (ImageView) boundViews[6];
          ImageView image3 = (ImageView) boundViews[3];
          CustomPlayerView player1 = (CustomPlayerView) boundViews[1];
          ProgressBar progress2 = (ProgressBar) boundViews[2];
          RelativeLayout relative4 = (RelativeLayout) boundViews[4];
          LinearLayout linear5 = (LinearLayout) boundViews[5];
          TextView text7 = (TextView) boundViews[7];
          // Only the player from slot 1 and the ProgressBar from slot 2 go into the constructor.
          // The root's tag is then cleared through the array, because the binding was not given
          // the root.
          ActivityPlayerLiveBinding binding = new ActivityPlayerLiveBinding(null, view, player1, progress2);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_player_live is invalid. Received: "));
      }
      case 34: {
        if ("layout/activity_player_tv_0".equals(tag)) {
          Object ids = ActivityPlayerTvBinding.viewsWithIds;
          // Two slots: the player at 1 and the root at 0. Only the root is passed to the
          // constructor, and its tag is cleared through the binding field before the keyed tag is
          // stored.
          Object[] boundViews = mapBindings(view, 2, null, ActivityPlayerTvBinding.viewsWithIds);
          PlayerView player1 = (PlayerView) boundViews[1];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          ActivityPlayerTvBinding binding = new ActivityPlayerTvBinding(null, view, root);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_player_tv is invalid. Received: "));
      }
      case 35: {
        if ("layout/activity_project_final_0".equals(tag)) {
          // activity_project_final is built by its view constructor, while
          // activity_project_final_episodes, the next case, is put together here by hand.
          return new ActivityProjectFinalBinding(view);
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_project_final is invalid. Received: "));
      }
      case 36: {
        if ("layout/activity_project_final_episodes_0".equals(tag)) {
          Object ids = ActivityProjectFinalEpisodesBinding.viewsWithIds;
          // Eight slots, up to 7. VerticalBlocksTVRecycler in slot 6 is an app-specific type, so
          // the cast ties this layout to that class.
          Object[] boundViews = mapBindings(view, 8, null, ActivityProjectFinalEpisodesBinding.viewsWithIds);
          NestedScrollView scroll4 = (NestedScrollView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          ProgressBar progress7 = (ProgressBar) boundViews[7];
          RecyclerView recycler5 = (RecyclerView) boundViews[5];
          VerticalBlocksTVRecycler blocks6 = (VerticalBlocksTVRecycler) boundViews[6];
          PlayerView player1 = (PlayerView) boundViews[1];
          TextView text3 = (TextView) boundViews[3];
          // Four views are passed, in slot order 2, 7, 5, 6: the image, the progress bar, the
          // recycler and the block recycler.
          ActivityProjectFinalEpisodesBinding binding = new ActivityProjectFinalEpisodesBinding(null, view, image2, progress7, recycler5, blocks6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_project_final_episodes is invalid. Received: "));
      }
      case 37: {
        if ("layout/activity_see_all_0".equals(tag)) {
          Object ids = ActivitySeeAllBinding.viewsWithIds;
          // Two slots: the root and a FrameLayout at slot 1.
          Object[] boundViews = mapBindings(view, 2, null, ActivitySeeAllBinding.viewsWithIds);
          FrameLayout frame1 = (FrameLayout) boundViews[1];
          // This constructor takes 0, the root and null instead of mapped views. The cast of slot
          // 1 only checks that a FrameLayout is there, and the root's tag is cleared through the
          // array.
          ActivitySeeAllBinding binding = new ActivitySeeAllBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_see_all is invalid. Received: "));
      }
      case 38: {
        // All three copies of activity_series_details are put together by hand, each with its own
        // viewsWithIds table and slot count: 26 for sw600dp and land-car, 24 for the plain layout.
        if ("layout-sw600dp/activity_series_details_0".equals(tag)) {
          Object ids = ActivitySeriesDetailsSw600dpBinding.viewsWithIds;
          // 26 slots cover indexes 0 to 25. The highest read below is image25, so any smaller
          // count would fail at that read.
          Object[] boundViews = mapBindings(view, 26, null, ActivitySeriesDetailsSw600dpBinding.viewsWithIds);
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
          // After null and the root, the constructor takes twenty of the 26 mapped views. Their
          // order follows the parameter list, so the slot numbers jump around, from image8 and
          // image25 down to text2 last.
          ActivitySeriesDetailsSw600dpBinding binding = new ActivitySeriesDetailsSw600dpBinding(null, view, image8, image25, card16, card15, image17, image13, root, card18, recycler24,
              recycler20, rounded1, tabs23, text6, text5, text7, text4, text3, text14, text21, text2);
          binding.dirtyFlags = -1L;
          // Eight tags are cleared: the root, the rounded image, and textView2 to textView7.
          // Afterwards getTag() returns null on each, while the binding stays reachable through
          // the keyed tag set next.
          binding.rootLayout.setTag(null);
          binding.roundedImage.setTag(null);
          binding.textView6.setTag(null);
          binding.textView5.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          // The binding is stored on the root only after all eight tags are cleared, following the
          // same order as every other hand-built branch.
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        // The plain copy has two fewer mapped slots, and its views sit at different positions, for
        // example the app bar at slot 8 instead of 10. Each class's own viewsWithIds table gives
        // its numbering, so slot numbers cannot be copied from one branch to another.
        if ("layout/activity_series_details_0".equals(tag)) {
          Object ids = ActivitySeriesDetailsBinding.viewsWithIds;
          // 24 slots, 0 to 23. recycler23 is the highest index read, which is why the count is
          // exactly one above it.
          Object[] boundViews = mapBindings(view, 24, null, ActivitySeriesDetailsBinding.viewsWithIds);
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
          // Same parameter list as the sw600dp class, filled from shifted slots. For example,
          // image9 here takes the position image8 has there, and recycler23 takes the position of
          // recycler24.
          ActivitySeriesDetailsBinding binding = new ActivitySeriesDetailsBinding(null, view, image9, image11, card15, card14, image16, image12, root, card17, recycler23,
              recycler19, rounded1, tabs22, text6, text5, text7, text4, text3, text13, text20, text2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.roundedImage.setTag(null);
          binding.textView6.setTag(null);
          binding.textView5.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout-land-car/activity_series_details_0".equals(tag)) {
          Object ids = ActivitySeriesDetailsLandCarBinding.viewsWithIds;
          // Slot numbers match the sw600dp branch exactly. The index table, however, is read from
          // ActivitySeriesDetailsLandCarBinding, so each copy of the layout keeps its own mapping.
          Object[] boundViews = mapBindings(view, 26, null, ActivitySeriesDetailsLandCarBinding.viewsWithIds);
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
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        // Reached when none of the three tags matched. The plain-folder test sits between the two
        // qualifier tests, which has no effect on the outcome because each test is exact.
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_series_details is invalid. Received: "));
      }
      case 39: {
        if ("layout/activity_series_player_0".equals(tag)) {
          Object ids = ActivitySeriesPlayerBinding.viewsWithIds;
          // Three slots: the root, the player and a TextView.
          Object[] boundViews = mapBindings(view, 3, null, ActivitySeriesPlayerBinding.viewsWithIds);
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          TextView text2 = (TextView) boundViews[2];
          PlayerView player1 = (PlayerView) boundViews[1];
          // Unlike case 34, this constructor receives the TextView and the PlayerView as well as
          // the root.
          ActivitySeriesPlayerBinding binding = new ActivitySeriesPlayerBinding(null, view, root, text2, player1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_series_player is invalid. Received: "));
      }
      case 40: {
        if ("layout/activity_series_player_tv_0".equals(tag)) {
          Object ids = ActivitySeriesPlayerTvBinding.viewsWithIds;
          // The same five-slot shape as case 25: images at slots 2 to 4, the player at 1, the root
          // at 0. They are passed in the order 4, 2, 3, root, player.
          Object[] boundViews = mapBindings(view, 5, null, ActivitySeriesPlayerTvBinding.viewsWithIds);
          ImageView image4 = (ImageView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          PlayerView player1 = (PlayerView) boundViews[1];
          ActivitySeriesPlayerTvBinding binding = new ActivitySeriesPlayerTvBinding(null, view, image4, image2, image3, root, player1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_series_player_tv is invalid. Received: "));
      }
      case 41: {
        if ("layout/activity_setting_0".equals(tag)) {
          Object includeSet = ActivitySettingBinding.includes;
          // Passing ActivitySettingBinding.includes lets mapBindings put the included layout's
          // binding object into its slot instead of a view. 42 slots cover indexes 0 to 41.
          Object[] boundViews = mapBindings(view, 42, ActivitySettingBinding.includes, ActivitySettingBinding.viewsWithIds);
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
          // Slot 2 holds the included layout's binding, so this cast is to a binding type, not a
          // view type. A layout edit that drops the include would make this slot hold something
          // else.
          BaseItemBinding toolbar = (BaseItemBinding) boundViews[2];
          TextView text15 = (TextView) boundViews[15];
          TextView text38 = (TextView) boundViews[38];
          TextView text7 = (TextView) boundViews[7];
          TextView text11 = (TextView) boundViews[11];
          TextView text19 = (TextView) boundViews[19];
          TextView text27 = (TextView) boundViews[27];
          TextView text23 = (TextView) boundViews[23];
          TextView text31 = (TextView) boundViews[31];
          // The constructor receives 41 values, one from every slot except the LinearLayout at 1,
          // which is only cleared below. The arguments come in parameter order, so cards, images
          // and text views are mixed together.
          ActivitySettingBinding binding = new ActivitySettingBinding(null, view, card8, card16, card4, card24, card32, card35, card20, card39, card12,
              card28, card18, image17, card6, image5, card26, image25, card22, image21, card14, card34,
              image33, card37, image36, card10, image9, card41, image40, card30, image29, image13, image3,
              root, toolbar, text15, text38, text7, text11, text19, text27, text23, text31);
          binding.dirtyFlags = -1L;
          // Two tags are cleared here: the root through the binding field, and the LinearLayout at
          // slot 1, which is taken straight from the array because the binding was not given it.
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // The binding's constructor links its included binding back to it (setContainedBinding).
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        // The three qualifier copies of activity_setting are built by their classes' view
        // constructors, while the plain copy above is put together by hand. Branch order does not
        // matter because only one tag can match.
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
          // Three slots: an image at 1 and a progress bar at 2. Only the progress bar reaches the
          // constructor, so the root's tag at slot 0 is cleared through the array.
          Object[] boundViews = mapBindings(view, 3, null, ActivitySplashBinding.viewsWithIds);
          ImageView image1 = (ImageView) boundViews[1];
          ProgressBar progress2 = (ProgressBar) boundViews[2];
          ActivitySplashBinding binding = new ActivitySplashBinding(null, view, progress2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_splash is invalid. Received: "));
      }
      case 43: {
        if ("layout/activity_tv_all_movies_0".equals(tag)) {
          Object includeSet = ActivityTvAllMoviesBinding.includes;
          // Cases 43, 44, 45, 49 and 50 share this shape: five slots, an include in slot 2 typed
          // CommonTvToolbarBinding2, an ImageView at 3, a RecyclerView at 4, and a LinearLayout at
          // 1 that is cleared but not passed.
          Object[] boundViews = mapBindings(view, 5, ActivityTvAllMoviesBinding.includes, ActivityTvAllMoviesBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          CommonTvToolbarBinding2 toolbar = (CommonTvToolbarBinding2) boundViews[2];
          // The include's binding is passed with the views, so the parent binding holds the
          // toolbar binding from construction on.
          ActivityTvAllMoviesBinding binding = new ActivityTvAllMoviesBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // The binding's constructor links its included binding back to it (setContainedBinding).
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_all_movies is invalid. Received: "));
      }
      case 44: {
        // The same steps as case 43. Only the binding class differs, along with the includes and
        // viewsWithIds tables read from it.
        if ("layout/activity_tv_all_series_0".equals(tag)) {
          Object includeSet = ActivityTvAllSeriesBinding.includes;
          Object[] boundViews = mapBindings(view, 5, ActivityTvAllSeriesBinding.includes, ActivityTvAllSeriesBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          CommonTvToolbarBinding2 toolbar = (CommonTvToolbarBinding2) boundViews[2];
          ActivityTvAllSeriesBinding binding = new ActivityTvAllSeriesBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // The binding's constructor links its included binding back to it (setContainedBinding).
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_all_series is invalid. Received: "));
      }
      case 45: {
        // The same as case 43 with ActivityTvCatchUpBinding's tables. This class's own includes
        // table must still give the toolbar slot 2, because the cast reads that fixed index.
        if ("layout/activity_tv_catch_up_0".equals(tag)) {
          Object includeSet = ActivityTvCatchUpBinding.includes;
          Object[] boundViews = mapBindings(view, 5, ActivityTvCatchUpBinding.includes, ActivityTvCatchUpBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          CommonTvToolbarBinding2 toolbar = (CommonTvToolbarBinding2) boundViews[2];
          ActivityTvCatchUpBinding binding = new ActivityTvCatchUpBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // The binding's constructor links its included binding back to it (setContainedBinding).
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_catch_up is invalid. Received: "));
      }
      case 46: {
        if ("layout/activity_tv_catch_up_details_0".equals(tag)) {
          Object ids = ActivityTvCatchUpDetailsBinding.viewsWithIds;
          // Eight slots, 0 to 7. The constructor takes every slot except the LinearLayout at 2, in
          // the order 3, 4, 5, 6, 7, 1, root.
          Object[] boundViews = mapBindings(view, 8, null, ActivityTvCatchUpDetailsBinding.viewsWithIds);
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
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_catch_up_details is invalid. Received: "));
      }
      case 47: {
        if ("layout/activity_tv_epg_list_0".equals(tag)) {
          Object ids = ActivityTvEpgListBinding.viewsWithIds;
          // Five slots with a LinearLayout as the root. The nested LinearLayout at slot 1 is cast
          // but not passed to the constructor.
          Object[] boundViews = mapBindings(view, 5, null, ActivityTvEpgListBinding.viewsWithIds);
          LinearLayout linear1 = (LinearLayout) boundViews[1];
          ImageView image2 = (ImageView) boundViews[2];
          TextView text3 = (TextView) boundViews[3];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          LinearLayout root = (LinearLayout) boundViews[0];
          ActivityTvEpgListBinding binding = new ActivityTvEpgListBinding(null, view, image2, text3, recycler4, root);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_epg_list is invalid. Received: "));
      }
      case 48: {
        if ("layout/activity_tv_home_0".equals(tag)) {
          Object ids = ActivityTvHomeBinding.viewsWithIds;
          // 38 slots, the most in this method after case 41. The highest index read is 37
          // (text37), one below the count.
          Object[] boundViews = mapBindings(view, 38, null, ActivityTvHomeBinding.viewsWithIds);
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
          // The constructor receives cards, images, the root and text views in parameter order.
          // Images 32, 36, 28 and 24 and the LinearLayout at 5 are cast but not passed.
          ActivityTvHomeBinding binding = new ActivityTvHomeBinding(null, view, card30, card6, card34, card10, card26, card18, card22, card14, image31,
              image8, image7, image2, image35, image12, image11, image27, image20, image19, image23, image16,
              image15, image1, root, text33, text9, text37, text13, text21, text29, text4, text25,
              text17, text3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_home is invalid. Received: "));
      }
      case 49: {
        // The same five-slot, toolbar-include shape as case 43. Slot 2 must again hold a
        // CommonTvToolbarBinding2.
        if ("layout/activity_tv_live_0".equals(tag)) {
          Object includeSet = ActivityTvLiveBinding.includes;
          Object[] boundViews = mapBindings(view, 5, ActivityTvLiveBinding.includes, ActivityTvLiveBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          CommonTvToolbarBinding2 toolbar = (CommonTvToolbarBinding2) boundViews[2];
          ActivityTvLiveBinding binding = new ActivityTvLiveBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // The binding's constructor links its included binding back to it (setContainedBinding).
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_live is invalid. Received: "));
      }
      case 50: {
        // The last of the five toolbar-include cases. Its tables come from
        // ActivityTvMoviesBinding, and its binding is stored and invalidated in the same order as
        // the others.
        if ("layout/activity_tv_movies_0".equals(tag)) {
          Object includeSet = ActivityTvMoviesBinding.includes;
          Object[] boundViews = mapBindings(view, 5, ActivityTvMoviesBinding.includes, ActivityTvMoviesBinding.viewsWithIds);
          ImageView image3 = (ImageView) boundViews[3];
          ConstraintLayout root = (ConstraintLayout) boundViews[0];
          RecyclerView recycler4 = (RecyclerView) boundViews[4];
          CommonTvToolbarBinding2 toolbar = (CommonTvToolbarBinding2) boundViews[2];
          ActivityTvMoviesBinding binding = new ActivityTvMoviesBinding(null, view, image3, root, recycler4, toolbar);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          // The binding's constructor links its included binding back to it (setContainedBinding).
          view.setTag(2131427865, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(AnimationUtil.withPrefix(tag, "The tag for activity_tv_movies is invalid. Received: "));
      }
    }
    // Reached only when the index has no case in 1 to 50, which happens only if the method is
    // called directly with a number outside that range.
    return null;
  }
    /**
     * These constants name indexes 51 to 100 for bindViewByLayoutId. Each value must equal the
     * index layoutIdLookup stores for that layout's id; a mismatch sends the layout to a different
     * case or to null.
     */
    private static final int LAYOUT_ACTIVITYTVSEARCH = 51;
    private static final int LAYOUT_ACTIVITYTVSERIES = 52;
    private static final int LAYOUT_ACTIVITYTVSETTING = 53;
    private static final int LAYOUT_ACTIVITYTVSETTINGS = 54;
    private static final int LAYOUT_ACTIVITYTVUSERINFO = 55;
    private static final int LAYOUT_ACTIVITYTVVLCPLAYER = 56;
    private static final int LAYOUT_ACTIVITYUSERINFO = 57;
    private static final int LAYOUT_ACTIVITYUSERLIST = 58;
    private static final int LAYOUT_ACTIVITYUSERLISTTV = 59;
    private static final int LAYOUT_ACTIVITYVLCMOVIEPLAYER = 60;
    private static final int LAYOUT_ACTIVITYVLCPLAYER = 61;
    private static final int LAYOUT_ACTIVITYVLCSERIESPLAYER = 62;
    /**
     * Banner and block list rows are two layouts with two indexes, 63 and 65, although both cases
     * below build the same class.
     */
    private static final int LAYOUT_BANNERLISTROW = 63;
    private static final int LAYOUT_BANNERSLIDERITEM = 64;
    private static final int LAYOUT_BLOCKLISTROW = 65;
    private static final int LAYOUT_BOTTOMSHEETCHANNELACTIONS = 66;
    private static final int LAYOUT_BOTTOMSHEETRECYCLER = 67;
    private static final int LAYOUT_BOTTOMSHEETUSERS = 68;
    private static final int LAYOUT_COMMONTITLETOOLBAR = 69;
    private static final int LAYOUT_COMMONTITLETOOLBARTV = 70;
    private static final int LAYOUT_COMMONTOOLBAR = 71;
    private static final int LAYOUT_COMMONTOOLBARDETAILS = 72;
    private static final int LAYOUT_COMMONTOOLBARNEW = 73;
    private static final int LAYOUT_COMMONTOOLBARTV = 74;
    private static final int LAYOUT_COMMONTVCATALOGTOOLBAR = 75;
    private static final int LAYOUT_COMMONTVTOOLBAR = 76;
    private static final int LAYOUT_COMMONTVTOOLBARNEW = 77;
    private static final int LAYOUT_CUSTOMPLAYBACKVIEW = 78;
    private static final int LAYOUT_CUSTOMPLAYBACKVIEWTV = 79;
    private static final int LAYOUT_DIALOGAUTEREFRESH = 80;
    private static final int LAYOUT_DIALOGCHANGELIVEPLAYER = 81;
    private static final int LAYOUT_DIALOGCHANGEPLAYER = 82;
    private static final int LAYOUT_DIALOGCHANGESTREAMFORMAT = 83;
    private static final int LAYOUT_DIALOGCONFIRM = 84;
    private static final int LAYOUT_DIALOGCONFIRMTV = 85;
    private static final int LAYOUT_DIALOGCONTINUEWATCHING = 86;
    private static final int LAYOUT_DIALOGCONTINUEWATCHINGTV = 87;
    private static final int LAYOUT_DIALOGLAUNCH = 88;
    private static final int LAYOUT_DIALOGLIVELIST = 89;
    private static final int LAYOUT_DIALOGPIN = 90;
    private static final int LAYOUT_DIALOGPLAYLISTDETAILS = 91;
    private static final int LAYOUT_DIALOGPLAYLISTDETAILSTV = 92;
    private static final int LAYOUT_DIALOGPLAYLISTOPTIONS = 93;
    private static final int LAYOUT_DIALOGPLAYLISTOPTIONSTV = 94;
    private static final int LAYOUT_DIALOGSELECTDNS = 95;
    private static final int LAYOUT_DIALOGSELECTDNSTV = 96;
    private static final int LAYOUT_DIALOGSELECTLANGUAGE = 97;
    private static final int LAYOUT_DIALOGSERIESLIST = 98;
    private static final int LAYOUT_DIALOGSORT = 99;
    /**
     * 100 closes this block: (100 - 1) / 50 is 1, while 101 already goes to createBinding2.
     */
    private static final int LAYOUT_DIALOGSORTMOBILE = 100;

    /**
     * Maps a layout id and a root view's tag to the matching binding class. Every case follows the
     * same rule: compare the tag against each exact "layout.../name_0" string the layout can carry,
     * build the binding on a match, and throw IllegalArgumentException otherwise. Ids without a case
     * return null.
     */
    // Creates the binding for a layout id after checking the root view's layout tag.
    public static ViewDataBinding bindViewByLayoutId(int id, View view, Object tag) {
        // Receives indexes 51 to 100 from getDataBinder. Case labels use the named constants,
        // which are compile-time ints, so the switch works just like the literal labels in the
        // other methods. Failure messages here are built with StringUtil.concat.
        switch (id) {
            case LAYOUT_ACTIVITYTVSEARCH:
                if ("layout/activity_tv_search_0".equals(tag)) {
                    return new ActivityTvSearchBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_tv_search is invalid. Received: "));
            case LAYOUT_ACTIVITYTVSERIES:
                if ("layout/activity_tv_series_0".equals(tag)) {
                    return new ActivityTvSeriesBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_tv_series is invalid. Received: "));
            case LAYOUT_ACTIVITYTVSETTING:
                if ("layout/activity_tv_setting_0".equals(tag)) {
                    return new ActivityTvSettingBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_tv_setting is invalid. Received: "));
            case LAYOUT_ACTIVITYTVSETTINGS:
                if ("layout/activity_tv_settings_0".equals(tag)) {
                    return new ActivityTvSettingsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_tv_settings is invalid. Received: "));
            case LAYOUT_ACTIVITYTVUSERINFO:
                if ("layout/activity_tv_user_info_0".equals(tag)) {
                    return new ActivityTvUserInfoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_tv_user_info is invalid. Received: "));
            case LAYOUT_ACTIVITYTVVLCPLAYER:
                if ("layout/activity_tv_vlc_player_0".equals(tag)) {
                    return new ActivityTvVlcPlayerBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_tv_vlc_player is invalid. Received: "));
            // activity_user_info has plain, land-car and sw600dp copies, each with its own Impl
            // class built from the root view.
            case LAYOUT_ACTIVITYUSERINFO:
                if ("layout/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBindingImpl(view);
                }
                if ("layout-land-car/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBindingLandCarImpl(view);
                }
                if ("layout-sw600dp/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBindingSw600dpImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_user_info is invalid. Received: "));
            case LAYOUT_ACTIVITYUSERLIST:
                // activity_user_list has three folder copies. The TV variant is its own layout,
                // handled by the next case with a hand-built binding.
                if ("layout-sw600dp/activity_user_list_0".equals(tag)) {
                    return new ActivityUserListBindingSw600dpImpl(view);
                }
                if ("layout/activity_user_list_0".equals(tag)) {
                    return new ActivityUserListBindingImpl(view);
                }
                if ("layout-land-car/activity_user_list_0".equals(tag)) {
                    return new ActivityUserListBindingLandCarImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_user_list is invalid. Received: "));
            case LAYOUT_ACTIVITYUSERLISTTV:
                if ("layout/activity_user_list_tv_0".equals(tag)) {
                    Object viewsWithIds = ActivityUserListTvBindingImpl.sViewsWithIds;
                    // Three slots: the root at 0, a RecyclerView at 1 and a TextView at 2. The
                    // constructor receives the root and the recycler.
                    Object[] bindings = mapBindings(view, 3, null, ActivityUserListTvBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    RecyclerView view2 = (RecyclerView) bindings[1];
                    ActivityUserListTvBindingImpl binding = new ActivityUserListTvBindingImpl(null, view, layout, view2);
                    // This class names its dirty mask mDirtyFlags. Each binding class declares its
                    // own field name, so the field must be checked per class when a branch is
                    // copied.
                    binding.mDirtyFlags = -1L;
                    // rootView here is a field of this binding class. Clearing its tag follows the
                    // same order as elsewhere: after the mask is set and before the keyed tag is
                    // stored.
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_user_list_tv is invalid. Received: "));
            case LAYOUT_ACTIVITYVLCMOVIEPLAYER:
                if ("layout/activity_vlc_movie_player_0".equals(tag)) {
                    return new ActivityVlcMoviePlayerBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_vlc_movie_player is invalid. Received: "));
            case LAYOUT_ACTIVITYVLCPLAYER:
                if ("layout/activity_vlc_player_0".equals(tag)) {
                    return new ActivityVlcPlayerBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_vlc_player is invalid. Received: "));
            case LAYOUT_ACTIVITYVLCSERIESPLAYER:
                if ("layout/activity_vlc_series_player_0".equals(tag)) {
                    return new ActivityVlcSeriesPlayerBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_vlc_series_player is invalid. Received: "));
            case LAYOUT_BANNERLISTROW:
                if ("layout/banner_list_row_0".equals(tag)) {
                    // ListRowBindingImpl serves two layouts. The second argument, 0 here and 1 for
                    // block_list_row, is the only difference between the two instances built in
                    // this method.
                    return new ListRowBindingImpl(view, 0);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for banner_list_row is invalid. Received: "));
            case LAYOUT_BANNERSLIDERITEM:
                if ("layout/banner_slider_item_0".equals(tag)) {
                    return new BannerSliderItemBindingImpl(view, 0);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for banner_slider_item is invalid. Received: "));
            case LAYOUT_BLOCKLISTROW:
                if ("layout/block_list_row_0".equals(tag)) {
                    // The same class as banner_list_row, built with 1. Its tag check is separate,
                    // so a banner tag reaching this index still throws.
                    return new ListRowBindingImpl(view, 1);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for block_list_row is invalid. Received: "));
            case LAYOUT_BOTTOMSHEETCHANNELACTIONS:
                if ("layout/bottom_sheet_channel_actions_0".equals(tag)) {
                    return new BottomSheetChannelActionsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_channel_actions is invalid. Received: "));
            case LAYOUT_BOTTOMSHEETRECYCLER:
                if ("layout/bottom_sheet_recycler_0".equals(tag)) {
                    Object viewsWithIds = BottomSheetRecyclerBindingImpl.sViewsWithIds;
                    // Four slots: a LinearLayout root at 0, a TextView at 1, a RecyclerView at 2,
                    // and another TextView at 3. The constructor gets slots 1, 2 and 0 in that
                    // order.
                    Object[] bindings = mapBindings(view, 4, null, BottomSheetRecyclerBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[3];
                    TextView view2 = (TextView) bindings[1];
                    RecyclerView view3 = (RecyclerView) bindings[2];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    BottomSheetRecyclerBindingImpl binding = new BottomSheetRecyclerBindingImpl(null, view, view2, view3, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_recycler is invalid. Received: "));
            case LAYOUT_BOTTOMSHEETUSERS:
                if ("layout/bottom_sheet_users_0".equals(tag)) {
                    Object viewsWithIds = BottomSheetUsersBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 3, null, BottomSheetUsersBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    RecyclerView view2 = (RecyclerView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    // Three slots, but only the ConstraintLayout root is passed; the image and
                    // recycler are cast for their types only.
                    BottomSheetUsersBindingImpl binding = new BottomSheetUsersBindingImpl(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_users is invalid. Received: "));
            case LAYOUT_COMMONTITLETOOLBAR:
                if ("layout-sw600dp/common_title_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarBindingSw600dpImpl.sViewsWithIds;
                    // Seven slots, 0 to 6. The MaterialCardView at slot 0 is the root, and the
                    // ConstraintLayout at slot 1 is cast but not passed.
                    Object[] bindings = mapBindings(view, 7, null, CommonTitleToolbarBindingSw600dpImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    ImageView view2 = (ImageView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    // Parameter order: images from slots 6, 5, 3 and 2, then the card root, then
                    // the TextView from slot 4. The land-car branch below uses these same slots.
                    CommonTitleToolbarBindingSw600dpImpl binding = new CommonTitleToolbarBindingSw600dpImpl(null, view, view1, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/common_title_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarBindingLandCarImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, CommonTitleToolbarBindingLandCarImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    ImageView view2 = (ImageView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    CommonTitleToolbarBindingLandCarImpl binding = new CommonTitleToolbarBindingLandCarImpl(null, view, view1, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // The plain copy puts its first ImageView at slot 4 and its TextView at slot 5,
                // where the sw600dp and land-car copies use 6 and 4. The same constructor position
                // is filled from a different slot depending on the folder.
                if ("layout/common_title_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, CommonTitleToolbarBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[4];
                    ImageView view2 = (ImageView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[5];
                    CommonTitleToolbarBindingImpl binding = new CommonTitleToolbarBindingImpl(null, view, view1, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_title_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTITLETOOLBARTV:
                if ("layout/common_title_toolbar_tv_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarTvBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 3, null, CommonTitleToolbarTvBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TextView view2 = (TextView) bindings[1];
                    CommonTitleToolbarTvBindingImpl binding = new CommonTitleToolbarTvBindingImpl(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_title_toolbar_tv is invalid. Received: "));
            case LAYOUT_COMMONTOOLBAR:
                if ("layout-land-car/common_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarBindingLandCarImpl.sViewsWithIds;
                    // The land-car and sw600dp copies of common_toolbar map 9 slots, with an extra
                    // LinearLayout at slot 6. The plain copy maps 8 and has no such view, so its
                    // EditText moves from slot 7 to 6.
                    Object[] bindings = mapBindings(view, 9, null, CommonToolbarBindingLandCarImpl.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[6];
                    ImageView view1 = (ImageView) bindings[8];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    EditText text = (EditText) bindings[7];
                    ImageView view2 = (ImageView) bindings[3];
                    ImageView view3 = (ImageView) bindings[2];
                    MaterialCardView view4 = (MaterialCardView) bindings[0];
                    TextView view5 = (TextView) bindings[5];
                    TextView view6 = (TextView) bindings[4];
                    // The EditText is passed second, right after the first ImageView. The three
                    // common_toolbar constructors share this parameter shape even though their
                    // slot numbers differ.
                    CommonToolbarBindingLandCarImpl binding = new CommonToolbarBindingLandCarImpl(null, view, view1, text, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/common_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarBindingImpl.sViewsWithIds;
                    // Eight slots, 0 to 7. Without the LinearLayout, every index from the EditText
                    // upward is one lower than in the qualifier copies.
                    Object[] bindings = mapBindings(view, 8, null, CommonToolbarBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    EditText text = (EditText) bindings[6];
                    ImageView view2 = (ImageView) bindings[3];
                    ImageView view3 = (ImageView) bindings[2];
                    MaterialCardView view4 = (MaterialCardView) bindings[0];
                    TextView view5 = (TextView) bindings[5];
                    TextView view6 = (TextView) bindings[4];
                    CommonToolbarBindingImpl binding = new CommonToolbarBindingImpl(null, view, view1, text, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp/common_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarBindingSw600dpImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 9, null, CommonToolbarBindingSw600dpImpl.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[6];
                    ImageView view1 = (ImageView) bindings[8];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    EditText text = (EditText) bindings[7];
                    ImageView view2 = (ImageView) bindings[3];
                    ImageView view3 = (ImageView) bindings[2];
                    MaterialCardView view4 = (MaterialCardView) bindings[0];
                    TextView view5 = (TextView) bindings[5];
                    TextView view6 = (TextView) bindings[4];
                    CommonToolbarBindingSw600dpImpl binding = new CommonToolbarBindingSw600dpImpl(null, view, view1, text, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTOOLBARDETAILS:
                if ("layout/common_toolbar_details_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarDetailsBindingImpl.sViewsWithIds;
                    // Seven slots, yet only the ConstraintLayout root reaches the constructor. The
                    // four images, the EditText and the TextView are cast and left in the array.
                    Object[] bindings = mapBindings(view, 7, null, CommonToolbarDetailsBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[5];
                    ImageView view2 = (ImageView) bindings[3];
                    ImageView view3 = (ImageView) bindings[6];
                    ImageView view4 = (ImageView) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    EditText text = (EditText) bindings[2];
                    TextView view5 = (TextView) bindings[1];
                    CommonToolbarDetailsBindingImpl binding = new CommonToolbarDetailsBindingImpl(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar_details is invalid. Received: "));
            case LAYOUT_COMMONTOOLBARNEW:
                if ("layout-sw600dp/common_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarNewBindingSw600dpImpl.sViewsWithIds;
                    // Nine slots with a LinearLayout at 5. The sw600dp and land-car copies of
                    // common_toolbar_new read the same indexes; the plain copy below maps 8 and
                    // has no LinearLayout.
                    Object[] bindings = mapBindings(view, 9, null, CommonToolbarNewBindingSw600dpImpl.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[5];
                    ImageView view1 = (ImageView) bindings[8];
                    ImageView view2 = (ImageView) bindings[7];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    EditText text = (EditText) bindings[6];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    CommonToolbarNewBindingSw600dpImpl binding = new CommonToolbarNewBindingSw600dpImpl(null, view, view1, view2, text, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/common_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarNewBindingLandCarImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 9, null, CommonToolbarNewBindingLandCarImpl.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[5];
                    ImageView view1 = (ImageView) bindings[8];
                    ImageView view2 = (ImageView) bindings[7];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    EditText text = (EditText) bindings[6];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    CommonToolbarNewBindingLandCarImpl binding = new CommonToolbarNewBindingLandCarImpl(null, view, view1, view2, text, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/common_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarNewBindingImpl.sViewsWithIds;
                    // Eight slots. Compared with the qualifier copies, the first ImageView moves
                    // from slot 8 to 5, and the EditText stays at 6.
                    Object[] bindings = mapBindings(view, 8, null, CommonToolbarNewBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[5];
                    ImageView view2 = (ImageView) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    EditText text = (EditText) bindings[6];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    CommonToolbarNewBindingImpl binding = new CommonToolbarNewBindingImpl(null, view, view1, view2, text, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar_new is invalid. Received: "));
            case LAYOUT_COMMONTOOLBARTV:
                if ("layout/common_toolbar_tv_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarTvBindingImpl.sViewsWithIds;
                    // Eight slots with the app's TvKeyboardEditText at slot 2. Only the root is
                    // passed, so that cast is the only check on the keyboard field here.
                    Object[] bindings = mapBindings(view, 8, null, CommonToolbarTvBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[4];
                    ImageView view2 = (ImageView) bindings[6];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[7];
                    ImageView view5 = (ImageView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TvKeyboardEditText text = (TvKeyboardEditText) bindings[2];
                    TextView view6 = (TextView) bindings[1];
                    CommonToolbarTvBindingImpl binding = new CommonToolbarTvBindingImpl(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar_tv is invalid. Received: "));
            case LAYOUT_COMMONTVCATALOGTOOLBAR:
                if ("layout/common_tv_catalog_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTvCatalogToolbarBindingImpl.sViewsWithIds;
                    // Fourteen slots, 0 to 13. Four TvIconButtonView instances sit at slots 8 to
                    // 11, but only the one at 10 and the one at 11 are passed.
                    Object[] bindings = mapBindings(view, 14, null, CommonTvCatalogToolbarBindingImpl.sViewsWithIds);
                    TvIconButtonView view1 = (TvIconButtonView) bindings[8];
                    TvIconButtonView view2 = (TvIconButtonView) bindings[9];
                    TvIconButtonView view3 = (TvIconButtonView) bindings[10];
                    ImageView view4 = (ImageView) bindings[13];
                    ImageView view5 = (ImageView) bindings[12];
                    TvIconButtonView view6 = (TvIconButtonView) bindings[11];
                    LinearLayout layout = (LinearLayout) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    TvKeyboardEditText text = (TvKeyboardEditText) bindings[7];
                    ImageView view7 = (ImageView) bindings[3];
                    ImageView view8 = (ImageView) bindings[2];
                    MaterialCardView view9 = (MaterialCardView) bindings[0];
                    TextView view10 = (TextView) bindings[6];
                    TextView view11 = (TextView) bindings[5];
                    // Ten views are passed: two icon buttons, two images, the keyboard text field,
                    // two more images, the card root, and two text views. Slots 8, 9, 4 and 1 are
                    // not passed.
                    CommonTvCatalogToolbarBindingImpl binding = new CommonTvCatalogToolbarBindingImpl(null, view, view3, view4, view5, view6, text, view7, view8, view9, view10,
                            view11);
                    binding.mDirtyFlags = -1L;
                    // The cleared tag belongs to the binding's cardUser field, not to a field
                    // called rootView. Which view that field holds is decided by the class's
                    // constructor.
                    binding.cardUser.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_tv_catalog_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTVTOOLBAR:
                if ("layout/common_tv_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTvToolbarBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 8, null, CommonTvToolbarBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[7];
                    ImageView view2 = (ImageView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    TvKeyboardEditText text = (TvKeyboardEditText) bindings[5];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    CommonTvToolbarBindingImpl binding = new CommonTvToolbarBindingImpl(null, view, view1, view2, text, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_tv_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTVTOOLBARNEW:
                if ("layout/common_tv_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonTvToolbarNewBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 9, null, CommonTvToolbarNewBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[8];
                    ImageView view2 = (ImageView) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    TvKeyboardEditText text = (TvKeyboardEditText) bindings[6];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    LinearLayout layout1 = (LinearLayout) bindings[5];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    CommonTvToolbarNewBindingImpl binding = new CommonTvToolbarNewBindingImpl(null, view, view1, view2, text, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_tv_toolbar_new is invalid. Received: "));
            case LAYOUT_CUSTOMPLAYBACKVIEW:
                if ("layout/custom_playback_view_0".equals(tag)) {
                    return new CustomPlaybackViewBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for custom_playback_view is invalid. Received: "));
            case LAYOUT_CUSTOMPLAYBACKVIEWTV:
                if ("layout/custom_playback_view_tv_0".equals(tag)) {
                    return new CustomPlaybackViewTvBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for custom_playback_view_tv is invalid. Received: "));
            case LAYOUT_DIALOGAUTEREFRESH:
                if ("layout/dialog_aute_refresh_0".equals(tag)) {
                    Object viewsWithIds = DialogAuteRefreshBindingImpl.sViewsWithIds;
                    // Nine slots: four GlassDialogCardView options at odd slots 1, 3, 5, 7 and
                    // four TextViews at even slots 2 to 8.
                    Object[] bindings = mapBindings(view, 9, null, DialogAuteRefreshBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[7];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[5];
                    TextView view5 = (TextView) bindings[8];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[2];
                    TextView view8 = (TextView) bindings[6];
                    // This constructor takes 0, the root and null, so none of the eight mapped
                    // views are passed. The root's tag is cleared straight from slot 0 of the
                    // array.
                    DialogAuteRefreshBindingImpl binding = new DialogAuteRefreshBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_aute_refresh is invalid. Received: "));
            case LAYOUT_DIALOGCHANGELIVEPLAYER:
                if ("layout/dialog_change_live_player_0".equals(tag)) {
                    Object viewsWithIds = DialogChangeLivePlayerBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DialogChangeLivePlayerBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[5];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[6];
                    // The same construction shape as dialog_aute_refresh: 0, root, null. This time
                    // there are seven slots, with three dialog cards at 1, 3 and 5.
                    DialogChangeLivePlayerBindingImpl binding = new DialogChangeLivePlayerBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_live_player is invalid. Received: "));
            case LAYOUT_DIALOGCHANGEPLAYER:
                if ("layout/dialog_change_player_0".equals(tag)) {
                    Object viewsWithIds = DialogChangePlayerBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 5, null, DialogChangePlayerBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[4];
                    // Five slots: two dialog cards at 1 and 3 and their labels at 2 and 4. Built
                    // with 0, root, null like the other player dialogs.
                    DialogChangePlayerBindingImpl binding = new DialogChangePlayerBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_player is invalid. Received: "));
            case LAYOUT_DIALOGCHANGESTREAMFORMAT:
                if ("layout/dialog_change_stream_format_0".equals(tag)) {
                    Object viewsWithIds = DialogChangeStreamFormatBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 5, null, DialogChangeStreamFormatBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[1];
                    TextView view3 = (TextView) bindings[4];
                    TextView view4 = (TextView) bindings[2];
                    // Same slot count as dialog_change_player, but here the cards and labels are
                    // read from the higher index first, 3 before 1.
                    DialogChangeStreamFormatBindingImpl binding = new DialogChangeStreamFormatBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_stream_format is invalid. Received: "));
            case LAYOUT_DIALOGCONFIRM:
                if ("layout/dialog_confirm_0".equals(tag)) {
                    Object viewsWithIds = DialogConfirmBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DialogConfirmBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[2];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[1];
                    // The root at slot 0 is itself a GlassDialogCardView, and is passed as the
                    // second view argument. Five views reach the constructor; the cards at 3 and
                    // the text at 1 do not.
                    DialogConfirmBindingImpl binding = new DialogConfirmBindingImpl(null, view, view1, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_confirm is invalid. Received: "));
            case LAYOUT_DIALOGCONFIRMTV:
                if ("layout/dialog_confirm_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogConfirmTvBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DialogConfirmTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[1];
                    TextView view6 = (TextView) bindings[6];
                    TextView view7 = (TextView) bindings[4];
                    // The TV confirm dialog passes all seven mapped views, including the root
                    // card, unlike the mobile dialog_confirm, which passes five. Its text views
                    // sit at different slots: 2, 1, 6, 4.
                    DialogConfirmTvBindingImpl binding = new DialogConfirmTvBindingImpl(null, view, view1, view2, view3, view4, view5, view6, view7);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_confirm_tv is invalid. Received: "));
            case LAYOUT_DIALOGCONTINUEWATCHING:
                if ("layout/dialog_continue_watching_0".equals(tag)) {
                    Object viewsWithIds = DialogContinueWatchingBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DialogContinueWatchingBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[2];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[1];
                    // Four views are passed: the cards at 5, 3 and 0 and the TextView at 6. The
                    // labels at 2, 4 and 1 are cast only.
                    DialogContinueWatchingBindingImpl binding = new DialogContinueWatchingBindingImpl(null, view, view1, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_continue_watching is invalid. Received: "));
            case LAYOUT_DIALOGCONTINUEWATCHINGTV:
                if ("layout/dialog_continue_watching_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogContinueWatchingTvBindingImpl.sViewsWithIds;
                    // Five slots. The TV variant has no label at slot 3 or 4, only cards, so the
                    // constructor receives three cards.
                    Object[] bindings = mapBindings(view, 5, null, DialogContinueWatchingTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[4];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[1];
                    DialogContinueWatchingTvBindingImpl binding = new DialogContinueWatchingTvBindingImpl(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_continue_watching_tv is invalid. Received: "));
            case LAYOUT_DIALOGLAUNCH:
                if ("layout/dialog_launch_0".equals(tag)) {
                    Object viewsWithIds = DialogLaunchBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DialogLaunchBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[2];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[1];
                    // The constructor receives the root card, the TextView at slot 6 and the
                    // TextView at slot 4. The cards at 5 and 3 are not passed.
                    DialogLaunchBindingImpl binding = new DialogLaunchBindingImpl(null, view, view3, view4, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_launch is invalid. Received: "));
            case LAYOUT_DIALOGLIVELIST:
                if ("layout/dialog_live_list_0".equals(tag)) {
                    Object viewsWithIds = DialogLiveListBindingImpl.sViewsWithIds;
                    // Three slots with a LinearLayout root, cleared through the array because the
                    // constructor gets 0, root, null.
                    Object[] bindings = mapBindings(view, 3, null, DialogLiveListBindingImpl.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    DialogLiveListBindingImpl binding = new DialogLiveListBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_live_list is invalid. Received: "));
            case LAYOUT_DIALOGPIN:
                if ("layout/dialog_pin_0".equals(tag)) {
                    Object viewsWithIds = DialogPinBindingImpl.sViewsWithIds;
                    // Nine slots. The keyboard field at slot 2 is the app's TvKeyboardEditText
                    // even in this non-TV dialog, so both variants share that type.
                    Object[] bindings = mapBindings(view, 9, null, DialogPinBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[7];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[5];
                    TvKeyboardEditText text = (TvKeyboardEditText) bindings[2];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[0];
                    TextView view5 = (TextView) bindings[8];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[6];
                    TextView view8 = (TextView) bindings[1];
                    // Seven views are passed. The card at slot 7 and the card at slot 5 are not
                    // among them.
                    DialogPinBindingImpl binding = new DialogPinBindingImpl(null, view, view2, text, view4, view5, view6, view7, view8);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_pin is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTDETAILS:
                if ("layout/dialog_playlist_details_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistDetailsBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DialogPlaylistDetailsBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    TextView view2 = (TextView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TextView view3 = (TextView) bindings[1];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[3];
                    // The mobile details dialog passes its ConstraintLayout root and clears it
                    // through rootView. The TV variant below does not pass the root and clears
                    // slot 0 through the array.
                    DialogPlaylistDetailsBindingImpl binding = new DialogPlaylistDetailsBindingImpl(null, view, view1, layout, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_details is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTDETAILSTV:
                if ("layout/dialog_playlist_details_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistDetailsTvBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DialogPlaylistDetailsTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    TextView view2 = (TextView) bindings[6];
                    TextView view3 = (TextView) bindings[1];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[3];
                    // Five views are passed, the root not among them, which is why its tag is
                    // cleared directly from the array on the following step.
                    DialogPlaylistDetailsTvBindingImpl binding = new DialogPlaylistDetailsTvBindingImpl(null, view, view1, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_details_tv is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTOPTIONS:
                if ("layout/dialog_playlist_options_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistOptionsBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 8, null, DialogPlaylistOptionsBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[7];
                    TextView view7 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    // Eight slots. The three dialog cards and the ConstraintLayout root are
                    // passed; the four TextViews are cast only.
                    DialogPlaylistOptionsBindingImpl binding = new DialogPlaylistOptionsBindingImpl(null, view, view1, view2, view3, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_options is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTOPTIONSTV:
                if ("layout/dialog_playlist_options_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistOptionsTvBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 8, null, DialogPlaylistOptionsTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[7];
                    TextView view7 = (TextView) bindings[2];
                    // Same slots as the mobile options dialog, but the constructor receives only
                    // the three cards, so the root is cleared through the array.
                    DialogPlaylistOptionsTvBindingImpl binding = new DialogPlaylistOptionsTvBindingImpl(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_options_tv is invalid. Received: "));
            case LAYOUT_DIALOGSELECTDNS:
                if ("layout/dialog_select_dns_0".equals(tag)) {
                    Object viewsWithIds = DialogSelectDnsBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 3, null, DialogSelectDnsBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[2];
                    // Three slots: a dialog card at 1 and a RecyclerView at 2. The TV variant that
                    // follows reads the same indexes into its own class.
                    DialogSelectDnsBindingImpl binding = new DialogSelectDnsBindingImpl(null, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_select_dns is invalid. Received: "));
            case LAYOUT_DIALOGSELECTDNSTV:
                if ("layout/dialog_select_dns_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogSelectDnsTvBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 3, null, DialogSelectDnsTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[2];
                    DialogSelectDnsTvBindingImpl binding = new DialogSelectDnsTvBindingImpl(null, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_select_dns_tv is invalid. Received: "));
            case LAYOUT_DIALOGSELECTLANGUAGE:
                if ("layout/dialog_select_language_0".equals(tag)) {
                    Object viewsWithIds = DialogSelectLanguageBindingImpl.sViewsWithIds;
                    // Seventeen slots, 0 to 16: eight GlassDialogCardView options and eight
                    // TextViews. Built with 0, root, null, so all sixteen are cast for type only.
                    Object[] bindings = mapBindings(view, 17, null, DialogSelectLanguageBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[4];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[9];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view5 = (GlassDialogCardView) bindings[7];
                    GlassDialogCardView view6 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view7 = (GlassDialogCardView) bindings[13];
                    GlassDialogCardView view8 = (GlassDialogCardView) bindings[15];
                    GlassDialogCardView view9 = (GlassDialogCardView) bindings[11];
                    TextView view10 = (TextView) bindings[10];
                    TextView view11 = (TextView) bindings[2];
                    TextView view12 = (TextView) bindings[8];
                    TextView view13 = (TextView) bindings[6];
                    TextView view14 = (TextView) bindings[14];
                    TextView view15 = (TextView) bindings[16];
                    TextView view16 = (TextView) bindings[12];
                    DialogSelectLanguageBindingImpl binding = new DialogSelectLanguageBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_select_language is invalid. Received: "));
            case LAYOUT_DIALOGSERIESLIST:
                if ("layout/dialog_series_list_0".equals(tag)) {
                    Object viewsWithIds = DialogSeriesListBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 3, null, DialogSeriesListBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    RecyclerView view2 = (RecyclerView) bindings[1];
                    // Three slots. Only the RecyclerView at slot 1 is passed; the title TextView
                    // at 2 is cast only.
                    DialogSeriesListBindingImpl binding = new DialogSeriesListBindingImpl(null, view, view2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_series_list is invalid. Received: "));
            case LAYOUT_DIALOGSORT:
                if ("layout/dialog_sort_0".equals(tag)) {
                    Object viewsWithIds = DialogSortBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 10, null, DialogSortBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[6];
                    TextView view2 = (TextView) bindings[8];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view5 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view6 = (GlassDialogCardView) bindings[7];
                    TextView view7 = (TextView) bindings[2];
                    TextView view8 = (TextView) bindings[4];
                    TextView view9 = (TextView) bindings[9];
                    // Ten slots. The four cards at 1, 3, 5 and 7 are passed; the root is cleared
                    // through the array. The mobile variant below also passes its root.
                    DialogSortBindingImpl binding = new DialogSortBindingImpl(null, view, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_sort is invalid. Received: "));
            case LAYOUT_DIALOGSORTMOBILE:
                if ("layout/dialog_sort_mobile_0".equals(tag)) {
                    Object viewsWithIds = DialogSortMobileBindingImpl.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 10, null, DialogSortMobileBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[6];
                    TextView view2 = (TextView) bindings[8];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view5 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view6 = (GlassDialogCardView) bindings[7];
                    TextView view7 = (TextView) bindings[2];
                    TextView view8 = (TextView) bindings[4];
                    TextView view9 = (TextView) bindings[9];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    // The mobile sort dialog receives its ConstraintLayout root as a fifth view,
                    // so it clears the tag through rootView instead of the array.
                    DialogSortMobileBindingImpl binding = new DialogSortMobileBindingImpl(null, view, view3, view4, view5, view6, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_sort_mobile is invalid. Received: "));
            // Indexes 51 to 100 without a case here, or any other number passed by a direct call,
            // give null.
            default:
                return null;
        }
    }
    /**
     * Constants for indexes 101 to 150, used by createBinding2. As in the block above, each value
     * must equal what layoutIdLookup stores for that layout.
     */
    private static final int LAYOUT_DIALOGSUBTITLE = 101;
    private static final int LAYOUT_EPGDATEITEM = 102;
    private static final int LAYOUT_EPGITEM = 103;
    private static final int LAYOUT_EPGTVITEM = 104;
    private static final int LAYOUT_EXOLAYOUTVIEW = 105;
    private static final int LAYOUT_EXOLAYOUTVIEWTV = 106;
    private static final int LAYOUT_FRAGMENTAUTOREFRESHSETTINGS = 107;
    private static final int LAYOUT_FRAGMENTEPG2 = 108;
    private static final int LAYOUT_FRAGMENTFAVOURITE = 109;
    private static final int LAYOUT_FRAGMENTHOME = 110;
    private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 111;
    private static final int LAYOUT_FRAGMENTLIVE = 112;
    private static final int LAYOUT_FRAGMENTLIVEPLAYERSETTINGS = 113;
    private static final int LAYOUT_FRAGMENTMORE = 114;
    private static final int LAYOUT_FRAGMENTMOVIETV = 115;
    private static final int LAYOUT_FRAGMENTMOVIES = 116;
    private static final int LAYOUT_FRAGMENTMOVIESTV = 117;
    private static final int LAYOUT_FRAGMENTPLAYERSETTINGS = 118;
    private static final int LAYOUT_FRAGMENTPROFILE = 119;
    private static final int LAYOUT_FRAGMENTSEARCH = 120;
    private static final int LAYOUT_FRAGMENTSEEALL = 121;
    private static final int LAYOUT_FRAGMENTSERIES = 122;
    private static final int LAYOUT_FRAGMENTSTREAMSETTINGS = 123;
    private static final int LAYOUT_FRAGMENTTVCATEGORY = 124;
    private static final int LAYOUT_FRAGMENTTVSEARCH = 125;
    private static final int LAYOUT_GRIDCATEGORYITEM = 126;
    private static final int LAYOUT_HOMETABLAYOUT = 127;
    private static final int LAYOUT_HORIZONTALLIVEITEM = 128;
    private static final int LAYOUT_HORIZONTALMOVIEITEM = 129;
    private static final int LAYOUT_ITEMALLMOVIE = 130;
    private static final int LAYOUT_ITEMALLSERIES = 131;
    private static final int LAYOUT_ITEMALLSERIESTV = 132;
    private static final int LAYOUT_ITEMCATEGORYTV = 133;
    private static final int LAYOUT_ITEMCHANNELCATEGORY = 134;
    private static final int LAYOUT_ITEMCHANNELEPG = 135;
    private static final int LAYOUT_ITEMCHANNELLIVE = 136;
    private static final int LAYOUT_ITEMCHANNELLIVETV = 137;
    private static final int LAYOUT_ITEMDOWNLOAD = 138;
    private static final int LAYOUT_ITEMDOWNLOADCONTENT = 139;
    private static final int LAYOUT_ITEMDOWNLOADEPISODES = 140;
    private static final int LAYOUT_ITEMDOWNLOADSERIES = 141;
    private static final int LAYOUT_ITEMEPGCHANNEL = 142;
    private static final int LAYOUT_ITEMEPGPROGRAM = 143;
    private static final int LAYOUT_ITEMEPISODE = 144;
    private static final int LAYOUT_ITEMHEADERS = 145;
    private static final int LAYOUT_ITEMHOMECHANNEL = 146;
    private static final int LAYOUT_ITEMHOMEROWCHANNEL = 147;
    private static final int LAYOUT_ITEMLIVECATEGORY = 148;
    private static final int LAYOUT_ITEMLIVECATEGORYACTIONS = 149;
    /**
     * 150 is the last index for createBinding2, since (150 - 1) / 50 is 2 and 151 gives 3.
     */
    private static final int LAYOUT_ITEMLIVESEEALLTV = 150;

    /**
     * Chooses the binding class for an inflated layout. The layout id picks the case, and the root
     * view's tag must then match one of that case's tag strings exactly.
     */
    // Checks the root view's layout tag and builds the matching binding; an unknown tag throws.
    public static ViewDataBinding createBinding2(int layoutId, View view, Object tag) {
        // Receives indexes 101 to 150. Failure messages here come from AnimationUtil.concatMessage
        // and go through the local message before being thrown.
        switch (layoutId) {
            case LAYOUT_DIALOGSUBTITLE:
                if ("layout/dialog_subtitle_0".equals(tag)) {
                    Object viewsWithIds = DialogSubtitleBinding.viewsWithIds;
                    // Six slots: a LinearLayout at 1, two RadioGroups at 3 and 5, their labels at
                    // 2 and 4, and the card root at 0. Only the root reaches the constructor.
                    Object[] bindings = mapBindings(view, 6, null, DialogSubtitleBinding.viewsWithIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    RadioGroup firstGroup = (RadioGroup) bindings[3];
                    RadioGroup secondGroup = (RadioGroup) bindings[5];
                    GlassDialogCardView rootCard = (GlassDialogCardView) bindings[0];
                    TextView firstLabel = (TextView) bindings[2];
                    TextView secondLabel = (TextView) bindings[4];
                    // The root card is passed as the single view argument, and its tag is then
                    // cleared through the binding's rootCard field.
                    DialogSubtitleBinding binding = new DialogSubtitleBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    ((GlassDialogCardView) binding.rootCard).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // message is declared in this first case. A switch body is a single block, so
                // later cases can assign the same variable without declaring it again.
                String message = AnimationUtil.concatMessage(tag, "The tag for dialog_subtitle is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EPGDATEITEM:
                if ("layout/epg_date_item_0".equals(tag)) {
                    Object viewsWithIds = EpgDateItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 2, null, EpgDateItemBinding.viewsWithIds);
                    TextView dateText = (TextView) bindings[1];
                    // Two slots. Built with 0, root, null, so the date TextView at slot 1 is cast
                    // only and the MaterialCardView root is cleared through the array.
                    EpgDateItemBinding binding = new EpgDateItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Assigned here before it is read, as it must be: the initializer in the first
                // case does not run when the switch jumps straight to this case.
                message = AnimationUtil.concatMessage(tag, "The tag for epg_date_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EPGITEM:
                if ("layout/epg_item_0".equals(tag)) {
                    Object viewsWithIds = EpgItemBinding.viewsWithIds;
                    // Five slots: four TextViews and a MaterialCardView root. epg_tv_item below
                    // has the same slot layout in its own class.
                    Object[] bindings = mapBindings(view, 5, null, EpgItemBinding.viewsWithIds);
                    TextView descriptionText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView timeText = (TextView) bindings[3];
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    TextView subtitleText = (TextView) bindings[2];
                    EpgItemBinding binding = new EpgItemBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    binding.rootCard.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for epg_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EPGTVITEM:
                if ("layout/epg_tv_item_0".equals(tag)) {
                    Object viewsWithIds = EpgTvItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 5, null, EpgTvItemBinding.viewsWithIds);
                    TextView descriptionText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView timeText = (TextView) bindings[3];
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    TextView subtitleText = (TextView) bindings[2];
                    EpgTvItemBinding binding = new EpgTvItemBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    binding.rootCard.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for epg_tv_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EXOLAYOUTVIEW:
                if ("layout/exo_layout_view_0".equals(tag)) {
                    Object viewsWithIds = ExoLayoutViewBinding.viewsWithIds;
                    // No mapBindings here. The single root view is wrapped in a one-element array
                    // and handed to the same array constructor that the View[] overload of
                    // getDataBinder uses.
                    View[] views = {view};
                    return new ExoLayoutViewBinding(views);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for exo_layout_view is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EXOLAYOUTVIEWTV:
                if ("layout/exo_layout_view_tv_0".equals(tag)) {
                    Object viewsWithIds = ExoLayoutViewTvBinding.viewsWithIds;
                    // The TV exo layout follows the same path. Both exo cases depend on the array
                    // holding the root at position 0.
                    View[] views = {view};
                    return new ExoLayoutViewTvBinding(views);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for exo_layout_view_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTAUTOREFRESHSETTINGS:
                if ("layout/fragment_auto_refresh_settings_0".equals(tag)) {
                    // Several fragment layouts from here on are built by one-argument
                    // constructors, so the tag check is the only thing this method does for them.
                    return new AutoRefreshSettingsFragmentBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_auto_refresh_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTEPG2:
                if ("layout/fragment_epg_0".equals(tag)) {
                    Object viewsWithIds = EpgFragmentBinding.viewsWithIds;
                    // Eight slots with a CoordinatorLayout root. TimelineHeaderView at slot 5 is
                    // an app type; the constructor takes the recycler at 6, the root, the View at
                    // 7 and that header.
                    Object[] bindings = mapBindings(view, 8, null, EpgFragmentBinding.viewsWithIds);
                    RecyclerView programList = (RecyclerView) bindings[6];
                    FrameLayout contentFrame = (FrameLayout) bindings[4];
                    TextView dateText = (TextView) bindings[2];
                    CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                    View divider = (View) bindings[7];
                    TextView channelText = (TextView) bindings[3];
                    TimelineHeaderView timelineHeader = (TimelineHeaderView) bindings[5];
                    LinearLayout headerLayout = (LinearLayout) bindings[1];
                    EpgFragmentBinding binding = new EpgFragmentBinding(null, view, programList, rootLayout, divider, timelineHeader);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_epg is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTFAVOURITE:
                if ("layout/fragment_favourite_0".equals(tag)) {
                    return new FavouriteFragmentBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_favourite is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTHOME:
                // The phone layout serves every folder: only its tag is bound.
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeContentBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_home is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTLANGUAGESETTINGS:
                if ("layout/fragment_language_settings_0".equals(tag)) {
                    return new LanguageSettingsFragmentBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_language_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTLIVE:
                // fragment_live maps its three folders to three binding classes with unrelated
                // names, so the class name says nothing about the folder; only the tag does.
                if ("layout-sw600dp/fragment_live_0".equals(tag)) {
                    return new ToolbarRecyclerScreenBinding(view);
                }
                if ("layout/fragment_live_0".equals(tag)) {
                    return new ToolbarListBinding2(view);
                }
                if ("layout-land-car/fragment_live_0".equals(tag)) {
                    return new ToolbarRecyclerBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_live is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTLIVEPLAYERSETTINGS:
                if ("layout/fragment_live_player_settings_0".equals(tag)) {
                    // fragment_live_player_settings is built as InfoRowBindingImpl from the root
                    // view alone.
                    return new InfoRowBindingImpl(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_live_player_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTMORE:
                if ("layout-sw600dp/fragment_more_0".equals(tag)) {
                    // sw600dp builds CardGridBinding2 and the plain folder CardGridBinding. A
                    // layout-land-car copy of fragment_more would throw, since it has no branch.
                    return new CardGridBinding2(view);
                }
                if ("layout/fragment_more_0".equals(tag)) {
                    return new CardGridBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_more is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTMOVIETV:
                if ("layout/fragment_movie_tv_0".equals(tag)) {
                    return new EpisodeDetailsBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_movie_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTMOVIES:
                if ("layout-sw600dp/fragment_movies_0".equals(tag)) {
                    // Three folders for fragment_movies, built as FavoritesListBinding,
                    // ToolbarRecyclerBinding2 and CategoryListBinding. Code that casts the result
                    // must allow for all three.
                    return new FavoritesListBinding(view);
                }
                if ("layout/fragment_movies_0".equals(tag)) {
                    return new ToolbarRecyclerBinding2(view);
                }
                if ("layout-land-car/fragment_movies_0".equals(tag)) {
                    return new CategoryListBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_movies is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTMOVIESTV:
                if ("layout/fragment_movies_tv_0".equals(tag)) {
                    return new TvDetailBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_movies_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTPLAYERSETTINGS:
                if ("layout/fragment_player_settings_0".equals(tag)) {
                    return new GuidedTextBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_player_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTPROFILE:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new UserInfoBinding4(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_profile is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTSEARCH:
                if ("layout-sw600dp/fragment_search_0".equals(tag)) {
                    // Three folders for fragment_search. As with fragment_live, sw600dp, plain and
                    // land-car each return a different class.
                    return new ToolbarHeadersBinding(view);
                }
                if ("layout/fragment_search_0".equals(tag)) {
                    return new ToolbarListBinding4(view);
                }
                if ("layout-land-car/fragment_search_0".equals(tag)) {
                    return new SectionedScrollBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_search is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTSEEALL:
                if ("layout/fragment_see_all_0".equals(tag)) {
                    return new SearchBinding2(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_see_all is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTSERIES:
                if ("layout-sw600dp/fragment_series_0".equals(tag)) {
                    // Three folders for fragment_series. The land-car and plain classes share a
                    // base name, while the sw600dp one does not.
                    return new CommonToolbarLayoutBinding(view);
                }
                if ("layout-land-car/fragment_series_0".equals(tag)) {
                    return new SeriesFragmentLandCarBinding(view);
                }
                if ("layout/fragment_series_0".equals(tag)) {
                    return new SeriesFragmentBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_series is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTSTREAMSETTINGS:
                if ("layout/fragment_stream_settings_0".equals(tag)) {
                    return new TextPairBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_stream_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTTVCATEGORY:
                if ("layout/fragment_tv_category_0".equals(tag)) {
                    return new TvSearchLayoutBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_tv_category is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTTVSEARCH:
                if ("layout/fragment_tv_search_0".equals(tag)) {
                    return new TvSearchFullBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_tv_search is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_GRIDCATEGORYITEM:
                if ("layout/grid_category_item_0".equals(tag)) {
                    Object viewsWithIds = GridCategoryItemBinding.viewsWithIds;
                    // Two slots: a MaterialCardView root and a TextView at 1. Only the root
                    // reaches the constructor.
                    Object[] bindings = mapBindings(view, 2, null, GridCategoryItemBinding.viewsWithIds);
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    TextView nameText = (TextView) bindings[1];
                    GridCategoryItemBinding binding = new GridCategoryItemBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    binding.rootCard.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for grid_category_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_HOMETABLAYOUT:
                if ("layout-sw600dp/home_tab_layout_0".equals(tag)) {
                    Object viewsWithIds = HomeTabLayoutSw600dpBinding.viewsWithIds;
                    // The sw600dp copy maps 26 slots, 0 to 25, with seven tab cards and seven
                    // icons, while the plain copy maps 24. Only the LinearLayout root is passed in
                    // both.
                    Object[] bindings = mapBindings(view, 26, null, HomeTabLayoutSw600dpBinding.viewsWithIds);
                    MaterialCardView tabCard5 = (MaterialCardView) bindings[5];
                    MaterialCardView tabCard8 = (MaterialCardView) bindings[8];
                    MaterialCardView tabCard14 = (MaterialCardView) bindings[14];
                    MaterialCardView tabCard18 = (MaterialCardView) bindings[18];
                    MaterialCardView tabCard11 = (MaterialCardView) bindings[11];
                    MaterialCardView tabCard1 = (MaterialCardView) bindings[1];
                    MaterialCardView tabCard22 = (MaterialCardView) bindings[22];
                    ImageView tabIcon3 = (ImageView) bindings[3];
                    ImageView tabIcon10 = (ImageView) bindings[10];
                    ImageView tabIcon15 = (ImageView) bindings[15];
                    ImageView tabIcon19 = (ImageView) bindings[19];
                    ImageView tabIcon13 = (ImageView) bindings[13];
                    ImageView tabIcon7 = (ImageView) bindings[7];
                    ImageView tabIcon23 = (ImageView) bindings[23];
                    MaterialCardView tabCard2 = (MaterialCardView) bindings[2];
                    MaterialCardView tabCard6 = (MaterialCardView) bindings[6];
                    MaterialCardView tabCard9 = (MaterialCardView) bindings[9];
                    MaterialCardView tabCard12 = (MaterialCardView) bindings[12];
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextView tabLabel4 = (TextView) bindings[4];
                    TextView tabLabel16 = (TextView) bindings[16];
                    TextView tabLabel17 = (TextView) bindings[17];
                    TextView tabLabel20 = (TextView) bindings[20];
                    TextView tabLabel21 = (TextView) bindings[21];
                    TextView tabLabel24 = (TextView) bindings[24];
                    TextView tabLabel25 = (TextView) bindings[25];
                    HomeTabLayoutSw600dpBinding binding = new HomeTabLayoutSw600dpBinding(null, view, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/home_tab_layout_0".equals(tag)) {
                    Object viewsWithIds = HomeTabLayoutBinding.viewsWithIds;
                    // 24 slots, 0 to 23. The highest read is tabLabel23, and the card positions
                    // shift down from the sw600dp numbering, for example 12 instead of 14.
                    Object[] bindings = mapBindings(view, 24, null, HomeTabLayoutBinding.viewsWithIds);
                    MaterialCardView tabCard5 = (MaterialCardView) bindings[5];
                    MaterialCardView tabCard8 = (MaterialCardView) bindings[8];
                    MaterialCardView tabCard12 = (MaterialCardView) bindings[12];
                    MaterialCardView tabCard16 = (MaterialCardView) bindings[16];
                    MaterialCardView tabCard10 = (MaterialCardView) bindings[10];
                    MaterialCardView tabCard1 = (MaterialCardView) bindings[1];
                    MaterialCardView tabCard20 = (MaterialCardView) bindings[20];
                    ImageView tabIcon3 = (ImageView) bindings[3];
                    ImageView tabIcon9 = (ImageView) bindings[9];
                    ImageView tabIcon13 = (ImageView) bindings[13];
                    ImageView tabIcon17 = (ImageView) bindings[17];
                    ImageView tabIcon11 = (ImageView) bindings[11];
                    ImageView tabIcon7 = (ImageView) bindings[7];
                    ImageView tabIcon21 = (ImageView) bindings[21];
                    MaterialCardView tabCard2 = (MaterialCardView) bindings[2];
                    MaterialCardView tabCard6 = (MaterialCardView) bindings[6];
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextView tabLabel4 = (TextView) bindings[4];
                    TextView tabLabel14 = (TextView) bindings[14];
                    TextView tabLabel15 = (TextView) bindings[15];
                    TextView tabLabel18 = (TextView) bindings[18];
                    TextView tabLabel19 = (TextView) bindings[19];
                    TextView tabLabel22 = (TextView) bindings[22];
                    TextView tabLabel23 = (TextView) bindings[23];
                    HomeTabLayoutBinding binding = new HomeTabLayoutBinding(null, view, rootLayout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for home_tab_layout is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_HORIZONTALLIVEITEM:
                if ("layout/horizontal_live_item_0".equals(tag)) {
                    return new HorizontalLiveItemBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for horizontal_live_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_HORIZONTALMOVIEITEM:
                if ("layout/horizontal_movie_item_0".equals(tag)) {
                    return new HorizontalMovieItemBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for horizontal_movie_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMALLMOVIE:
                if ("layout/item_all_movie_0".equals(tag)) {
                    // AllItemBinding serves three layouts. The second argument is 0 for
                    // item_all_movie, 1 for item_all_series and 2 for item_all_series_tv, the only
                    // difference between them here.
                    return new AllItemBinding(view, 0);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_all_movie is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMALLSERIES:
                if ("layout/item_all_series_0".equals(tag)) {
                    return new AllItemBinding(view, 1);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_all_series is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMALLSERIESTV:
                if ("layout/item_all_series_tv_0".equals(tag)) {
                    return new AllItemBinding(view, 2);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_all_series_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCATEGORYTV:
                if ("layout/item_category_tv_0".equals(tag)) {
                    Object viewsWithIds = CategoryTvItemBinding.viewsWithIds;
                    // Four slots with a LinearLayout root. Built with 0, root, null, so the
                    // rounded image and both texts are cast only.
                    Object[] bindings = mapBindings(view, 4, null, CategoryTvItemBinding.viewsWithIds);
                    RoundedImageView iconImage = (RoundedImageView) bindings[3];
                    TextView countText = (TextView) bindings[2];
                    TextView nameText = (TextView) bindings[1];
                    CategoryTvItemBinding binding = new CategoryTvItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_category_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELCATEGORY:
                if ("layout/item_channel_category_0".equals(tag)) {
                    Object viewsWithIds = ChannelCategoryItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 4, null, ChannelCategoryItemBinding.viewsWithIds);
                    RoundedImageView iconImage = (RoundedImageView) bindings[3];
                    TextView countText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // Only the TextView at slot 1 goes in. Two tags are cleared: the CardView root
                    // through the array and the title through the binding field.
                    ChannelCategoryItemBinding binding = new ChannelCategoryItemBinding(null, view, titleText);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_category is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELEPG:
                if ("layout/item_channel_epg_0".equals(tag)) {
                    Object viewsWithIds = ChannelEpgItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 3, null, ChannelEpgItemBinding.viewsWithIds);
                    ImageView logoImage = (ImageView) bindings[1];
                    TextView nameText = (TextView) bindings[2];
                    ChannelEpgItemBinding binding = new ChannelEpgItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_epg is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELLIVE:
                if ("layout/item_channel_live_0".equals(tag)) {
                    Object viewsWithIds = ChannelLiveItemBinding.viewsWithIds;
                    // Six slots. The constructor takes the icon at 3, the rounded logo at 1 and
                    // the name at 2; the badge card and playing icon are cast only.
                    Object[] bindings = mapBindings(view, 6, null, ChannelLiveItemBinding.viewsWithIds);
                    ImageView iconImage = (ImageView) bindings[3];
                    CardView badgeCard = (CardView) bindings[4];
                    RoundedImageView logoImage = (RoundedImageView) bindings[1];
                    ImageView playingIcon = (ImageView) bindings[5];
                    TextView nameText = (TextView) bindings[2];
                    ChannelLiveItemBinding binding = new ChannelLiveItemBinding(null, view, iconImage, logoImage, nameText);
                    binding.dirtyFlags = -1L;
                    // Four tags are cleared: icon, root, logo and name, in that order. getTag()
                    // returns null on each afterwards.
                    binding.iconImage.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.logoImage.setTag(null);
                    binding.nameText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_live is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELLIVETV:
                if ("layout/item_channel_live_tv_0".equals(tag)) {
                    Object viewsWithIds = ChannelLiveTvItemBinding.viewsWithIds;
                    // The TV item maps seven slots and adds a focus icon at slot 6. It passes the
                    // same three views as item_channel_live.
                    Object[] bindings = mapBindings(view, 7, null, ChannelLiveTvItemBinding.viewsWithIds);
                    ImageView iconImage = (ImageView) bindings[3];
                    ImageView focusIcon = (ImageView) bindings[6];
                    CardView badgeCard = (CardView) bindings[4];
                    RoundedImageView logoImage = (RoundedImageView) bindings[1];
                    ImageView playingIcon = (ImageView) bindings[5];
                    TextView nameText = (TextView) bindings[2];
                    ChannelLiveTvItemBinding binding = new ChannelLiveTvItemBinding(null, view, iconImage, logoImage, nameText);
                    binding.dirtyFlags = -1L;
                    binding.iconImage.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.logoImage.setTag(null);
                    binding.nameText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_live_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOAD:
                if ("layout/item_download_0".equals(tag)) {
                    Object viewsWithIds = DownloadItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 8, null, DownloadItemBinding.viewsWithIds);
                    ImageView playIcon = (ImageView) bindings[6];
                    ImageView deleteIcon = (ImageView) bindings[7];
                    RoundedImageView posterImage = (RoundedImageView) bindings[1];
                    TextView sizeText = (TextView) bindings[4];
                    TextView statusText = (TextView) bindings[5];
                    TextView detailText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    // Seven views are passed, every slot except the CardView root, which is
                    // cleared through the array.
                    DownloadItemBinding binding = new DownloadItemBinding(null, view, playIcon, deleteIcon, posterImage, sizeText, statusText, detailText, titleText);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOADCONTENT:
                if ("layout/item_download_content_0".equals(tag)) {
                    Object viewsWithIds = DownloadContentItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 7, null, DownloadContentItemBinding.viewsWithIds);
                    ImageView posterImage = (ImageView) bindings[1];
                    ProgressBar downloadProgress = (ProgressBar) bindings[5];
                    TextView titleText = (TextView) bindings[2];
                    TextView sizeText = (TextView) bindings[4];
                    TextView percentText = (TextView) bindings[6];
                    TextView detailText = (TextView) bindings[3];
                    // Seven slots, but this constructor takes 0, root, null, so the poster,
                    // progress bar and four texts are cast only.
                    DownloadContentItemBinding binding = new DownloadContentItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download_content is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOADEPISODES:
                if ("layout/item_download_episodes_0".equals(tag)) {
                    Object viewsWithIds = DownloadEpisodesItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 8, null, DownloadEpisodesItemBinding.viewsWithIds);
                    ImageView playIcon = (ImageView) bindings[6];
                    ImageView deleteIcon = (ImageView) bindings[7];
                    RoundedImageView posterImage = (RoundedImageView) bindings[1];
                    TextView sizeText = (TextView) bindings[4];
                    TextView statusText = (TextView) bindings[5];
                    TextView detailText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    // The slot layout matches item_download exactly, yet this class is built with
                    // 0, root, null instead of seven views.
                    DownloadEpisodesItemBinding binding = new DownloadEpisodesItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download_episodes is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOADSERIES:
                if ("layout/item_download_series_0".equals(tag)) {
                    Object viewsWithIds = DownloadSeriesItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 5, null, DownloadSeriesItemBinding.viewsWithIds);
                    ImageView moreIcon = (ImageView) bindings[4];
                    RoundedImageView coverImage = (RoundedImageView) bindings[1];
                    TextView subtitleText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    // Five slots. The cover image and both texts are passed and then have their
                    // tags cleared through binding fields, the root through the array.
                    DownloadSeriesItemBinding binding = new DownloadSeriesItemBinding(null, view, coverImage, subtitleText, titleText);
                    binding.dirtyFlags = -1L;
                    ((RoundedImageView) binding.coverImage).setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    ((TextView) binding.subtitleText).setTag(null);
                    ((TextView) binding.titleText).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download_series is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMEPGCHANNEL:
                if ("layout/item_epg_channel_0".equals(tag)) {
                    // item_epg_channel has four folder copies, each with its own class, all
                    // reading nine slots with identical indexes. The first two classes name their
                    // table sViewsWithIds and their mask mDirtyFlags; the sw600dp and television
                    // classes use VIEW_IDS and dirtyFlags.
                    Object viewsWithIds = ParallelogramItemBinding.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 9, null, ParallelogramItemBinding.sViewsWithIds);
                    ImageView recordIcon = (ImageView) bindings[8];
                    ImageView favouriteIcon = (ImageView) bindings[7];
                    ImageView playingIcon = (ImageView) bindings[3];
                    LinearLayout programLayout = (LinearLayout) bindings[4];
                    ParallelogramImageView logoImage = (ParallelogramImageView) bindings[2];
                    View rootView = (View) bindings[0];
                    LinearProgressIndicator programProgress = (LinearProgressIndicator) bindings[6];
                    TextView programText = (TextView) bindings[5];
                    TextView numberText = (TextView) bindings[1];
                    // Eight views plus null and the root. The ParallelogramImageView at slot 2 is
                    // an app type and the LinearLayout at 4 is cast only.
                    ParallelogramItemBinding binding = new ParallelogramItemBinding(null, view, recordIcon, favouriteIcon, playingIcon, logoImage, rootView, programProgress, programText, numberText);
                    binding.mDirtyFlags = -1L;
                    // Three tags are cleared, through the fields parallelogramImage, dividerView
                    // and subtitleText. Which mapped view each field holds is fixed by the class's
                    // constructor.
                    binding.parallelogramImage.setTag(null);
                    binding.dividerView.setTag(null);
                    binding.subtitleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // The land-car copy, read through ParallelogramProgressBinding, follows every step
                // of the plain branch with the same slot numbers.
                if ("layout-land-car/item_epg_channel_0".equals(tag)) {
                    Object viewsWithIds = ParallelogramProgressBinding.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 9, null, ParallelogramProgressBinding.sViewsWithIds);
                    ImageView recordIcon = (ImageView) bindings[8];
                    ImageView favouriteIcon = (ImageView) bindings[7];
                    ImageView playingIcon = (ImageView) bindings[3];
                    LinearLayout programLayout = (LinearLayout) bindings[4];
                    ParallelogramImageView logoImage = (ParallelogramImageView) bindings[2];
                    View rootView = (View) bindings[0];
                    LinearProgressIndicator programProgress = (LinearProgressIndicator) bindings[6];
                    TextView programText = (TextView) bindings[5];
                    TextView numberText = (TextView) bindings[1];
                    ParallelogramProgressBinding binding = new ParallelogramProgressBinding(null, view, recordIcon, favouriteIcon, playingIcon, logoImage, rootView, programProgress, programText, numberText);
                    binding.mDirtyFlags = -1L;
                    binding.parallelogramImage.setTag(null);
                    binding.dividerView.setTag(null);
                    binding.subtitleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp/item_epg_channel_0".equals(tag)) {
                    // The sw600dp class keeps its index table in VIEW_IDS. The name differs, but
                    // it is passed in the same place of the mapBindings call.
                    Object viewsWithIds = ParallelogramProgressBinding2.VIEW_IDS;
                    Object[] bindings = mapBindings(view, 9, null, ParallelogramProgressBinding2.VIEW_IDS);
                    ImageView recordIcon = (ImageView) bindings[8];
                    ImageView favouriteIcon = (ImageView) bindings[7];
                    ImageView playingIcon = (ImageView) bindings[3];
                    LinearLayout programLayout = (LinearLayout) bindings[4];
                    ParallelogramImageView logoImage = (ParallelogramImageView) bindings[2];
                    View rootView = (View) bindings[0];
                    LinearProgressIndicator programProgress = (LinearProgressIndicator) bindings[6];
                    TextView programText = (TextView) bindings[5];
                    TextView numberText = (TextView) bindings[1];
                    ParallelogramProgressBinding2 binding = new ParallelogramProgressBinding2(null, view, recordIcon, favouriteIcon, playingIcon, logoImage, rootView, programProgress, programText, numberText);
                    binding.dirtyFlags = -1L;
                    binding.parallelogramImage.setTag(null);
                    binding.dividerView.setTag(null);
                    binding.subtitleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp-television/item_epg_channel_0".equals(tag)) {
                    // The television class reads its table from VIEW_IDS and its mask is
                    // dirtyFlags; everything else matches the other three copies.
                    Object viewsWithIds = ParallelogramProgressBindingImpl.VIEW_IDS;
                    Object[] bindings = mapBindings(view, 9, null, ParallelogramProgressBindingImpl.VIEW_IDS);
                    ImageView recordIcon = (ImageView) bindings[8];
                    ImageView favouriteIcon = (ImageView) bindings[7];
                    ImageView playingIcon = (ImageView) bindings[3];
                    LinearLayout programLayout = (LinearLayout) bindings[4];
                    ParallelogramImageView logoImage = (ParallelogramImageView) bindings[2];
                    View rootView = (View) bindings[0];
                    LinearProgressIndicator programProgress = (LinearProgressIndicator) bindings[6];
                    TextView programText = (TextView) bindings[5];
                    TextView numberText = (TextView) bindings[1];
                    ParallelogramProgressBindingImpl binding = new ParallelogramProgressBindingImpl(null, view, recordIcon, favouriteIcon, playingIcon, logoImage, rootView, programProgress, programText, numberText);
                    binding.dirtyFlags = -1L;
                    binding.parallelogramImage.setTag(null);
                    binding.dividerView.setTag(null);
                    binding.subtitleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_epg_channel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMEPGPROGRAM:
                if ("layout/item_epg_program_0".equals(tag)) {
                    Object viewsWithIds = EpgProgramItemBinding.viewsWithIds;
                    Object[] bindings = mapBindings(view, 3, null, EpgProgramItemBinding.viewsWithIds);
                    TextView timeText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    EpgProgramItemBinding binding = new EpgProgramItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_epg_program is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMEPISODE:
                if ("layout-sw600dp/item_episode_0".equals(tag)) {
                    Object viewsWithIds = SettingsBinding.sViewsWithIds;
                    // Twelve slots, 0 to 11. Only the ProviderGlassCardView root reaches the
                    // constructor, and its tag is cleared through the posterCard field.
                    Object[] bindings = mapBindings(view, 12, null, SettingsBinding.sViewsWithIds);
                    ImageView downloadIcon = (ImageView) bindings[9];
                    ProgressBar watchProgress = (ProgressBar) bindings[3];
                    LinearLayout infoLayout = (LinearLayout) bindings[4];
                    CircularProgressIndicator downloadProgress = (CircularProgressIndicator) bindings[10];
                    ProviderGlassCardView rootCard = (ProviderGlassCardView) bindings[0];
                    TextView titleText = (TextView) bindings[6];
                    ImageView thumbnailImage = (ImageView) bindings[2];
                    CardView thumbnailCard = (CardView) bindings[1];
                    TextView statusText = (TextView) bindings[11];
                    TextView durationText = (TextView) bindings[7];
                    TextView numberText = (TextView) bindings[5];
                    TextView descriptionText = (TextView) bindings[8];
                    SettingsBinding binding = new SettingsBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    ((ProviderGlassCardView) binding.posterCard).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/item_episode_0".equals(tag)) {
                    // The land-car copy of item_episode reads the same twelve slots into
                    // ThreeViewBinding2, whose mask is mDirtyFlags, not dirtyFlags.
                    Object viewsWithIds = ThreeViewBinding2.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 12, null, ThreeViewBinding2.sViewsWithIds);
                    ImageView downloadIcon = (ImageView) bindings[9];
                    ProgressBar watchProgress = (ProgressBar) bindings[3];
                    LinearLayout infoLayout = (LinearLayout) bindings[4];
                    CircularProgressIndicator downloadProgress = (CircularProgressIndicator) bindings[10];
                    ProviderGlassCardView rootCard = (ProviderGlassCardView) bindings[0];
                    TextView titleText = (TextView) bindings[6];
                    ImageView thumbnailImage = (ImageView) bindings[2];
                    CardView thumbnailCard = (CardView) bindings[1];
                    TextView statusText = (TextView) bindings[11];
                    TextView durationText = (TextView) bindings[7];
                    TextView numberText = (TextView) bindings[5];
                    TextView descriptionText = (TextView) bindings[8];
                    ThreeViewBinding2 binding = new ThreeViewBinding2(null, view, rootCard);
                    binding.mDirtyFlags = -1L;
                    ((ProviderGlassCardView) binding.posterCard).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_episode_0".equals(tag)) {
                    // The plain copy builds ThreeViewBinding. All three item_episode branches read
                    // identical slot numbers, so a layout change must keep the indexes aligned in
                    // each class's table.
                    Object viewsWithIds = ThreeViewBinding.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 12, null, ThreeViewBinding.sViewsWithIds);
                    ImageView downloadIcon = (ImageView) bindings[9];
                    ProgressBar watchProgress = (ProgressBar) bindings[3];
                    LinearLayout infoLayout = (LinearLayout) bindings[4];
                    CircularProgressIndicator downloadProgress = (CircularProgressIndicator) bindings[10];
                    ProviderGlassCardView rootCard = (ProviderGlassCardView) bindings[0];
                    TextView titleText = (TextView) bindings[6];
                    ImageView thumbnailImage = (ImageView) bindings[2];
                    CardView thumbnailCard = (CardView) bindings[1];
                    TextView statusText = (TextView) bindings[11];
                    TextView durationText = (TextView) bindings[7];
                    TextView numberText = (TextView) bindings[5];
                    TextView descriptionText = (TextView) bindings[8];
                    ThreeViewBinding binding = new ThreeViewBinding(null, view, rootCard);
                    binding.mDirtyFlags = -1L;
                    ((ProviderGlassCardView) binding.posterCard).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_episode is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMHEADERS:
                if ("layout-sw600dp/item_headers_0".equals(tag)) {
                    // One slot and no tables: only the root is mapped. The four item_headers
                    // branches differ only in the last constructor argument.
                    Object[] bindings = mapBindings(view, 1, null, null);
                    // The fourth argument differs by folder: 2 for sw600dp, 3 for
                    // sw600dp-television, 1 for land-car, 0 for the plain layout.
                    // createBindingForLayoutTag gives ItemRowChannelBindingImpl the same
                    // numbering.
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 2);
                    // This class names its mask dirtyFlags2. Setting a different field would leave
                    // the intended mask untouched.
                    binding.dirtyFlags2 = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp-television/item_headers_0".equals(tag)) {
                    Object[] bindings = mapBindings(view, 1, null, null);
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 3);
                    binding.dirtyFlags2 = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/item_headers_0".equals(tag)) {
                    Object[] bindings = mapBindings(view, 1, null, null);
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 1);
                    binding.dirtyFlags2 = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_headers_0".equals(tag)) {
                    Object[] bindings = mapBindings(view, 1, null, null);
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 0);
                    binding.dirtyFlags2 = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_headers is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMHOMECHANNEL:
                if ("layout/item_home_channel_0".equals(tag)) {
                    // Built from the root view with 0. item_home_row_channel below is put together
                    // by hand instead.
                    return new PosterCardBinding2(view, 0);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_home_channel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMHOMEROWCHANNEL:
                if ("layout/item_home_row_channel_0".equals(tag)) {
                    // Three slots and no id table, so the rounded image at 1 and the TextView at 2
                    // must be found through their marker tags alone.
                    Object[] bindings = mapBindings(view, 3, null, null);
                    RoundedImageView posterImage = (RoundedImageView) bindings[1];
                    TextView nameText = (TextView) bindings[2];
                    PosterItemBinding binding = new PosterItemBinding(null, view, posterImage, nameText);
                    binding.mDirtyFlags = -1L;
                    binding.posterImage.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_home_row_channel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMLIVECATEGORY:
                if ("layout/item_live_category_0".equals(tag)) {
                    // item_live_category is built as ProviderCardBinding from the root view alone.
                    return new ProviderCardBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_live_category is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMLIVECATEGORYACTIONS:
                if ("layout-sw600dp/item_live_category_actions_0".equals(tag)) {
                    Object viewsWithIds = ChannelCardBinding.sViewsWithIds;
                    // Nine slots: three action ConstraintLayouts at 1, 5 and 7, their icons at 2,
                    // 6 and 8, and two TextViews at 3 and 4. The constructor takes seven; the
                    // title at 3 is cast only.
                    Object[] bindings = mapBindings(view, 9, null, ChannelCardBinding.sViewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    ChannelCardBinding binding = new ChannelCardBinding(null, view, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                    binding.mDirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_live_category_actions_0".equals(tag)) {
                    Object viewsWithIds = ChannelItemBinding3.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 9, null, ChannelItemBinding3.sViewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    // The plain copy uses ChannelItemBinding3 with a field named dirtyFlags, while
                    // the sw600dp ChannelCardBinding above names it mDirtyFlags.
                    ChannelItemBinding3 binding = new ChannelItemBinding3(null, view, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/item_live_category_actions_0".equals(tag)) {
                    Object viewsWithIds = ChannelRowBinding.sViewsWithIds;
                    Object[] bindings = mapBindings(view, 9, null, ChannelRowBinding.sViewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    // The land-car copy, ChannelRowBinding, reads the same nine slots. All three
                    // action-row classes take the same seven arguments.
                    ChannelRowBinding binding = new ChannelRowBinding(null, view, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_live_category_actions is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMLIVESEEALLTV:
                if ("layout/item_live_see_all_tv_0".equals(tag)) {
                    Object viewsWithIds = ToggleRowBinding.sViews;
                    // This class names its table sViews. Four slots: the overlay View at 1, the
                    // card root at 0, an arrow image at 3 and a title at 2. The constructor also
                    // takes a false flag.
                    Object[] bindings = mapBindings(view, 4, null, ToggleRowBinding.sViews);
                    View focusOverlay = (View) bindings[1];
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    ImageView arrowIcon = (ImageView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    ToggleRowBinding binding = new ToggleRowBinding(null, view, focusOverlay, rootCard, false);
                    binding.mDirtyFlags = -1L;
                    ((MaterialCardView) binding.rootCard).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_live_see_all_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            default:
                // Indexes in 101 to 150 without a case here, or any other number passed by a
                // direct call, give null.
                return null;
        }
    }

    /**
     * Maps layout ids 151 to 200 to their binding classes. Some cases call a binding's own constructor
     * with the view; others assemble the binding here step by step.
     */
    // Builds the binding for a layout index, choosing the implementation by the root view's tag.
    public static ViewDataBinding createBindingForLayoutTag(int layoutId, View view, Object tag) {
        // Receives indexes 151 to 200 and labels its cases with literals. Failure messages come
        // from AnimationUtil.concat.
        switch (layoutId) {
            case 151:
                if ("layout/item_live_tv_category_actions_0".equals(tag)) {
                    return new ItemLiveTvCategoryActionsBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_live_tv_category_actions is invalid. Received: "));
            case 152:
                if ("layout/item_media_0".equals(tag)) {
                    return new ItemMediaBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_media is invalid. Received: "));
            case 153:
                if ("layout/item_media_full_0".equals(tag)) {
                    // Built from the root view with 1 as the second argument. item_media, the
                    // previous case, uses a different class with a view-only constructor.
                    return new ItemMediaFullBindingImpl(view, 1);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_media_full is invalid. Received: "));
            case 154:
                if ("layout/item_media_see_all_tv_0".equals(tag)) {
                    return new ItemMediaSeeAllTvBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_media_see_all_tv is invalid. Received: "));
            case 155:
                if ("layout/item_mobile_category_0".equals(tag)) {
                    return new ItemMobileCategoryBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_mobile_category is invalid. Received: "));
            case 156:
                if ("layout/item_movie_category_0".equals(tag)) {
                    return new ItemMovieCategoryBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_movie_category is invalid. Received: "));
            case 157:
                if ("layout/item_movie_category_actions_0".equals(tag)) {
                    return new ItemMovieCategoryActionsBindingImpl(view);
                }
                if ("layout-land-car/item_movie_category_actions_0".equals(tag)) {
                    // item_movie_category_actions has plain, land-car and sw600dp copies.
                    // item_tv_movie_category_actions, at index 192, is a separate layout that is
                    // put together by hand.
                    return new ItemMovieCategoryActionsBindingLandCarImpl(view);
                }
                if ("layout-sw600dp/item_movie_category_actions_0".equals(tag)) {
                    return new ItemMovieCategoryActionsBindingSw600dpImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_movie_category_actions is invalid. Received: "));
            case 158:
                if ("layout-land-car/item_movie_category_image_0".equals(tag)) {
                    // Four copies of item_movie_category_image, each built from its class's view
                    // constructor. The television tag is tested before the sw600dp tag, but an
                    // exact match keeps them apart.
                    return new ItemMovieCategoryImageBindingLandCarImpl(view);
                }
                if ("layout-sw600dp-television/item_movie_category_image_0".equals(tag)) {
                    return new ItemMovieCategoryImageBindingSw600dpTelevisionImpl(view);
                }
                if ("layout/item_movie_category_image_0".equals(tag)) {
                    return new ItemMovieCategoryImageBindingImpl(view);
                }
                if ("layout-sw600dp/item_movie_category_image_0".equals(tag)) {
                    return new ItemMovieCategoryImageBindingSw600dpImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_movie_category_image is invalid. Received: "));
            case 159:
                if ("layout-sw600dp-television/item_new_category_0".equals(tag)) {
                    // Four copies of item_new_category. As elsewhere, the sw600dp-television tag
                    // needs its own branch; the plain sw600dp branch does not cover it.
                    return new ItemNewCategoryBindingSw600dpTelevisionImpl(view);
                }
                if ("layout-sw600dp/item_new_category_0".equals(tag)) {
                    return new ItemNewCategoryBindingSw600dpImpl(view);
                }
                if ("layout-land-car/item_new_category_0".equals(tag)) {
                    return new ItemNewCategoryBindingLandCarImpl(view);
                }
                if ("layout/item_new_category_0".equals(tag)) {
                    return new ItemNewCategoryBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_new_category is invalid. Received: "));
            case 160:
                if ("layout/item_new_row_channel_0".equals(tag)) {
                    return new ItemNewRowChannelBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_new_row_channel is invalid. Received: "));
            case 161:
                if ("layout/item_notification_0".equals(tag)) {
                    // Four copies of item_notification, tested plain first. Each class is built
                    // from the root view alone.
                    return new ItemNotificationBindingImpl(view);
                }
                if ("layout-land-car/item_notification_0".equals(tag)) {
                    return new ItemNotificationBindingLandCarImpl(view);
                }
                if ("layout-sw600dp-television/item_notification_0".equals(tag)) {
                    return new ItemNotificationBindingSw600dpTelevisionImpl(view);
                }
                if ("layout-sw600dp/item_notification_0".equals(tag)) {
                    return new ItemNotificationBindingSw600dpImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_notification is invalid. Received: "));
            case 162:
                if ("layout/item_offer_0".equals(tag)) {
                    return new ItemOfferBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_offer is invalid. Received: "));
            case 163:
                if ("layout/item_player_channel_0".equals(tag)) {
                    // One slot and no tables, so only the ConstraintLayout root is mapped. The
                    // constructor takes 0, root, null.
                    Object[] mapBindings = mapBindings(view, 1, null, null);
                    ItemPlayerChannelBindingImpl binding = new ItemPlayerChannelBindingImpl(0, view, null);
                    // Assigning -1 sets every bit of dirtyFlags in two's complement, whatever the
                    // field's integer width. Every hand-built branch does this before clearing
                    // tags and before storing the binding on the root and invalidateAll.
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_player_channel is invalid. Received: "));
            case 164:
                if ("layout/item_player_episode_0".equals(tag)) {
                    return new ItemPlayerEpisodeBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_player_episode is invalid. Received: "));
            case 165:
                if ("layout/item_player_season_0".equals(tag)) {
                    return new ItemPlayerSeasonBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_player_season is invalid. Received: "));
            case 166:
                if ("layout-sw600dp-television/item_row_channel_0".equals(tag)) {
                    // ItemRowChannelBindingImpl serves all four folders; the second argument is 3
                    // for sw600dp-television, 2 for sw600dp, 0 for the plain layout and 1 for
                    // land-car. This matches the CardItemBinding3 numbering in createBinding2.
                    return new ItemRowChannelBindingImpl(view, 3);
                }
                if ("layout-sw600dp/item_row_channel_0".equals(tag)) {
                    return new ItemRowChannelBindingImpl(view, 2);
                }
                if ("layout/item_row_channel_0".equals(tag)) {
                    return new ItemRowChannelBindingImpl(view, 0);
                }
                if ("layout-land-car/item_row_channel_0".equals(tag)) {
                    return new ItemRowChannelBindingImpl(view, 1);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_channel is invalid. Received: "));
            case 167:
                if ("layout/item_row_channel_live_0".equals(tag)) {
                    return new ItemRowChannelLiveBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_channel_live is invalid. Received: "));
            case 168:
                if ("layout/item_row_channel_live_tv_0".equals(tag)) {
                    // Six slots. Indexes 0 to 4 are cast inline as constructor arguments, so each
                    // cast still runs when the binding is built.
                    Object[] mapBindings = mapBindings(view, 6, null, ItemRowChannelLiveTvBindingImpl.sViewsWithIds);
                    // TvCategoryGlassCardView at 0 and TvDashImageView at 1 are app types. A
                    // layout edit that changes them makes the inline cast throw before the
                    // constructor runs.
                    ItemRowChannelLiveTvBindingImpl binding = new ItemRowChannelLiveTvBindingImpl(null, view, (TvCategoryGlassCardView) mapBindings[0], (ImageView) mapBindings[3], (TvDashImageView) mapBindings[1], (ImageView) mapBindings[4], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.glassCard.setTag(null);
                    binding.iconImage.setTag(null);
                    binding.dashImage.setTag(null);
                    binding.nameText.setTag(null);
                    // The root gets the binding and invalidateAll runs last, after the tags are cleared. Every
                    // hand-built branch in this method keeps this same order.
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_channel_live_tv is invalid. Received: "));
            case 169:
                if ("layout-sw600dp/item_row_movie_0".equals(tag)) {
                    return new ItemRowMovieBindingSw600dpImpl(view);
                }
                if ("layout-sw600dp-television/item_row_movie_0".equals(tag)) {
                    return new ItemRowMovieBindingSw600dpTelevisionImpl(view);
                }
                if ("layout-land-car/item_row_movie_0".equals(tag)) {
                    return new ItemRowMovieBindingLandCarImpl(view);
                }
                if ("layout/item_row_movie_0".equals(tag)) {
                    return new ItemRowMovieBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_movie is invalid. Received: "));
            case 170:
                if ("layout/item_row_movie_tv_0".equals(tag)) {
                    return new ItemRowMovieTvBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_movie_tv is invalid. Received: "));
            case 171:
                if ("layout/item_row_player_live_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemRowPlayerLiveBindingImpl.sViewsWithIds);
                    // Four slots, but only the LinearLayout root is passed, so the other three
                    // views are not even cast here.
                    ItemRowPlayerLiveBindingImpl binding = new ItemRowPlayerLiveBindingImpl(null, view, (LinearLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_player_live is invalid. Received: "));
            case 172:
                if ("layout-land-car/item_row_series_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 6, null, ItemRowSeriesBindingLandCarImpl.sViewsWithIds);
                    // Six slots, of which 1, 4, 5 and 2 are passed, in that order. The plain copy
                    // below reads the same indexes from ItemRowSeriesBindingImpl's table.
                    ItemRowSeriesBindingLandCarImpl binding = new ItemRowSeriesBindingLandCarImpl(null, view, (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.posterImage.setTag(null);
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_row_series_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 6, null, ItemRowSeriesBindingImpl.sViewsWithIds);
                    ItemRowSeriesBindingImpl binding = new ItemRowSeriesBindingImpl(null, view, (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.posterImage.setTag(null);
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp/item_row_series_0".equals(tag)) {
                    // The sw600dp and sw600dp-television copies of item_row_series are built by
                    // view constructors, while the land-car and plain copies above are put
                    // together by hand.
                    return new ItemRowSeriesBindingSw600dpImpl(view);
                }
                if ("layout-sw600dp-television/item_row_series_0".equals(tag)) {
                    return new ItemRowSeriesBindingSw600dpTelevisionImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_series is invalid. Received: "));
            case 173:
                if ("layout/item_row_tv_channel_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemRowTvChannelBindingImpl.sViewsWithIds);
                    // The root at slot 0 is passed as a constructor argument and cleared through
                    // rootLayout. The logo and name tags are cleared through their fields too.
                    ItemRowTvChannelBindingImpl binding = new ItemRowTvChannelBindingImpl(null, view, (ImageView) mapBindings[3], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[0], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.logoImage.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.nameText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_tv_channel is invalid. Received: "));
            case 174:
                if ("layout/item_saved_user_0".equals(tag)) {
                    // Three slots, only the ConstraintLayout root passed and cleared.
                    Object[] mapBindings = mapBindings(view, 3, null, ItemSavedUserBindingImpl.sViewsWithIds);
                    ItemSavedUserBindingImpl binding = new ItemSavedUserBindingImpl(null, view, (ConstraintLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_saved_user is invalid. Received: "));
            case 175:
                if ("layout-sw600dp/item_saved_user_new_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemSavedUserNewBindingSw600dpImpl.sViewsWithIds);
                    // All three item_saved_user_new copies read slots 1, 0, 3 and 2 in the same
                    // order, each through its own class's table.
                    ItemSavedUserNewBindingSw600dpImpl binding = new ItemSavedUserNewBindingSw600dpImpl(null, view, (MaterialCardView) mapBindings[1], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[3], (ImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/item_saved_user_new_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemSavedUserNewBindingLandCarImpl.sViewsWithIds);
                    ItemSavedUserNewBindingLandCarImpl binding = new ItemSavedUserNewBindingLandCarImpl(null, view, (MaterialCardView) mapBindings[1], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[3], (ImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_saved_user_new_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemSavedUserNewBindingImpl.sViewsWithIds);
                    ItemSavedUserNewBindingImpl binding = new ItemSavedUserNewBindingImpl(null, view, (MaterialCardView) mapBindings[1], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[3], (ImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_saved_user_new is invalid. Received: "));
            case 176:
                if ("layout/item_saved_user_tv_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 5, null, ItemSavedUserTvBindingImpl.sViewsWithIds);
                    // The TV item maps five slots and adds a plain View at slot 1, passed first.
                    // Its card, root, text and image shift up by one slot compared with
                    // item_saved_user_new.
                    ItemSavedUserTvBindingImpl binding = new ItemSavedUserTvBindingImpl(null, view, (View) mapBindings[1], (MaterialCardView) mapBindings[2], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[4], (ImageView) mapBindings[3]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_saved_user_tv is invalid. Received: "));
            case 177:
                if ("layout/item_season_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 3, null, ItemSeasonBindingImpl.sViewsWithIds);
                    // Three slots. Built with 0, root, null, so only the LinearLayout root is read
                    // back, to clear its tag.
                    ItemSeasonBindingImpl binding = new ItemSeasonBindingImpl(0, view, null);
                    binding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_season is invalid. Received: "));
            case 178:
                if ("layout/item_series_0".equals(tag)) {
                    // Two slots with the includes table and no id table. Slot 1 holds the included
                    // layout's binding object, not a view.
                    Object[] mapBindings = mapBindings(view, 2, ItemSeriesBindingImpl.sIncludes, null);
                    // The include's binding is cast to ItemSeriesFullBindingImpl, the same class
                    // that case 181 builds when item_series_full is inflated on its own.
                    ItemSeriesBindingImpl binding = new ItemSeriesBindingImpl(null, view, (ItemSeriesFullBindingImpl) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    // The binding's constructor links its included binding back to it (setContainedBinding).
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series is invalid. Received: "));
            case 179:
                if ("layout/item_series_category_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemSeriesCategoryBindingImpl.sViewsWithIds);
                    ItemSeriesCategoryBindingImpl binding = new ItemSeriesCategoryBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((ProviderGlassCardView) mapBindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_category is invalid. Received: "));
            case 180:
                if ("layout/item_series_category_actions_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 11, null, ItemSeriesCategoryActionsBindingImpl.sViewsWithIds);
                    // Eleven slots, 0 to 10. Four action layouts, four icons and the TextView at 4
                    // are passed; slot 3 is not read.
                    ItemSeriesCategoryActionsBindingImpl binding = new ItemSeriesCategoryActionsBindingImpl(null, view, (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[7], (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[2], (ImageView) mapBindings[6], (ImageView) mapBindings[8], (ImageView) mapBindings[10], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((MaterialCardView) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else if ("layout-land-car/item_series_category_actions_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 11, null, ItemSeriesCategoryActionsBindingLandCarImpl.sViewsWithIds);
                    ItemSeriesCategoryActionsBindingLandCarImpl binding = new ItemSeriesCategoryActionsBindingLandCarImpl(null, view, (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[7], (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[2], (ImageView) mapBindings[6], (ImageView) mapBindings[8], (ImageView) mapBindings[10], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((MaterialCardView) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else if ("layout-sw600dp/item_series_category_actions_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 11, null, ItemSeriesCategoryActionsBindingSw600dpImpl.sViewsWithIds);
                    ItemSeriesCategoryActionsBindingSw600dpImpl binding = new ItemSeriesCategoryActionsBindingSw600dpImpl(null, view, (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[7], (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[2], (ImageView) mapBindings[6], (ImageView) mapBindings[8], (ImageView) mapBindings[10], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((MaterialCardView) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else {
                    // Reached when none of the three item_series_category_actions tags matched.
                    // The final else only makes explicit what falling through would do.
                    throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_category_actions is invalid. Received: "));
                }
            case 181:
                if ("layout/item_series_full_0".equals(tag)) {
                    return new ItemSeriesFullBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_full is invalid. Received: "));
            case 182:
                if ("layout/item_series_tv_category_actions_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 5, null, ItemSeriesTvCategoryActionsBindingImpl.sViewsWithIds);
                    ItemSeriesTvCategoryActionsBindingImpl binding = new ItemSeriesTvCategoryActionsBindingImpl(null, view, (TvTextActionView) mapBindings[1], (TvTextActionView) mapBindings[2], (TvTextActionView) mapBindings[3], (TvTextActionView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_tv_category_actions is invalid. Received: "));
            case 183:
                if ("layout/item_server_0".equals(tag)) {
                    // Built from the root view with 1 as the second argument. item_server_dns and
                    // its TV variant below are put together by hand.
                    return new ItemServerBindingImpl(view, 1);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_server is invalid. Received: "));
            case 184:
                if ("layout/item_server_dns_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 2, null, ItemServerDnsBindingImpl.sViewsWithIds);
                    // Two slots: the GlassDialogCardView root and a TextView at 1. The TV variant
                    // has the same shape in its own class.
                    ItemServerDnsBindingImpl binding = new ItemServerDnsBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((GlassDialogCardView) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_server_dns is invalid. Received: "));
            case 185:
                if ("layout/item_server_dns_tv_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 2, null, ItemServerDnsTvBindingImpl.sViewsWithIds);
                    ItemServerDnsTvBindingImpl binding = new ItemServerDnsTvBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((GlassDialogCardView) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_server_dns_tv is invalid. Received: "));
            case 186:
                if ("layout/item_slider_home_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemSliderHomeBindingImpl.sViewsWithIds);
                    // Four slots. Three tags are cleared: the CardView root through the array, and
                    // the two rounded images through mainImage and overlayImage.
                    ItemSliderHomeBindingImpl binding = new ItemSliderHomeBindingImpl(null, view, (RoundedImageView) mapBindings[1], (RoundedImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    ((CardView) mapBindings[0]).setTag(null);
                    ((RoundedImageView) binding.mainImage).setTag(null);
                    ((RoundedImageView) binding.overlayImage).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_slider_home is invalid. Received: "));
            case 187:
                // The layout-land copy of item_text is checked first. Only a landscape tag without
                // further qualifiers matches it, so a land-car tag would throw.
                if ("layout-land/item_text_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 2, null, ItemTextBindingLandImpl.sViewsWithIds);
                    ItemTextBindingLandImpl binding = new ItemTextBindingLandImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else if ("layout/item_text_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 2, null, ItemTextBindingImpl.sViewsWithIds);
                    ItemTextBindingImpl binding = new ItemTextBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else {
                    throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_text is invalid. Received: "));
                }
            case 188:
                if ("layout/item_text_tv_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 2, null, ItemTextTvBindingImpl.sViewsWithIds);
                    // Two slots. Only the ConstraintLayout root is passed, and it is cleared
                    // through rootLayout.
                    ItemTextTvBindingImpl binding = new ItemTextTvBindingImpl(null, view, (ConstraintLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_text_tv is invalid. Received: "));
            case 189:
                if ("layout/item_trending_backdrop_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 8, null, ItemTrendingBackdropBindingImpl.sViewsWithIds);
                    // Eight slots. Indexes 1, 4, 3, 7, 5, 6 and 0 are passed; slot 2 is not read.
                    ItemTrendingBackdropBindingImpl binding = new ItemTrendingBackdropBindingImpl(null, view, (RoundedImageView) mapBindings[1], (ImageView) mapBindings[4], (LinearLayout) mapBindings[3], (TextView) mapBindings[7], (TextView) mapBindings[5], (TextView) mapBindings[6], (ConstraintLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_trending_backdrop is invalid. Received: "));
            case 190:
                if ("layout/item_tv_epg_channel_0".equals(tag)) {
                    return new ItemTvEpgChannelBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_tv_epg_channel is invalid. Received: "));
            case 191:
                if ("layout/item_tv_epg_program_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 6, null, ItemTvEpgProgramBindingImpl.sViewsWithIds);
                    // Six slots, only the FrameLayout root passed and cleared through rootFrame.
                    ItemTvEpgProgramBindingImpl binding = new ItemTvEpgProgramBindingImpl(null, view, (FrameLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) binding.rootFrame).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_tv_epg_program is invalid. Received: "));
            case 192:
                if ("layout/item_tv_movie_category_actions_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 5, null, ItemTvMovieCategoryActionsBindingImpl.sViewsWithIds);
                    ItemTvMovieCategoryActionsBindingImpl binding = new ItemTvMovieCategoryActionsBindingImpl(null, view, (TvTextActionView) mapBindings[1], (TvTextActionView) mapBindings[2], (TvTextActionView) mapBindings[3], (TvTextActionView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_tv_movie_category_actions is invalid. Received: "));
            case 193:
                if ("layout/item_tv_movie_category_image_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 4, null, ItemTvMovieCategoryImageBindingImpl.sViewsWithIds);
                    // Four slots. The TvCategoryGlassCardView root and the TvDashImageView at 3
                    // are app types; the two TextViews at 2 and 1 follow them.
                    ItemTvMovieCategoryImageBindingImpl binding = new ItemTvMovieCategoryImageBindingImpl(null, view, (TvCategoryGlassCardView) mapBindings[0], (TvDashImageView) mapBindings[3], (TextView) mapBindings[2], (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    binding.categoryCard.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_tv_movie_category_image is invalid. Received: "));
            case 194:
                if ("layout/live_custom_controls_0".equals(tag)) {
                    // Twenty-six slots for live_custom_controls, of which seven are passed; the
                    // highest read is 19. The count must stay above 19 even though slots 20 to 25
                    // are not read here.
                    Object[] mapBindings = mapBindings(view, 26, null, DashboardBinding.sViewsWithIds);
                    DashboardBinding binding = new DashboardBinding(null, view, (ImageView) mapBindings[3], (ImageView) mapBindings[6], (ConstraintLayout) mapBindings[0], (RelativeLayout) mapBindings[16], (TextView) mapBindings[18], (TextView) mapBindings[17], (TextView) mapBindings[19]);
                    binding.mDirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for live_custom_controls is invalid. Received: "));
            case 195:
                if ("layout/player_custom_controls_0".equals(tag)) {
                    // Twenty-seven slots, but only the root at slot 0 is read. The rest of the
                    // controls are left to the binding class.
                    Object[] mapBindings = mapBindings(view, 27, null, DashboardContentBinding.sViewsWithIds);
                    DashboardContentBinding dashboardContentBinding = new DashboardContentBinding(null, view, (ConstraintLayout) mapBindings[0]);
                    dashboardContentBinding.mDirtyFlags = -1;
                    dashboardContentBinding.contentLayout.setTag(null);
                    view.setTag(2131427865, dashboardContentBinding);
                    dashboardContentBinding.invalidateAll();
                    return dashboardContentBinding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for player_custom_controls is invalid. Received: "));
            case 196:
                if ("layout/progress_0".equals(tag)) {
                    // Five slots. The root is the app's ServerLoadingView, cleared through the
                    // array, and the ProgressBar at 4 is the only view passed.
                    Object[] mapBindings = mapBindings(view, 5, null, ProgressPanelBindingImpl.VIEW_IDS);
                    ProgressPanelBindingImpl binding = new ProgressPanelBindingImpl(null, view, (ProgressBar) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((ServerLoadingView) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for progress is invalid. Received: "));
            case 197:
                if ("layout/project_final_episode_redesign_item_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 11, null, ProjectFinalEpisodeRedesignItemBindingImpl.sViewsWithIds);
                    ProjectFinalEpisodeRedesignItemBindingImpl binding = new ProjectFinalEpisodeRedesignItemBindingImpl(null, view, (ProgressBar) mapBindings[10], (ConstraintLayout) mapBindings[0], (ImageView) mapBindings[8], (ImageView) mapBindings[9], (TextView) mapBindings[5], (TextView) mapBindings[3], (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for project_final_episode_redesign_item is invalid. Received: "));
            case 198:
                if ("layout/row_category_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 7, null, ToggleBarBinding.sViewsWithIds);
                    // Seven slots. The plain Views at 5 and 6 are passed along with a false flag,
                    // and the CardView root is cleared through the array.
                    ToggleBarBinding binding = new ToggleBarBinding(null, view, (View) mapBindings[5], (View) mapBindings[6], false);
                    binding.mDirtyFlags = -1;
                    ((CardView) mapBindings[0]).setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for row_category is invalid. Received: "));
            case 199:
                if ("layout-sw600dp/row_movie_0".equals(tag)) {
                    // row_movie has three copies with three classes whose tables are named
                    // viewIds, viewIds and sViewsWithIds. All read five slots in the same order.
                    Object[] mapBindings = mapBindings(view, 5, null, SimpleImageCardBinding.viewIds);
                    SimpleImageCardBinding binding = new SimpleImageCardBinding(null, view, (MaterialCardView) mapBindings[0], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.cardView.setTag(null);
                    binding.posterImage.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else if ("layout-land-car/row_movie_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 5, null, ImageTitleCardBinding.viewIds);
                    ImageTitleCardBinding binding = new ImageTitleCardBinding(null, view, (MaterialCardView) mapBindings[0], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.cardView.setTag(null);
                    binding.posterImage.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else if ("layout/row_movie_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 5, null, PosterCardImageBinding.sViewsWithIds);
                    PosterCardImageBinding binding = new PosterCardImageBinding(null, view, (MaterialCardView) mapBindings[0], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.cardView.setTag(null);
                    binding.posterImage.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                } else {
                    throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for row_movie is invalid. Received: "));
                }
            case 200:
                if ("layout/row_tv_movie_0".equals(tag)) {
                    Object[] mapBindings = mapBindings(view, 5, null, CardViewBinding.sViewsWithIds);
                    // row_tv_movie reads an AppCompatImageView at slot 1 where row_movie reads a
                    // RoundedImageView, so the two layouts cannot share a class.
                    CardViewBinding binding = new CardViewBinding(null, view, (MaterialCardView) mapBindings[0], (AppCompatImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.cardView.setTag(null);
                    view.setTag(2131427865, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for row_tv_movie is invalid. Received: "));
            default:
                // Indexes from 151 to 200 without a case here, or any other number passed by a
                // direct call, give null.
                return null;
        }
    }


  /**
   * Returns a new one-element list on each call, holding the base adapters library's mapper. The
   * data binding runtime uses this list to reach mappers for layouts that this class does not
   * cover.
   */
  @Override
  public final List collectDependencies() {
    // The capacity of 1 matches the single dependency added on the next step.
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  /**
   * Handles a layout bound from several root views. Only the first view's tag is read, and only
   * indexes 105 and 106 can produce a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
    // An empty array returns null before any lookup, so views[0] below never goes out of bounds.
    if (views.length == 0) {
      return null;
    }
    // get returns 0 for an unknown resource id, and the check that follows treats 0 and any
    // negative value as no binding.
    int k = layoutIdLookup.get(i);
    if (k > 0) {
      Object object = views[0].getTag();
      if (object != null) {
        // Any index other than 105 and 106 falls through both branches and reaches the final null,
        // even when its tag is present.
        if (k != 105) {
          if (k == 106) {
            if ("layout/exo_layout_view_tv_0".equals(object)) {
              return new ExoLayoutViewTvBinding(views);
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for exo_layout_view_tv is invalid. Received: "));
          }
        } else {
          if ("layout/exo_layout_view_0".equals(object)) {
            return new ExoLayoutViewBinding(views);
          }
          throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for exo_layout_view is invalid. Received: "));
        }
      } else {
        // A known index whose first root view has no tag throws RuntimeException rather than
        // IllegalArgumentException, before any tag string is compared.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown id, or for a known index other than 105 and 106 whose tag is not
    // null.
    return null;
  }

  /**
   * Main entry for single-root layouts. It looks up the index, requires a non-null tag on the
   * view, and picks the build method from the index's block of fifty.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
    // 0 from the table means the id has no binding, and the method returns null without reading
    // the tag.
    int k = layoutIdLookup.get(i);
    if (k > 0) {
      Object object = view.getTag();
      if (object != null) {
        // Layouts are handled in blocks of 50; the last block is handled below
        int n = (k - 1) / 50;
        // For example, index 50 gives 49 / 50 = 0 and goes to createBinding, while 51 gives 50 /
        // 50 = 1 and goes to bindViewByLayoutId.
        if (n == 0) {
          return createBinding(k, view, object);
        } else if (n == 1) {
          // Integer division puts 51 to 100 here. A constant in bindViewByLayoutId set outside
          // that range would never be reached through this path.
          return bindViewByLayoutId(k, view, object);
        } else if (n == 2) {
          // Indexes 101 to 150 give 2. For example, 150 gives 149 / 50 = 2, and 151 gives 3.
          return createBinding2(k, view, object);
        } else if (n == 3) {
          // Indexes 151 to 200 give 3. For example, 200 gives 199 / 50 = 3, and 201 gives 4 and is
          // handled by the switch below.
          return createBindingForLayoutTag(k, view, object);
        } else if (n != 4) {
          return null;
        }
        // Handles 201 to 207. An index from 208 to 250 would match no case and fall through to the
        // null at the end.
        switch (k) {
          case 201: {
            if ("layout/season_number_item_project_final_0".equals(object)) {
              // The count passed to mapBindings must exceed every index read from the result; here 3 covers
              // objects[0] and objects[1].
              Object[] objects1 = mapBindings(view, 3, null, FooterBinding2.sViewsWithIds);
              // The root LinearLayout at slot 0 and the TextView at slot 1 are both passed; the
              // root is cleared through labelLayout.
              FooterBinding2 footerBinding = new FooterBinding2(null, view, (LinearLayout) objects1[0], (TextView) objects1[1]);
              footerBinding.mDirtyFlags = -1L;
              footerBinding.labelLayout.setTag(null);
              view.setTag(2131427865, footerBinding);
              footerBinding.invalidateAll();
              return footerBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for season_number_item_project_final is invalid. Received: "));
          }
          case 202: {
            if ("layout/series_custom_controls_0".equals(object)) {
              // Twenty-six slots for series_custom_controls, yet only the ConstraintLayout root at
              // slot 0 is read.
              Object[] objects = mapBindings(view, 26, null, SettingsBinding2.sViewsWithIds);
              SettingsBinding2 seriesControlsBinding = new SettingsBinding2(
                      null,
                      view,
                      (ConstraintLayout) objects[0]
              );
              seriesControlsBinding.mDirtyFlags = -1L;
              seriesControlsBinding.contentLayout.setTag(null);
              view.setTag(2131427865, seriesControlsBinding);
              seriesControlsBinding.invalidateAll();
              return seriesControlsBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for series_custom_controls is invalid. Received: "));
          }
          // Case 204 comes before 203 in the source. In a switch the order of labels does not
          // affect which one is chosen.
          case 204: {
            if ("layout/tv_fragment_home_0".equals(object)) {
                return new TvFragmentHomeBinding(view);
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_fragment_home is invalid. Received: "));
          }
          case 203: {
            if ("layout/swipe_zoom_design_0".equals(object)) {
              // This case clears the tag on objects[0] directly, not through a binding field.
              Object[] objects = mapBindings(view, 14, null, SettingsBinding3.viewsWithIds);
              // This constructor takes 0 as its third argument and no views. Fourteen slots are
              // mapped, and only slot 0, a RelativeLayout, is read back to clear its tag.
              SettingsBinding3 swipebindings = new SettingsBinding3(
                      null,
                      view,
                      0
              );
              swipebindings.dirtyFlags = -1L;
              ((RelativeLayout) objects[0]).setTag(null);
              view.setTag(2131427865, swipebindings);
              swipebindings.invalidateAll();
              return swipebindings;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for swipe_zoom_design is invalid. Received: "));
          }
          case 205: {
            if ("layout/tv_live_custom_controls_0".equals(object)) {
              // Fifteen slots, 0 to 14. The highest read is 13, and the root ConstraintLayout at 0
              // is cleared through the container field.
              Object[] objects = mapBindings(view, 15, null, MovieCardBinding.VIEW_IDS);
              MovieCardBinding tvLiveControlsBinding = new MovieCardBinding(
                      null,
                      view,
                      (ImageView) objects[11],
                      (ImageView) objects[13],
                      (ConstraintLayout) objects[0],
                      (RelativeLayout) objects[4],
                      (TextView) objects[6],
                      (TextView) objects[5],
                      (TextView) objects[3]
              );
              tvLiveControlsBinding.mDirtyFlags = -1L;
              tvLiveControlsBinding.container.setTag(null);
              view.setTag(2131427865, tvLiveControlsBinding);
              tvLiveControlsBinding.invalidateAll();
              return tvLiveControlsBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_live_custom_controls is invalid. Received: "));
          }
          case 206: {
            if ("layout/tv_player_custom_controls_0".equals(object)) {
              // Sixteen slots, 0 to 15, with slot 15 the highest read. The DefaultTimeBar at slot
              // 5 is a media3 UI type, so that cast depends on the media3 ui library.
              Object[] objects = mapBindings(view, 16, null, PlayerControlsBinding6.sViewsWithIds);
              PlayerControlsBinding6 tvPlayerControlsBinding = new PlayerControlsBinding6(
                      null,
                      view,
                      (ImageView) objects[15],
                      (ImageView) objects[14],
                      (ConstraintLayout) objects[0],
                      (ImageView) objects[9],
                      (ImageView) objects[13],
                      (ImageView) objects[12],
                      (DefaultTimeBar) objects[5],
                      (ImageView) objects[10]
              );
              tvPlayerControlsBinding.mDirtyFlags = -1L;
              tvPlayerControlsBinding.controlsLayout.setTag(null);
              view.setTag(2131427865, tvPlayerControlsBinding);
              tvPlayerControlsBinding.invalidateAll();
              return tvPlayerControlsBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_player_custom_controls is invalid. Received: "));
          }
          case 207:
            {
              if ("layout/tv_series_custom_controls_0".equals(object)) {
                // The count of 19 must stay above the highest index cast below, which is 16.
                Object[] objects = mapBindings(view, 19, null, TvSeriesControlsBinding.viewsWithIds);
                // Twelve arguments after null and the view. The DefaultTimeBar is again at slot 5,
                // and images come from slots 8 to 16.
                TvSeriesControlsBinding tvSeriesControlsBinding = new TvSeriesControlsBinding(
                        null,
                        view,
                        (ImageView) objects[15],
                        (ImageView) objects[10],
                        (ImageView) objects[11],
                        (ImageView) objects[16],
                        (ConstraintLayout) objects[0],
                        (ImageView) objects[8],
                        (ImageView) objects[14],
                        (ImageView) objects[13],
                        (DefaultTimeBar) objects[5],
                        (ImageView) objects[9]
                );
                tvSeriesControlsBinding.dirtyFlags = -1L;
                tvSeriesControlsBinding.rootLayout.setTag(null);
                view.setTag(2131427865, tvSeriesControlsBinding);
                tvSeriesControlsBinding.invalidateAll();
                return tvSeriesControlsBinding;
              }
              throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_series_custom_controls is invalid. Received: "));
            }
        }
      } else {
        // A known index in any block with a null tag throws here. The null-tag check runs before
        // the block split, so none of the build methods sees a null tag on this path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown id, or for an index in the last block without an inline case.
    return null;
  }

  /**
   * Maps a layout name to its id through the LayoutIdLookup table. null and unknown names both
   * give 0, which callers must treat as not found.
   */
  @Override
  public final int getLayoutId(String str) {
    Integer num;
    if (str == null) {
      return 0;
    }
    // The table value is cast to Integer. A null result means the name is missing, and the method
    // returns 0 instead of unboxing.
    if ((num = (Integer) LayoutIdLookup.layoutIds.get(str)) != null) {
      return num.intValue();
    }
    return 0;
  }

  /**
   * Maps a BR id to its name through InnerBrLookup. SparseArray.get returns null for a missing
   * key, so every id except 0 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  // ViewDataBinding.mapBindings is protected: the cases above reach it through a binding subclass.
  // The includes are typed Object here, because IncludedLayouts is visible to bindings only.
  private static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
    // Forwards all four arguments unchanged. callers pass either null or a binding class's static
    // table as includes and viewsWithIds.
    return ViewMapper.map(root, numBindings, includes, viewsWithIds);
  }

  /**
   * Abstract with only a private constructor, so it cannot be instantiated or subclassed from
   * outside. It serves only as a subclass of ViewDataBinding through which the protected static
   * mapBindings can be called.
   */
  private abstract static class ViewMapper extends ViewDataBinding {
    /**
     * Required so that the class compiles as a ViewDataBinding subclass. It passes null for the
     * component and root, and 0 for the listener count.
     */
    private ViewMapper() {
      super((DataBindingComponent) null, null, 0);
    }

    /**
     * Casts includes to IncludedLayouts; a null passes the cast unchanged. The
     * DataBindingComponent is always null, because no case here supplies one.
     */
    static Object[] map(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
      return mapBindings(null, root, numBindings, (IncludedLayouts) includes, viewsWithIds);
    }
  }

  /**
   * The BR-name table used by convertBrIdToString. Its holder class is initialized only when sKeys
   * is first read.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the one entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only name this mapper can return.
      sKeys.put(0, "_all");
    }
  }
}
