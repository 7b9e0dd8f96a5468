/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They format Date and
 * epoch-millisecond values, parse strings into Date or millis in a chosen time zone, and describe
 * the gap between a Date and the current time in minutes and hours. Each call creates its own
 * formatter, so no formatter is shared.
 */
@file:JvmName("CommonDateUtilsKt")

package com.zenmetec.console.core.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.toString(pattern: DatePattern): String {
    val dateFormatter = SimpleDateFormat(pattern.format, Locale.getDefault())
    return dateFormatter.format(this)
}

fun Long.toOrderDateFormat(): String {
    val date = Date(this)
    val dateFormatter = SimpleDateFormat("hh.mm aa", Locale.getDefault())
    return dateFormatter.format(date)
}

fun String.toDate(datePattern: String = "yyyy-MM-dd'T'HH:mm:ss", timeZone: String = "GMT"): Date {
    val formatter = SimpleDateFormat(datePattern, Locale.getDefault())
    // An empty zone name leaves the formatter on the device's default zone. Otherwise the text is
    // read in the given zone, which is GMT by default.
    if (timeZone.isNotEmpty()) {
        formatter.timeZone = TimeZone.getTimeZone(timeZone)
    }

    // parse throws ParseException when the string does not match the pattern.
    return formatter.parse(this) ?: Date()
}

fun String.fromISODate(): Long {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    // Only input that matches the millisecond pattern with a literal Z is accepted. The result is
    // epoch milliseconds read as UTC.
    return formatter.parse(this)?.time ?: 0
}

fun Date.diffTimeInString(unitInMinute: String, unitInHours: String): String {
    val diffInMill = this.time - Calendar.getInstance().timeInMillis
    // The difference is positive for future dates. Integer division truncates, so a date 150
    // minutes ahead gives "2" plus unitInHours, and exactly 60 minutes still uses the minutes
    // form.
    val diffMin = diffInMill / 60000

    return if (diffMin > 60) {
        "${diffMin / 60}$unitInHours"
    } else {
        "$diffMin$unitInMinute"
    }
}

fun Date.diffTimeInMinsString(unitInMinute: String, unitInHours: String): String {
    val diffInMill = Calendar.getInstance().timeInMillis - this.time
    val diffMin = (diffInMill / 60000)

    return if (diffMin > 60) {
        // "h+" selects whole hours only. Any other unit gives hours plus the remaining minutes, so
        // 135 elapsed minutes with "h" and "m" gives "2h 15m".
        if (unitInHours == "h+") {
            "${diffMin / 60}$unitInHours"

        } else {
            "${diffMin / 60}$unitInHours ${diffMin % 60}$unitInMinute"
        }
    } else {
        "$diffMin$unitInMinute"
    }
}


fun Date.diffTimeQrString(unitInMinute: String, unitInHours: String): String {
    val diffInMill = this.time - Calendar.getInstance().timeInMillis
    val diffMin = diffInMill / 60000

    val hours = (diffMin / 60).toInt()

    // Past dates give negative hours and fall through to the minutes form. A date 125 minutes
    // ahead with units "h" and "min" gives "2 h 5 min".
    if (hours > 0) {
        val minutes = diffMin - hours * 60
        return "$hours ${unitInHours.trim()} $minutes ${unitInMinute.trim()}"
    }

    return "$diffMin ${unitInMinute.trim()}"

}

fun Date.diffTimeInMillis(): Long =
    run {
        val diffInMill = this.time - Calendar.getInstance().timeInMillis
        diffInMill
    }

fun Date.toSimpleDateFormat(): String = SimpleDateFormat(
    "HH:mm:ss dd MMM",
    Locale.getDefault()
).format(this)


fun Date.toPickUpDateFormat(): String = SimpleDateFormat(
    DatePattern.PickupTime.format,
    Locale.getDefault()
).format(this)

fun Long.toDate(): Date {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@toDate
    }

    return calendar.time
}

fun Long.toStartDate(): String {
    // The time text is appended directly after the DateSimple output, which is formatted in the
    // device's default time zone.
    return this.toDate().toString(DatePattern.DateSimple) + "00:00:00Z"
}

fun Long.toEndDate(): String {
    return this.toDate().toString(DatePattern.DateSimple) + "23:59:00Z"
}

fun Date.toIso8601Formatter(): String {
    val formatter = SimpleDateFormat(DatePattern.DateIso8601Pattern.format, Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    return formatter.format(this)
}

/**
 * Reads the string with DateIso8601Pattern in the given zone, then writes the same instant back
 * out in GMT.
 */
fun String.toUTCTime(timeZone: String): String {
    return this.toDate(DatePattern.DateIso8601Pattern.format, timeZone).toIso8601Formatter()
}

/**
 * Converts a UTC timestamp to device local time and formats it like "May 8, 7:00 AM"
 */
fun formatOrderConfirmationDate(dateString: String?): String {
    // Null or blank input, an unparsable string, or any thrown exception all give an empty string.
    if (dateString.isNullOrBlank()) return ""

    return try {
        // Define source format (UTC)
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC") // Set the source time zone as UTC

        // Define target format (Local)
        val targetFormat = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())
        targetFormat.timeZone = TimeZone.getDefault() // Device's local time zone

        // Parse the input string as a Date
        val date = sourceFormat.parse(dateString) ?: return ""

        targetFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
