package com.zenmetec.console.qr.presentation.pages.tableview.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.colorWarning10
import com.zenmetec.android.ui.theme.colorWarning80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.formattingAmount
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.domain.model.LatestPayment
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.weblate.R as WeblateR

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.ceil

import kotlinx.coroutines.delay

/**
 * 86,400,000 ms, held as a Long to match System.currentTimeMillis().
 */
private const val TWENTY_FOUR_HOURS_IN_MILLIS = 24 * 60 * 60 * 1000L

@Composable
fun TableCard(
    tableData: QrTableData,
    prizeTierName: String = "",
    paymentStatus: String = "",
    paidAt: String = "",
    currency: String = "ABC",
    isPostPay: Boolean = true,
    onActiveQrClick: (QrTableData) -> Unit = {},
    onVacantQrClick: (QrTableData) -> Unit = {},
    onQrExpired: () -> Unit = {}
) {
    // The whole card is clickable. Vacancy decides which callback receives the table.
    val containerModifier = Modifier.wrapContentHeight().clickable {
        if (tableData.isVacant()) {
            onVacantQrClick(tableData)
        } else {
            onActiveQrClick(tableData)
        }
    }

    val shape = RoundedCornerShape(8.dp)

    // Only an occupied pre-pay table gets the primary border. This matches the background chosen
    // for the column below.
    val border = BorderStroke(
        1.dp,
        if (!tableData.isVacant() && !isPostPay) colorPrimary60
        else colorNeutral40
    )

    val elevation = CardDefaults.cardElevation()

    Card(modifier = containerModifier, shape = shape, elevation = elevation, border = border) {
        // Computed once per card and passed down, so PostPayContent reuses it instead of
        // recomputing.
        val isPaidByLastFivePaymentMethod = isLastPayment(tableData)
        // Missing amounts count as 0.0. Such a table reads as unpaid unless its tableStatus is
        // "open".
        val total = tableData.total ?: 0.0
        val balance = tableData.balance ?: 0.0
        val status = getTableStatus(total, balance, tableData.tableStatus ?: "")

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (!tableData.isVacant() && !isPostPay) colorPrimary10 else Color.White)
                .padding(8.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            if (isPostPay) {
                PostPayContent(tableData, isPaidByLastFivePaymentMethod, status, currency)
            } else {
                PrePayContent(
                    tableData,
                    prizeTierName,
                    paymentStatus,
                    paidAt,
                    currency,
                    onQrExpired
                )
            }

        }
    }
}

