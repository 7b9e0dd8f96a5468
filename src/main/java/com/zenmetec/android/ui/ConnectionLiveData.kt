package com.zenmetec.android.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import javax.inject.Inject

/**
 * True while at least one network with internet capability is up, false once the last one is
 * lost. Networks are tracked only while the LiveData has active observers.
 */
class ConnectionLiveData @Inject constructor(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val validNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(validNetworks) { validNetworks.add(network) }
            publish()
        }

        override fun onLost(network: Network) {
            synchronized(validNetworks) { validNetworks.remove(network) }
            publish()
        }
    }

    private fun publish() {
        postValue(synchronized(validNetworks) { validNetworks.isNotEmpty() })
    }

    override fun onActive() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
        // The current network counts from the start, so the first value is known without waiting
        // for a callback.
        connectivityManager.activeNetwork?.let { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                synchronized(validNetworks) { validNetworks.add(network) }
            }
        }
        publish()
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        synchronized(validNetworks) { validNetworks.clear() }
    }

    /**
     * Replaces the owner's earlier observers with this one, so observing again on every resume
     * keeps a single observer.
     */
    fun reObserve(owner: LifecycleOwner, observer: Observer<Boolean>) {
        removeObservers(owner)
        observe(owner, observer)
    }
}
