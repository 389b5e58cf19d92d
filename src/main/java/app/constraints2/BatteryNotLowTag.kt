/*
 * Holds the prefixed log tag used by battery-not-low tracking.
 */
package app.constraints2

import androidx.work.Logger

object BatteryNotLowTag {
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
