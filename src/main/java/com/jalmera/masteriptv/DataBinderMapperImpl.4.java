package com.jalmera.masteriptv;

import util.AnimationUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.ParallelogramImageView;
import com.jalmera.masteriptv.screens.tv.ui.epg.TimelineHeaderView;
import com.jalmera.masteriptv.ui.GlassDialogCardView;
import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import app.databinding2.TvSearchLayoutBinding;
import app.databinding2.TvSearchFullBinding;
import app.databinding2.GridCategoryItemBinding;
import app.databinding2.DialogSubtitleBinding;
import app.databinding2.EpgDateItemBinding;
import app.databinding2.HomeTabLayoutBinding;
import app.databinding2.HomeTabLayoutSw600dpBinding;
import app.databinding2.EpgItemBinding;
import app.databinding2.EpgTvItemBinding;
import app.databinding2.HorizontalLiveItemBinding;
import app.databinding2.HorizontalMovieItemBinding;
import app.databinding2.ExoLayoutViewBinding;
import app.databinding2.AllItemBinding;
import app.databinding2.ExoLayoutViewTvBinding;
import app.databinding2.CategoryTvItemBinding;
import app.databinding2.AutoRefreshSettingsFragmentBinding;
import app.databinding2.ChannelCategoryItemBinding;
import app.databinding2.ChannelEpgItemBinding;
import app.databinding2.EpgFragmentBinding;
import app.databinding2.FavouriteFragmentBinding;
import app.databinding2.ChannelLiveItemBinding;
import app.databinding2.ChannelLiveTvItemBinding;
import app.databinding2.HomeContentBinding;
import app.databinding2.HomeFragmentLandCarBinding;
import app.databinding2.DownloadItemBinding;
import app.databinding2.HomeFragmentSw600dpBinding;
import app.databinding2.DownloadContentItemBinding;
import app.databinding2.DownloadEpisodesItemBinding;
import app.databinding2.LanguageSettingsFragmentBinding;
import app.databinding2.DownloadSeriesItemBinding;
import app.databinding2.ToolbarListBinding2;
import app.databinding2.ParallelogramItemBinding;
import app.databinding2.ToolbarRecyclerScreenBinding;
import app.databinding2.ParallelogramProgressBinding;
import app.databinding2.ParallelogramProgressBinding2;
import app.databinding2.ThreeViewBinding;
import app.databinding2.CardGridBinding;
import app.databinding2.CardGridBinding2;
import app.databinding2.ThreeViewBinding2;
import app.databinding2.EpgProgramItemBinding;
import app.databinding2.EpisodeDetailsBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.CardItemBinding3;
import app.databinding2.ToolbarRecyclerBinding2;
import app.databinding2.PosterCardBinding2;
import app.databinding2.ProviderCardBinding;
import app.databinding2.PosterItemBinding;
import app.databinding2.ChannelItemBinding3;
import app.databinding2.ChannelRowBinding;
import app.databinding2.ChannelCardBinding;
import app.databinding2.ToggleRowBinding;
import app.databinding2.ToolbarListBinding4;
import app.databinding2.SectionedScrollBinding;
import app.databinding2.ToolbarHeadersBinding;
import app.databinding2.SearchBinding2;
import app.databinding2.SeriesFragmentBinding;
import app.databinding2.SeriesFragmentLandCarBinding;
import app.databinding2.CommonToolbarLayoutBinding;
import app.databinding2.TextPairBinding;
import app.databinding2.TvDetailBinding;
import app.databinding2.FavoritesListBinding;
import app.databinding2.ToolbarRecyclerBinding;
import app.databinding2.CategoryListBinding;
import app.databinding2.GuidedTextBinding;
import app.databinding2.UserInfoBinding4;
import app.databinding2.InfoRowBindingImpl;
import app.databinding2.ParallelogramProgressBindingImpl;