@Composable
private fun PostPayContent(
    tableData: QrTableData,
    isPaidByLastFivePaymentMethod: Boolean,
    status: String,
    currency: String
) {
    val statusPaidString = stringResource(WeblateR.string.paid)
    // Compares against the same localized string getTableStatus returns, so both must use
    // WeblateR.string.paid for this to match.
    val isStatusPaid = isPaidByLastFivePaymentMethod || status == statusPaidString

    val statusBackgroundColor = if (isStatusPaid) colorSuccess10 else colorWarning10
    val statusTextColor = if (isStatusPaid) colorSuccess60 else colorWarning80

    // A vacant table with no recent payment gets a 48dp gap where the status chip would be, so the
    // table number stays in the same place.
    if (tableData.isVacant() && !isPaidByLastFivePaymentMethod) {
        Spacer(modifier = Modifier.height(48.dp))
    } else {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // A recent payment overrides the computed table status.
            val statusText =
                if (isPaidByLastFivePaymentMethod) stringResource(WeblateR.string.paid) else status

            Text(
                text = statusText,
                modifier = Modifier
                    .background(statusBackgroundColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = statusTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
    }

    Text(
        text = tableData.tableNumber,
        modifier = Modifier.fillMaxWidth(),
        color = colorNeutral80,
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.rubik
    )

    if (!tableData.isVacant()) {
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextWithIcon(
                icon = R.drawable.ic_user,
                text = tableData.pax.toString()
            )

            if (!tableData.qrCreatedDate.isNullOrEmpty()) {
                // toDate may yield null, and then getTimeInHoursAndMinutes returns an empty label.
                TextWithIcon(
                    icon = R.drawable.ic_time,
                    text = getTimeInHoursAndMinutes(tableData.qrCreatedDate?.toDate())
                )
            }

            // A null qrIsActive is treated as expired.
            val qrStatus = if (tableData.qrIsActive == true)
                stringResource(WeblateR.string.active_status) else
                stringResource(WeblateR.string.history_qr_expired)

            TextWithIcon(
                icon = R.drawable.active_box_icon,
                text = qrStatus
            )
        }

        Spacer(modifier = Modifier.height(12.dp))
    } else if (isPaidByLastFivePaymentMethod) {
        Spacer(modifier = Modifier.height(35.dp))
    } else {
        Spacer(modifier = Modifier.height(40.dp))
    }

    // A vacant table still shows the amount line when getTableStatus reports paid, for example an
    // "open" table with balance 0.
    if (tableData.isVacant() && !isPaidByLastFivePaymentMethod && !isStatusPaid) {
        // No last payment method was detect for the cart, and no status is found
        return
    }

    Text(
        text = "${currency} ${getTotalAmount(tableData, isPaidByLastFivePaymentMethod)}",
        modifier = Modifier
            .fillMaxWidth()
            .background(statusBackgroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 6.dp),
        color = statusTextColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.rubik
    )
}

@Composable
private fun PrePayContent(
    tableData: QrTableData,
    prizeTierName: String?,
    paymentStatus: String,
    paidAt: String?,
    currency: String,
    onQrExpired: () -> Unit = {}
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!prizeTierName.isNullOrEmpty()) {
            TextWithIcon(
                icon = R.drawable.ic_award,
                text = prizeTierName,
                textColor = colorNeutral80
            )
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Spacer(modifier = Modifier.height(if (tableData.isVacant()) 28.dp else 24.dp))
        }

        // Takes the free width so the expiration box sits at the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The countdown appears only for an occupied table that has an expiration time, so
        // onQrExpired never runs for vacant tables.
        if (!tableData.isVacant() && !tableData.qrExpirationTime.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .padding(4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                TextWithIcon(
                    icon = R.drawable.ic_time,
                    text = getQrExpirationTimeInMinutes(tableData.qrExpirationTime?.toDate(), onQrExpired),
                    iconTint = colorNeutral100,
                    textColor = colorNeutral80
                )
            }
        }
    }

    Text(
        text = tableData.tableNumber,
        modifier = Modifier.fillMaxWidth(),
        color = colorNeutral80,
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        textAlign = if (tableData.isVacant()) TextAlign.Center else TextAlign.Start,
        style = MaterialTheme.typography.rubik
    )

    if (!tableData.isVacant()) {
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(WeblateR.string.table_tab_allocated_label),
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = colorPrimary60,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.rubik
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = "${tableData.pax} ${stringResource(WeblateR.string.pax)}",
                modifier = Modifier
                    .background(colorNeutral10, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = colorNeutral80,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.rubik
            )
        }
    } else {
        Spacer(modifier = Modifier.height(30.dp))
    }

    if (isVacantWithPayment(tableData)) {
        val paymentStatusSuccessValue = "PAID"
        // The chip colour comes from latestPayment, while the gate above checks lastPayment.
        val isPaidStatus = tableData.latestPayment?.status == paymentStatusSuccessValue

        val backgroundColor = if (isPaidStatus) colorSuccess10 else colorWarning10
        val contentColor = if (isPaidStatus) colorSuccess60 else colorWarning80

        Spacer(modifier = Modifier.height(6.dp))

        if (paidAt != null) {
            TextWithIcon(icon = R.drawable.ic_time, text = paidAt)
        }
        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = "${currency} ${tableData.lastPayment?.paidAmount} • ${paymentStatus}",
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 6.dp),
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Composable
private fun getTableStatus(total: Double, balance: Double, tableStatus: String): String {
    // Order matters. With balance 0 and total > 0, total - balance is also positive, so the paid
    // checks must come before partially paid. An "open" table with balance 0 reads as paid even
    // when total is 0. For example, total 50 and balance 20 gives partially paid. A balance larger
    // than the total falls through to unpaid.
    return when {
        balance == 0.0 && tableStatus.equals("open", ignoreCase = true) -> stringResource(WeblateR.string.paid)
        balance == 0.0 && total > 0 -> stringResource(WeblateR.string.paid)
        total - balance > 0 -> stringResource(WeblateR.string.partially_paid)
        balance > 0 -> stringResource(WeblateR.string.unpaid)
        else -> stringResource(WeblateR.string.unpaid)
    }
}

/**
 * True only for a vacant table whose latestPayment is "PAID" and was paid within the last 24
 * hours. A null latestPayment or paidAt gives false.
 */
private fun isLastPayment(tableData: QrTableData): Boolean {
    // Last 5 payment method details are displayed only when the table is vacant
    val isLastFivePaymentMethodDisplayed =
        tableData.isVacant() && tableData.latestPayment?.status == "PAID" && didTableHaveRecentPayment(
            tableData.latestPayment?.paidAt?.toDate()
        )

    return isLastFivePaymentMethodDisplayed
}

/**
 * A recent payment on a vacant table shows that payment's amountPaid. Otherwise the table total is
 * shown.
 */
private fun getTotalAmount(tableData: QrTableData, isPaidByLastFivePaymentMethod: Boolean): String {
    return if (isPaidByLastFivePaymentMethod) {
        formattingAmount(tableData.latestPayment?.amountPaid)
    } else {
        formattingAmount(tableData.total)
    }
}

/**
 * Reads lastPayment and PaymentStatus.SUCCESS, not latestPayment and the "PAID" string that
 * isLastPayment uses.
 */
