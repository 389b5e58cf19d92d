package app.drarelia

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import androidx.fragment.app.m0_2
import androidx.fragment.app.x0_2
import app.collection.KeyedMap
import app.compat.NotificationDelegateCompat
import app.databinding2.DrareLiaBinding
import app.model.StreamItem
import app.tasks.ResultHolder
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

/**
 * One Runnable serves three jobs picked by mode; target and item change type per mode, and isFav
 * is reused as a plain on/off flag.
 */
class DeferredTask private constructor(
    private val target: Any,
    private val isFav: Boolean,
    private val item: Any?,
    private val mode: Int
) : Runnable {

    constructor(context: Context, isFav: Boolean, item: Any?, mode: Int) : this(context as Any, isFav, item, mode)

    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0 pushes a favourite state into the player icon, the current channel and
                // the matching list row; a missing row is skipped.
                val activity = target as DrareLiaActivity
                val binding = activity.dataBinding as DrareLiaBinding
                binding.infoRow.icon1.setImageResource(if (isFav) R.drawable.in_fav else R.drawable.not_fav)
                activity.currentChannel?.fav = isFav
                val idx =
                    activity.adapter.items.indexOfFirst { (it as StreamItem).streamId == item as String? }
                if (idx != -1) {
                    (activity.adapter.items[idx] as StreamItem).fav = isFav
                    activity.adapter.notifyItemChanged(idx)
                }
            }

            1 -> {
                // Mode 1 expects a Context and a ResultHolder.
                val context = target as Context
                val notificationDelegate = item as ResultHolder
                try {
                    // Preferences and the notification delegate change only when the calling uid
                    // is this app's own uid; otherwise just an error is logged.
                    if (Binder.getCallingUid() == context.applicationInfo.uid) {
                        (context.applicationContext
                            ?: context).getSharedPreferences(
                            "com.google.firebase.messaging",
                            0
                        ).edit()
                            .putBoolean(
                                "proxy_notification_initialized",
                                true
                            ).apply()
                        val notificationManager: NotificationManager =
                            context.getSystemService(NotificationManager::class.java)
                        // True installs the delegate; false clears it only if it currently names
                        // the checked package, leaving any other delegate in place.
                        if (isFav) {
                            NotificationDelegateCompat.setGmsDelegate(notificationManager)
                        } else {
                            if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                                NotificationDelegateCompat.clearDelegate(notificationManager)
                            }
                        }
                    } else {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + context.packageName
                        )
                    }
                } finally {
                    // The holder is completed with null on every path, even when configuration
                    // throws, so a waiter is always released.
                    notificationDelegate.setResult(null)
                }
            }

            else -> {
                val inOperation = target as x0_2
                val outOperation = item as x0_2
                // loads the shared transition implementation
                m0_2.a
                val inFragment = inOperation.c
                val outFragment = outOperation.c
                // The flag selects which operation's fragment supplies the callback: the out
                // fragment when true, otherwise the in fragment.
                if (isFav) outFragment.getEnterTransitionCallback()
                else inFragment.getEnterTransitionCallback()
            }
        }
    }

    constructor(inOperation: x0_2, outOperation: x0_2, isFav: Boolean, sharedViews: KeyedMap) : this(inOperation as Any, isFav, outOperation, 2)
}
