/*
 * Each click opens one TV screen: the listener's fixed kind picks an activity class, and the home
 * activity starts it with a plain explicit intent, with no state kept between clicks.
 */
package home

import android.content.Intent
import android.view.View
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity
import com.jalmera.masteriptv.screens.tv.ui.setting.TvSettingActivity
import com.jalmera.masteriptv.screens.tv.ui.userInfo.UserInfoTvActivity

/**
 * The TV home's cards: 0 movies, 1 series, 2 live TV, 3 search, 4 account, 5 settings, 6 catch-up,
 * and any other kind reloads the catalog.
 */
class HomeClickListener(private val activity: TvHomeActivity, private val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the screen depends only on the kind given at construction;
     * each card needs its own listener.
     */
    override fun onClick(v: View?) {
        val screen = when (kind) {
            0 -> BraneTraActivity::class.java
            1 -> SeriesTvActivity::class.java
            2 -> LiveTvActivity::class.java
            3 -> SearchTvActivity::class.java
            4 -> UserInfoTvActivity::class.java
            5 -> TvSettingActivity::class.java
            6 -> CatchUpTvActivity::class.java
            else -> LoadDataActivity::class.java
        }
        // The intent carries no extras, so the opened screen is told nothing about the card beyond
        // its own class.
        activity.startActivity(Intent(activity, screen))
    }
}
