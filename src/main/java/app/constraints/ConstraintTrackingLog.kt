/*
 * Holds one shared log tag built with WorkManager's Logger.tagWithPrefix.
 */
package app.constraints

import androidx.work.Logger

object ConstraintTrackingLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
