package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates each layout of mapper indexes 1..100 that has its binding class, in each folder variant
 * under that folder's qualifiers, and binds it the way the mapper does: the root carries the
 * variant's tag, every slot of the binding is found and the binding class binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class Bind1LayoutsTest {

    /**
     * folder, layout, binding class, slot count, slots of included layouts. Included layouts bind through the mapper, which is not in the build
     * yet, so for those rows the test checks the layout's own views and leaves the binding unbuilt.
     */
    private static final Object[][] LAYOUTS = {
        {"layout", "activity_all_movies", "app.databinding2.ToolbarListBinding3", 5, "2"},
        {"layout-land-car", "activity_all_movies", "app.databinding2.ToolbarListBinding3", 5, "2"},
        {"layout-sw600dp", "activity_all_movies", "app.databinding2.ToolbarListBinding3", 5, "2"},
        {"layout", "activity_all_series", "app.databinding2.HomeBinding", 5, "2"},
        {"layout-land-car", "activity_all_series", "app.databinding2.MainToolbarBinding", 5, "2"},
        {"layout-sw600dp", "activity_all_series", "app.databinding2.HomeToolbarBinding", 5, "2"},
        {"layout", "activity_catch_up", "app.databinding2.ScreenBinding", 5, "2"},
        {"layout", "activity_catch_up_details", "app.databinding2.HomeScreenBinding", 8, ""},
        {"layout", "activity_download_list", "app.databinding2.TabbedListBinding", 9, "2"},
        {"layout-land-car", "activity_download_list", "app.databinding2.TabbedLayoutBinding", 9, "2"},
        {"layout-sw600dp", "activity_download_list", "app.databinding2.TabbedListWithTextBinding", 12, "2"},
        {"layout-sw600dp-television", "activity_download_list", "app.databinding2.TabbedListWithTextBinding", 12, "2"},
        {"layout", "activity_epg_list", "app.databinding2.RecyclerLayoutBinding2", 6, ""},
        {"layout", "activity_episod_list", "app.databinding2.ToolbarContentBinding", 5, "2"},
        {"layout", "activity_hidden", "app.databinding2.HomeScreenBinding2", 11, "2"},
        {"layout-land-car", "activity_hidden", "app.databinding2.HomeScreenBinding2", 11, "2"},
        {"layout-sw600dp", "activity_hidden", "app.databinding2.MainLayoutBinding", 15, "2"},
        {"layout-sw600dp-television", "activity_hidden", "app.databinding2.MainLayoutBinding", 15, "2"},
        {"layout", "activity_live_player", "bindings.ActivityLivePlayerBinding", 4, ""},
        {"layout", "activity_main", "app.databinding2.BottomNavBinding", 4, ""},
        {"layout-land-car", "activity_main", "app.databinding2.BottomNavBinding2", 5, ""},
        {"layout-sw600dp", "activity_main", "app.databinding2.CategoryBottomNavBinding", 5, ""},
        {"layout", "activity_movie_player_tv", "app.databinding2.PlayerControlsBinding7", 5, ""},
        {"layout", "activity_notification", "app.databinding2.ToolbarListBinding", 6, "2"},
        {"layout-land-car", "activity_notification", "app.databinding2.ToolbarListBinding", 6, "2"},
        {"layout-sw600dp", "activity_notification", "app.databinding2.ToolbarListBinding", 6, "2"},
        {"layout-sw600dp-television", "activity_notification", "app.databinding2.ToolbarListBinding", 6, "2"},
        {"layout", "activity_player", "bindings.ActivityPlayerBinding", 4, ""},
        {"layout", "activity_player_tv", "bindings.ActivityPlayerTvBinding", 2, ""},
        {"layout", "activity_see_all", "bindings.ActivitySeeAllBinding", 2, ""},
        {"layout", "activity_series_player", "app.databinding2.PlayerOverlayBinding", 3, ""},
        {"layout", "activity_series_player_tv", "app.databinding2.PlayerOverlayBinding2", 5, ""},
        {"layout", "activity_setting", "app.databinding2.DashboardBinding4", 42, "2"},
        {"layout-land-car", "activity_setting", "app.databinding2.DashboardBinding3", 44, "2"},
        {"layout-sw600dp", "activity_setting", "app.databinding2.DashboardV2Binding", 44, "2"},
        {"layout-sw600dp-television", "activity_setting", "app.databinding2.DashboardV2Binding", 44, "2"},
        {"layout", "activity_splash", "app.databinding2.ProgressBarBinding2", 3, ""},
        {"layout", "activity_tv_catch_up_details", "app.databinding2.HomeScreenBinding", 8, ""},
        {"layout", "activity_tv_epg_list", "bindings.ActivityTvEpgListBinding", 5, ""},
        {"layout", "activity_tv_home", "bindings.ActivityTvHomeBinding", 38, ""},
        {"layout", "activity_user_list", "app.databinding2.ChannelListBindingImpl", 4, ""},
        {"layout-land-car", "activity_user_list", "app.databinding2.ChannelListBindingImpl", 4, ""},
        {"layout-sw600dp", "activity_user_list", "app.databinding2.ChannelListBindingImpl", 4, ""},
        {"layout", "activity_user_list_tv", "app.databinding2.SimpleListBinding", 3, ""},
        {"layout", "activity_vlc_player", "app.databinding2.PlayerFullBinding2", 21, ""},
        {"layout", "bottom_sheet_recycler", "app.databinding2.RecyclerListBinding", 4, ""},
        {"layout", "bottom_sheet_users", "app.databinding2.ConstraintLayoutBinding", 3, ""},
        {"layout", "common_title_toolbar", "app.databinding2.CardItemBinding5", 7, ""},
        {"layout-land-car", "common_title_toolbar", "databinding.CommonTitleToolbarBindingLandCarImpl", 7, ""},
        {"layout-sw600dp", "common_title_toolbar", "databinding.CommonTitleToolbarBindingSw600dpImpl", 7, ""},
        {"layout", "common_title_toolbar_tv", "app.databinding2.ThumbnailBinding", 3, ""},
        {"layout", "common_toolbar", "app.databinding2.SearchBarBinding2", 8, ""},
        {"layout-land-car", "common_toolbar", "app.databinding2.SearchFullBinding", 9, ""},
        {"layout-sw600dp", "common_toolbar", "app.databinding2.SearchLayoutBinding", 9, ""},
        {"layout", "common_toolbar_details", "databinding.CommonToolbarDetailsBindingImpl", 7, ""},
        {"layout", "common_toolbar_new", "databinding.CommonToolbarNewBindingImpl", 8, ""},
        {"layout-land-car", "common_toolbar_new", "databinding.CommonToolbarNewBindingLandCarImpl", 9, ""},
        {"layout-sw600dp", "common_toolbar_new", "databinding.CommonToolbarNewBindingSw600dpImpl", 9, ""},
        {"layout", "dialog_live_list", "databinding.DialogLiveListBindingImpl", 3, ""},
        {"layout", "dialog_series_list", "databinding.DialogSeriesListBindingImpl", 3, ""},
    };

    private static final Map<String, String> QUALIFIERS = new HashMap<>();
    static {
        QUALIFIERS.put("layout", "port");
        QUALIFIERS.put("layout-land", "land");
        QUALIFIERS.put("layout-land-car", "land-car");
        QUALIFIERS.put("layout-sw600dp", "sw600dp-port");
        QUALIFIERS.put("layout-sw600dp-television", "sw600dp-port-television");
        QUALIFIERS.put("layout-car", "port-car");
        QUALIFIERS.put("layout-television", "port-television");
        QUALIFIERS.put("layout-land-television", "land-television");
    }

    @Test
    public void everyLayoutVariantBindsToItsClass() throws Exception {
        Method mapBindings = ViewDataBinding.class.getDeclaredMethod("mapBindings",
                DataBindingComponent.class, View.class, int.class,
                Class.forName("androidx.databinding.ViewDataBinding$IncludedLayouts"),
                SparseIntArray.class);
        mapBindings.setAccessible(true);
        List<String> failures = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            String folder = (String) row[0];
            String layout = (String) row[1];
            try {
                RuntimeEnvironment.setQualifiers(QUALIFIERS.get(folder));
                Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                        com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
                Integer layoutId = (Integer) LayoutIdLookup.layoutIds.get(folder + "/" + layout + "_0");
                View root = LayoutInflater.from(context).inflate(layoutId, null, false);
                assertEquals(folder + "/" + layout + "_0", root.getTag());

                Class<?> cls = Class.forName((String) row[2]);
                int count = (Integer) row[3];
                Object[] views = (Object[]) mapBindings.invoke(null, null, root, count, null, viewIds(cls));
                List<String> included = Arrays.asList(((String) row[4]).split(" "));
                for (int i = 0; i < count; i++) {
                    if (!included.contains(String.valueOf(i))) {
                        assertNotNull("slot " + i, views[i]);
                    }
                }
                if (!((String) row[4]).isEmpty()) {
                    continue;
                }
                ViewDataBinding binding = (ViewDataBinding) cls.getConstructor(View.class).newInstance(root);
                assertSame(root, binding.getRoot());
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(folder + "/" + layout + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static SparseIntArray viewIds(Class<?> cls) throws IllegalAccessException {
        for (Field field : cls.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                field.setAccessible(true);
                return (SparseIntArray) field.get(null);
            }
        }
        return null;
    }
}
