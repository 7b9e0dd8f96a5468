/*
 * Checks under Robolectric that ConnectionLiveData reports a network's loss and return to its
 * observer as false then true. It also checks that one network callback stays registered however
 * often the activity re-observes, and that the callback is dropped once no observer remains.
 */
package com.zenmetec.android.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectionLiveDataTest {

    @Test
    fun watcherReportsLostAndRestoredNetwork() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.zenmetec.console.component.ui.R.style.AppTheme) }
            .setup().get()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetwork.newInstance(100)
        // The network carries the internet capability, the kind of network the watcher is expected
        // to treat as a connection.
        shadowOf(connectivity).setNetworkCapabilities(
            wifi,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        val seen = mutableListOf<Boolean>()
        val connection = ConnectionLiveData(activity)
        // The activity observes again on every resume; only the latest observer stays.
        connection.reObserve(activity) { seen += it }
        connection.reObserve(activity) { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        // Drops whatever was delivered on registering, so only the values driven by the callback
        // below are checked.
        seen.clear()

        // single() also fails if the repeated reObserve left a second callback registered.
        val callback = shadowOf(connectivity).networkCallbacks.single()
        callback.onAvailable(wifi)
        shadowOf(Looper.getMainLooper()).idle()
        callback.onLost(wifi)
        shadowOf(Looper.getMainLooper()).idle()
        callback.onAvailable(wifi)
        shadowOf(Looper.getMainLooper()).idle()
        // Each change arrives once, not once per reObserve call.
        assertEquals(listOf(true, false, true), seen)

        // With no observer left the watcher stops listening.
        connection.removeObservers(activity)
        assertEquals(0, shadowOf(connectivity).networkCallbacks.size)
    }
}
