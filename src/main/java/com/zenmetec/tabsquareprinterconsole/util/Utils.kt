/*
 * Stateless helpers that turn epoch milliseconds and Firebase Timestamps into text, parse date
 * strings back into text, epoch values or Calendars, build Calendars for the bounds of the current
 * day, and check whether a string is dotted IPv4 text. Every method makes a fresh SimpleDateFormat
 * or Calendar per call, so no formatter state is shared between calls or threads. Most methods
 * take the locale from getCurrentLocale, which uses the context's first configured locale and
 * falls back to the JVM default. Formatting and day arithmetic use the default time zone. Null
 * timestamps yield an empty string, and most parse failures are logged through Timber and return
 * "" or 0.
 */
package com.zenmetec.tabsquareprinterconsole.util

import android.content.Context
import android.os.Build
import com.google.firebase.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import timber.log.Timber

object Utils {
    fun convertTimestampToTimeFormatter12Hrs(
        timestamp: Long?,
        context: Context,
    ): String {
        val formatter = SimpleDateFormat("hh:mm a", getCurrentLocale(context))
        return if (timestamp != null) {
            // The Long is boxed and DateFormat.format(Object) reads a Number as epoch
            // milliseconds, so 13:05 local time prints as "01:05 PM" in an English locale.
            formatter.format(timestamp)
        } else {
            ""
        }
    }

    fun convertTimestampToTime(
        timestamp: Long?,
        context: Context,
    ): String {
        val formatter = SimpleDateFormat("HH:mm", getCurrentLocale(context))
        return if (timestamp != null) {
            formatter.format(timestamp)
        } else {
            ""
        }
    }

    fun convertTimestampToDate(
        timestamp: Long?,
        context: Context? = null,
    ): String {
        // Context is optional here; with null, getCurrentLocale falls back to Locale.getDefault().
        val formatter = SimpleDateFormat("yyyy-MM-dd", getCurrentLocale(context))
        return if (timestamp != null) {
            formatter.format(timestamp)
        } else {
            ""
        }
    }

    fun convertTimestampToTimeWith(
        timestamp: Long?,
        context: Context,
    ): String {
        val formatter = SimpleDateFormat("dd:MM:yyyy HH:mm", getCurrentLocale(context))
        return if (timestamp != null) {
            formatter.format(timestamp)
        } else {
            ""
        }
    }

    fun convertTimestampToDateTime(
        timestamp: Long?,
        context: Context,
    ): String {
        // This pattern has no space after the comma, unlike the Timestamp overload and the string
        // parsers below, so callers see different spacing.
        val formatter = SimpleDateFormat("MMM d,h:mm a", getCurrentLocale(context))
        return if (timestamp != null) {
            formatter.format(timestamp)
        } else {
            ""
        }
    }

    fun convertTimestampToDateTime(
        timestamp: Timestamp,
        context: Context? = null,
    ): String {
        // Timestamp.toDate() converts to java.util.Date; the parameter is non-null, so there is no
        // empty-string branch.
        return SimpleDateFormat("MMM d, h:mm a", getCurrentLocale(context)).format(timestamp.toDate())
    }

