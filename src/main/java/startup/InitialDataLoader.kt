package startup

import android.content.Intent
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity

// The login screens are named by class name: their own files join the build with the login issue.
private const val NewLoginActivity = "com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity"
private const val NewLoginTvActivity = "com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity"

/**
 * First run (no saved user): opens the TV or phone login, as m_2.C decides (the same routing as
 * HomeServersActivity), and closes the splash.
 */
class InitialDataLoader(private val activity: SplashActivity) {
    operator fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.startActivity(
            Intent().setClassName(activity, if (m_2.C(activity)) NewLoginTvActivity else NewLoginActivity)
        )
        activity.finish()
    }
}
