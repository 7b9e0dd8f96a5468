package com.zenmetec.tabsquareprinterconsole.util

import android.content.Context
import android.graphics.Bitmap
import com.google.firebase.Timestamp
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zenmetec.console.weblate.R
import java.util.Date

/**
 * Han characters print two columns wide, so lines that hold them get fewer characters.
 */
fun containsHanScript(text: String): Boolean =
    text.any { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }

@JvmName("containsHanScriptOf")
fun CharSequence.containsHanScript(): Boolean = containsHanScript(toString())

fun capitalizedFirstChar(text: String): String =
    text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

/**
 * The order type label of a receipt in the printer language; an unknown type prints as given.
 */
fun getOrderTypeTranslation(orderType: String, context: Context): String {
    return when (orderType.lowercase().replace(" ", "").replace("_", "")) {
        "dinein" -> context.getString(R.string.printer_order_type_dine_in)
        "takeaway" -> context.getString(R.string.printer_order_type_take_away)
        "delivery" -> context.getString(R.string.printer_order_type_delivery)
        "deliverynow" -> context.getString(R.string.printer_order_type_delivery_now)
        "deliverylater" -> context.getString(R.string.printer_order_type_delivery_later)
        "pickup", "pickupnow" -> context.getString(R.string.printer_order_type_pickup_now)
        "pickuplater" -> context.getString(R.string.printer_order_type_pickup_later)
        "curbside" -> context.getString(R.string.printer_order_type_curbside)
        else -> orderType
    }
}

/**
 * A square QR code of the given side in pixels.
 */
fun getQrCodeBitmap(text: String, size: Int = 300): Bitmap {
    val bitMatrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    return BarcodeEncoder().createBitmap(bitMatrix)
}

@JvmName("getQrCodeBitmapOf")
fun String.getQrCodeBitmap(size: Int = 300): Bitmap = getQrCodeBitmap(this, size)

/**
 * Epoch milliseconds of a stored timestamp: a Firestore Timestamp, a Date or a number; 0 when
 * there is none.
 */
fun Any?.getTimeStamp(): Long {
    return when (this) {
        is Timestamp -> toDate().time
        is Date -> time
        is Number -> toLong()
        is String -> toLongOrNull() ?: 0L
        else -> 0L
    }
}
