package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/** Koin's container as an Android component sees it. */
object KoinComponentHelper {
    fun koin(owner: ComponentCallbacks): Koin = owner.getKoin()
}
