/*
 * Runs one of several LoadDataActivity reactions to an incoming value, chosen by caseIndex. Case 0
 * waits for the completed step count to reach 6, then leaves the load screen for the home screen.
 * Cases 1 to 3 restart loading, open MainActivity, or send the user back to the splash screen.
 * Higher indexes show a percentage on the live (4), series (5) or movies (any other) step card
 * while keeping that step's stored count.
 */
package app.catalog.sync

import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import android.content.Intent
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.google.android.gms.internal.cast.m_2


class LoadDataCallback(private val activity: LoadDataActivity, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> {
                val completedSteps = data as Int
                // loadingActive is set before anything else, so a later count such as 7 does not
                // open the home screen a second time.
                if (completedSteps >= 6 && !activity.loadingActive) {
                    activity.loadingActive = true

                    // When m_2.C returns true, TvHomeActivity is opened; otherwise MainActivity is
                    // opened.
                    if (m_2.C(activity)) {
                        activity.startActivity(Intent(activity, TvHomeActivity::class.java))
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }

                    // host_change is reset only after the next screen has been started.
                    activity.userPrefs().prefs.edit().putBoolean("host_change", false).apply()
                    // A fresh catalog: the auto-refresh reminder counts its interval from here.
                    activity.userPrefs().saveLastShownTime()

                    val prefs = activity.userPrefs().prefs
                    val isFirstTime = prefs.getBoolean("isFirstTime", true)
                    if (isFirstTime) prefs.edit().putBoolean("isFirstTime", false).apply()

                    activity.finish()
                }
            }
            1 -> {
                activity.startLoadIfReady()
            }
            2 -> {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            3 -> {
                val pref = activity.userPrefs().prefs
                val value = pref.getBoolean("isFirstTime", true)

                // Only on the first run is isFirstTime cleared and the user info wiped before the
                // splash screen opens; finishAffinity also closes the task's other activities.
                if (value) {
                    pref.edit().putBoolean("isFirstTime", false).apply()
                }
                if (value) {
                    activity.userPrefs().clearUserInfo()
                }
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finishAffinity()
            }
            4 -> {
                val size = data as Int
                // data must be an Int or the cast throws; for example, 45 shows "45%" beside the
                // count already held in progressValues[0].
                activity.updateStepProgress(0, activity.progressValues[0], "$size%")
            }
            5 -> {
                val size = data as Int
                activity.updateStepProgress(2, activity.progressValues[2], "$size%")
            }
            else -> {
                val size = data as Int
                activity.updateStepProgress(1, activity.progressValues[1], "$size%")
            }
        }
    }
}
