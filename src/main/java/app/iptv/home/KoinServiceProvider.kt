/*
 * Resolves a dependency from the splash activity's Koin scope on each call: index 0 yields
 * ContentRepository and any other index yields AppConfigClient.
 */
package app.iptv.home

import app.di2.ContentRepository

import com.jalmera.masteriptv.data.remote.provider.AppConfigClient
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinServiceProvider(
    private val activity: SplashActivity,
    private val index: Int
) : () -> Any {

    /**
     * getKoinScope is marked internal Koin API, so opting in is needed to call it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        when (index) {
            0 -> activity.getKoinScope().get<ContentRepository>()

            else -> activity.getKoinScope().get<AppConfigClient>()
        }
}
