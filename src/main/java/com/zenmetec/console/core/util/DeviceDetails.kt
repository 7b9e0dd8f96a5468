/*
 * Gives device and app identity strings. Model and OS version are read from Build on every access,
 * while appVersion is a fixed literal.
 */
package com.zenmetec.console.core.util

import android.os.Build

object DeviceDetails {

    val deviceModel: String
        get() {
            return Build.MANUFACTURER + " " + Build.MODEL
        }

    val deviceOsVersion: String
        get() {
            return Build.VERSION.RELEASE
        }

    val appVersion: String
        get() {
            return "11.9.1"
        }
}