private fun isVacantWithPayment(tableData: QrTableData): Boolean {
    // Display last payment method detail if table is vacant and has record of latest payment
    val shouldDisplayLastPayment =
        tableData.isVacant() && tableData.lastPayment != null && tableData.lastPayment?.paymentStatus == PaymentStatus.SUCCESS &&
                didTableHaveRecentPayment(tableData.lastPayment?.paidAt)

    return shouldDisplayLastPayment
}

/**
 * A null paidAt becomes 0 ms, so the elapsed time is the whole epoch offset and the result is
 * false. A paidAt in the future gives a negative difference and counts as recent.
 */
private fun didTableHaveRecentPayment(paidAt: Date?): Boolean {
    val timeDiff = System.currentTimeMillis()
    val payAt = paidAt?.time ?: 0
    val diff = timeDiff - payAt
    return diff < TWENTY_FOUR_HOURS_IN_MILLIS
}

@Composable
private fun getTimeInHoursAndMinutes(qrCreatedDate: Date?): String {
    if (qrCreatedDate == null) return ""

    val currentTimeMillis = System.currentTimeMillis()
    val elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(
        currentTimeMillis - qrCreatedDate.time
    )

    // Switches to hours only above 60 minutes, so exactly 60 still shows as minutes. toHours
    // truncates, so 61 to 119 minutes show 1 and 125 minutes shows 2.
    val timeAsString = if (elapsedTimeInMinutes > 60) {
        "${
            TimeUnit.MILLISECONDS.toHours(currentTimeMillis - qrCreatedDate.time)
        }${stringResource(WeblateR.string.qr_order_h_plus_unit)}"
    } else {
        "$elapsedTimeInMinutes${stringResource(WeblateR.string.qr_order_m_unit)}"
    }

    return timeAsString
}

/**
 * Remaining minutes until the QR expires, refreshed once a minute;
 * [onQrExpired] is called when no time is left.
 */
@Composable
private fun getQrExpirationTimeInMinutes(qrExpirationTime: Date?, onQrExpired: () -> Unit = {}): String {
    if (qrExpirationTime == null) return ""

    fun calculateRemainingMinutes(): Long {
        val qrExpirationTimeInMillis = qrExpirationTime.time
        val timeNowInMillis = System.currentTimeMillis()
        val remainingTimeInMillis = (qrExpirationTimeInMillis - timeNowInMillis).coerceAtLeast(0L)

        // Rounds up so any part of a minute counts as a full one. For example, 61,000 ms left
        // gives 2, 1 ms left gives 1, and 0 gives 0. The coerce above keeps this from going
        // negative, so the countdown loop can end.
        return ceil(remainingTimeInMillis / 60000.0).toLong()
    }

    // Keyed like the effect below, so a new expiration time resets the shown value instead of
    // keeping the old countdown.
    val remainingMinutes = remember(qrExpirationTime) {
        // Stores the remaining time in a mutable state value, ensuring UI updates when time changes
        mutableLongStateOf(calculateRemainingMinutes())
    }

    // Keyed on the expiration time, so a new time cancels the old loop and starts a fresh one. It
    // checks only once every 60 seconds, so onQrExpired can fire up to a minute after the exact
    // expiry. If the time has already passed at first composition, onQrExpired runs at once.
    LaunchedEffect(qrExpirationTime) {
        // Runs side effect when qrExpirationTime changes or on first launch
        while (calculateRemainingMinutes() > 0) {
            delay(60000)
            remainingMinutes.longValue = calculateRemainingMinutes()
        }

        onQrExpired()
    }

    return "${remainingMinutes.longValue}${stringResource(WeblateR.string.qr_order_m_unit)}"
}

@Preview(showBackground = true)
@Composable
fun TableCardPrePayPreview() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        val sampleData = getSampleQrTableData()

        items(sampleData) { qrTableData ->
            TableCard(
                tableData = qrTableData,
                isPostPay = false
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TableCardPostPayPreview() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        val sampleData = getSampleQrTableData()

        items(sampleData) { qrTableData ->
            TableCard(
                tableData = qrTableData,
                isPostPay = true
            )
        }
    }
}


private fun getSampleQrTableData(): List<QrTableData> {
    val latestPayment = LatestPayment(
        18.9,
        "SGD",
        10.0,
        "HQ-37-42",
        "1635882005",
        "2025-08-19T06:06:43.000+0000",
        2,
        "1715836136787PC03266",
        0.0,
        "",
        "42",
        "2",
        "PAID",
        "2",
        0.0,
        7.35,
        0.0,
        18.9,
        1.56,
        "",
        ""
    )

    return listOf(
        QrTableData(
            3532,
            "A",
            241,
            "2",
            2,
            true,
            0,
            null,
            0.0,
            0.0,
            null,
            "2025-08-19T06:06:43.000+0000",
            null,
            false,
            null,
            latestPayment,
            "1"
        ),
        QrTableData(
            3532,
            "A",
            241,
            "2",
            2,
            false,
            0,
            null,
            0.0,
            0.0,
            null,
            "2025-08-19T06:06:43.000+0000",
            "2025-08-19T05:45:07.000+0000",
            true,
            null,
            latestPayment,
            "1"
        )
    )
}
