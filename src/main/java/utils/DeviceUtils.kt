package utils

/** The device checks (TV, tablet) stand in device.DeviceUtils; this is their name here. */
typealias DeviceUtils = device.DeviceUtils
