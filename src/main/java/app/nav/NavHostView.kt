package app.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.home.HomeFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment

/**
 * The phone home's navigation host (activity_main's navHostFragmentActivityMain): the container of
 * the destinations' fragments. Inflated in a screen, it carries their [NavigationController], which
 * opens on the home tab.
 */
class NavHostView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        (context as? FragmentActivity)?.let { activity ->
            val controller = NavigationController(activity, R.id.navHostFragmentActivityMain, mapOf(
                R.id.navigation_home to ::HomeFragment, R.id.navigation_live to ::LiveFragment,
                R.id.navigation_movies to ::MoviesFragment, R.id.navigation_series to ::SeriesFragment,
                R.id.navigation_more to ::MoreFragment,
            ))
            setTag(R.id.nav_controller_view_tag, controller)
            controller.navigate(R.id.navigation_home)
        }
    }
}
