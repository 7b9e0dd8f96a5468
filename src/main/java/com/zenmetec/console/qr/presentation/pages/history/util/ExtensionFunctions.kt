/*
 * Turns payment-history values into display text: an icon looked up by payment name, dates in a
 * pattern the caller gives, a Today/Yesterday/weekday label, a relative "time ago" label, compact
 * K/M amounts and localized status words. checkDays formats the paid date as dd/MM/yyyy and passes
 * that string and the Date to getDatesForWeek, which compares them with today and yesterday. The
 * formatters use the device's default locale and time zone. User-facing words come from string
 * resources through the Context that is passed in.
 */
package com.zenmetec.console.qr.presentation.pages.history.util

import android.content.Context
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.weblate.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Returns the icon of the first paymentMethod entry whose name equals name exactly. A null name,
 * an unlisted name, or one that differs only in case gives null.
 */
fun getPaymentIcons(name: String?): Int? {
    for (i in Constants.paymentMethod) {
        if (i.str == name) {
            return i.icon
        }
    }
    return null
}

fun dateFormaterDate(format: String, date: Date): String {
    // Each call builds a new formatter, so no SimpleDateFormat instance is shared between threads.
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
    return dateFormatter.format(date)
}

fun dateFormater(format: String, date: String): String {
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
    return dateFormatter.format(date.toDate())
}

/**
 * DateFormat.format accepts a Number and reads it as epoch milliseconds.
 */
fun dateFormaterForLong(format: String, date: Long): String {
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
    return dateFormatter.format(date)
}

fun checkDays(context: Context, paidAt: Date): String? {
    return getDatesForWeek(context, dateFormaterDate("dd/MM/yyyy", paidAt), paidAt)
}

/**
 * The check compares dd/MM/yyyy strings. Yesterday is today minus one calendar day in the device's
 * default time zone. Any
 * other date gives, for example, "Wednesday,23/11/2022", with no space after the comma.
 */
fun getDatesForWeek(context: Context, date: String, paidAt: Date): String {
    val today = System.currentTimeMillis()
    val cal = Calendar.getInstance();
    cal.timeInMillis = today;
    // Calendar.add rolls over month and year ends, so on the first of a month "yesterday" lands on
    // the previous month's last day.
    cal.add(Calendar.DATE, -1);
    var yesterday = cal.timeInMillis

    Timber.tag("transaction data xyz cmp !").d("${dateFormaterForLong("dd/MM/yyyy", today)} and ${date}")

    return if(dateFormaterForLong("dd/MM/yyyy", today) == date){
        Timber.tag("transaction data xyz !").d("true")
        context.resources.getString(R.string.today)
    }else if(dateFormaterForLong("dd/MM/yyyy", yesterday) == date){
        Timber.tag("transaction data xyz date !").d("false")
        context.resources.getString(R.string.yesterday)
    }else{
        "${dateFormaterDate("EEEE", paidAt)}," +date
    }
}

const val SECOND_MILLIS = 1000
const val MINUTE_MILLIS = 60 * SECOND_MILLIS
const val HOUR_MILLIS = 60 * MINUTE_MILLIS
const val DAY_MILLIS = 24 * HOUR_MILLIS

fun getTimeAgo(context: Context, time: Long) : String? {
    // Values under 10^12 are treated as seconds. For example, 1,669,189,720 becomes
    // 1,669,189,720,000 ms.
    val newTime = if (time < 1000000000000L) {
        // if timestamp given in seconds, convert to millis
         time * 1000
    }else{
        time
    }

    val now = System.currentTimeMillis()
    // A time in the future, or one that is zero or negative, gives null.
    if (newTime > now || newTime <= 0) {
        return null
    }

    val diff = now - newTime

    // Integer division truncates. A gap of 3 h 50 min gives "3" hours, 75 min gives the
    // an-hour-ago string, and 30 h gives the yesterday string.
    return if (diff < MINUTE_MILLIS) {
        context.resources.getString(R.string.just_now)
    } else if (diff < 2 * MINUTE_MILLIS) {
        context.resources.getString(R.string.a_min_ago)
    } else if (diff < 50 * MINUTE_MILLIS) {
        "${diff / MINUTE_MILLIS} ${context.resources.getString(R.string.mins_ago)}"
    } else if (diff < 90 * MINUTE_MILLIS) {
        context.resources.getString(R.string.an_hour_ago)
    } else if (diff < 24 * HOUR_MILLIS) {
        "${diff / HOUR_MILLIS} ${context.resources.getString(R.string.hours_ago)}"
    } else if (diff < 48 * HOUR_MILLIS) {
        context.resources.getString(R.string.yesterday)
    } else {
        "${diff / DAY_MILLIS} ${context.resources.getString(R.string.days_ago)}"
    }
}


fun formattingAmount(number: Double?): String? {

    return if (number == null) {
        null
    } else {
        // Divides by a million, or else by a thousand, when the result's magnitude is above 1,
        // then rounds to two decimals with roundToInt. For example, 1,234,567 gives "1.23M" and
        // 1500 gives "1.5K". Exactly 1000 is not above 1, so it stays "1000.0". The sign is kept,
        // so -2500 gives "-2.5K".
        if (abs(number / 1000000).let { it > 1 }) ((((number / 1000000) * 100.0).roundToInt()) / 100.0).toString() + "M"
        else abs(number / 1000).let { if (it > 1) ((((number / 1000) * 100.0).roundToInt()) / 100.0).toString() + "K" else ((number * 100.0).roundToInt() / 100.0).toString() }

    }
}

fun getPaymentStatus(context: Context, status: PaymentStatus?): String {
    return when (status) {
        PaymentStatus.SUCCESS -> {
            context.getString(R.string.paid)
        }
        PaymentStatus.FAILED -> {
            context.getString(R.string.failed)
        }
        PaymentStatus.REFUNDED -> {
            context.getString(R.string.refunded)
        }
        else -> {
            // Any other status shows its enum name without localization. A null status shows an
            // empty string.
            status?.name ?: ""
        }
    }
}
