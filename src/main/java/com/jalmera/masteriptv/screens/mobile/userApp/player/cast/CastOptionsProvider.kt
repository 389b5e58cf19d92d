package com.jalmera.masteriptv.screens.mobile.userApp.player.cast

import E5.b_2
import F5.f_2
import g4.a_2
import android.content.Context
import android.text.TextUtils
import com.google.android.gms.internal.cast.e_2
import java.util.Locale

class CastOptionsProvider {
    fun getAdditionalSessionProviders(appContext: Context): List<e_2>? = null

    fun getCastOptions(context: Context): b_2 {
        val notificationBuilder = f_2()
        val actions = listOf<String>()
        val compatActionIndices = intArrayOf(0, 1)
        val size = actions.size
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
        notificationBuilder.a = ArrayList(actions)
        notificationBuilder.b = compatActionIndices.copyOf(2)
        val notificationOptions = notificationBuilder.a()
        f_2().a()

        val imagePicker = a_2()
        val mediaOptions = F5.a_2(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            null,
            imagePicker.a,
            notificationOptions,
            false,
            true
        )
        val launchOptions = D5.i().apply {
            c = true
        }
        val primaryList = ArrayList<String>()

        // Locale lookups kept for their side effects on class initialisation
        val locale = Locale.getDefault()
        J5.a_2.a
        locale.language
        TextUtils.isEmpty(locale.country)
        TextUtils.isEmpty(locale.variant)

        val secondaryList = ArrayList<String>()
        if (b_2.s == null) {
            throw NullPointerException("use Optional.orNull() instead of Optional.or(null)")
        }
        return b_2(
            "", primaryList, false, launchOptions, true, mediaOptions, true, 0.05000000074505806,
            false, false, true, secondaryList, true, false, b_2.q, b_2.r
        )
    }

}
