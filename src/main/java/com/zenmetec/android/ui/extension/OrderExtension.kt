/*
 * Stateless helpers for order screens: currency symbols, two-decimal price text, date text,
 * localized status labels, payment-method icon lookup and tag colouring. No state is shared
 * between them; each reads only its arguments plus the default Locale, system display metrics, app
 * resources or Constants.paymentMethod.
 */
package com.zenmetec.android.ui.extension

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenmetec.android.ui.utils.Constants
import com.zenmetec.console.weblate.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

const val ALL = ""
const val DELIVERY_NOW = "Delivery Now"
const val CAR = "CAR"
const val Zenmetec = "zenmetec"

/**
 * Converts this value from dp to pixels using [Resources.getSystem].[DisplayMetrics.density]
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun String.capitalized(): String {
    // Lowercases the whole string before titlecasing the first character, so "hELLO wORLD" becomes
    // "Hello world"; later words stay lowercase.
    return this.lowercase(Locale.getDefault())
        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

fun getCurrency(currency: String): String {
    // SGD, BND and AUD all map to "$", so the symbol alone does not tell them apart; unlisted
    // codes come back unchanged.
    return when (currency) {
        "PHP" -> "₱"
        "MYR" -> "RM"
        "THB" -> "฿"
        "SGD" -> "$"
        "BND" -> "$"
        "AUD" -> "$"
        "IDR" -> "Rp"
        else -> currency
    }
}

fun convertDoubleWithTwoDecimals(price: Double, format: String? = null): String {
    // BigDecimal(Double) keeps the exact binary value, so 2.675 (stored slightly below) rounds to
    // 2.67, while HALF_EVEN sends exact ties to the even digit.
    val bd = BigDecimal(price).setScale(2, RoundingMode.HALF_EVEN)
    // The default pattern groups thousands and always shows two decimals, e.g. 1234567.5 gives
    // "1,234,567.50" with the default locale's separators.
    val decimalFormat = DecimalFormat(format ?: "###,###,##0.00")
    return decimalFormat.format(bd)
}

fun dateFormaterDate(format: String, date: Date): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(date)
}

/**
 * Maps an order status to its localized display text.
 * Unknown statuses are returned unchanged.
 * */
fun getPaymentStatus(context: Context, status: String): String {
    return when(status) {
        "fulfilled" -> context.resources.getString(R.string.Completed)
        "rejected" -> context.resources.getString(R.string.rejected)
        "refunded" -> context.resources.getString(R.string.refunded)
        "ready_for_pickup" -> context.resources.getString(R.string.Ready)
        "confirmed" -> context.resources.getString(R.string.paid)
        "not_confirmed" -> context.resources.getString(R.string.not_confirmed)
        else -> status
    }
}


fun getPaymentIcons(name :String): Int? {
    // Matches itemName exactly and returns the first entry's icon, or null when no entry matches.
    return Constants.paymentMethod.find {
        it.itemName == name
    }?.icon
}

fun setTagBackground(binding: AppCompatTextView, color1:Int, color2:Int){
    // color1 is the text colour resource and color2 the background tint resource, both resolved
    // against the view's own context.
    binding.setTextColor(ContextCompat.getColor(binding.context, color1))
    binding.backgroundTintList = ContextCompat.getColorStateList(binding.context, color2)
}
