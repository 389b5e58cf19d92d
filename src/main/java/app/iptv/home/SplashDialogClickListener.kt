package app.iptv.home

import android.content.DialogInterface
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import startup.InitialDataLoader

/** The buttons of the splash's check-your-connection dialog: 0 retry, 1 edit DNS (the login screen), 2 cancel. */
class SplashDialogClickListener(private val activity: SplashActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> activity.startLoading()
            1 -> InitialDataLoader(activity)()
            else -> activity.finish()
        }
    }
}
