package com.zenmetec.android.ui.utils

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toDateString(): String {
    // The Taiwan locale puts the month before the day. Other locales use day then month.
    val formatter = if (Locale.getDefault() == Locale.TAIWAN) {
        SimpleDateFormat("EEEE, MMMM dd yyyy", Locale.getDefault())
    } else {
        SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())
    }
    return formatter.format(this)
}

fun Date.isYesterday(): Boolean {
    // A date one day later falls on today exactly when this date falls on yesterday.
    return DateUtils.isToday(this.time + DateUtils.DAY_IN_MILLIS)
}
