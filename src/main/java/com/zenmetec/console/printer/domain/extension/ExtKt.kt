/*
 * Converts QR data and print order details between JSON text and model objects. Each call builds
 * its own Moshi adapter from a default Moshi instance. The two parsing functions catch any
 * exception, log it under the ObservePrintingQueue tag, pass it to the caller's onError callback
 * and then return null. The two serializing functions catch nothing, so their exceptions reach the
 * caller.
 */
package com.zenmetec.console.printer.domain.extension

import com.squareup.moshi.Moshi
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.QrDataModel
import timber.log.Timber

suspend fun qrDataConverter(jsonStr: String, onError: suspend (e: Exception) -> Unit = {}): QrDataModel? {
    return try {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(QrDataModel::class.java)
        // Moshi returns null without throwing when the text is the JSON literal null, so a null
        // result does not always mean onError ran.
        adapter.fromJson(jsonStr)
    } catch (e: Exception) {
        Timber.tag("ObservePrintingQueue").e(e)
        onError.invoke(e)
        null
    }
}

fun qrObjectToString(test: QrDataModel): String{
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(QrDataModel::class.java)
    return adapter.toJson(test)
}

fun PrintOrderDetails.toJson(): String {
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(PrintOrderDetails::class.java)
    return adapter.toJson(this)
}

suspend fun orderDetailsConverter(
    jsonStr: String, onError: suspend (e: Exception) -> Unit = {}
): PrintOrderDetails? {
    return try {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(PrintOrderDetails::class.java)
        adapter.fromJson(jsonStr)
    } catch (e: Exception) {
        Timber.tag("ObservePrintingQueue").e(e)
        onError.invoke(e)
        null
    }
}
