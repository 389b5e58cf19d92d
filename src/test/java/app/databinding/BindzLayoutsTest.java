package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login-screen and home layouts helper bindz brought in, each folder variant under its
 * qualifier: the layout id is the one LayoutIdLookup gives its tag, and the class the mapper names
 * binds the root and sets every view its base holds. Layouts with an include (activity_offers,
 * fragment_home) only check their views here: binding the include needs the mapper, and
 * LayoutBindingsTest covers them through DataBindingUtil once it joins.
 */
@RunWith(RobolectricTestRunner.class)
public class BindzLayoutsTest {

    /** Tag, class the mapper names, qualifiers, the base whose views the screens read. */
    private static final String[][] ROWS = {
        {"layout/activity_login_0", "bindings.ActivityLoginBinding", "port", "app.databinding2.ServerDetailsFormBinding"},
        {"layout/activity_login_tv_0", "bindings.ActivityLoginTvBinding", "port", "databinding.LoginTvBinding"},
        {"layout/activity_new_login_0", "bindings.ActivityNewLoginBinding", "port", "app.databinding2.NewLoginBinding"},
        {"layout-sw600dp/activity_new_login_0", "bindings.ActivityNewLoginSw600dpBinding", "sw600dp-port", "app.databinding2.NewLoginBinding"},
        {"layout-land-car/activity_new_login_0", "bindings.ActivityNewLoginLandCarBinding", "land-car", "app.databinding2.NewLoginBinding"},
        {"layout/activity_new_login_tv_0", "bindings.ActivityNewLoginTvBinding", "port", "databinding.NewLoginTvBinding"},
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
    public void eachVariantBindsTheViewsItsScreenReads() {
        List<String> failures = new ArrayList<>();
        for (String[] row : ROWS) {
            String tag = row[0];
            try {
                View root = inflate(tag, row[2]);
                ViewDataBinding binding = (ViewDataBinding) Class.forName(row[1])
                        .getConstructor(View.class).newInstance(root);
                assertSame(tag, binding, root.getTag(R.id.dataBinding));
                for (Field field : Class.forName(row[3]).getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        View view = (View) field.get(binding);
                        assertTrue(tag + " " + field.getName(), view != null && view.getId() == R.id.class
                                .getField(field.getName()).getInt(null));
                    }
                }
            } catch (Throwable e) {
                failures.add(tag + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void offersHoldsItsListEmptyTextAndTheTitleToolbar() throws Exception {
        View root = inflate("layout/activity_offers_0", "port");
        assertEquals(R.id.layoutRoot, root.getId());
        for (String name : new String[] {"layoutContent", "recyclerOffers", "textNoOffers"}) {
            Class<?> type = databinding.OffersBinding.class.getField(name).getType();
            assertTrue(name, type.isInstance(root.findViewById(R.id.class.getField(name).getInt(null))));
        }
        assertEquals("layout/common_title_toolbar_0", root.findViewById(R.id.toolbar).getTag());
    }

    @Test
    public void homeHoldsEveryViewItsBindingLooksUp() {
        View root = inflate("layout/fragment_home_0", "port");
        android.util.SparseIntArray ids = app.databinding2.HomeContentBinding.viewIndexMap;
        for (int i = 0; i < ids.size(); i++) {
            assertTrue("slot " + ids.valueAt(i), root.findViewById(ids.keyAt(i)) != null);
        }
    }
}
