package app.iptv.home

import android.view.Gravity
import android.widget.Toast
import androidx.core.view.isVisible
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity

/** The splash's UI steps run on the main thread; kind 0: no connection, so the Retry button and the no-internet message. */
class SplashUiAction(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> with(activity) {
                binding.btnRetry.isVisible = true
                previousError = Toast.makeText(this, getString(R.string.no_internet_connection_text), Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.BOTTOM, 0, 0)
                    show()
                }
            }
        }
    }
}
