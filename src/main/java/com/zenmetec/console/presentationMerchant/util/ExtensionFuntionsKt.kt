/*
 * Maps the console's display names for order types, payment methods and app sources to the ids,
 * codes and icons that the request and response models use, and also provides date, amount and
 * notification helpers. The icon lookups scan the Constants lists by name, and getIcons writes
 * each result into an ItemTotal in place. Date ranges start from the date picker's UTC-midnight
 * "today" and are shifted in a UTC Calendar, while display formatting mostly uses the default
 * zone. createNotification posts on the channel id that createNotificationChl registers, so the
 * channel must exist first on API 26 and later.
 */
package com.zenmetec.console.presentationMerchant.util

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
import com.zenmetec.console.domainMerchant.model.request.OrderType
import com.zenmetec.console.domainMerchant.model.request.Payment
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.presentationMerchant.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt

// type: 1 = order type, 2 = payment method, 3 = order source
val getIcons: (List<ItemTotal>?, Int) -> Unit? = { list, type ->
    list?.let {
        // Mutates each item in place: a type outside 1 to 3 stores 1, and a name with no match
        // stores null. The lambda yields null when the list is null.
        list.forEach { item ->
            item.icon = when (type) {
                1 -> getOrderTypeIcons(item.name)
                2 -> getPaymentIcons(item.name)
                3 -> getOrderSourceIcons(item.name)
                else -> 1
            }
        }
    }
}

fun getPaymentIcons(name: String?): Int? {
    // Returns the icon of the first entry whose itemName equals name; map is used only to iterate,
    // and the return leaves the function. Gives null when nothing matches.
    Constants.paymentMethod.map {
        if (it.itemName == name) {
            return it.icon
        }
    }
    return null
}

/**
 * Same first-match lookup as getPaymentIcons, over Constants.orderType.
 */
fun getOrderTypeIcons(name: String?): Int? {
    Constants.orderType.map {
        if (it.itemName == name) {
            return it.icon
        }
    }
    return null
}

/**
 * Same first-match lookup, over Constants.orderSources.
 */
fun getOrderSourceIcons(name: String?): Int? {
    Constants.orderSources.map {
        if (it.itemName == name) {
            return it.icon
        }
    }
    return null
}

/**
 * Each later variant shares its counterpart's id ("Pickup Later" gives 6, "Delivery Later" gives
 * 4), and unknown names fall back to 1.
 */
fun filterOrderType(name: String): Int {
    return when (name) {
        "Dine In" -> 1
        "Take Away" -> 6
        "Pickup Later" -> 6
        "Delivery" -> 4
        "Delivery Later" -> 4
        else -> 1

    }
}


/**
 * Unlike filterOrderType, the later variants get their own ids here (3 and 5), and unknown strings
 * become a Dine In entry, so the output is as long as the input.
 */
fun filterOrderTypeWithNo(list: List<String>): List<OrderType> {
    return list.map {
        when (it) {
            "Dine In" -> OrderType(1, name = "Dine In")
            "Take Away" -> OrderType(6, name = "Take Away")
            "Delivery" -> OrderType(4, name = "Delivery")
            "Pickup Later" -> OrderType(3, name = "Pickup Later")
            "Delivery Later" -> OrderType(
                5,
                name = "Delivery Later"
            )
            else -> OrderType(1, name = "Dine In")
        }
    }
}

fun filterOrderForAdvance(list: List<String>): List<OrderType> {
    // Only the two later variants are kept, each turned into its immediate counterpart; every
    // other name is dropped, and the linked set keeps first-seen order.
    val set = linkedSetOf<OrderType>()
    list.forEach {
        if (it == "Delivery Later") set.add(OrderType(4, name = "Delivery"))
        else if (it == "Pickup Later") set.add(OrderType(6, name = "Take Away"))
    }
    return set.toList()
}

/**
 * An unmatched name gives an empty string, whereas filterPaymentTypeWithNo falls back to "CASHAC".
 */
fun filterPaymentType(name: String): String {
    return when (name) {
        "Bank Redirect" -> "Rapyd_bank_redirect"
        "Bank Cash" -> "Rapyd_cash"
        "E-wallet" -> "Rapyd_ewallet"
        "Rapyd" -> "rapyd"
        "Rupee Debit Card" -> "Rapyd_card"
        "Razer Pay GrabPay" -> "Razer_Pay_GrabPay"
        "OCBC Pay Anyone" -> "OCBC_PAYANYONE"
        "TADA" -> "TADA"
        "Cash" -> "CASHAC"
        "NETSQR" -> "NETSQR"
        "Stripe" -> "stripe"
        "EFT Pos" -> "EFTPOS"
        "Razer Pay" -> "Razer_Pay"
        "GPay" -> "g_pay"
        "Stripe_FPX" -> "STRIPE_FPX"
        "Grab Food" -> "GRAB_FOOD"
        "Foodpanda" -> "FOODPANDA"
        else -> ""
    }
}

