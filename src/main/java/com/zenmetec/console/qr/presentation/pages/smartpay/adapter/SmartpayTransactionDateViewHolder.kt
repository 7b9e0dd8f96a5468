package com.zenmetec.console.qr.presentation.pages.smartpay.adapter

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.qr.presentation.databinding.ViewSmartpayTransactionDateBinding
import com.zenmetec.console.weblate.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SmartpayTransactionDateViewHolder(
    private val binding: ViewSmartpayTransactionDateBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(date: Date?) {
        binding.tvDate.text = getDateText(date)
    }

    private fun getDateText(date: Date?): String {
        val context = binding.root.context
        val resources: Resources = context.resources

        val todayDate: String
        // The month-first pattern applies only to Locale.TAIWAN. Both strings compared below use
        // this same formatter.
        val dateFormatterDayOfMonth: SimpleDateFormat = if (Locale.getDefault() == Locale.TAIWAN) {
            SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
        } else {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        }

        todayDate = dateFormatterDayOfMonth.format(Date(System.currentTimeMillis()))

        // Set the date on top of ongoing list
        val itemDate = dateFormatterDayOfMonth.format(date ?: return "")

        // Compared as formatted text, so "today" means the same calendar day in the default time
        // zone.
        if (itemDate == todayDate) {
            return resources.getString(R.string.today)
        }

        val wasYesterdayDaily = wasYesterdayDate(itemDate, todayDate)
        if (wasYesterdayDaily) return resources.getString(R.string.yesterday)

        val textDate = dateFormatterDayOfMonth.format(date ?: "")

        return textDate
    }

    /**
     * Expects three space-separated tokens and treats index 0 as the day (index 1 for
     * Locale.TAIWAN, whose pattern puts the month first). Only dates in the same
     * month and year can match, e.g. 01 Mar against 28 Feb gives false.
     */
    private fun wasYesterdayDate(itemDate: String, currentDate: String): Boolean {
        val itemSplitted = itemDate.split(" ")
        val currentDateSplitted = currentDate.split(" ")
        val dayIndex = if (Locale.getDefault() == Locale.TAIWAN) 1 else 0
        val monthIndex = 1 - dayIndex
        if (itemSplitted[monthIndex] == currentDateSplitted[monthIndex] &&
            itemSplitted[2] == currentDateSplitted[2]
        ) {
            // they are basically in the same month / year
            val currentDay = currentDateSplitted[dayIndex].toInt()
            val itemDay = itemSplitted[dayIndex].toInt()
            return (currentDay - itemDay) == 1
        }

        return false
    }
}
