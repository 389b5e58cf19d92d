/*
 * Builds the Cast framework's options: a media notification with play/pause and stop-casting
 * actions, an enabled media session, launch options and session settings such as resuming a saved
 * session and the reconnection service. The checks before setActions hold the action list and the
 * compact indices to the builder's own bounds, so a bad edit fails with a clear message.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.cast

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    /**
     * Null means no session providers beyond the Cast one.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? = null

    override fun getCastOptions(context: Context): CastOptions {
        val notificationBuilder = NotificationOptions.Builder()
        // The notification's default actions, which the two compat indices point at.
        val actions = listOf(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING)
        val compatActionIndices = intArrayOf(0, 1)
        val size = actions.size
        // With the fixed two-action list, size is 2 and indices 0 and 1 fall in [0, 1], so neither
        // check throws; they fire only if the list shrinks or an index is edited.
        if (2 > size) {
            throw IllegalArgumentException("Invalid number of compat actions: 2 > $size.")
        }
        for (index in compatActionIndices) {
            if (index < 0 || index >= size) {
                throw IllegalArgumentException(
                    "Index $index in compatActionIndices out of range: [0, ${size - 1}]"
                )
            }
        }
        // Both actions are passed as copies, and copyOf(2) keeps both compact indices.
        notificationBuilder.setActions(ArrayList(actions), compatActionIndices.copyOf(2))
        val notificationOptions = notificationBuilder.build()

        val imagePicker = ImagePicker()
        val mediaOptions = CastMediaOptions.Builder()
            .setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
            .setImagePicker(imagePicker)
            .setNotificationOptions(notificationOptions)
            .setMediaSessionEnabled(true)
            .build()
        // LaunchOptions takes the default locale's language itself.
        val launchOptions = LaunchOptions.Builder().setAndroidReceiverCompatible(true).build()
        // Left empty, so no custom message namespaces are registered.
        val primaryList = ArrayList<String>()

        // The receiver app keeps running when a session ends, and a saved session may be resumed.
        return CastOptions.Builder()
            .setReceiverApplicationId("")
            .setSupportedNamespaces(primaryList)
            .setStopReceiverApplicationWhenEndingSession(false)
            .setLaunchOptions(launchOptions)
            .setResumeSavedSession(true)
            .setCastMediaOptions(mediaOptions)
            .setEnableReconnectionService(true)
            .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
            .setRemoteToLocalEnabled(true)
            .build()
    }

}
