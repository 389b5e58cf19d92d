/*
 * When a user is stored, runs ProfileLoader for this activity on the IO dispatcher and suspends
 * until it returns.
 */
package app.iptv.home

import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashActivity.waitForPlaylistSplash() {
        if (userPrefs.getUser() != null) {
            withContext(Dispatchers.IO) {
                ProfileLoader(this@waitForPlaylistSplash)()
            }
        }
    }
