package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import bindings.ActivityProjectFinalEpisodesBinding;
import com.jalmera.masteriptv.ui.TvIconButtonView;
import com.google.android.material.card.MaterialCardView;
import databinding.CommonTvCatalogToolbarBindingImpl;
import com.dorrovel.utils.custom_views.VerticalBlocksTVRecycler;
import com.jalmera.masteriptv.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The layouts helper bindx brought in, each folder variant under its qualifier: the layout id is the
 * one LayoutIdLookup gives its tag, the inflated root carries that tag, and the class the mapper names
 * binds that root the way the mapper builds it. Until the mapper joins the build (then
 * LayoutBindingsTest covers these rows through DataBindingUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class BindxLayoutsTest {

    /** Tag, class the mapper names, qualifiers, the int the mapper passes (or null). */
    private static final Object[][] ROOT_ONLY = {
        {"layout/activity_filter_live_tv_0", "bindings.ActivityFilterLiveTvBinding", "port", null},
        {"layout/activity_home_0", "bindings.ActivityHomeBinding", "port", null},
        {"layout-land/activity_home_0", "bindings.ActivityHomeLandBinding", "land", null},
        {"layout/activity_live_details_0", "bindings.ActivityLiveDetailsBinding", "port", null},
        {"layout-land-car/activity_live_details_0", "bindings.ActivityLiveDetailsLandCarBinding", "land-car", null},
        {"layout-sw600dp/activity_live_details_0", "bindings.ActivityLiveDetailsSw600dpBinding", "sw600dp-port", null},
        {"layout/activity_live_details_tv_0", "bindings.ActivityLiveDetailsTvBinding", "port", null},
        {"layout/activity_live_player_tv_0", "bindings.ActivityLivePlayerTvBinding", "port", null},
        {"layout/activity_master_search_0", "bindings.ActivityMasterSearchBinding", "port", null},
        {"layout/activity_mobile_vlc_series_player_0", "bindings.ActivityMobileVlcSeriesPlayerBinding", "port", null},
        {"layout/activity_movie_vlc_player_0", "bindings.ActivityMovieVlcPlayerBinding", "port", null},
        {"layout/activity_multiple_screen_0", "bindings.ActivityMultipleScreenBinding", "port", null},
        {"layout/activity_project_final_0", "bindings.ActivityProjectFinalBinding", "port", null},
        {"layout/activity_tv_series_0", "databinding.ActivityTvSeriesBindingImpl", "port", null},
        {"layout/activity_tv_setting_0", "databinding.ActivityTvSettingBindingImpl", "port", null},
        {"layout/activity_tv_settings_0", "databinding.ActivityTvSettingsBindingImpl", "port", null},
        {"layout/activity_tv_user_info_0", "databinding.ActivityTvUserInfoBindingImpl", "port", null},
        {"layout/activity_vlc_movie_player_0", "databinding.ActivityVlcMoviePlayerBindingImpl", "port", null},
        {"layout/activity_vlc_series_player_0", "databinding.ActivityVlcSeriesPlayerBindingImpl", "port", null},
        {"layout/bottom_sheet_channel_actions_0", "databinding.BottomSheetChannelActionsBindingImpl", "port", null},
        {"layout/custom_playback_view_0", "databinding.CustomPlaybackViewBindingImpl", "port", null},
        {"layout/custom_playback_view_tv_0", "databinding.CustomPlaybackViewTvBindingImpl", "port", null},
        {"layout/banner_slider_item_0", "databinding.BannerSliderItemBindingImpl", "port", 0},
        {"layout/banner_list_row_0", "databinding.ListRowBindingImpl", "port", 0},
        {"layout/block_list_row_0", "databinding.ListRowBindingImpl", "port", 1},
    };

    private static View inflate(String tag, String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        int layoutId = (Integer) LayoutIdLookup.layoutIds.get(tag);
        View root = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        assertEquals(tag, root.getTag());
        return root;
    }

    @Test
    public void eachVariantBindsItsRootToTheClassTheMapperNames() {
        List<String> failures = new ArrayList<>();
        for (Object[] row : ROOT_ONLY) {
            String tag = (String) row[0];
            try {
                View root = inflate(tag, (String) row[2]);
                Class<?> cls = Class.forName((String) row[1]);
                ViewDataBinding binding = row[3] == null
                        ? (ViewDataBinding) cls.getConstructor(View.class).newInstance(root)
                        : (ViewDataBinding) cls.getConstructor(View.class, int.class).newInstance(root, row[3]);
                assertSame(tag, root, binding.getRoot());
                // Bound: the root's tag now holds the binding instead of the layout tag.
                assertSame(tag, binding, root.getTag(R.id.dataBinding));
            } catch (Throwable e) {
                failures.add(tag + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void moviePlayerHoldsThePlayerViewItsScreensAttachThePlayerTo() {
        View root = inflate("layout/activity_movie_player_0", "port");
        bindings.ActivityMoviePlayerBinding binding = new bindings.ActivityMoviePlayerBinding(root);
        assertSame(root.findViewById(R.id.playerView), binding.playerView);
        assertTrue(binding.playerView instanceof PlayerView);
    }

    @Test
    public void tvVlcPlayerHoldsEachViewItsScreenAndJobsRead() throws Exception {
        View root = inflate("layout/activity_tv_vlc_player_0", "port");
        databinding.ActivityTvVlcPlayerBindingImpl binding = new databinding.ActivityTvVlcPlayerBindingImpl(root);
        for (java.lang.reflect.Field field : databinding.TvLiveVlcPlayerBinding.class.getDeclaredFields()) {
            int id = R.id.class.getField(field.getName()).getInt(null);
            assertSame(field.getName(), root.findViewById(id), field.get(binding));
        }
        assertTrue(root.findViewById(R.id.videoSurface) instanceof android.view.SurfaceView);
    }

    @Test
    public void episodesPickerHoldsTheViewsTheMapperCastsAndItsHelpersRead() {
        View root = inflate("layout/activity_project_final_episodes_0", "port");
        assertTrue(root.findViewById(R.id.episodesPlayer) instanceof PlayerView);
        assertTrue(root.findViewById(R.id.titleText) instanceof TextView);
        assertTrue(root.findViewById(R.id.scrollView) instanceof NestedScrollView);
        ActivityProjectFinalEpisodesBinding binding = new ActivityProjectFinalEpisodesBinding(null, root,
                (ImageView) root.findViewById(R.id.backgroundImage),
                (ProgressBar) root.findViewById(R.id.loadingView),
                (RecyclerView) root.findViewById(R.id.seasonsRecycler),
                (VerticalBlocksTVRecycler) root.findViewById(R.id.episodesRecycler));
        assertEquals(7, ActivityProjectFinalEpisodesBinding.viewsWithIds.size());
        for (int i = 0; i < ActivityProjectFinalEpisodesBinding.viewsWithIds.size(); i++) {
            assertTrue(root.findViewById(ActivityProjectFinalEpisodesBinding.viewsWithIds.keyAt(i)) != null);
        }
        assertTrue(binding.loadingView.getVisibility() == View.GONE);
    }

    @Test
    public void tvSearchHoldsItsSectionsAndTheToolbarInclude() throws Exception {
        // Binding the include needs the mapper (LayoutBindingsTest does that); here each view the
        // screen reads is in the tree with its type, and the toolbar include is the catalog toolbar.
        View root = inflate("layout/activity_tv_search_0", "port");
        for (java.lang.reflect.Field field : app.databinding2.SearchTvBinding.class.getDeclaredFields()) {
            View v = root.getId() == R.id.class.getField(field.getName()).getInt(null) ? root
                    : root.findViewById(R.id.class.getField(field.getName()).getInt(null));
            if (field.getName().equals("toolbar")) {
                assertEquals("layout/common_tv_catalog_toolbar_0", v.getTag());
            } else {
                assertTrue(field.getName(), field.getType().isInstance(v));
            }
        }
        for (int i = 0; i < databinding.ActivityTvSearchBindingImpl.sViewsWithIds.size(); i++) {
            assertTrue(root.getId() == databinding.ActivityTvSearchBindingImpl.sViewsWithIds.keyAt(i)
                    || root.findViewById(databinding.ActivityTvSearchBindingImpl.sViewsWithIds.keyAt(i)) != null);
        }
    }

    @Test
    public void catalogToolbarHoldsEachSlotWithTheTypeTheMapperCastsItTo() {
        View root = inflate("layout/common_tv_catalog_toolbar_0", "port");
        assertTrue(root instanceof MaterialCardView);
        android.util.SparseIntArray ids = CommonTvCatalogToolbarBindingImpl.sViewsWithIds;
        assertEquals(13, ids.size());
        Class<?>[] types = {null, androidx.constraintlayout.widget.ConstraintLayout.class, ImageView.class,
            ImageView.class, android.widget.LinearLayout.class, TextView.class, TextView.class,
            com.jalmera.masteriptv.ui.TvKeyboardEditText.class, TvIconButtonView.class, TvIconButtonView.class,
            TvIconButtonView.class, TvIconButtonView.class, ImageView.class, ImageView.class};
        for (int i = 0; i < ids.size(); i++) {
            View v = root.findViewById(ids.keyAt(i));
            assertTrue("slot " + ids.valueAt(i), types[ids.valueAt(i)].isInstance(v));
        }
    }
}
