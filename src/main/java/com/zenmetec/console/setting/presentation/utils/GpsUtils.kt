package com.zenmetec.console.setting.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber

/**
 * Checks that location (GPS) is on, which the Sunmi cloud printer search needs, and asks the user
 * to turn it on when it is off. The result goes to [onGpsListener.gpsStatus].
 */
class GpsUtils(private val activity: Activity) {

    interface onGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun turnGPSOn(listener: onGpsListener?) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener?.gpsStatus(true)
            return
        }
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { listener?.gpsStatus(true) }
            .addOnFailureListener { exception ->
                // A resolvable failure shows the system dialog that turns location on.
                if (exception is ResolvableApiException) {
                    try {
                        exception.startResolutionForResult(activity, GPS_REQUEST)
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.e(e)
                    }
                }
                listener?.gpsStatus(false)
            }
    }

    companion object {
        const val GPS_REQUEST = 1001
    }
}