    fun convertStringToDateTime(
        time: String,
        context: Context,
    ): String {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getCurrentLocale(context))
            // Malformed input makes parse throw ParseException, which is caught below and turned
            // into "".
            SimpleDateFormat("MMM d, h:mm a", getCurrentLocale(context)).format(parser.parse(time))
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }
    }

    fun convertTimestampToCalendar(
        timestamp: Long,
        context: Context? = null,
    ): Calendar {
        return Calendar.getInstance(getCurrentLocale(context)).apply {
            timeInMillis = timestamp
        }
    }

    fun convertStringToCalendar(
        date: String,
        context: Context? = null,
    ): Calendar {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        val parser = SimpleDateFormat("yyyy-MM-dd", getCurrentLocale(context))
        // Unlike the other parsers, nothing is caught here, so a string not in yyyy-MM-dd form
        // throws ParseException to the caller.
        parser.parse(date)?.let {
            calendar.time = it
        }
        return calendar
    }

    fun getTodayCalendar(context: Context? = null): Calendar {
        return Calendar.getInstance(getCurrentLocale(context)).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
    }

    fun convertDateTimeToPickUpTime(
        time: String?,
        context: Context,
    ): String {
        return try {
            // Expects day-first input such as 05/03/2024 14:30:00; a null time makes parse throw,
            // which is caught, logged and turned into "".
            val parser = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", getCurrentLocale(context))
            SimpleDateFormat("MMM d, h:mm a", getCurrentLocale(context)).format(parser.parse(time))
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }
    }

    fun convertPickUpTimeToTimestamp(time: String?): Long {
        return try {
            val parser = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            // Returns epoch milliseconds, or 0L when the text is null or not in the dd/MM/yyyy
            // HH:mm:ss form.
            parser.parse(time)?.time ?: 0L
        } catch (e: Exception) {
            Timber.d(e)
            0L
        }
    }

    fun getToday(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Ignores any context and always uses the default locale and the current default-zone
        // date.
        return formatter.format(Calendar.getInstance().time)
    }

    fun getTodayStartAndEndTimeStamp(context: Context): Pair<Long, Long> {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val startTime = calendar.timeInMillis
        // A lenient Calendar rolls hour 24 over to midnight of the next day, so endTime is the
        // exclusive upper bound, normally startTime + 86,400,000 ms and different on DST
        // changeover days.
        calendar[Calendar.HOUR_OF_DAY] = 24
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val endTime = calendar.timeInMillis
        return Pair(startTime, endTime)
    }

    fun isTodayTransaction(timestamp: Long): Boolean {
        val today =
            Calendar.getInstance(Locale.getDefault()).apply {
            }
        val transactionCalendar =
            Calendar.getInstance().apply {
                timeInMillis = timestamp
            }
        // Compares day, month and year fields, both in the default time zone, so any instant from
        // local midnight to just before the next midnight counts as today.
        val isSameDay = today[Calendar.DAY_OF_MONTH] == transactionCalendar[Calendar.DAY_OF_MONTH]
        val isSameMonth = today[Calendar.MONTH] == transactionCalendar[Calendar.MONTH]
        val isSameYear = today[Calendar.YEAR] == transactionCalendar[Calendar.YEAR]
        return isSameDay && isSameMonth && isSameYear
    }

    fun isIpv4(ipAddress: String?): Boolean {
        if (ipAddress == null) return false
        // The first octet must be 1–255, and the others 0–255 with no leading zeros; a zero first
        // octet, a value over 255 or a missing octet fails the match, and null returns false
        // above.
        return Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$")
            .matcher(ipAddress)
            .matches()
    }

    fun getMinutesLeftUntilAdvanceOrder(
        leadTimeInMinutes: Long,
        startTimeInString: String,
        dateInString: String,
    ): Long {
        try {
            // Joins a yyyy-MM-dd date and an HH:mm:ss time with one space to match the parser's
            // pattern.
            val advanceOrderTimeInString = "$dateInString $startTimeInString"
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val advanceOder = Calendar.getInstance(Locale.getDefault())
            advanceOder.time = formatter.parse(advanceOrderTimeInString)

            val today = Calendar.getInstance(Locale.getDefault())
            val diff = advanceOder.timeInMillis - today.timeInMillis

            // toMinutes truncates toward zero: a diff of 150,000 ms gives 2 minutes, and with a
            // 5-minute lead the result is -3, so a negative value means the lead window has
            // started or the time has passed.
            val mins = TimeUnit.MILLISECONDS.toMinutes(diff)
            return mins - leadTimeInMinutes
        } catch (e: Exception) {
            Timber.d(e)
        }

        // A parse failure also yields 0, the same value as being exactly at the lead time.
        return 0
    }

    private fun getCurrentLocale(context: Context?): Locale {
        return context?.let {
            // API 24+ reads the first entry of the configuration's locale list, and older versions
            // read the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.resources.configuration.locales[0]
            } else {
                it.resources.configuration.locale
            }
        } ?: Locale.getDefault()
    }
}
