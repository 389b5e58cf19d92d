package app.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.home.HomeFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment

/**
 * The phone home's navigation host (activity_main's navHostFragmentActivityMain): its view is the
 * container of the destinations' fragments and carries their [NavigationController], which
 * opens on the home tab.
 */
class NavHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.navHostFragmentActivityMain }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val controller = NavigationController(requireActivity(), R.id.navHostFragmentActivityMain, mapOf(
            R.id.navigation_home to ::HomeFragment, R.id.navigation_live to ::LiveFragment,
            R.id.navigation_movies to ::MoviesFragment, R.id.navigation_series to ::SeriesFragment,
            R.id.navigation_more to ::MoreFragment,
        ))
        view.setTag(R.id.nav_controller_view_tag, controller)
        controller.navigate(R.id.navigation_home)
    }
}