/**
 * Covers more names than filterPaymentType, such as card brands and wallets. Unknown names map to
 * cash, so each input yields exactly one Payment.
 */
fun filterPaymentTypeWithNo(list: List<String>): List<Payment> {
    return list.map {
        when (it) {
            "Bank Redirect" -> Payment(paymentType = "Rapyd_bank_redirect")
            "Bank Cash" -> Payment(paymentType = "Rapyd_cash")
            "E-wallet" -> Payment(paymentType = "Rapyd_ewallet")
            "Rapyd" -> Payment(paymentType = "rapyd")
            "Rupee Debit Card" -> Payment(paymentType = "Rapyd_card")
            "Razer Pay GrabPay" -> Payment(paymentType = "Razer_Pay_GrabPay")
            "OCBC Pay Anyone" -> Payment(paymentType = "OCBC_PAYANYONE")
            "TADA" -> Payment(paymentType = "TADA")
            "Cash" -> Payment(paymentType = "CASHAC")
            "NETSQR" -> Payment(paymentType = "NETSQR")
            "Stripe" -> Payment(paymentType = "stripe")
            "EFT Pos" -> Payment(paymentType = "EFTPOS")
            "Razer Pay" -> Payment(paymentType = "Razer_Pay")
            "GPay" -> Payment(paymentType = "g_pay")
            "Stripe_FPX" -> Payment(paymentType = "STRIPE_FPX")
            "Grab Food" -> Payment(paymentType = "GRAB_FOOD")
            "Foodpanda" -> Payment(paymentType = "FOODPANDA")
            "Checkout" -> Payment(paymentType = "checkout")
            "Visa" -> Payment(paymentType = "Visa")
            "MasterCard" -> Payment(paymentType = "Master_card")
            "GPay Checkout" -> Payment(paymentType = "checkout_google_pay")
            "Apple Pay" -> Payment(paymentType = "checkout_apple_pay")
            "Wechat Pay" -> Payment(paymentType = "WECHAT_PAY")
            "Alipay" -> Payment(paymentType = "Alipay")
            "CR CARD" -> Payment(paymentType = "CRCARD")
            else -> Payment(paymentType = "CASHAC")
        }
    }
}

/**
 * Any other name, "Kiosk" included, returns 3.
 */
fun filterAppType(name: String): Int {
    return when (name) {
        "Grab" -> 6
        "FOODPANDA" -> 5
        "Smartweb" -> 4
        else -> 3
    }
}


/**
 * Any entry other than "Kiosk" becomes Smartweb, so ["Kiosk", "Web"] yields KIOSK 3 and Smartweb
 * 4. A null list yields an empty list.
 */
fun filterAppTypeWithNo(list: List<String>?): List<OrderType> {
    val list1 = arrayListOf<OrderType>()
    list?.map {
        if (it == "Kiosk")
            list1.add(OrderType(3, name = "KIOSK"))
        else list1.add(OrderType(4, name = "Smartweb"))
    }
    return list1
}

/**
 * Starts from both app types and blanks each one (name "", id 0) whose name appears in list. The
 * match is exact, so ["KIOSK"] gives ("", 0) and ("Smartweb", 4). Blanked entries stay in the
 * result, and a null list leaves both intact.
 */
fun filterAppType(list: List<String>?): List<OrderType> {
    val list1 = mutableListOf(
        OrderType(3, name = "KIOSK"),
        OrderType(4, name = "Smartweb")
    )
    list?.map { listValue ->
        list1.map {
            if (it.name == listValue) {
                it.name = ""
                it.id = 0
            }
        }
    }
    return list1
}

fun dateFormater(format: String, date: Long): String {
    // Formats in the device's default time zone and locale, with a new formatter on each call.
    return SimpleDateFormat(format, Locale.getDefault()).format(date)
}

fun dateFormaterDate(format: String, date: Date): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(date)
}

/**
 * Formats in UTC so that UTC-midnight values from the date picker keep their calendar day.
 */
private fun dateFormaterUtc(format: String, date: Long): String {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(date)
}

