/*
 * Inflates screen layouts through DataBindingUtil and checks that each yields the binding class
 * its screens cast to. It then walks the binding's class hierarchy by reflection and requires
 * every view field to be filled. Some tests also call getters for optional views, or set a data
 * model and read the texts it binds.
 */
package bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding2.LayoutBinding;
import app.databinding2.MovieVlcPlayerBinding;
import app.databinding2.PlayerControlsBaseBinding;
import app.databinding2.PlayerLayoutBinding;
import app.databinding2.SeriesVlcPlayerBinding;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.data.models.UserInfoDataModel;
import databinding.ActivityUserInfoTvBinding;
import databinding.FilterPlaylistBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens' layouts bind, through the mapper, to the binding types their screens and helpers
 * cast to, and every view those types hold is found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBaseBindingsTest {

    /**
     * Wraps the application in a Material DayNight theme so that Material widgets in the layouts
     * can inflate; the FrameLayout parent supplies layout params while attachToParent is false.
     */
    private static ViewDataBinding inflate(int layoutId) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false);
    }

    // Every view field of the binding's classes up to ViewDataBinding is set.
    private static void assertViewsSet(Object binding) throws IllegalAccessException {
        // Walks from the concrete binding class up to, but not including, ViewDataBinding, so the
        // fields of intermediate binding classes are checked too.
        for (Class<?> c = binding.getClass(); c != null && c != ViewDataBinding.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only instance fields typed as View or a subclass are checked; setAccessible
                // reaches the private ones, and the message names the class and the field.
                if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void movieVlcPlayerBindsThePlayerLayoutAndItsProgressViews() throws Exception {
        ViewDataBinding binding = inflate(R.layout.activity_movie_vlc_player);
        assertTrue(binding instanceof MovieVlcPlayerBinding);
        // A failed cast here ends the test with ClassCastException, so the movie binding must also
        // be a PlayerLayoutBinding.
        PlayerLayoutBinding player = (PlayerLayoutBinding) binding;
        assertViewsSet(player);
        // These getters must return views as well, not only the fields found by reflection.
        for (View v : new View[] {player.getFastForwardButton(), player.getRewindButton(), player.getTitleText2(),
                player.getImagePlus10(), player.getImageMinus10()}) {
            assertNotNull(v);
        }
        // The movie binding's progress bar must be the very view held as the player layout's time
        // bar.
        assertEquals(player.timeBar, ((MovieVlcPlayerBinding) binding).getProgressBar());
    }

    @Test
    public void seriesVlcPlayerBindsTheControlsAndSpinners() throws Exception {
        ViewDataBinding binding = inflate(R.layout.activity_mobile_vlc_series_player);
        assertTrue(binding instanceof SeriesVlcPlayerBinding);
        PlayerControlsBaseBinding controls = (PlayerControlsBaseBinding) binding;
        assertViewsSet(controls);
        assertNotNull(controls.getBottomProgressBar());
        assertNotNull(controls.getCenterProgressBar());
    }

    @Test
    public void multipleScreenBindsFourPanesWithTheirVolumeViews() throws Exception {
        LayoutBinding binding = (LayoutBinding) inflate(R.layout.activity_multiple_screen);
        assertViewsSet(binding);
        // Checks one view from each of the four panes: background views for panes one and three,
        // and seek bars for panes two and four.
        for (View v : new View[] {binding.getVolumeOneBgView(), binding.getVolumeTwoSeekbar(),
                binding.getVolumeThreeBgView(), binding.getVolumeFourSeekbar()}) {
            assertNotNull(v);
        }
    }

    @Test
    public void playlistFilterBindsItsButtons() throws Exception {
        assertViewsSet((FilterPlaylistBinding) inflate(R.layout.activity_filter_live_tv));
    }

    @Test
    public void tvAccountScreenBindsItsBlockAndShowsTheUser() throws Exception {
        ActivityUserInfoTvBinding binding = (ActivityUserInfoTvBinding) inflate(R.layout.activity_tv_user_info);
        assertViewsSet(binding);
        // The nested block binding holds its own view fields, which the outer walk does not reach
        // because that field is a binding, not a View.
        assertViewsSet(binding.baseUserInfo);
        // The texts read below expect the first argument to be shown as the user name, "Active" as
        // the status, and the "2" before the empty list as the maximum connections.
        binding.setUserInfo(new UserInfoDataModel("ann", "pw", "", "h", "1", "Active", "1700000000", "0", "1",
                "1600000000", "2", Collections.<String>emptyList()));
        assertEquals("ann", binding.baseUserInfo.userNameTextview.getText().toString());
        assertEquals("Active", binding.baseUserInfo.statusText.getText().toString());
        assertEquals("2", binding.baseUserInfo.maxConnectionsText.getText().toString());
    }
}
