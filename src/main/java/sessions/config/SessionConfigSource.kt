package sessions.config

import kotlin.time.Duration

/** A source of the sessions settings; a null value means the source does not set it. */
internal interface SessionConfigSource {
  val sessionsEnabled: Boolean?

  val samplingRate: Double?

  val restartTimeout: Duration?

  /** Reloads the values from their source. */
  suspend fun refresh()
}
