package app.iptv.home

import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity

class ProfileLoader(private val activity: SplashActivity) {
    suspend operator fun invoke(): Any? {
        activity.lazyViewModel.value.refresh(true)
        return activity.lazyViewModel.value.loadProfile()
    }
}
