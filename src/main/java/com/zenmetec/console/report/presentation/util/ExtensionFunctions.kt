package com.zenmetec.console.report.presentation.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.weblate.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats in the device's default time zone, not UTC, so UTC-midnight millis may fall on a
 * different calendar day.
 */
fun dateFormater(format: String, date: Long): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(date)
}

fun dateFormaterDate(format: String, date: Date): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(date)
}

private fun dateFormaterUtc(format: String, date: Long): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(date)
}

/**
 * The times are fixed text, not read from the millis, e.g. "14/02/2024 00:00 - 21/02/2024 23:59".
 * A null pair prints "null - null".
 */
fun makeTransactionPeriod(date: Pair<Long, Long>?) =
    "${date?.first?.let { dateFormater("dd/MM/yyyy ", it) + "00:00" }} - ${date?.second?.let { dateFormater("dd/MM/yyyy ", it) + "23:59" }}"

fun getDatesForMonth(): Pair<Long, Long> {
    // Get the current date/time in milliseconds in UTC
    val currentMillis: Long = MaterialDatePicker.todayInUtcMilliseconds()
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.timeInMillis = currentMillis
    // Subtract one month (e.g. if current date is 2/14 then one-month ago will be 1/14)
    calendar.add(Calendar.MONTH, -1)
    // Add one day so the range does not start on the same day of the previous month
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    // Return the start date of the previous month and the end date of today
    var oneWeekAgoMillis = calendar.timeInMillis
    // If the month range reaches 31 whole days, the start moves forward one more day to stay
    // inside checkDateRange.
    if (!checkDateRange(
            oneWeekAgoMillis,
            currentMillis
        )
    ) {
        calendar.timeInMillis = oneWeekAgoMillis
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        oneWeekAgoMillis = calendar.timeInMillis
    }
    return Pair(oneWeekAgoMillis, currentMillis)
}

fun getDatesForWeek(): Pair<Long, Long> {
    // Get the current date/time in milliseconds
    val currentMillis: Long = MaterialDatePicker.todayInUtcMilliseconds()
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.timeInMillis = currentMillis

    // Subtract one week (e.g. if current date is 2/21 then one-week ago will be 2/14)
    calendar.add(Calendar.DAY_OF_MONTH, -7)

    // Return the start date of the previous week and the end date of today
    return Pair(calendar.timeInMillis, currentMillis)
}

/**
 * Whole days come from integer division, so 30 days 23 hours counts as 30 and passes. The limit is
 * fewer than 31 whole days.
 */
fun checkDateRange(first: Long, second: Long): Boolean = (second - first) / (1000 * 60 * 60 * 24) < 31

fun createNotificationChl(context: Context) {
    /*
        * once android version is more than 8 we have to add notification channel id*/
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The id must match the one passed to NotificationCompat.Builder in createNotification. On
        // Android 8+ this has to run first, or the notification isn't shown.
        val channel = NotificationChannel(
            "MyChannelId",
            "Notification",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = "Test Notification"
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

fun createNotification(context: Context, uri: Uri) {
    val fileIntent = Intent(Intent.ACTION_VIEW)
    fileIntent.setDataAndType(uri, "application/pdf")
    // The read grant lets the PDF viewer open the content URI.
    fileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        fileIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notificationBuilder =
        NotificationCompat.Builder(context, "MyChannelId")
            .setSmallIcon(com.zenmetec.console.report.presentation.R.drawable.ic_status_icon)
            .setContentTitle(context.getString(R.string.download_complete_title))
            .setContentText(context.getString(R.string.download_complete_message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // A millisecond-based id gives each download its own notification instead of replacing the
    // previous one.
    notificationManagerCompat.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
}

fun isToday(paidAt: String?): Boolean {
    val currentMillis: Long = MaterialDatePicker.todayInUtcMilliseconds()

    val dateFormat = "dd MMM yyyy"

    val date = paidAt?.toDate()?.let { dateFormaterDate(dateFormat, it) }

    // A null or unparsable paidAt gives null, which never equals the formatted day, so the result
    // is false.
    return date == dateFormaterUtc(dateFormat, currentMillis)
}

fun isYesterday(paidAt: String?): Boolean {
    val currentMillis: Long = MaterialDatePicker.todayInUtcMilliseconds()
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.timeInMillis = currentMillis
    // Subtract one day (e.g. if today is 2/21 then yesterday will be 2/20)
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    val yesterdayMillis = calendar.timeInMillis
    val dateFormat = "dd MMM yyyy"
    // Return true if paidAt is the same day as yesterday
    val date = paidAt?.toDate()?.let { dateFormaterDate(dateFormat, it) }
    return date == dateFormaterUtc(dateFormat, yesterdayMillis)
}
