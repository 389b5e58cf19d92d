/*
 * Runs the splash start-up flow: initViews first settles the Android 13+ notification permission,
 * and both the no-prompt path and the permission callback lead into proceedAfterPermission, which
 * launches splashConfigCheck on the lifecycle scope. The flags loading, navigated and
 * progressShown stop a stage from starting twice when callbacks or retry taps repeat. The retry
 * button runs startLoading, which launches AccountValidationTask. navigateNext and
 * onInactiveAccount leave the screen; onInactiveAccount starts one of two home activities and
 * finishes this one.
 */
package com.jalmera.masteriptv.screens.mobile.splash

import android.Manifest
import android.content.Intent
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseActivity
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.R
import app.iptv.ui.ActivitySplashBinding
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.launch
import app.iptv.home.AccountValidationTask
import startup.InitialDataLoader
import app.iptv.home.KoinServiceProvider
import app.iptv.home.splashConfigCheck
import app.iptv.home.splashNavigation

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Each lazy is built on first access under a lock, so concurrent first reads share one
     * instance; the provider arguments are used as they stand.
     */
    val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 0))
    val repo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 1))

    var dialog: AlertDialog? = null
    var previousError: Toast? = null

    /**
     * Guard for proceedAfterPermission: once true, later calls return at once.
     */
    var loading = false
    /**
     * Set by navigateNext; while true it blocks both navigateNext and proceedAfterPermission.
     */
    var navigated = false
    /**
     * Guard for startLoading, so repeated retry taps launch only one validation while it stays
     * true.
     */
    var progressShown = false


    override fun getLayoutId(): Int = R.layout.activity_splash

    // === DATA FETCHING ===
    override fun fetchData() {

    }

    // === SETUP LISTENERS ===
    override fun setupListeners() {
        binding.btnRetry.setOnClickListener { startLoading() }
    }

    // === OBSERVE VIEWMODEL ===
    override fun observeViewModel() {

    }

    // Asks for the notification permission on Android 13+ before continuing
    override fun initViews() {
        // Below API 33, or when the permission is already granted, no runtime prompt is needed, so
        // the flow continues straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer comes back through onRequestPermissionsResult under request code 113,
            // which continues the flow whether the user grants or denies.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                113
            )
        } else {
            proceedAfterPermission()
        }
    }

    fun loadInitialData() {
        // Launched in lifecycleScope, so the loader is cancelled if the activity is destroyed.
        lifecycleScope.launch { InitialDataLoader(this@SplashActivity)() }
    }

    fun startLoading() {
        if (progressShown) return
        progressShown = true
        binding.progress.visibility = View.VISIBLE

        lifecycleScope.launch { AccountValidationTask(this@SplashActivity)() }
    }

    fun proceedAfterPermission() {
        // An early return here means a repeated permission callback cannot start a second config
        // check.
        if (navigated || loading) return
        binding.progress.visibility = View.VISIBLE
        loading = true

        lifecycleScope.launch { splashConfigCheck() }
    }

    fun navigateNext() {
        // Skips if navigation already happened or the activity is finishing or destroyed, so no
        // second screen is launched.
        if (navigated || isFinishing || isDestroyed) return
        navigated = true
        lifecycleScope.launch { splashNavigation() }
    }

    // The account checked out on the host its catalog came from (AccountValidationTask): the stored
    // catalog is opened, the TV or phone home as m_2.C decides.
    fun onInactiveAccount() {
        startActivity(Intent(this, if (m_2.C(this)) TvHomeActivity::class.java else MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the home screen does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        // Dismissing here keeps a shown dialog from outliving the activity's window.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            112 -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    loadInitialData() // Permission granted
                } else {
                    loadInitialData() // Permission denied — still continue app flow
                }
            }

            // The flow goes on regardless of the grant result; a denial does not block start-up.
            113 -> { // Notification permission request
                proceedAfterPermission()
            }
        }
    }

}