/**
 * Chooses the binding class for an inflated layout. The layout id picks the case, and the root
 * view's tag must then match one of that case's tag strings exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These ids are case labels in createBinding2, so each must stay distinct. Java rejects
     * duplicate case constants at compile time.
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
    private static final int LAYOUT_ITEMLIVESEEALLTV = 150;
    /**
     * The 207 passed here is only the starting capacity. SparseIntArray grows past it as entries
     * are added.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(207);

    // Checks the root view's layout tag and builds the matching binding; an unknown tag throws.
    public static ViewDataBinding createBinding2(int layoutId, View view, Object tag) {
        // A known layoutId with a tag no branch expects throws IllegalArgumentException. An
        // unknown layoutId reaches default and returns null. Callers therefore see two different
        // outcomes for bad input.
        switch (layoutId) {
            case LAYOUT_DIALOGSUBTITLE:
                if ("layout/dialog_subtitle_0".equals(tag)) {
                    Object viewsWithIds = DialogSubtitleBinding.viewsWithIds;
                    // The count 6 is one more than the highest index read below (0 to 5). A view
                    // added at a new index needs this count raised with it.
                    Object[] bindings = ViewDataBinding.C(view, 6, null, DialogSubtitleBinding.viewsWithIds);
                    // Each cast runs even when its local is never passed on. If a layout edit
                    // changes the view type at an index, it fails here with ClassCastException.
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    RadioGroup firstGroup = (RadioGroup) bindings[3];
                    RadioGroup secondGroup = (RadioGroup) bindings[5];
                    GlassDialogCardView rootCard = (GlassDialogCardView) bindings[0];
                    TextView firstLabel = (TextView) bindings[2];
                    TextView secondLabel = (TextView) bindings[4];
                    DialogSubtitleBinding binding = new DialogSubtitleBinding(null, view, rootCard);
                    // In a long, -1L has all 64 bits set, so every dirty flag starts set. The
                    // invalidateAll call below then covers every expression, not just part of the
                    // mask.
                    binding.dirtyFlags = -1L;
                    ((GlassDialogCardView) binding.rootCard).setTag(null);
                    // setRootTag stores the binding on the root under the library's own key,
                    // separate from the plain tag cleared just above. Clearing the plain tag
                    // therefore does not detach the binding, and DataBindingUtil.getBinding on
                    // this root finds it from here on.
                    binding.setRootTag(view);
                    // invalidateAll comes last, so the rebind it requests sees a binding whose
                    // fields and flags are already in place.
                    binding.invalidateAll();
                    return binding;
                }
                // This is reached for any other tag, including null, because a string literal's
                // equals returns false for null. The message is built from the received tag and
                // this prefix.
                String message = AnimationUtil.concatMessage(tag, "The tag for dialog_subtitle is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EPGDATEITEM:
                if ("layout/epg_date_item_0".equals(tag)) {
                    Object viewsWithIds = EpgDateItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 2, null, EpgDateItemBinding.viewsWithIds);
                    TextView dateText = (TextView) bindings[1];
                    // The constructor gets null where a root field would go, so the root's tag is
                    // cleared through bindings[0] instead.
                    EpgDateItemBinding binding = new EpgDateItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // message was declared in the first case. Java's switch scope lets later cases
                // reuse the name, and each case assigns it before the throw uses it.
                message = AnimationUtil.concatMessage(tag, "The tag for epg_date_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EPGITEM:
                if ("layout/epg_item_0".equals(tag)) {
                    Object viewsWithIds = EpgItemBinding.viewsWithIds;
                    // The count 5 covers indexes 0 to 4. The root card at 0 is the only view
                    // handed to the constructor.
                    Object[] bindings = ViewDataBinding.C(view, 5, null, EpgItemBinding.viewsWithIds);
                    TextView descriptionText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView timeText = (TextView) bindings[3];
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    TextView subtitleText = (TextView) bindings[2];
                    EpgItemBinding binding = new EpgItemBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    binding.rootCard.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for epg_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EPGTVITEM:
                if ("layout/epg_tv_item_0".equals(tag)) {
                    Object viewsWithIds = EpgTvItemBinding.viewsWithIds;
                    // This has the same index layout as epg_item (five slots, root card at 0), but
                    // it needs its own class because it is a separate layout.
                    Object[] bindings = ViewDataBinding.C(view, 5, null, EpgTvItemBinding.viewsWithIds);
                    TextView descriptionText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView timeText = (TextView) bindings[3];
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    TextView subtitleText = (TextView) bindings[2];
                    EpgTvItemBinding binding = new EpgTvItemBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    binding.rootCard.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for epg_tv_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EXOLAYOUTVIEW:
                if ("layout/exo_layout_view_0".equals(tag)) {
                    Object viewsWithIds = ExoLayoutViewBinding.viewsWithIds;
                    // There is no indexed lookup here. The binding receives the root alone as a
                    // one-element array.
                    View[] views = {view};
                    return new ExoLayoutViewBinding(views);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for exo_layout_view is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_EXOLAYOUTVIEWTV:
                if ("layout/exo_layout_view_tv_0".equals(tag)) {
                    Object viewsWithIds = ExoLayoutViewTvBinding.viewsWithIds;
                    View[] views = {view};
                    return new ExoLayoutViewTvBinding(views);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for exo_layout_view_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTAUTOREFRESHSETTINGS:
                if ("layout/fragment_auto_refresh_settings_0".equals(tag)) {
                    // All setup for this binding happens in its constructor. Nothing here sets
                    // flags or clears tags.
                    return new AutoRefreshSettingsFragmentBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_auto_refresh_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTEPG2:
                if ("layout/fragment_epg_0".equals(tag)) {
                    Object viewsWithIds = EpgFragmentBinding.viewsWithIds;
                    // The count 8 covers indexes 0 to 7. Index 7 is cast to plain View, so any
                    // view type is accepted in that slot.
                    Object[] bindings = ViewDataBinding.C(view, 8, null, EpgFragmentBinding.viewsWithIds);
                    RecyclerView programList = (RecyclerView) bindings[6];
                    FrameLayout contentFrame = (FrameLayout) bindings[4];
                    TextView dateText = (TextView) bindings[2];
                    CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                    View divider = (View) bindings[7];
                    TextView channelText = (TextView) bindings[3];
                    TimelineHeaderView timelineHeader = (TimelineHeaderView) bindings[5];
                    LinearLayout headerLayout = (LinearLayout) bindings[1];
                    // Only the program list, root layout, divider and timeline header reach the
                    // constructor. The header layout, frame and two texts are still cast, so their
                    // types are still checked.
                    EpgFragmentBinding binding = new EpgFragmentBinding(null, view, programList, rootLayout, divider, timelineHeader);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                // Three resource variants of fragment_home share one id, and the folder prefix in
                // the tag picks the binding class. Matching is exact, so the order of these checks
                // does not change the result.
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeContentBinding(view);
                }
                if ("layout-land-car/fragment_home_0".equals(tag)) {
                    return new HomeFragmentLandCarBinding(view);
                }
                if ("layout-sw600dp/fragment_home_0".equals(tag)) {
                    return new HomeFragmentSw600dpBinding(view);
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
                // Here too the folder prefix picks among three classes for one layout id. An
                // unprefixed "layout/" tag matches only the default branch.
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
                    return new InfoRowBindingImpl(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for fragment_live_player_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_FRAGMENTMORE:
                // The sw600dp and default variants of fragment_more map to different classes.
                // There is no land-car branch, so a tag from that folder throws.
                if ("layout-sw600dp/fragment_more_0".equals(tag)) {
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
                // There are three variants as with fragment_live, each with its own class. Adding
                // a resource folder for this layout needs a new branch here, or its tag throws.
                if ("layout-sw600dp/fragment_movies_0".equals(tag)) {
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
                // There are three tag variants. Each returns a class built from the view alone,
                // with no flag setup here.
                if ("layout-sw600dp/fragment_search_0".equals(tag)) {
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
                // The land-car and sw600dp tags are checked before the default, but exact matching
                // makes the order irrelevant.
                if ("layout-sw600dp/fragment_series_0".equals(tag)) {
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
                    Object[] bindings = ViewDataBinding.C(view, 2, null, GridCategoryItemBinding.viewsWithIds);
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    TextView nameText = (TextView) bindings[1];
                    GridCategoryItemBinding binding = new GridCategoryItemBinding(null, view, rootCard);
                    binding.dirtyFlags = -1L;
                    binding.rootCard.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for grid_category_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_HOMETABLAYOUT:
                if ("layout-sw600dp/home_tab_layout_0".equals(tag)) {
                    Object viewsWithIds = HomeTabLayoutSw600dpBinding.viewsWithIds;
                    // The sw600dp variant reads 26 slots against 24 in the default layout below.
                    // Index 9 is a card here but an icon there, so the two branches cannot share
                    // their cast code.
                    Object[] bindings = ViewDataBinding.C(view, 26, null, HomeTabLayoutSw600dpBinding.viewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/home_tab_layout_0".equals(tag)) {
                    Object viewsWithIds = HomeTabLayoutBinding.viewsWithIds;
                    // The default variant's indexes shift by up to two from the sw600dp branch.
                    // For example, the labels sit at 14 and 15 here, against 16 and 17 above.
                    Object[] bindings = ViewDataBinding.C(view, 24, null, HomeTabLayoutBinding.viewsWithIds);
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
                    binding.setRootTag(view);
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
                    // Three layouts share AllItemBinding. The second argument tells them apart: 0
                    // for item_all_movie, 1 for item_all_series and 2 for item_all_series_tv.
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
                    // Four slots. The root at 0 is a LinearLayout and is reached only through the
                    // array, since the constructor gets null for it.
                    Object[] bindings = ViewDataBinding.C(view, 4, null, CategoryTvItemBinding.viewsWithIds);
                    RoundedImageView iconImage = (RoundedImageView) bindings[3];
                    TextView countText = (TextView) bindings[2];
                    TextView nameText = (TextView) bindings[1];
                    CategoryTvItemBinding binding = new CategoryTvItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_category_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELCATEGORY:
                if ("layout/item_channel_category_0".equals(tag)) {
                    Object viewsWithIds = ChannelCategoryItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 4, null, ChannelCategoryItemBinding.viewsWithIds);
                    RoundedImageView iconImage = (RoundedImageView) bindings[3];
                    TextView countText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // titleText is the one child held by the binding. Its tag is cleared along
                    // with the root's.
                    ChannelCategoryItemBinding binding = new ChannelCategoryItemBinding(null, view, titleText);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_category is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELEPG:
                if ("layout/item_channel_epg_0".equals(tag)) {
                    Object viewsWithIds = ChannelEpgItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 3, null, ChannelEpgItemBinding.viewsWithIds);
                    ImageView logoImage = (ImageView) bindings[1];
                    TextView nameText = (TextView) bindings[2];
                    ChannelEpgItemBinding binding = new ChannelEpgItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_epg is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELLIVE:
                if ("layout/item_channel_live_0".equals(tag)) {
                    Object viewsWithIds = ChannelLiveItemBinding.viewsWithIds;
                    // Six slots. iconImage, logoImage and nameText go to the constructor and have
                    // their tags cleared, while badgeCard and playingIcon are only cast.
                    Object[] bindings = ViewDataBinding.C(view, 6, null, ChannelLiveItemBinding.viewsWithIds);
                    ImageView iconImage = (ImageView) bindings[3];
                    CardView badgeCard = (CardView) bindings[4];
                    RoundedImageView logoImage = (RoundedImageView) bindings[1];
                    ImageView playingIcon = (ImageView) bindings[5];
                    TextView nameText = (TextView) bindings[2];
                    ChannelLiveItemBinding binding = new ChannelLiveItemBinding(null, view, iconImage, logoImage, nameText);
                    binding.dirtyFlags = -1L;
                    binding.iconImage.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.logoImage.setTag(null);
                    binding.nameText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_live is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMCHANNELLIVETV:
                if ("layout/item_channel_live_tv_0".equals(tag)) {
                    Object viewsWithIds = ChannelLiveTvItemBinding.viewsWithIds;
                    // The TV variant adds focusIcon at index 6 and otherwise keeps
                    // item_channel_live's indexes. The count is 7 accordingly.
                    Object[] bindings = ViewDataBinding.C(view, 7, null, ChannelLiveTvItemBinding.viewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_channel_live_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOAD:
                if ("layout/item_download_0".equals(tag)) {
                    Object viewsWithIds = DownloadItemBinding.viewsWithIds;
                    // All seven child views reach the constructor, but only the root's tag is
                    // cleared.
                    Object[] bindings = ViewDataBinding.C(view, 8, null, DownloadItemBinding.viewsWithIds);
                    ImageView playIcon = (ImageView) bindings[6];
                    ImageView deleteIcon = (ImageView) bindings[7];
                    RoundedImageView posterImage = (RoundedImageView) bindings[1];
                    TextView sizeText = (TextView) bindings[4];
                    TextView statusText = (TextView) bindings[5];
                    TextView detailText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    DownloadItemBinding binding = new DownloadItemBinding(null, view, playIcon, deleteIcon, posterImage, sizeText, statusText, detailText, titleText);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOADCONTENT:
                if ("layout/item_download_content_0".equals(tag)) {
                    Object viewsWithIds = DownloadContentItemBinding.viewsWithIds;
                    // Seven slots. The root at 0 is a MaterialCardView here, not the CardView used
                    // by item_download.
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DownloadContentItemBinding.viewsWithIds);
                    ImageView posterImage = (ImageView) bindings[1];
                    ProgressBar downloadProgress = (ProgressBar) bindings[5];
                    TextView titleText = (TextView) bindings[2];
                    TextView sizeText = (TextView) bindings[4];
                    TextView percentText = (TextView) bindings[6];
                    TextView detailText = (TextView) bindings[3];
                    DownloadContentItemBinding binding = new DownloadContentItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download_content is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOADEPISODES:
                if ("layout/item_download_episodes_0".equals(tag)) {
                    Object viewsWithIds = DownloadEpisodesItemBinding.viewsWithIds;
                    // This has the same indexes as item_download, but this constructor receives
                    // none of the child views.
                    Object[] bindings = ViewDataBinding.C(view, 8, null, DownloadEpisodesItemBinding.viewsWithIds);
                    ImageView playIcon = (ImageView) bindings[6];
                    ImageView deleteIcon = (ImageView) bindings[7];
                    RoundedImageView posterImage = (RoundedImageView) bindings[1];
                    TextView sizeText = (TextView) bindings[4];
                    TextView statusText = (TextView) bindings[5];
                    TextView detailText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    DownloadEpisodesItemBinding binding = new DownloadEpisodesItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download_episodes is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMDOWNLOADSERIES:
                if ("layout/item_download_series_0".equals(tag)) {
                    Object viewsWithIds = DownloadSeriesItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 5, null, DownloadSeriesItemBinding.viewsWithIds);
                    ImageView moreIcon = (ImageView) bindings[4];
                    RoundedImageView coverImage = (RoundedImageView) bindings[1];
                    TextView subtitleText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    // The cover, subtitle and title are held by the binding and have their tags
                    // cleared. moreIcon at 4 is only cast.
                    DownloadSeriesItemBinding binding = new DownloadSeriesItemBinding(null, view, coverImage, subtitleText, titleText);
                    binding.dirtyFlags = -1L;
                    ((RoundedImageView) binding.coverImage).setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    ((TextView) binding.subtitleText).setTag(null);
                    ((TextView) binding.titleText).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_download_series is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMEPGCHANNEL:
                if ("layout/item_epg_channel_0".equals(tag)) {
                    Object viewsWithIds = ParallelogramItemBinding.viewsWithIds;
                    // All four item_epg_channel variants read nine slots with identical indexes.
                    // Each still needs its own class, since the tag alone decides which one is
                    // built.
                    Object[] bindings = ViewDataBinding.C(view, 9, null, ParallelogramItemBinding.viewsWithIds);
                    ImageView recordIcon = (ImageView) bindings[8];
                    ImageView favouriteIcon = (ImageView) bindings[7];
                    ImageView playingIcon = (ImageView) bindings[3];
                    LinearLayout programLayout = (LinearLayout) bindings[4];
                    ParallelogramImageView logoImage = (ParallelogramImageView) bindings[2];
                    View rootView = (View) bindings[0];
                    LinearProgressIndicator programProgress = (LinearProgressIndicator) bindings[6];
                    TextView programText = (TextView) bindings[5];
                    TextView numberText = (TextView) bindings[1];
                    // rootView is bindings[0], the root itself. Its tag is cleared together with
                    // those of the logo and the number text.
                    ParallelogramItemBinding binding = new ParallelogramItemBinding(null, view, recordIcon, favouriteIcon, playingIcon, logoImage, rootView, programProgress, programText, numberText);
                    binding.dirtyFlags = -1L;
                    binding.logoImage.setTag(null);
                    binding.rootView.setTag(null);
                    binding.numberText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The land-car branch casts the same indexes as the default one. A type change at
                // any index must be made in all four branches.
                if ("layout-land-car/item_epg_channel_0".equals(tag)) {
                    Object viewsWithIds = ParallelogramProgressBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, ParallelogramProgressBinding.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    binding.logoImage.setTag(null);
                    binding.rootView.setTag(null);
                    binding.numberText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp/item_epg_channel_0".equals(tag)) {
                    Object viewsWithIds = ParallelogramProgressBinding2.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, ParallelogramProgressBinding2.viewsWithIds);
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
                    binding.logoImage.setTag(null);
                    binding.rootView.setTag(null);
                    binding.numberText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // sw600dp-television is a separate folder string from sw600dp. Because matching is
                // exact, a television tag never falls into the sw600dp branch.
                if ("layout-sw600dp-television/item_epg_channel_0".equals(tag)) {
                    Object viewsWithIds = ParallelogramProgressBindingImpl.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, ParallelogramProgressBindingImpl.viewsWithIds);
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
                    binding.logoImage.setTag(null);
                    binding.rootView.setTag(null);
                    binding.numberText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_epg_channel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMEPGPROGRAM:
                if ("layout/item_epg_program_0".equals(tag)) {
                    Object viewsWithIds = EpgProgramItemBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 3, null, EpgProgramItemBinding.viewsWithIds);
                    TextView timeText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    EpgProgramItemBinding binding = new EpgProgramItemBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_epg_program is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMEPISODE:
                if ("layout-sw600dp/item_episode_0".equals(tag)) {
                    Object viewsWithIds = SettingsBinding.viewsWithIds;
                    // All three item_episode variants read twelve slots with the same indexes. The
                    // root card at 0 is the only view handed to the constructor.
                    Object[] bindings = ViewDataBinding.C(view, 12, null, SettingsBinding.viewsWithIds);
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
                    ((ProviderGlassCardView) binding.rootCard).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/item_episode_0".equals(tag)) {
                    // This has the same indexes as the sw600dp branch above. ThreeViewBinding2 is
                    // used only for the land-car tag.
                    Object viewsWithIds = ThreeViewBinding2.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 12, null, ThreeViewBinding2.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    ((ProviderGlassCardView) binding.rootCard).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_episode_0".equals(tag)) {
                    Object viewsWithIds = ThreeViewBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 12, null, ThreeViewBinding.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    ((ProviderGlassCardView) binding.rootCard).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_episode is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMHEADERS:
                if ("layout-sw600dp/item_headers_0".equals(tag)) {
                    // Here the last argument is null and only the root slot is read, so the count
                    // is 1.
                    Object[] bindings = ViewDataBinding.C(view, 1, null, null);
                    // The last constructor argument differs per variant: 2 here, 3 for
                    // sw600dp-television, 1 for land-car and 0 for the default layout.
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 2);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp-television/item_headers_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.C(view, 1, null, null);
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 3);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/item_headers_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.C(view, 1, null, null);
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 1);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_headers_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.C(view, 1, null, null);
                    // The default item_headers layout gets 0 as the last constructor argument.
                    CardItemBinding3 binding = new CardItemBinding3(null, view, 0, 0);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_headers is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMHOMECHANNEL:
                if ("layout/item_home_channel_0".equals(tag)) {
                    // The second argument 0 is passed through unchanged. No tag or flag setup
                    // happens here.
                    return new PosterCardBinding2(view, 0);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_home_channel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMHOMEROWCHANNEL:
                if ("layout/item_home_row_channel_0".equals(tag)) {
                    // This passes null in place of a views-with-ids table. Three slots are read:
                    // root at 0, poster at 1, name at 2.
                    Object[] bindings = ViewDataBinding.C(view, 3, null, null);
                    RoundedImageView posterImage = (RoundedImageView) bindings[1];
                    TextView nameText = (TextView) bindings[2];
                    PosterItemBinding binding = new PosterItemBinding(null, view, posterImage, nameText);
                    binding.dirtyFlags = -1L;
                    // The poster and name are held by the binding and have their tags cleared. The
                    // root is cleared through bindings[0].
                    binding.posterImage.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.nameText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_home_row_channel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMLIVECATEGORY:
                if ("layout/item_live_category_0".equals(tag)) {
                    return new ProviderCardBinding(view);
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_live_category is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMLIVECATEGORYACTIONS:
                if ("layout-sw600dp/item_live_category_actions_0".equals(tag)) {
                    Object viewsWithIds = ChannelCardBinding.viewsWithIds;
                    // Nine slots, the same across all three actions variants. titleText at 3 is
                    // cast, and countText at 4 is the last view the constructor receives.
                    Object[] bindings = ViewDataBinding.C(view, 9, null, ChannelCardBinding.viewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    ChannelCardBinding binding = new ChannelCardBinding(null, view, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout/item_live_category_actions_0".equals(tag)) {
                    // This has the same indexes and constructor shape as the sw600dp branch, but
                    // builds a different class for the default tag.
                    Object viewsWithIds = ChannelItemBinding3.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, ChannelItemBinding3.viewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    ChannelItemBinding3 binding = new ChannelItemBinding3(null, view, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/item_live_category_actions_0".equals(tag)) {
                    Object viewsWithIds = ChannelRowBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, ChannelRowBinding.viewsWithIds);
                    ConstraintLayout firstActionLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout secondActionLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout thirdActionLayout = (ConstraintLayout) bindings[7];
                    ImageView firstActionIcon = (ImageView) bindings[2];
                    ImageView secondActionIcon = (ImageView) bindings[6];
                    ImageView thirdActionIcon = (ImageView) bindings[8];
                    TextView titleText = (TextView) bindings[3];
                    TextView countText = (TextView) bindings[4];
                    ChannelRowBinding binding = new ChannelRowBinding(null, view, firstActionLayout, secondActionLayout, thirdActionLayout, firstActionIcon, secondActionIcon, thirdActionIcon, countText);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_live_category_actions is invalid. Received: ");
                throw new IllegalArgumentException(message);
            case LAYOUT_ITEMLIVESEEALLTV:
                if ("layout/item_live_see_all_tv_0".equals(tag)) {
                    Object viewsWithIds = ToggleRowBinding.viewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 4, null, ToggleRowBinding.viewsWithIds);
                    View focusOverlay = (View) bindings[1];
                    MaterialCardView rootCard = (MaterialCardView) bindings[0];
                    ImageView arrowIcon = (ImageView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    // focusOverlay at 1 and rootCard at 0 go to the constructor, with false as the
                    // last argument. arrowIcon and titleText are only cast.
                    ToggleRowBinding binding = new ToggleRowBinding(null, view, focusOverlay, rootCard, false);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) binding.rootCard).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                message = AnimationUtil.concatMessage(tag, "The tag for item_live_see_all_tv is invalid. Received: ");
                throw new IllegalArgumentException(message);
            // Any layoutId outside the constants above, such as 100 or 151, lands here and yields
            // null rather than an exception, so callers must check for null.
            default:
                // null here means "no layout with this id". A known id with a wrong tag never
                // reaches this line.
                return null;
        }
    }
}
