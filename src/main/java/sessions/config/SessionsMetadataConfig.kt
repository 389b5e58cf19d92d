/*
 * Reads session settings from the app's manifest meta-data, which is fetched once when the object
 * is constructed; each property returns null when its key is absent, and refresh does nothing.
 */
package sessions.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SessionsMetadataConfig(appContext: Context) : SessionConfigSource {
  private val metaData: Bundle =
    appContext.packageManager.run {
      getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
        .metaData ?: Bundle.EMPTY
    }

  override val sessionsEnabled: Boolean?
    get() = if (metaData.containsKey("firebase_sessions_enabled")) {
      metaData.getBoolean("firebase_sessions_enabled")
    } else null

  override val samplingRate: Double?
    get() = if (metaData.containsKey("firebase_sessions_sampling_rate")) {
      metaData.getDouble("firebase_sessions_sampling_rate")
    } else null

  override val restartTimeout: Duration?
    get() = if (
      metaData.containsKey("firebase_sessions_sessions_restart_timeout")
    ) {
      val timeoutInSeconds =
        metaData.getInt("firebase_sessions_sessions_restart_timeout")
      // The stored value is whole seconds, so 1800 becomes a 30-minute Duration.
      timeoutInSeconds.toDuration(DurationUnit.SECONDS)
    } else null

  override suspend fun refresh() = Unit
}
