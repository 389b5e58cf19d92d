package app.log

/** The tag of the app's own log lines. */
object LogConfig {
    const val TAG = "AppUtils"
}