fun makeTransactionPeriod(date: Pair<Long, Long>?): String {
    // Appends fixed start and end times to the dates. A null pair prints "null - null".
    return "${date?.first?.let { dateFormater("dd/MM/yyyy ", it) + "00:00" }} - ${date?.second?.let {
        dateFormater(
            "dd/MM/yyyy ", it
        ) + "23:59"
    }}"
}

fun getDatesForMonth(): Pair<Long, Long> {
    val today = MaterialDatePicker.todayInUtcMilliseconds()
    var calender = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calender.timeInMillis = today
    // Going back a month and then forward a day turns 15 March into 16 February, a range just
    // under one month.
    calender.add(Calendar.MONTH, -1)
    calender.add(Calendar.DATE, 1)
    val previousMonth = calender.timeInMillis
    // If the span reaches 31 whole days, the start moves one more day forward.
    if (!checkDateRange(previousMonth, today)) {
        calender.timeInMillis = previousMonth
        calender.add(Calendar.DATE, 1)
    }
    return Pair(calender.timeInMillis, today)
}

fun getDatesForWeek(): Pair<Long, Long> {
    val today = MaterialDatePicker.todayInUtcMilliseconds()
    var calender = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calender.timeInMillis = today
    // The start is exactly seven UTC days before today's midnight.
    calender.add(Calendar.DATE, -7)
    val week = calender.timeInMillis
    return Pair(week, today)
}

fun formattingAmount(number: Double?): String? {
    return number?.let {
        when {
            // Scales and then rounds to two decimals: 2,345,678 gives 2.35M and 1,500 gives 1.5K.
            // Because the test is a strict > 1, exactly 1,000,000 falls to the K branch as
            // 1000.0K. abs lets negatives take the same branches.
            abs((it / 1000000)) > 1 -> "${(it / 1000000 * 100.0).roundToInt() / 100.0}M"
            abs((it / 1000)) > 1 -> "${(it / 1000 * 100.0).roundToInt() / 100.0}K"
            else -> ((it * 100.0).roundToInt() / 100.0).toString()
        }
    }
}

fun checkDateRange(first: Long, second: Long): Boolean {
    // Integer division truncates, so 30 days and 23 hours counts as 30 and passes.
    val days = ((second - first) / (1000 * 60 * 60 * 24))
    return (days < 31)
}

fun createNotificationChl(context: Context) {
    // Channels exist only from API 26; on older versions nothing is created here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelId = "MyChannelId"
        val channelName = "Notification"
        val channelDescription = "Test Notification"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.description = channelDescription
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering an id that already exists does not add a second channel.
        notificationManager.createNotificationChannel(notificationChannel)
    }
}

fun createNotification(context: Context, uri: Uri) {
    val contentIntent = Intent(Intent.ACTION_VIEW)
    contentIntent.setDataAndType(uri, "application/pdf")
    // The read grant lets the viewing app open the uri. The immutable flag on the PendingIntent is
    // required on newer Android versions.
    contentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
    val contentIntentPending = PendingIntent.getActivity(
        context, 0, contentIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val builder = NotificationCompat.Builder(context, "MyChannelId")
        .setSmallIcon(R.drawable.ic_status_icon)
        .setContentTitle(context.getString(R.string.download_complete_title))
        .setContentText(context.getString(R.string.download_complete_message))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(contentIntentPending)
        .setAutoCancel(true)

    val notificationManager = NotificationManagerCompat.from(context)
    // The id is the current time truncated to Int, so each call posts a separate notification
    // instead of replacing the previous one.
    notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
}

fun checkToday(paidAt: String?): Boolean {
    val today = MaterialDatePicker.todayInUtcMilliseconds()
    val date = paidAt?.toDate()?.let { dateFormaterDate("dd MMM yyyy", it) }
    // The paid date is formatted in the default time zone; today, held as UTC midnight, is
    // formatted in UTC. A null paidAt, or a null from toDate, compares false.
    return date == dateFormaterUtc("dd MMM yyyy", today)
}

fun checkYesterday(paidAt: String?): Boolean {
    val today = MaterialDatePicker.todayInUtcMilliseconds()
    var calender = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calender.timeInMillis = today
    // Yesterday is one day back from UTC midnight, and the paid date is compared in the same way
    // as in checkToday.
    calender.add(Calendar.DATE, -1)
    val previousDay = calender.timeInMillis

    val date = paidAt?.toDate()?.let { dateFormaterDate("dd MMM yyyy", it) }
    return date == dateFormaterUtc("dd MMM yyyy", previousDay)
}
