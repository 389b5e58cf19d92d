/*
 * Refreshes the activity's vm as a ContentRepository, then syncs it through SyncCoroutine and
 * returns the result.
 */
package app.iptv.home

import app.di2.ContentRepository
import app.di2.SyncCoroutine
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity

class ProfileLoader(private val activity: SplashActivity) {
    suspend operator fun invoke(): Any? {
        (activity.vm as ContentRepository).refresh(true)
        return SyncCoroutine(activity.vm as ContentRepository).sync()
    }
}
