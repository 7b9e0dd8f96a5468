package com.zenmetec.printer.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.epson.epos2.printer.Printer
import com.epson.epos2.printer.PrinterStatusInfo
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.core.constant.PrinterError
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A square black-on-white QR code of size x size pixels, or null when the text cannot be encoded.
 */
fun String.toQRBitmap(size: Int): Bitmap? {
    return try {
        val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    } catch (e: Exception) {
        null
    }
}

@JvmName("toQRBitmapOf")
fun toQRBitmap(input: String, size: Int): Bitmap? = input.toQRBitmap(size)

/**
 * Scales the bitmap down to maxWidth, keeping its aspect ratio; a narrower bitmap is returned as
 * it is.
 */
fun Bitmap.adjustWidthBound(maxWidth: Int): Bitmap {
    if (width <= maxWidth) return this
    val height = (height.toLong() * maxWidth / width).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(this, maxWidth, height, true)
}

@JvmName("adjustWidthBoundOf")
fun adjustWidthBound(bitmap: Bitmap, maxWidth: Int): Bitmap = bitmap.adjustWidthBound(maxWidth)

/**
 * The bitmap centred on a white strip of the given width (for printers that print images at the
 * left margin).
 */
fun centerWidth(bitmap: Bitmap, width: Int): Bitmap {
    if (bitmap.width >= width) return bitmap
    val result = Bitmap.createBitmap(width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, ((width - bitmap.width) / 2).toFloat(), 0f, null)
    return result
}

/**
 * The bitmap drawn on white, so transparent pixels print as paper instead of black.
 */
fun Bitmap.removeTransparentBackground(): Bitmap {
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(this, 0f, 0f, null)
    return result
}

fun Bitmap.toGrayscale(): Bitmap {
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
    Canvas(result).drawBitmap(this, 0f, 0f, paint)
    return result
}

/**
 * Puts the order id in place of **order_id** (e.g. in a QR link); a null id leaves it empty.
 */
fun String.fillOrderId(orderId: String?): String = replace("**order_id**", orderId ?: "")

/**
 * The amount with the country's currency sign, thousands separated, with two decimals or none.
 * E.g. 1234.5 in Singapore gives "$1,234.50".
 */
fun Double.formatCurrency(country: Country, isRemoveDecimal: Boolean): String {
    val symbol = when (country) {
        Country.SINGAPORE, Country.AUSTRALIA, Country.NEW_ZEALAND -> "$"
        Country.THAILAND -> "THB"
        Country.MALAYSIA -> "RM"
        Country.INDONESIA -> "Rp"
        Country.PHILIPPINES -> "PHP"
        Country.BRUNEI_DARUSSALAM -> "B$"
        Country.UNITED_KINGDOM -> "GBP"
        Country.TAIWAN -> "NT$"
    }
    val format = DecimalFormat(if (isRemoveDecimal) "#,##0" else "#,##0.00", DecimalFormatSymbols(Locale.US))
    val sign = if (this < 0) "-" else ""
    return sign + symbol + format.format(kotlin.math.abs(this))
}

/**
 * Date of a report, e.g. "2024-05-29".
 */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

/**
 * E.g. "29/05/2024 15:32:27".
 */
fun Date.formatDateAndTime(): String = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(this)

@JvmName("formatDateAndTimeOf")
fun formatDateAndTime(date: Date): String = date.formatDateAndTime()

/**
 * E.g. "29/05/2024".
 */
fun Date.formatDateOnly(): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(this)

@JvmName("formatDateOnlyOf")
fun formatDateOnly(date: Date): String = date.formatDateOnly()

/**
 * E.g. "15:32:27".
 */
fun Date.formatTimeOnly(): String = SimpleDateFormat("HH:mm:ss", Locale.US).format(this)

@JvmName("formatTimeOnlyOf")
fun formatTimeOnly(date: Date): String = date.formatTimeOnly()

/**
 * For a fixed-width row such as "TRANSACTION NO  :            \n": the value replaces the end of
 * the row, right-aligned, never over the label.
 */
fun String.replaceEndWith(value: String): String {
    val line = removeSuffix("\n")
    val keep = maxOf(line.indexOf(':') + 1, line.length - value.length)
    return line.substring(0, keep) + value + "\n"
}

/**
 * For a payment row such as "Merchant ID     :            \n": the value follows the label
 * (labelWidth characters), or the fallback when the value is empty.
 */
fun String.replaceEndWithInPaymentDetail(value: String, fallback: String, labelWidth: Int = 17): String {
    val line = removeSuffix("\n")
    val text = line.take(labelWidth) + " " + value.ifEmpty { fallback }
    return text.padEnd(line.length) + "\n"
}

/**
 * The error an Epson status shows, or null when the printer can print.
 */
fun getErrorFromStatus(status: PrinterStatusInfo): PrinterError? {
    return when {
        status.connection == Printer.FALSE -> PrinterError.ERROR_NO_RESPONSE
        status.paper == Printer.PAPER_EMPTY -> PrinterError.ERROR_PAPER_EMPTY
        status.coverOpen == Printer.TRUE -> PrinterError.ERROR_COVER_OPEN
        status.errorStatus == Printer.MECHANICAL_ERR -> PrinterError.ERROR_MECHANICAL_ERROR
        status.errorStatus == Printer.AUTOCUTTER_ERR -> PrinterError.ERROR_AUTO_CUTTER_ERROR
        status.errorStatus == Printer.UNRECOVER_ERR -> PrinterError.ERROR_NOT_RECOVER_ERROR
        status.errorStatus == Printer.AUTORECOVER_ERR -> PrinterError.ERROR_AUTO_RECOVER_ERROR
        status.online == Printer.FALSE -> PrinterError.ERROR_OFFLINE
        else -> null
    }
}
