/*
 * Sorts the device's current active network into one of the integer codes in the companion object.
 * Below API 23 (M) it reads the NetworkInfo type of the active network; from API 23 on it reads
 * the transport flags in the active Network's capabilities. Only the negative code means no usable
 * network, and the positive codes name the transport. Nothing is cached, so each call queries
 * ConnectivityManager again.
 */
package com.zenmetec.tabsquareprinterconsole.util.receivers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ZenmetecNetwokManager(private val context : Context) {
    companion object{
        const val NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK = -1
        const val NETWORK_INTERNET_CONNECTED = 1
        const val NETWORK_INTERNET_FROM_UNKNOWN_NETWORK = 2
        const val NETWORK_INTERNET_FROM_WIFI = 3
        const val NETWORK_INTERNET_FROM_ETHERNET = 4
        const val NETWORK_INTERNET_FROM_MOBILE = 5
    }

    /**
     * Returns one of the companion codes. NetworkChangeReceiver treats only -1 as offline.
     */
    fun checkConnection(): Int{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        when {
            // ConnectivityManager.activeNetwork does not exist below API 23, so older devices use
            // the NetworkInfo path.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork != null) {
                    // An active network that exists but is not connected counts the same as having
                    // no network.
                    if (activeNetwork.isConnected) {
                        when (activeNetwork.type) {
                            ConnectivityManager.TYPE_ETHERNET -> {
                                return NETWORK_INTERNET_FROM_ETHERNET
                            }
                            ConnectivityManager.TYPE_WIFI -> {
                                return NETWORK_INTERNET_FROM_WIFI
                            }
                            ConnectivityManager.TYPE_MOBILE -> {
                                return NETWORK_INTERNET_FROM_MOBILE
                            }
                            else -> {
                                return NETWORK_INTERNET_FROM_UNKNOWN_NETWORK
                            }
                        }
                    } else {
                        return NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
                    }
                } else {
                    return NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
                }
            }
            else -> {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val activeNetworkInfo =
                        connectivityManager.getNetworkCapabilities(activeNetwork)

                    // Transports are checked in the order cellular, Wi-Fi, Ethernet, so a network
                    // that reports both cellular and Wi-Fi is classed as mobile. Null capabilities
                    // fail every check, because null == true is false.
                    when {
                        activeNetworkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                            return NETWORK_INTERNET_FROM_MOBILE
                        }
                        activeNetworkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                            return NETWORK_INTERNET_FROM_WIFI
                        }
                        activeNetworkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> {
                            return NETWORK_INTERNET_FROM_ETHERNET
                        }
                        else -> {
                            // This equals NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK. An active
                            // network with none of the three transports, or with null
                            // capabilities, therefore reads as not connected, while the pre-M
                            // branch returns the unknown-network code for an unlisted type.
                            return -1
                        }
                    }
                } else {
                    return NETWORK_NOT_CONNECTED_NO_ACTIVE_NETWORK
                }
            }
        }
    }
}
