/*
 * Turns order timestamps into display strings and shows or hides views for order rows, while each
 * subclass supplies bind and showThisStateAndHideOthers. All three time helpers use a 12-hour
 * "hh.mm aa" time. The past and future helpers add a "dd Mon" prefix, with the month abbreviation
 * built by getMonth. The future helper replaces that prefix with the localized today or tomorrow
 * label when it applies.
 */
package com.zenmetec.console.order.presentation.page.adapter.viewholders

import android.content.res.Resources
import android.os.Build
import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import java.text.SimpleDateFormat
import java.time.Month
import java.util.Date
import java.util.Locale

abstract class BaseOrderViewHolder<VB : ViewBinding>(vb: VB, listener: NonLiveOrderAdapter.OnItemListener) :
    RecyclerView.ViewHolder(vb.root) {

    /**
     * Each subclass picks which status control is visible for the given state; isKDSMode defaults
     * to null when the caller omits it.
     */
    abstract fun showThisStateAndHideOthers(state: OrderStatus, isKDSMode: Boolean? = null)

    abstract fun bind(transactionObject: TransactionViewObject, defaultOrderNumber: OrderNumberType)

    /**
     * GONE also removes the view from layout, so it takes no space, unlike INVISIBLE.
     */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Uses the device's default locale for the am/pm marker, e.g. 14:05 formats as "02.05 PM".
     */
    fun getTimeForLiveOrders(timestamp: Long): String {
        val date = Date(timestamp)
        return SimpleDateFormat("hh.mm aa", Locale.getDefault()).format(date)
    }

    /**
     * Example: 5 March at 09:30 gives "05 Mar, 09.30 AM".
     */
    fun getTimeForPastOrders(millis: Long): String {
        val date = Date(millis)
        val hourFormat = SimpleDateFormat("hh.mm aa")
        val dateFormat = SimpleDateFormat("dd")
        val dateFormatted: String = dateFormat.format(date)
        val month = getMonth(date)
        val formattedTime = hourFormat.format(date)
        return "$dateFormatted $month, $formattedTime"
    }

    /**
     * Reads the month number through "MM", e.g. "03". On API 26+ it maps to Month.MARCH,
     * lowercases it to "march", capitalizes it to "March" and slices it to "Mar". Older APIs index
     * months[3 - 1] and also get "Mar".
     */
    private fun getMonth(date: Date): String {
        val dateFormat = SimpleDateFormat("MM")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatMonth = dateFormat.format(date)
            val month = Month.of(formatMonth.toInt())
            month.toString().lowercase().replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }.slice(0..2)
        } else {
            val formatMonth = dateFormat.format(date)
            months[formatMonth.toInt() - 1]
        }
    }

    /**
     * The tomorrow check shifts the timestamp back one day and asks whether that lands today.
     * Otherwise it falls back to the same "dd Mon, time" shape as past orders.
     */
    fun getTimeForFutureOrders(millis: Long, resources: Resources): String {
        val date = Date(millis)
        val hourFormat = SimpleDateFormat("hh.mm aa")
        val dateFormat = SimpleDateFormat("dd")
        val isToday = DateUtils.isToday(millis)
        val isTomorrow = DateUtils.isToday(millis - DateUtils.DAY_IN_MILLIS)
        val dateFormatted = if (isToday) {
            "${resources.getString(R.string.today)}, ${hourFormat.format(date)}"
        } else if (isTomorrow) {
            "${resources.getString(R.string.tomorrow)}, ${hourFormat.format(date)}"
        } else {
            val formatDate = dateFormat.format(date)
            val month = getMonth(date)
            val formattedTime = hourFormat.format(date)
            "$formatDate $month, $formattedTime"
        }
        return dateFormatted
    }

    companion object {
        /**
         * Indexed by month number minus one, so January is index 0.
         */
        val months = listOf(
            "Jan",
            "Feb",
            "Mar",
            "Apr",
            "May",
            "Jun",
            "Jul",
            "Aug",
            "Sep",
            "Oct",
            "Nov",
            "Dec"
        )
    }
}
