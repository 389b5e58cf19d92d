package com.jalmera.masteriptv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.ui.GlassDialogCardView;
import com.jalmera.masteriptv.ui.TvIconButtonView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;
import com.google.android.material.card.MaterialCardView;

import databinding.ActivityTvSearchBindingImpl;
import databinding.ActivityTvSeriesBindingImpl;
import databinding.ActivityTvSettingBindingImpl;
import databinding.ActivityTvSettingsBindingImpl;
import databinding.ActivityTvUserInfoBindingImpl;
import databinding.ActivityTvVlcPlayerBindingImpl;
import databinding.ActivityUserInfoBindingImpl;
import databinding.ActivityUserInfoBindingLandCarImpl;
import databinding.ActivityUserInfoBindingSw600dpImpl;
import databinding.ActivityUserListBindingImpl;
import databinding.ActivityUserListBindingLandCarImpl;
import databinding.ActivityUserListBindingSw600dpImpl;
import databinding.ActivityUserListTvBindingImpl;
import databinding.ActivityVlcMoviePlayerBindingImpl;
import databinding.ActivityVlcPlayerBindingImpl;
import databinding.ActivityVlcSeriesPlayerBindingImpl;
import databinding.BannerSliderItemBindingImpl;
import databinding.BottomSheetChannelActionsBindingImpl;
import databinding.BottomSheetRecyclerBindingImpl;
import databinding.BottomSheetUsersBindingImpl;
import databinding.CommonTitleToolbarBindingImpl;
import databinding.CommonTitleToolbarBindingLandCarImpl;
import databinding.CommonTitleToolbarBindingSw600dpImpl;
import databinding.CommonTitleToolbarTvBindingImpl;
import databinding.CommonToolbarBindingImpl;
import databinding.CommonToolbarBindingLandCarImpl;
import databinding.CommonToolbarBindingSw600dpImpl;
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
import databinding.DialogConfirmTvBindingImpl;
import databinding.DialogContinueWatchingBindingImpl;
import databinding.DialogContinueWatchingTvBindingImpl;
import databinding.DialogLaunchBindingImpl;
import databinding.DialogLiveListBindingImpl;
import databinding.DialogPinBindingImpl;
import databinding.DialogPlaylistDetailsBindingImpl;
import databinding.DialogPlaylistDetailsTvBindingImpl;
import databinding.DialogPlaylistOptionsBindingImpl;
import databinding.DialogPlaylistOptionsTvBindingImpl;
import databinding.DialogSelectDnsBindingImpl;
import databinding.DialogSelectDnsTvBindingImpl;
import databinding.DialogSelectLanguageBindingImpl;
import databinding.DialogSeriesListBindingImpl;
import databinding.DialogSortBindingImpl;
import databinding.DialogSortMobileBindingImpl;
import databinding.ListRowBindingImpl;
import util.StringUtil;

