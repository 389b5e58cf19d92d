package startup

import android.content.Intent
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity

/**
 * First run (no saved user): opens the TV or phone login, as m_2.C decides (the same routing as
 * HomeServersActivity), and closes the splash.
 */
class InitialDataLoader(private val activity: SplashActivity) {
    operator fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.startActivity(
            Intent(activity, if (m_2.C(activity)) NewLoginTvActivity::class.java else NewLoginActivity::class.java)
        )
        activity.finish()
    }
}
