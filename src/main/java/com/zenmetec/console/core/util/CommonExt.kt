/*
 * Small app-wide helpers: click listeners that ignore repeat taps, a network check, a guard for
 * fragment work, a LiveData combiner, and amount text with K/M suffixes or thousands separators.
 * The functions don't depend on each other, except that formattingAmount builds its text with
 * roundOffToTwoDigit.
 */
package com.zenmetec.console.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.roundToInt

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * On Android Q and later this is true only when the active network has cellular, Wi-Fi or Ethernet
 * transport, and having no active network gives false. Older versions use the deprecated
 * NetworkInfo.isConnected instead.
 */
fun Context.isNetworkAvailable ():Boolean {
    var result = false
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val networkCapabilities : NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    result = true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    result = true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    result = true
                }
            }
        }
    } else {
        @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        if (networkInfo?.isConnected == true)
            result = true
    }
    return result
}

/**
 * Runs operation, with the context as its receiver, only while the fragment is added; otherwise
 * the call is skipped without notice.
 */
fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    if (isAdded && context != null) {
        operation(requireContext())
    }
}

/**
 * The result starts at blockInitial, which must not be null or the !! throws. After that, block is
 * recomputed from both current values whenever either source emits, and a source with no value yet
 * passes null.
 */
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    blockInitial: R,
    block: (T?, K?) -> R
): MutableLiveData<R> {
    return MediatorLiveData<R>().apply {
        value = blockInitial!!
        addSource(this@combineWith) { value = block(this@combineWith.value, liveData.value) }
        addSource(liveData) { value = block(this@combineWith.value, liveData.value) }
    }
}

/**
 * Above a million in magnitude it divides by 1,000,000 and adds M; above a thousand it divides by
 * 1,000 and adds K. It rounds to cents before formatting, so 1,234,567 gives 1.23M and -2,500
 * gives -2.50K.
 */
fun formattingAmount(number: Double?): String {
    return if (number == null) {
        return "0.00"
    } else if ((abs(number / 1000000) > (1.0))) {
        val numberToMillion = number / 1000000
        roundOffToTwoDigit((numberToMillion * 100).roundToInt() / 100.0) + "M"
    } else if ((abs(number / 1000) > 1.0)) {
        val numberToThousand = number / 1000
        roundOffToTwoDigit(
            ((numberToThousand * 100).roundToInt() / 100.0)
        ) + "K"
    } else {
        roundOffToTwoDigit((number * 100).roundToInt() / 100.0)
    }
}

/**
 * Groups thousands and keeps two decimals, so 1234567.891 gives 1,234,567.89.
 */
fun getCommaInAmount(amount: Double?):String {

    val formatter = DecimalFormat("#,###,##0.00")

    return when (amount) {
        null, 0.0 -> "0.00"
        else -> formatter.format(amount)
    }
}

/**
 * Formats with the default locale, so the decimal separator may be a comma.
 */
fun roundOffToTwoDigit(number: Double): String {
    return String.format("%.2f", number)
}


/**
 * True when either marker appears anywhere in the string, ignoring case.
 */
fun String.isEcmsMerchant() : Boolean {
    return this.contains(
        "HQ",
        true
    ) or this.contains("VK", true)
}

/**
 * Only the exact lowercase text productioneu matches, because the argument itself is not
 * lowercased.
 */
fun isProductionEUEnvironment(selectedEnvironment:String) : Boolean {
    return selectedEnvironment == "ProductionEU".lowercase()
}
