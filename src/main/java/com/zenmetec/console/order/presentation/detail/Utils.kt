/*
 * Formats and parses times for the order screens with SimpleDateFormat, and adds a few calendar
 * helpers and an IPv4 check. Most helpers take the locale from the given context through
 * getCurrentLocale, which falls back to the JVM default when the context is null. The pick-up
 * timestamp, today-string, today-check and advance-order helpers use the default locale directly.
 * No helper sets a time zone, so all use the device default. Formatters return an empty string for
 * a null timestamp, and the string parsers catch failures, except convertStringToCalendar, which
 * lets ParseException through.
 */
package com.zenmetec.console.order.presentation.detail

import android.content.Context
import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import timber.log.Timber

object Utils {

    /**
     * Uses a twelve-hour clock with a marker: a timestamp at 13:05 local time becomes 01:05 PM in
     * an English locale, and the marker text follows the locale.
     */
    fun convertTimestampToTimeFormatter12Hrs(timestamp: Long?, context: Context): String {
        timestamp?.also {
            val dateFormat = SimpleDateFormat("hh:mm a", getCurrentLocale(context))
            return dateFormat.format(it)
        }
        return ""
    }

    fun convertTimestampToTime(timestamp: Long?, context: Context): String {
        timestamp?.also {
            val dateFormat = SimpleDateFormat("HH:mm", getCurrentLocale(context))
            return dateFormat.format(it)
        }
        return ""
    }

    fun convertTimestampToDate(timestamp: Long?, context: Context? = null): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", getCurrentLocale(context))
        timestamp?.also {
            return dateFormat.format(it)
        }
        return ""
    }

    fun convertTimestampToTimeWith(timestamp: Long?, context: Context): String {
        val dateFormat = SimpleDateFormat("dd:MM:yyyy HH:mm", getCurrentLocale(context))
        timestamp?.also {
            return dateFormat.format(it)
        }
        return ""
    }

    fun convertTimestampToDateTime(timestamp: Long?, context: Context): String {
        val dateFormat = SimpleDateFormat("MMM d,h:mm a", getCurrentLocale(context))
        timestamp?.also {
            return dateFormat.format(it)
        }
        return ""
    }

    /**
     * Reads yyyy-MM-dd HH:mm:ss and writes a short month, day and time string; a time part of
     * 14:05:00 comes out as 2:05 PM after the month and day. Any parse error is logged and gives
     * an empty string.
     */
    fun convertStringToDateTime(time: String, context: Context): String {
        return try {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getCurrentLocale(context))
            val convertedDate = formatter.parse(time)
            SimpleDateFormat("MMM d, h:mm a", getCurrentLocale(context)).let {
                return it.format(convertedDate)
            }
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }
    }

    fun convertTimestampToCalendar(timestamp: Long, context: Context? = null): Calendar {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        calendar.timeInMillis = timestamp
        return calendar
    }

    // yyyy-MM-dd (2022-06-30)
    @Throws(ParseException::class)
    fun convertStringToCalendar(date: String, context: Context? = null): Calendar {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        val convertedDate = SimpleDateFormat("yyyy-MM-dd", getCurrentLocale(context)).parse(date)
        // A null parse result leaves the calendar at the current time.
        convertedDate?.also { calendar.time = it }
        return calendar
    }

    fun getTodayCalendar(context: Context? = null): Calendar {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    fun convertDateTimeToPickUpTime(time: String?, context: Context): String {
        return try {
            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", getCurrentLocale(context))
            val convertedDate = formatter.parse(time)
            SimpleDateFormat("MMM d, h:mm a", getCurrentLocale(context)).let {
                return it.format(convertedDate)
            }
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }
    }

    /**
     * Any exception while parsing is logged and yields 0.
     */
    fun convertPickUpTimeToTimestamp(time: String?): Long {
        return try {
            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val convertedDate = formatter.parse(time)
            return convertedDate.time
        } catch (e: Exception) {
            Timber.d(e)
            0
        }
    }

    fun getToday() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

    fun getTodayStartAndEndTimeStamp(context: Context): Pair<Long, Long> {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // startTime must be read here, before the same calendar is moved forward below.
        val startTime = calendar.timeInMillis
        // Hour 24 is out of range, but the lenient Calendar rolls it into the next day. endTime is
        // therefore the next midnight, and the pair spans one day from today's midnight to the
        // next.
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val endTime = calendar.timeInMillis
        return Pair(startTime, endTime)
    }

    /**
     * Compares only day, month and year in the default time zone, so any time of day today counts.
     */
    fun isTodayTransaction(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val now = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        val calendarTrx = Calendar.getInstance()
        calendarTrx.timeInMillis = timestamp
        val trxDay = calendarTrx.get(Calendar.DAY_OF_MONTH)
        val trxMonth = calendarTrx.get(Calendar.MONTH)
        val trxYear = calendarTrx.get(Calendar.YEAR)

        return now == trxDay && trxMonth == month && year == trxYear
    }

    fun isIpv4(ipAddress: String?): Boolean {
        ipAddress ?: return false
        val pattern =
            Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\$")
        return pattern.matcher(ipAddress).matches()
    }

    /**
     * Joins the date (yyyy-MM-dd) and start time (HH:mm:ss), takes the minutes from now until then
     * and subtracts the lead time. For a start of 10:00:00, a current time of 09:30:00 and a lead
     * of 15, it returns 30 - 15 = 15; a past start gives a negative result. TimeUnit.convert drops
     * partial minutes, and a parse failure returns 0.
     */
    fun getMinutesLeftUntilAdvanceOrder(leadTimeInMinutes: Long, startTimeInString: String, dateInString: String): Long {
        val startTimeString = "$dateInString $startTimeInString"
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val startTime = Calendar.getInstance(Locale.getDefault())
        var minutesLeftUntilAdvanceOrder = 0L

        try {
            startTime.time = sdf.parse(startTimeString)
            val currTime = Calendar.getInstance(Locale.getDefault())
            val diff: Long = startTime.timeInMillis - currTime.timeInMillis
            minutesLeftUntilAdvanceOrder = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS) - leadTimeInMinutes
        } catch (e: Exception) {
        }
        return minutesLeftUntilAdvanceOrder
    }

    /**
     * On API 24 and above it uses the first entry of the configuration's locale list. Older
     * versions read the single deprecated locale field.
     */
    private fun getCurrentLocale(context: Context?): Locale {
        return context?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.resources.configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                it.resources.configuration.locale
            }
        } ?: Locale.getDefault()
    }
}
