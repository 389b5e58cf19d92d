package com.jalmera.masteriptv;

import util.AnimationUtil;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.ui.GlassDialogCardView;
import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.jalmera.masteriptv.ui.ServerLoadingView;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;
import com.jalmera.masteriptv.ui.TvTextActionView;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import app.databinding2.CardViewBinding;
import app.databinding2.DashboardBinding;
import app.databinding2.DashboardContentBinding;
import app.databinding2.ImageTitleCardBinding;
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
import app.databinding2.PosterCardImageBinding;
import app.databinding2.ProgressPanelBindingImpl;
import app.databinding2.ProjectFinalEpisodeRedesignItemBindingImpl;
import app.databinding2.SimpleImageCardBinding;
import app.databinding2.ToggleBarBinding;

/**
 * Maps layout ids 151 to 200 to their binding classes. Some cases call a binding's own constructor
 * with the view; others assemble the binding here step by step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for a layout index, choosing the implementation by the root view's tag.
    public static ViewDataBinding createBindingForLayoutTag(int layoutId, View view, Object tag) {
        // Only layout ids 151 through 200 are handled. Any other id, including ones below 151,
        // reaches default and returns null instead of throwing, so a null result means the id is
        // not mapped here.
        switch (layoutId) {
            case 151:
                // Tags are compared with String.equals, so at most one branch in a case can match.
                // A null tag matches none and ends in the IllegalArgumentException.
                if ("layout/item_live_tv_category_actions_0".equals(tag)) {
                    return new ItemLiveTvCategoryActionsBindingImpl(view);
                }
                // The received tag is passed first and the message text second, the same argument
                // order every throw in this method uses.
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_live_tv_category_actions is invalid. Received: "));
            case 152:
                if ("layout/item_media_0".equals(tag)) {
                    return new ItemMediaBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_media is invalid. Received: "));
            case 153:
                if ("layout/item_media_full_0".equals(tag)) {
                    // The second argument is fixed at 1 for this layout and does not vary by
                    // folder. item_server passes 1 as well.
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
                // Each folder variant gets its own class, and the folder prefix in the tag decides
                // which one is built. A folder with no branch here throws rather than falling back
                // to the default class. item_movie_category_actions, for example, has no
                // sw600dp-television branch.
                if ("layout-land-car/item_movie_category_actions_0".equals(tag)) {
                    return new ItemMovieCategoryActionsBindingLandCarImpl(view);
                }
                if ("layout-sw600dp/item_movie_category_actions_0".equals(tag)) {
                    return new ItemMovieCategoryActionsBindingSw600dpImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_movie_category_actions is invalid. Received: "));
            case 158:
                // The branch order differs from the neighbouring cases. Because each test is an
                // exact match, reordering the branches does not change the result.
                if ("layout-land-car/item_movie_category_image_0".equals(tag)) {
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
                    // Only slot 0 is read: the root, cast to ConstraintLayout. The binding itself
                    // is built from 0 and null, not from the array. A root of any other type
                    // throws ClassCastException on this cast.
                    Object[] mapBindings = ViewDataBinding.C(view, 1, null, null);
                    ItemPlayerChannelBindingImpl binding = new ItemPlayerChannelBindingImpl(0, view, null);
                    // Assigning -1 sets every bit of dirtyFlags in two's complement, whatever the
                    // field's integer width. Every hand-built branch does this before clearing
                    // tags and before calling H and A.
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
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
                    // item_row_channel builds one class for all four folders and passes an int to
                    // pick the variant: 0 for layout, 1 for layout-land-car, 2 for layout-sw600dp
                    // and 3 for layout-sw600dp-television. The numbers do not follow the check
                    // order, so when reordering or adding a branch, keep each number with its
                    // folder tag.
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
                    // The count 6 is larger than the highest index read (4). Each slot is cast to
                    // the type its constructor parameter expects. If a view in the layout moves or
                    // changes type, both the index and the cast must change, or the cast throws
                    // ClassCastException.
                    Object[] mapBindings = ViewDataBinding.C(view, 6, null, ItemRowChannelLiveTvBindingImpl.sViewsWithIds);
                    ItemRowChannelLiveTvBindingImpl binding = new ItemRowChannelLiveTvBindingImpl(null, view, (TvCategoryGlassCardView) mapBindings[0], (ImageView) mapBindings[3], (TvDashImageView) mapBindings[1], (ImageView) mapBindings[4], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    // Tags are cleared only on glassCard, iconImage, dashImage and nameText. The
                    // ImageView at slot 4 keeps its tag.
                    binding.glassCard.setTag(null);
                    binding.iconImage.setTag(null);
                    binding.dashImage.setTag(null);
                    binding.nameText.setTag(null);
                    // H receives the root view and A runs last, after the tags are cleared. Every
                    // hand-built branch in this method keeps this same order.
                    binding.H(view);
                    binding.A();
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
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemRowPlayerLiveBindingImpl.sViewsWithIds);
                    // The count is 4, but only slot 0 is read. The root LinearLayout is the only
                    // view the constructor takes.
                    ItemRowPlayerLiveBindingImpl binding = new ItemRowPlayerLiveBindingImpl(null, view, (LinearLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_player_live is invalid. Received: "));
            case 172:
                if ("layout-land-car/item_row_series_0".equals(tag)) {
                    // The land-car and default branches read the same slots (1, 4, 5 and 2) with
                    // the same casts. The sw600dp and sw600dp-television variants below use
                    // one-argument constructors instead.
                    Object[] mapBindings = ViewDataBinding.C(view, 6, null, ItemRowSeriesBindingLandCarImpl.sViewsWithIds);
                    ItemRowSeriesBindingLandCarImpl binding = new ItemRowSeriesBindingLandCarImpl(null, view, (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.posterImage.setTag(null);
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                if ("layout/item_row_series_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 6, null, ItemRowSeriesBindingImpl.sViewsWithIds);
                    ItemRowSeriesBindingImpl binding = new ItemRowSeriesBindingImpl(null, view, (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.posterImage.setTag(null);
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                if ("layout-sw600dp/item_row_series_0".equals(tag)) {
                    return new ItemRowSeriesBindingSw600dpImpl(view);
                }
                if ("layout-sw600dp-television/item_row_series_0".equals(tag)) {
                    return new ItemRowSeriesBindingSw600dpTelevisionImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_series is invalid. Received: "));
            case 173:
                if ("layout/item_row_tv_channel_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemRowTvChannelBindingImpl.sViewsWithIds);
                    // The constructor reads the slots in the order 3, 1, 0, 2. The argument order
                    // follows the constructor's parameters, not the order of the views in the
                    // layout.
                    ItemRowTvChannelBindingImpl binding = new ItemRowTvChannelBindingImpl(null, view, (ImageView) mapBindings[3], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[0], (TextView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.logoImage.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.nameText.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_row_tv_channel is invalid. Received: "));
            case 174:
                if ("layout/item_saved_user_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 3, null, ItemSavedUserBindingImpl.sViewsWithIds);
                    // The count is 3, but only slot 0, the root ConstraintLayout, is read.
                    ItemSavedUserBindingImpl binding = new ItemSavedUserBindingImpl(null, view, (ConstraintLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_saved_user is invalid. Received: "));
            case 175:
                if ("layout-sw600dp/item_saved_user_new_0".equals(tag)) {
                    // All three folder variants of item_saved_user_new read slots 1, 0, 3 and 2
                    // with the same casts. Only the class and its sViewsWithIds table differ.
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemSavedUserNewBindingSw600dpImpl.sViewsWithIds);
                    ItemSavedUserNewBindingSw600dpImpl binding = new ItemSavedUserNewBindingSw600dpImpl(null, view, (MaterialCardView) mapBindings[1], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[3], (ImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                if ("layout-land-car/item_saved_user_new_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemSavedUserNewBindingLandCarImpl.sViewsWithIds);
                    ItemSavedUserNewBindingLandCarImpl binding = new ItemSavedUserNewBindingLandCarImpl(null, view, (MaterialCardView) mapBindings[1], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[3], (ImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                if ("layout/item_saved_user_new_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemSavedUserNewBindingImpl.sViewsWithIds);
                    ItemSavedUserNewBindingImpl binding = new ItemSavedUserNewBindingImpl(null, view, (MaterialCardView) mapBindings[1], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[3], (ImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_saved_user_new is invalid. Received: "));
            case 176:
                if ("layout/item_saved_user_tv_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, ItemSavedUserTvBindingImpl.sViewsWithIds);
                    // Slot 1 is passed as a plain View, so no narrower cast applies to it. The
                    // slots used are 1, 2, 0, 4 and 3, in that order.
                    ItemSavedUserTvBindingImpl binding = new ItemSavedUserTvBindingImpl(null, view, (View) mapBindings[1], (MaterialCardView) mapBindings[2], (ConstraintLayout) mapBindings[0], (TextView) mapBindings[4], (ImageView) mapBindings[3]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_saved_user_tv is invalid. Received: "));
            case 177:
                if ("layout/item_season_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 3, null, ItemSeasonBindingImpl.sViewsWithIds);
                    // As in item_player_channel, the binding is built from 0 and null. The array
                    // of 3 serves only to reach the root at slot 0.
                    ItemSeasonBindingImpl binding = new ItemSeasonBindingImpl(0, view, null);
                    binding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_season is invalid. Received: "));
            case 178:
                if ("layout/item_series_0".equals(tag)) {
                    // This layout passes ItemSeriesBindingImpl.sIncludes as the third argument and
                    // null as the fourth, the reverse of the other branches. Slot 1 holds the
                    // included item_series_full binding rather than a view.
                    Object[] mapBindings = ViewDataBinding.C(view, 2, ItemSeriesBindingImpl.sIncludes, null);
                    ItemSeriesBindingImpl binding = new ItemSeriesBindingImpl(null, view, (ItemSeriesFullBindingImpl) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    // includeSeriesFull can be null, so j gets the outer binding only when the
                    // include is present. This step sits after dirtyFlags is set and before H and
                    // A.
                    ViewDataBinding includedBinding = (ItemSeriesFullBindingImpl) binding.includeSeriesFull;
                    if (includedBinding != null) {
                        includedBinding.j = binding;
                    }
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series is invalid. Received: "));
            case 179:
                if ("layout/item_series_category_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemSeriesCategoryBindingImpl.sViewsWithIds);
                    ItemSeriesCategoryBindingImpl binding = new ItemSeriesCategoryBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((ProviderGlassCardView) mapBindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_category is invalid. Received: "));
            case 180:
                if ("layout/item_series_category_actions_0".equals(tag)) {
                    // The count 11 is larger than 10, the highest index read. Slot 3 is never
                    // read, and the root MaterialCardView at slot 0 is reached only through the
                    // array.
                    Object[] mapBindings = ViewDataBinding.C(view, 11, null, ItemSeriesCategoryActionsBindingImpl.sViewsWithIds);
                    ItemSeriesCategoryActionsBindingImpl binding = new ItemSeriesCategoryActionsBindingImpl(null, view, (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[7], (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[2], (ImageView) mapBindings[6], (ImageView) mapBindings[8], (ImageView) mapBindings[10], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((MaterialCardView) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else if ("layout-land-car/item_series_category_actions_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 11, null, ItemSeriesCategoryActionsBindingLandCarImpl.sViewsWithIds);
                    ItemSeriesCategoryActionsBindingLandCarImpl binding = new ItemSeriesCategoryActionsBindingLandCarImpl(null, view, (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[7], (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[2], (ImageView) mapBindings[6], (ImageView) mapBindings[8], (ImageView) mapBindings[10], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((MaterialCardView) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else if ("layout-sw600dp/item_series_category_actions_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 11, null, ItemSeriesCategoryActionsBindingSw600dpImpl.sViewsWithIds);
                    ItemSeriesCategoryActionsBindingSw600dpImpl binding = new ItemSeriesCategoryActionsBindingSw600dpImpl(null, view, (ConstraintLayout) mapBindings[1], (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[7], (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[2], (ImageView) mapBindings[6], (ImageView) mapBindings[8], (ImageView) mapBindings[10], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((MaterialCardView) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else {
                    throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_category_actions is invalid. Received: "));
                }
            case 181:
                if ("layout/item_series_full_0".equals(tag)) {
                    return new ItemSeriesFullBindingImpl(view);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_full is invalid. Received: "));
            case 182:
                if ("layout/item_series_tv_category_actions_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, ItemSeriesTvCategoryActionsBindingImpl.sViewsWithIds);
                    ItemSeriesTvCategoryActionsBindingImpl binding = new ItemSeriesTvCategoryActionsBindingImpl(null, view, (TvTextActionView) mapBindings[1], (TvTextActionView) mapBindings[2], (TvTextActionView) mapBindings[3], (TvTextActionView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_series_tv_category_actions is invalid. Received: "));
            case 183:
                if ("layout/item_server_0".equals(tag)) {
                    return new ItemServerBindingImpl(view, 1);
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_server is invalid. Received: "));
            case 184:
                if ("layout/item_server_dns_0".equals(tag)) {
                    // item_server_dns and item_server_dns_tv are built the same way, each with its
                    // own table: the root GlassDialogCardView at slot 0 and one TextView at slot
                    // 1.
                    Object[] mapBindings = ViewDataBinding.C(view, 2, null, ItemServerDnsBindingImpl.sViewsWithIds);
                    ItemServerDnsBindingImpl binding = new ItemServerDnsBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((GlassDialogCardView) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_server_dns is invalid. Received: "));
            case 185:
                if ("layout/item_server_dns_tv_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 2, null, ItemServerDnsTvBindingImpl.sViewsWithIds);
                    ItemServerDnsTvBindingImpl binding = new ItemServerDnsTvBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((GlassDialogCardView) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_server_dns_tv is invalid. Received: "));
            case 186:
                if ("layout/item_slider_home_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemSliderHomeBindingImpl.sViewsWithIds);
                    ItemSliderHomeBindingImpl binding = new ItemSliderHomeBindingImpl(null, view, (RoundedImageView) mapBindings[1], (RoundedImageView) mapBindings[2]);
                    binding.dirtyFlags = -1;
                    ((CardView) mapBindings[0]).setTag(null);
                    ((RoundedImageView) binding.mainImage).setTag(null);
                    ((RoundedImageView) binding.overlayImage).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_slider_home is invalid. Received: "));
            case 187:
                // This is plain layout-land, not layout-land-car. The prefix must match exactly,
                // or the case throws.
                if ("layout-land/item_text_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 2, null, ItemTextBindingLandImpl.sViewsWithIds);
                    ItemTextBindingLandImpl binding = new ItemTextBindingLandImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else if ("layout/item_text_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 2, null, ItemTextBindingImpl.sViewsWithIds);
                    ItemTextBindingImpl binding = new ItemTextBindingImpl(null, view, (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else {
                    throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_text is invalid. Received: "));
                }
            case 188:
                if ("layout/item_text_tv_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 2, null, ItemTextTvBindingImpl.sViewsWithIds);
                    ItemTextTvBindingImpl binding = new ItemTextTvBindingImpl(null, view, (ConstraintLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_text_tv is invalid. Received: "));
            case 189:
                if ("layout/item_trending_backdrop_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 8, null, ItemTrendingBackdropBindingImpl.sViewsWithIds);
                    // The count 8 is larger than 7, the highest index read. Slot 2 is never read,
                    // and only rootLayout has its tag cleared.
                    ItemTrendingBackdropBindingImpl binding = new ItemTrendingBackdropBindingImpl(null, view, (RoundedImageView) mapBindings[1], (ImageView) mapBindings[4], (LinearLayout) mapBindings[3], (TextView) mapBindings[7], (TextView) mapBindings[5], (TextView) mapBindings[6], (ConstraintLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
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
                    // The count is 6, but only slot 0, the root FrameLayout, is read.
                    Object[] mapBindings = ViewDataBinding.C(view, 6, null, ItemTvEpgProgramBindingImpl.sViewsWithIds);
                    ItemTvEpgProgramBindingImpl binding = new ItemTvEpgProgramBindingImpl(null, view, (FrameLayout) mapBindings[0]);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) binding.rootFrame).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_tv_epg_program is invalid. Received: "));
            case 192:
                if ("layout/item_tv_movie_category_actions_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, ItemTvMovieCategoryActionsBindingImpl.sViewsWithIds);
                    ItemTvMovieCategoryActionsBindingImpl binding = new ItemTvMovieCategoryActionsBindingImpl(null, view, (TvTextActionView) mapBindings[1], (TvTextActionView) mapBindings[2], (TvTextActionView) mapBindings[3], (TvTextActionView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((LinearLayout) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_tv_movie_category_actions is invalid. Received: "));
            case 193:
                if ("layout/item_tv_movie_category_image_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 4, null, ItemTvMovieCategoryImageBindingImpl.sViewsWithIds);
                    ItemTvMovieCategoryImageBindingImpl binding = new ItemTvMovieCategoryImageBindingImpl(null, view, (TvCategoryGlassCardView) mapBindings[0], (TvDashImageView) mapBindings[3], (TextView) mapBindings[2], (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    binding.categoryCard.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for item_tv_movie_category_image is invalid. Received: "));
            case 194:
                if ("layout/live_custom_controls_0".equals(tag)) {
                    // The tag is live_custom_controls, but the class built is DashboardBinding
                    // with its viewIds table. The count 26 is larger than 19, the highest index
                    // read.
                    Object[] mapBindings = ViewDataBinding.C(view, 26, null, DashboardBinding.viewIds);
                    DashboardBinding binding = new DashboardBinding(null, view, (ImageView) mapBindings[3], (ImageView) mapBindings[6], (ConstraintLayout) mapBindings[0], (RelativeLayout) mapBindings[16], (TextView) mapBindings[18], (TextView) mapBindings[17], (TextView) mapBindings[19]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for live_custom_controls is invalid. Received: "));
            case 195:
                if ("layout/player_custom_controls_0".equals(tag)) {
                    // player_custom_controls builds DashboardContentBinding. The count is 27, but
                    // only slot 0 is read.
                    Object[] mapBindings = ViewDataBinding.C(view, 27, null, DashboardContentBinding.sViewsWithIds);
                    DashboardContentBinding dashboardContentBinding = new DashboardContentBinding(null, view, (ConstraintLayout) mapBindings[0]);
                    dashboardContentBinding.dirtyFlags = -1;
                    dashboardContentBinding.rootLayout.setTag(null);
                    dashboardContentBinding.H(view);
                    dashboardContentBinding.A();
                    return dashboardContentBinding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for player_custom_controls is invalid. Received: "));
            case 196:
                if ("layout/progress_0".equals(tag)) {
                    // The ProgressBar is read from slot 4 and the root ServerLoadingView from slot
                    // 0. This branch uses the VIEW_IDS table.
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, ProgressPanelBindingImpl.VIEW_IDS);
                    ProgressPanelBindingImpl binding = new ProgressPanelBindingImpl(null, view, (ProgressBar) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    ((ServerLoadingView) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for progress is invalid. Received: "));
            case 197:
                if ("layout/project_final_episode_redesign_item_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 11, null, ProjectFinalEpisodeRedesignItemBindingImpl.sViewsWithIds);
                    // The count 11 is larger than 10, the highest index read. Slots 2, 4, 6 and 7
                    // are never read.
                    ProjectFinalEpisodeRedesignItemBindingImpl binding = new ProjectFinalEpisodeRedesignItemBindingImpl(null, view, (ProgressBar) mapBindings[10], (ConstraintLayout) mapBindings[0], (ImageView) mapBindings[8], (ImageView) mapBindings[9], (TextView) mapBindings[5], (TextView) mapBindings[3], (TextView) mapBindings[1]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for project_final_episode_redesign_item is invalid. Received: "));
            case 198:
                if ("layout/row_category_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 7, null, ToggleBarBinding.viewIdMap);
                    // Slots 5 and 6 are passed as plain View, so any view type is accepted there.
                    // The last constructor argument is the literal false for this layout.
                    ToggleBarBinding binding = new ToggleBarBinding(null, view, (View) mapBindings[5], (View) mapBindings[6], false);
                    binding.dirtyFlags = -1;
                    ((CardView) mapBindings[0]).setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for row_category is invalid. Received: "));
            case 199:
                // row_movie builds a different class for each folder: SimpleImageCardBinding for
                // sw600dp, ImageTitleCardBinding for land-car and PosterCardImageBinding for the
                // default. All three read slots 0 to 4 with the same casts and clear tags on card
                // and posterImage.
                if ("layout-sw600dp/row_movie_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, SimpleImageCardBinding.viewIds);
                    SimpleImageCardBinding binding = new SimpleImageCardBinding(null, view, (MaterialCardView) mapBindings[0], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.card.setTag(null);
                    binding.posterImage.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else if ("layout-land-car/row_movie_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, ImageTitleCardBinding.viewIds);
                    ImageTitleCardBinding binding = new ImageTitleCardBinding(null, view, (MaterialCardView) mapBindings[0], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.card.setTag(null);
                    binding.posterImage.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else if ("layout/row_movie_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, PosterCardImageBinding.sViewsWithIds);
                    PosterCardImageBinding binding = new PosterCardImageBinding(null, view, (MaterialCardView) mapBindings[0], (RoundedImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.card.setTag(null);
                    binding.posterImage.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                } else {
                    throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for row_movie is invalid. Received: "));
                }
            case 200:
                if ("layout/row_tv_movie_0".equals(tag)) {
                    Object[] mapBindings = ViewDataBinding.C(view, 5, null, CardViewBinding.sViewsWithIds);
                    // Slot 1 is cast to AppCompatImageView here, where the row_movie variants use
                    // RoundedImageView. Only card has its tag cleared.
                    CardViewBinding binding = new CardViewBinding(null, view, (MaterialCardView) mapBindings[0], (AppCompatImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
                    binding.dirtyFlags = -1;
                    binding.card.setTag(null);
                    binding.H(view);
                    binding.A();
                    return binding;
                }
                throw new IllegalArgumentException(AnimationUtil.concat(tag, "The tag for row_tv_movie is invalid. Received: "));
            default:
                // An unmapped layout id returns null rather than throwing. An unmatched tag inside
                // a mapped id throws instead.
                return null;
        }
    }
}
