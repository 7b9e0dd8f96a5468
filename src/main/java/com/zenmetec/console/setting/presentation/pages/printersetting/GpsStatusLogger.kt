/*
 * Receives GPS status callbacks and only logs the reported enabled flag under the
 * LOCATION_PERMISSION tag, taking no other action.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import com.zenmetec.console.setting.presentation.utils.GpsUtils

import timber.log.Timber

internal class GpsStatusLogger : GpsUtils.onGpsListener {
    override fun gpsStatus(isGPSEnable: Boolean) {
        Timber.tag("LOCATION_PERMISSION").d("isGPSEnable == $isGPSEnable")
    }
}
