/*
 * Holds a report range as two date strings and supplies extensions that turn them into dates,
 * epoch-millisecond pairs and a short preview label. Parsing goes through one private helper that
 * uses the device's default locale and time zone, except toUTCReportDate, which reads the text as
 * UTC.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.report.presentation.util.dateFormater
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Start and end of a time range as date strings, with helpers to parse and format them.
 */
data class TimeRange(val start: String, val end: String) {
    /**
     * The extensions live in the companion, so callers outside the class must import them from
     * TimeRange.Companion or call them within its scope.
     */
    companion object {

        fun String.convertToDate(): Date {
            return this.toReportDate(DatePattern.DateIso8601Pattern.format)
        }

        /**
         * Parses with the ISO pattern, then reformats the resulting instant with the given pattern
         * in the default zone.
         */
        fun String.toDateFormat(pattern: DatePattern = DatePattern.Simple) = dateFormater(pattern.format, this.toReportDate(DatePattern.DateIso8601Pattern.format).time)

        /**
         * Returns start and end as epoch milliseconds, both parsed in the device time zone.
         */
        fun TimeRange.toPair(): Pair<Long, Long> {
            return Pair(this.start.toReportDate(DatePattern.DateIso8601Pattern.format).time, this.end.toReportDate(DatePattern.DateIso8601Pattern.format).time)
        }

        /**
         * Formats the start with DayMonthOnly and the end with the default Simple pattern, then
         * joins them with a spaced hyphen.
         */
        fun TimeRange.toDatePreview() = this.start.toDateFormat(DatePattern.DayMonthOnly) + " - " + this.end.toDateFormat()

        /**
         * The same wall-clock text gives a different instant here than in toReportDate whenever
         * the device zone is not UTC.
         */
        fun String.toUTCReportDate(datePattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Date {
            val format = SimpleDateFormat(datePattern, Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(this) ?: Date()
        }

        private fun String.toReportDate(datePattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Date =
            SimpleDateFormat(datePattern, Locale.getDefault()).parse(this) ?: Date()
    }

}
