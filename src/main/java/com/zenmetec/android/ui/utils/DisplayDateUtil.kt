package com.zenmetec.android.ui.utils

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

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
    val yesterday = Date()
    val daysDiff = TimeUnit.DAYS.convert(this.time - yesterday.time, TimeUnit.MILLISECONDS)
    // daysDiff is this minus now, truncated toward zero, so any gap under one day on either side
    // gives 0.
    return !DateUtils.isToday(this.time) && daysDiff >= 0 && daysDiff <2
}
