/*
 * Converts between epoch-millisecond timestamps, date-time strings and Calendar objects, and
 * checks IPv4 text. Most functions take their locale from the first configuration locale of the
 * given Context through getCurrentLocale, and fall back to the JVM default when no Context is
 * passed. Formatters return an empty string for a null timestamp or a parse failure instead of
 * throwing, but convertStringToCalendar lets ParseException reach its caller. Each call builds its
 * own SimpleDateFormat, so no formatter state is shared between calls.
 */
package com.zenmetec.console.order.presentation.orderdetail

import android.content.Context
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object Utils {
    /**
     * Formats on a 12-hour clock with an AM/PM marker, so 13:05 becomes "01:05 PM" in an English
     * locale; a null timestamp yields "".
     */
    fun convertTimestampToTimeFormatter12Hrs(timestamp: Long?, context: Context): String {
        return timestamp?.let {
            SimpleDateFormat("hh:mm a", getCurrentLocale(context))
                .format(it)
        }.orEmpty()
    }

    fun convertTimestampToTime(timestamp: Long?, context: Context): String {
        return timestamp?.let {
            SimpleDateFormat("HH:mm", getCurrentLocale(context))
                .format(it)
        }.orEmpty()
    }

    fun convertTimestampToDate(timestamp: Long?, context: Context? = null): String {
        val format = SimpleDateFormat("yyyy-MM-dd", getCurrentLocale(context))
        return timestamp?.let {
            format.format(timestamp)
        }.orEmpty()
    }

    fun convertTimestampToTimeWith(timestamp: Long?, context: Context): String {
        val sdf = SimpleDateFormat("dd:MM:yyyy HH:mm", getCurrentLocale(context))
        return timestamp?.let {
            sdf.format(timestamp)
        }.orEmpty()
    }

    fun convertTimestampToDateTime(timestamp: Long?, context: Context): String {
        val sdf = SimpleDateFormat("MMM d,h:mm a", getCurrentLocale(context))
        return timestamp?.let {
            sdf.format(timestamp)
        }.orEmpty()
    }

    /**
     * Reads text in "yyyy-MM-dd HH:mm:ss" form and rewrites it as "MMM d, h:mm a"; any parse error
     * is logged and yields "".
     */
    fun convertStringToDateTime(time: String, context: Context): String {
        try {
            val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getCurrentLocale(context))
            val format = sdf1.parse(time)
            val sdf2 = SimpleDateFormat("MMM d, h:mm a", getCurrentLocale(context))
            return sdf2.format(format)
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }
    }

    fun convertTimestampToCalendar(timestamp: Long, context: Context? = null): Calendar {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        calendar.timeInMillis = timestamp
        return calendar
    }

    @Throws(ParseException::class)
    fun convertStringToCalendar(date: String, context: Context? = null): Calendar {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        val sdf1 = SimpleDateFormat("yyyy-MM-dd", getCurrentLocale(context))
        // Unparseable text throws ParseException to the caller, and a null parse result leaves the
        // calendar at the current time.
        sdf1.parse(date)?.let { calendar.time = it }
        return calendar
    }

    /**
     * Cuts the current moment down to 00:00:00.000 of today in the default time zone.
     */
    fun getTodayCalendar(context: Context? = null): Calendar {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /**
     * Pick-up strings are day-first ("dd/MM/yyyy HH:mm:ss"), unlike the year-first input of
     * convertStringToDateTime.
     */
    fun convertDateTimeToPickUpTime(time: String?, context: Context): String {
        try {
            val sdf1 = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", getCurrentLocale(context))
            val format = sdf1.parse(time)
            val sdf2 = SimpleDateFormat("MMM d, h:mm a", getCurrentLocale(context))
            return sdf2.format(format)
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }
    }

    /**
     * The reverse of convertDateTimeToPickUpTime, parsed in the JVM default locale; 0L stands for
     * a null or unparseable input.
     */
    fun convertPickUpTimeToTimestamp(time: String?): Long {
        try {
            val sdf1 = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            return sdf1.parse(time).time
        } catch (e: Exception) {
            Timber.d(e)
            return 0L
        }

    }

    fun getToday(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val instance = Calendar.getInstance()
        return sdf.format(instance.time)
    }

    fun getTodayStartAndEndTimeStamp(context: Context): Pair<Long, Long> {
        val calendar = Calendar.getInstance(getCurrentLocale(context))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val startTimestamp = calendar.timeInMillis
        // A lenient Calendar rolls hour 24 into 00:00 of the next day, so the pair spans today
        // 00:00 up to tomorrow 00:00.
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val endTimestamp = calendar.timeInMillis
        return Pair(startTimestamp, endTimestamp)
    }

    /**
     * Compares day, month and year in the default time zone, so a timestamp one minute after local
     * midnight already counts as the new day.
     */
    fun isTodayTransaction(timestamp: Long): Boolean {
        val today = Calendar.getInstance(Locale.getDefault())
        val inputDate = Calendar.getInstance()
        inputDate.timeInMillis = timestamp

        return today[Calendar.DAY_OF_MONTH] == inputDate[Calendar.DAY_OF_MONTH] &&
                today[Calendar.MONTH] == inputDate[Calendar.MONTH] &&
                today[Calendar.YEAR] == inputDate[Calendar.YEAR]
    }

    /**
     * The first octet must be 1–255 and the other three 0–255, with no leading zeros, so an
     * address starting with 0 or containing 01 fails; null returns false.
     */
    fun isIpv4(ipAddress: String?): Boolean {
        return ipAddress?.let {
            val pattern: Pattern = Pattern.compile(
                "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)" +
                        "\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)" +
                        "\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$"
            )

            val matcher = pattern.matcher(ipAddress)

            return matcher.matches()
        } ?: return false
    }

    /**
     * Joins date and time with a space, parses them as "yyyy-MM-dd HH:mm:ss", then subtracts the
     * lead time from the whole minutes left, so an order 90.5 minutes away with a 30-minute lead
     * gives 60.
     */
    fun getMinutesLeftUntilAdvanceOrder(
        leadTimeInMinutes: Long,
        startTimeInString: String,
        dateInString: String,
    ): Long {
        val dateTimeInString = "$dateInString $startTimeInString"
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val advanceOrderCalendar = Calendar.getInstance(Locale.getDefault())
        // Stays 0 when parsing fails because the catch discards the error; an order already past
        // or inside its lead window gives a negative value.
        var minutesUntilAdvanceOrder = 0L
        try {
            val advanceOrderTime = sdf.parse(dateTimeInString)

            advanceOrderCalendar.time = advanceOrderTime

            val currentCalendar = Calendar.getInstance(Locale.getDefault())
            val difference: Long = advanceOrderCalendar.timeInMillis - currentCalendar.timeInMillis
            minutesUntilAdvanceOrder = TimeUnit.MILLISECONDS.toMinutes(difference) - leadTimeInMinutes
        } catch (_: Exception) {
        }
        return minutesUntilAdvanceOrder
    }

    /**
     * Null-context callers get the JVM default locale, as do contexts without a configuration.
     */
    private fun getCurrentLocale(context: Context?): Locale {
        return context?.resources?.configuration?.locales?.get(0)
            ?: Locale.getDefault()
    }
}
