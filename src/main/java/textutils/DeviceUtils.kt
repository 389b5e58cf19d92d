package textutils

/** The name some screens import for [app.utils.DeviceUtils]. */
typealias DeviceUtils = app.utils.DeviceUtils