/**
 * Maps a layout id and a root view's tag to the matching binding class. Every case follows the
 * same rule: compare the tag against each exact "layout.../name_0" string the layout can carry,
 * build the binding on a match, and throw IllegalArgumentException otherwise. Ids without a case
 * return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The LAYOUT_ constants run consecutively from 51 to 100, one per layout handled below, 50 in
     * all. Java rejects duplicate case labels, so two constants sharing a value fail to compile. A
     * constant that differs from the id the caller passes sends that layout to the default branch,
     * which returns null instead of a binding.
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
     * 100 is the highest id handled. A layout added later needs both a new constant and a new
     * case, or its id falls through to default.
     */
    private static final int LAYOUT_DIALOGSORTMOBILE = 100;

    // Creates the binding for a layout id after checking the root view's layout tag.
    public static ViewDataBinding bindViewByLayoutId(int id, View view, Object tag) {
        // Each case tests the tag with "literal".equals(tag), so a null tag never matches. It ends
        // in that case's throw rather than a NullPointerException.
        switch (id) {
            case LAYOUT_ACTIVITYTVSEARCH:
                // Only this exact string matches. A tag from another layout, or from another
                // resource folder of this one, lands on the throw below.
                if ("layout/activity_tv_search_0".equals(tag)) {
                    return new ActivityTvSearchBindingImpl(view);
                }
                // Reached when the id is known but the tag fits none of this layout's strings, so
                // a mismatched id/tag pair fails loudly instead of binding the wrong class. The
                // received tag is passed into the message.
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
            // activity_user_info has three variants, each with its own binding class: default,
            // land-car and sw600dp. Only the folder prefix in the tag picks the class. Another
            // resource variant of this layout needs its own branch here, or its tag hits the
            // throw.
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
                // Here the sw600dp check comes first, while activity_user_info checks the default
                // first. Each test is an exact string match, so at most one branch can succeed and
                // the order of the checks does not change the result.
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
                    // Unlike the simpler cases above, this binding is assembled in place. Child
                    // views are read out of an array by index and passed to the constructor, then
                    // the dirty bits and tags are set by hand.
                    Object viewsWithIds = ActivityUserListTvBindingImpl.sViewsWithIds;
                    // Indices 0 to 2 are read below, so the returned array has to reach index 2. A
                    // shorter array makes those reads throw ArrayIndexOutOfBoundsException.
                    Object[] bindings = ViewDataBinding.C(view, 3, null, ActivityUserListTvBindingImpl.sViewsWithIds);
                    // Each cast has to match the view type at that index in the layout. Changing a
                    // view's type in the layout without changing the cast throws
                    // ClassCastException when the view is bound.
                    TextView view1 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    RecyclerView view2 = (RecyclerView) bindings[1];
                    ActivityUserListTvBindingImpl binding = new ActivityUserListTvBindingImpl(null, view, layout, view2);
                    // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every bit of mDirtyFlags
                    // reads as set before invalidateAll runs.
                    binding.mDirtyFlags = -1L;
                    // The root's plain tag is cleared here, before setRootTag attaches the binding
                    // to the view.
                    binding.rootView.setTag(null);
                    // setRootTag gets the same view that was passed in, so the binding can later
                    // be looked up from that view.
                    binding.setRootTag(view);
                    // Invalidation comes last, after the fields, dirty bits and tags are all in
                    // place.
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
            // banner_list_row and block_list_row share ListRowBindingImpl and differ only in the
            // int passed here: 0 for banner_list_row and 1 for block_list_row. Swapping the two
            // values hands each layout the other's value.
            case LAYOUT_BANNERLISTROW:
                if ("layout/banner_list_row_0".equals(tag)) {
                    return new ListRowBindingImpl(view, 0);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for banner_list_row is invalid. Received: "));
            case LAYOUT_BANNERSLIDERITEM:
                // BannerSliderItemBindingImpl also takes an int, and this mapper only ever passes
                // 0 for it.
                if ("layout/banner_slider_item_0".equals(tag)) {
                    return new BannerSliderItemBindingImpl(view, 0);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for banner_slider_item is invalid. Received: "));
            case LAYOUT_BLOCKLISTROW:
                if ("layout/block_list_row_0".equals(tag)) {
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
                    // Count 4, with reads of indices 0 to 3. The entry at index 0 is a
                    // LinearLayout here, not the ConstraintLayout most other layouts have there.
                    Object[] bindings = ViewDataBinding.C(view, 4, null, BottomSheetRecyclerBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[3];
                    TextView view2 = (TextView) bindings[1];
                    RecyclerView view3 = (RecyclerView) bindings[2];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    // Constructor arguments follow the constructor's parameter list, not array
                    // order: index 1, then 2, then 0.
                    BottomSheetRecyclerBindingImpl binding = new BottomSheetRecyclerBindingImpl(null, view, view2, view3, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_recycler is invalid. Received: "));
            case LAYOUT_BOTTOMSHEETUSERS:
                if ("layout/bottom_sheet_users_0".equals(tag)) {
                    Object viewsWithIds = BottomSheetUsersBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 3, null, BottomSheetUsersBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    RecyclerView view2 = (RecyclerView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    BottomSheetUsersBindingImpl binding = new BottomSheetUsersBindingImpl(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bottom_sheet_users is invalid. Received: "));
            case LAYOUT_COMMONTITLETOOLBAR:
                // All three configurations of common_title_toolbar use a count of 7, but their
                // indices differ. The sw600dp and land-car branches take the first ImageView from
                // 6 and the TextView from 4. The default branch below takes them from 4 and 5 and
                // the second ImageView from 6. Copying index code between these branches breaks
                // the binding for that configuration.
                if ("layout-sw600dp/common_title_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarBindingSw600dpImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, CommonTitleToolbarBindingSw600dpImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    ImageView view2 = (ImageView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    CommonTitleToolbarBindingSw600dpImpl binding = new CommonTitleToolbarBindingSw600dpImpl(null, view, view1, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/common_title_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarBindingLandCarImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, CommonTitleToolbarBindingLandCarImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Default common_title_toolbar: unlike the two branches above, the TextView passed
                // last comes from index 5, not 4.
                if ("layout/common_title_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, CommonTitleToolbarBindingImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_title_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTITLETOOLBARTV:
                if ("layout/common_title_toolbar_tv_0".equals(tag)) {
                    Object viewsWithIds = CommonTitleToolbarTvBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 3, null, CommonTitleToolbarTvBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TextView view2 = (TextView) bindings[1];
                    CommonTitleToolbarTvBindingImpl binding = new CommonTitleToolbarTvBindingImpl(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_title_toolbar_tv is invalid. Received: "));
            case LAYOUT_COMMONTOOLBAR:
                // The land-car and sw600dp versions of common_toolbar use a count of 9 and have a
                // LinearLayout at index 6. That pushes the EditText to 7 and the last ImageView to
                // 8.
                if ("layout-land-car/common_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarBindingLandCarImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, CommonToolbarBindingLandCarImpl.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[6];
                    ImageView view1 = (ImageView) bindings[8];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    EditText text = (EditText) bindings[7];
                    ImageView view2 = (ImageView) bindings[3];
                    ImageView view3 = (ImageView) bindings[2];
                    MaterialCardView view4 = (MaterialCardView) bindings[0];
                    TextView view5 = (TextView) bindings[5];
                    TextView view6 = (TextView) bindings[4];
                    CommonToolbarBindingLandCarImpl binding = new CommonToolbarBindingLandCarImpl(null, view, view1, text, view2, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Default common_toolbar uses a count of 8 and has no LinearLayout entry. The
                // EditText sits at 6 and the last ImageView at 7, one lower than in the other two
                // branches.
                if ("layout/common_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 8, null, CommonToolbarBindingImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-sw600dp/common_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarBindingSw600dpImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, CommonToolbarBindingSw600dpImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTOOLBARDETAILS:
                if ("layout/common_toolbar_details_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarDetailsBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, CommonToolbarDetailsBindingImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar_details is invalid. Received: "));
            case LAYOUT_COMMONTOOLBARNEW:
                // common_toolbar_new has the same split. sw600dp and land-car use a count of 9
                // with a LinearLayout at 5 and ImageViews at 8 and 7. The default branch uses a
                // count of 8 with ImageViews at 5 and 7.
                if ("layout-sw600dp/common_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarNewBindingSw600dpImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, CommonToolbarNewBindingSw600dpImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-land-car/common_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarNewBindingLandCarImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 9, null, CommonToolbarNewBindingLandCarImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Default common_toolbar_new: count 8, and indices 5 and 7 feed the first two
                // constructor arguments.
                if ("layout/common_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarNewBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 8, null, CommonToolbarNewBindingImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar_new is invalid. Received: "));
            case LAYOUT_COMMONTOOLBARTV:
                // The text field here is a TvKeyboardEditText, not a plain EditText. The cast at
                // index 2 depends on the layout declaring that class.
                if ("layout/common_toolbar_tv_0".equals(tag)) {
                    Object viewsWithIds = CommonToolbarTvBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 8, null, CommonToolbarTvBindingImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_toolbar_tv is invalid. Received: "));
            case LAYOUT_COMMONTVCATALOGTOOLBAR:
                if ("layout/common_tv_catalog_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTvCatalogToolbarBindingImpl.sViewsWithIds;
                    // The largest toolbar: count 14 and reads of indices 0 to 13. It mixes
                    // TvIconButtonView, ImageView, LinearLayout, ConstraintLayout,
                    // TvKeyboardEditText, MaterialCardView and TextView entries.
                    Object[] bindings = ViewDataBinding.C(view, 14, null, CommonTvCatalogToolbarBindingImpl.sViewsWithIds);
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
                    // The constructor receives views from indices 10, 13, 12, 11, 7, 3, 2, 0, 6
                    // and 5, in that order. Each position must match the constructor's parameter
                    // list, not the array.
                    CommonTvCatalogToolbarBindingImpl binding = new CommonTvCatalogToolbarBindingImpl(null, view, view3, view4, view5, view6, text, view7, view8, view9, view10,
                            view11);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_tv_catalog_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTVTOOLBAR:
                if ("layout/common_tv_toolbar_0".equals(tag)) {
                    Object viewsWithIds = CommonTvToolbarBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 8, null, CommonTvToolbarBindingImpl.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[7];
                    ImageView view2 = (ImageView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    TvKeyboardEditText text = (TvKeyboardEditText) bindings[5];
                    ImageView view3 = (ImageView) bindings[3];
                    ImageView view4 = (ImageView) bindings[2];
                    MaterialCardView view5 = (MaterialCardView) bindings[0];
                    TextView view6 = (TextView) bindings[4];
                    // common_tv_toolbar uses a count of 8, with the TvKeyboardEditText at 5 and
                    // ImageViews at 7 and 6.
                    CommonTvToolbarBindingImpl binding = new CommonTvToolbarBindingImpl(null, view, view1, view2, text, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for common_tv_toolbar is invalid. Received: "));
            case LAYOUT_COMMONTVTOOLBARNEW:
                if ("layout/common_tv_toolbar_new_0".equals(tag)) {
                    Object viewsWithIds = CommonTvToolbarNewBindingImpl.sViewsWithIds;
                    // common_tv_toolbar_new adds a LinearLayout at 5, moving the
                    // TvKeyboardEditText to 6 and the ImageViews to 8 and 7, so the count rises to
                    // 9.
                    Object[] bindings = ViewDataBinding.C(view, 9, null, CommonTvToolbarNewBindingImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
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
                    // dialog_aute_refresh is spelled as the layout name has it. The tag string,
                    // the constant and the class name all use that spelling, and the tag match
                    // depends on it.
                    Object[] bindings = ViewDataBinding.C(view, 9, null, DialogAuteRefreshBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[7];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[5];
                    TextView view5 = (TextView) bindings[8];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[2];
                    TextView view8 = (TextView) bindings[6];
                    // This group of constructors takes (0, view, null) instead of the individual
                    // views. The root is then cast from bindings[0] to ConstraintLayout to clear
                    // its tag, so that entry must stay a ConstraintLayout or the cast throws
                    // ClassCastException.
                    DialogAuteRefreshBindingImpl binding = new DialogAuteRefreshBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_aute_refresh is invalid. Received: "));
            case LAYOUT_DIALOGCHANGELIVEPLAYER:
                if ("layout/dialog_change_live_player_0".equals(tag)) {
                    Object viewsWithIds = DialogChangeLivePlayerBindingImpl.sViewsWithIds;
                    // Count 7: GlassDialogCardViews at 1, 3 and 5, each followed by a TextView at
                    // 2, 4 and 6.
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DialogChangeLivePlayerBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[5];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[6];
                    DialogChangeLivePlayerBindingImpl binding = new DialogChangeLivePlayerBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_live_player is invalid. Received: "));
            case LAYOUT_DIALOGCHANGEPLAYER:
                if ("layout/dialog_change_player_0".equals(tag)) {
                    Object viewsWithIds = DialogChangePlayerBindingImpl.sViewsWithIds;
                    // Count 5: cards at 1 and 3, with TextViews at 2 and 4.
                    Object[] bindings = ViewDataBinding.C(view, 5, null, DialogChangePlayerBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[4];
                    DialogChangePlayerBindingImpl binding = new DialogChangePlayerBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_player is invalid. Received: "));
            case LAYOUT_DIALOGCHANGESTREAMFORMAT:
                if ("layout/dialog_change_stream_format_0".equals(tag)) {
                    Object viewsWithIds = DialogChangeStreamFormatBindingImpl.sViewsWithIds;
                    // Same count and entry types as dialog_change_player, but the constructor
                    // order takes index 3 before 1.
                    Object[] bindings = ViewDataBinding.C(view, 5, null, DialogChangeStreamFormatBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[1];
                    TextView view3 = (TextView) bindings[4];
                    TextView view4 = (TextView) bindings[2];
                    DialogChangeStreamFormatBindingImpl binding = new DialogChangeStreamFormatBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_change_stream_format is invalid. Received: "));
            case LAYOUT_DIALOGCONFIRM:
                if ("layout/dialog_confirm_0".equals(tag)) {
                    Object viewsWithIds = DialogConfirmBindingImpl.sViewsWithIds;
                    // In dialog_confirm, index 0 is a GlassDialogCardView, not a ConstraintLayout,
                    // so this case clears the tag through binding.rootView instead.
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DialogConfirmBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[2];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[1];
                    // dialog_confirm and dialog_confirm_tv use the same count but map their
                    // TextViews differently. Here view4 to view7 come from 6, 2, 4 and 1, and in
                    // the TV case from 2, 1, 6 and 4.
                    DialogConfirmBindingImpl binding = new DialogConfirmBindingImpl(null, view, view1, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_confirm is invalid. Received: "));
            case LAYOUT_DIALOGCONFIRMTV:
                if ("layout/dialog_confirm_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogConfirmTvBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DialogConfirmTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[1];
                    TextView view6 = (TextView) bindings[6];
                    TextView view7 = (TextView) bindings[4];
                    // The TV confirm binding receives all seven views, whereas the phone binding
                    // above receives six.
                    DialogConfirmTvBindingImpl binding = new DialogConfirmTvBindingImpl(null, view, view1, view2, view3, view4, view5, view6, view7);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_confirm_tv is invalid. Received: "));
            case LAYOUT_DIALOGCONTINUEWATCHING:
                if ("layout/dialog_continue_watching_0".equals(tag)) {
                    Object viewsWithIds = DialogContinueWatchingBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DialogContinueWatchingBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[2];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[1];
                    // Same indices as dialog_confirm, but only the first four views go to the
                    // constructor.
                    DialogContinueWatchingBindingImpl binding = new DialogContinueWatchingBindingImpl(null, view, view1, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_continue_watching is invalid. Received: "));
            case LAYOUT_DIALOGCONTINUEWATCHINGTV:
                if ("layout/dialog_continue_watching_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogContinueWatchingTvBindingImpl.sViewsWithIds;
                    // dialog_continue_watching_tv uses a count of 5, against 7 for the phone
                    // layout, and reads indices 0 to 4.
                    Object[] bindings = ViewDataBinding.C(view, 5, null, DialogContinueWatchingTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[4];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[1];
                    DialogContinueWatchingTvBindingImpl binding = new DialogContinueWatchingTvBindingImpl(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_continue_watching_tv is invalid. Received: "));
            case LAYOUT_DIALOGLAUNCH:
                if ("layout/dialog_launch_0".equals(tag)) {
                    Object viewsWithIds = DialogLaunchBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DialogLaunchBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[0];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[2];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[1];
                    // dialog_launch passes the card at 0 and the TextViews at 6 and 4.
                    DialogLaunchBindingImpl binding = new DialogLaunchBindingImpl(null, view, view3, view4, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_launch is invalid. Received: "));
            case LAYOUT_DIALOGLIVELIST:
                if ("layout/dialog_live_list_0".equals(tag)) {
                    Object viewsWithIds = DialogLiveListBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 3, null, DialogLiveListBindingImpl.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    // dialog_live_list and dialog_series_list have a LinearLayout at index 0. The
                    // cast used to clear its tag must stay LinearLayout.
                    DialogLiveListBindingImpl binding = new DialogLiveListBindingImpl(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_live_list is invalid. Received: "));
            case LAYOUT_DIALOGPIN:
                if ("layout/dialog_pin_0".equals(tag)) {
                    Object viewsWithIds = DialogPinBindingImpl.sViewsWithIds;
                    // Count 9, with the TvKeyboardEditText at index 2 and GlassDialogCardViews at
                    // 0, 3, 5 and 7.
                    Object[] bindings = ViewDataBinding.C(view, 9, null, DialogPinBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[7];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[5];
                    TvKeyboardEditText text = (TvKeyboardEditText) bindings[2];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[0];
                    TextView view5 = (TextView) bindings[8];
                    TextView view6 = (TextView) bindings[4];
                    TextView view7 = (TextView) bindings[6];
                    TextView view8 = (TextView) bindings[1];
                    DialogPinBindingImpl binding = new DialogPinBindingImpl(null, view, view2, text, view4, view5, view6, view7, view8);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_pin is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTDETAILS:
                if ("layout/dialog_playlist_details_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistDetailsBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DialogPlaylistDetailsBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    TextView view2 = (TextView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TextView view3 = (TextView) bindings[1];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[3];
                    // In dialog_playlist_details, index 0 is passed to the constructor and cleared
                    // through rootView. The TV variant below clears bindings[0] directly instead.
                    DialogPlaylistDetailsBindingImpl binding = new DialogPlaylistDetailsBindingImpl(null, view, view1, layout, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_details is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTDETAILSTV:
                if ("layout/dialog_playlist_details_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistDetailsTvBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 7, null, DialogPlaylistDetailsTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    TextView view2 = (TextView) bindings[6];
                    TextView view3 = (TextView) bindings[1];
                    TextView view4 = (TextView) bindings[2];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[3];
                    DialogPlaylistDetailsTvBindingImpl binding = new DialogPlaylistDetailsTvBindingImpl(null, view, view1, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_details_tv is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTOPTIONS:
                if ("layout/dialog_playlist_options_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistOptionsBindingImpl.sViewsWithIds;
                    // dialog_playlist_options: count 8 and cards at 1, 3 and 5. Here the
                    // ConstraintLayout at 0 is passed in, while the TV variant clears it directly.
                    Object[] bindings = ViewDataBinding.C(view, 8, null, DialogPlaylistOptionsBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[7];
                    TextView view7 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    DialogPlaylistOptionsBindingImpl binding = new DialogPlaylistOptionsBindingImpl(null, view, view1, view2, view3, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_options is invalid. Received: "));
            case LAYOUT_DIALOGPLAYLISTOPTIONSTV:
                if ("layout/dialog_playlist_options_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogPlaylistOptionsTvBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 8, null, DialogPlaylistOptionsTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view2 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    TextView view4 = (TextView) bindings[6];
                    TextView view5 = (TextView) bindings[4];
                    TextView view6 = (TextView) bindings[7];
                    TextView view7 = (TextView) bindings[2];
                    DialogPlaylistOptionsTvBindingImpl binding = new DialogPlaylistOptionsTvBindingImpl(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_playlist_options_tv is invalid. Received: "));
            case LAYOUT_DIALOGSELECTDNS:
                if ("layout/dialog_select_dns_0".equals(tag)) {
                    Object viewsWithIds = DialogSelectDnsBindingImpl.sViewsWithIds;
                    // Both dns dialogs use a count of 3: a card at 1 and a RecyclerView at 2. They
                    // differ only in binding class and tag.
                    Object[] bindings = ViewDataBinding.C(view, 3, null, DialogSelectDnsBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[2];
                    DialogSelectDnsBindingImpl binding = new DialogSelectDnsBindingImpl(null, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_select_dns is invalid. Received: "));
            case LAYOUT_DIALOGSELECTDNSTV:
                if ("layout/dialog_select_dns_tv_0".equals(tag)) {
                    Object viewsWithIds = DialogSelectDnsTvBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 3, null, DialogSelectDnsTvBindingImpl.sViewsWithIds);
                    GlassDialogCardView view1 = (GlassDialogCardView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[2];
                    DialogSelectDnsTvBindingImpl binding = new DialogSelectDnsTvBindingImpl(null, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_select_dns_tv is invalid. Received: "));
            case LAYOUT_DIALOGSELECTLANGUAGE:
                if ("layout/dialog_select_language_0".equals(tag)) {
                    Object viewsWithIds = DialogSelectLanguageBindingImpl.sViewsWithIds;
                    // dialog_select_language has the most entries: count 17 and indices 0 to 16.
                    // GlassDialogCardViews sit at the odd indices from 1 to 15 and TextViews at
                    // the even indices from 2 to 16.
                    Object[] bindings = ViewDataBinding.C(view, 17, null, DialogSelectLanguageBindingImpl.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_select_language is invalid. Received: "));
            case LAYOUT_DIALOGSERIESLIST:
                if ("layout/dialog_series_list_0".equals(tag)) {
                    Object viewsWithIds = DialogSeriesListBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 3, null, DialogSeriesListBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    RecyclerView view2 = (RecyclerView) bindings[1];
                    DialogSeriesListBindingImpl binding = new DialogSeriesListBindingImpl(null, view, view2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_series_list is invalid. Received: "));
            case LAYOUT_DIALOGSORT:
                if ("layout/dialog_sort_0".equals(tag)) {
                    Object viewsWithIds = DialogSortBindingImpl.sViewsWithIds;
                    // dialog_sort and dialog_sort_mobile share the same indices: cards at 1, 3, 5
                    // and 7, and TextViews at 2, 4, 6, 8 and 9. dialog_sort clears the tag of
                    // bindings[0] directly.
                    Object[] bindings = ViewDataBinding.C(view, 10, null, DialogSortBindingImpl.sViewsWithIds);
                    TextView view1 = (TextView) bindings[6];
                    TextView view2 = (TextView) bindings[8];
                    GlassDialogCardView view3 = (GlassDialogCardView) bindings[1];
                    GlassDialogCardView view4 = (GlassDialogCardView) bindings[3];
                    GlassDialogCardView view5 = (GlassDialogCardView) bindings[5];
                    GlassDialogCardView view6 = (GlassDialogCardView) bindings[7];
                    TextView view7 = (TextView) bindings[2];
                    TextView view8 = (TextView) bindings[4];
                    TextView view9 = (TextView) bindings[9];
                    DialogSortBindingImpl binding = new DialogSortBindingImpl(null, view, view3, view4, view5, view6);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_sort is invalid. Received: "));
            case LAYOUT_DIALOGSORTMOBILE:
                if ("layout/dialog_sort_mobile_0".equals(tag)) {
                    Object viewsWithIds = DialogSortMobileBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.C(view, 10, null, DialogSortMobileBindingImpl.sViewsWithIds);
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
                    // Unlike dialog_sort, this case passes the ConstraintLayout at 0 to the
                    // constructor and clears its tag through binding.rootView.
                    DialogSortMobileBindingImpl binding = new DialogSortMobileBindingImpl(null, view, view3, view4, view5, view6, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for dialog_sort_mobile is invalid. Received: "));
            // Any id without a case, including ids below 51 or above 100, returns null rather than
            // throwing. A caller receiving null has no binding for that id.
            default:
                return null;
        }
    }

}
