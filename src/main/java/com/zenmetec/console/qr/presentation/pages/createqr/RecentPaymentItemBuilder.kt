/*
 * Adds one item to a LazyListScope that shows the table's latest paid payment as a tappable chip.
 * The chip shows the time since payment, the reference, the currency and amount, a paid badge and
 * an arrow. All of its data is read from the sheet each time it composes. Tapping it opens the
 * details bottom sheet through the given coroutine scope and SheetState. The row appears only when
 * the sheet reports a recent PAID payment for the table.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.qr.presentation.pages.history.util.formattingAmount
import com.zenmetec.console.qr.presentation.pages.history.util.getTimeAgo
import com.zenmetec.console.weblate.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (LazyListScope) -> Unit so an instance can be passed directly as list content. The
 * sheet supplies the payment, currency and recent-payment check; context is needed by getTimeAgo.
 */
class RecentPaymentItemBuilder(
    private val sheet: CreateQrTableNumberBottomSheet,
    private val scope: CoroutineScope,
    private val detailsBottomSheetState: SheetState,
    private val context: Context
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) = with(lazyRow){
        // The item is added on every call; when the condition below fails, the item simply renders
        // nothing.
        item {
            // All three must hold. The status comparison is an exact, case-sensitive match, so
            // "paid" or null leaves the item empty.
            if (sheet.payment != null && sheet.payment?.status == "PAID" && sheet.didTableHaveRecentPayment()) {
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    modifier = Modifier
                        .background(
                            color = colorInfo10,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                        .clickable {
                            // sheet.payment is read again at tap time, so a payment cleared after
                            // composition opens no details sheet.
                            if (sheet.payment != null) {
                                // SheetState.show is a suspend function, so it has to run in a
                                // coroutine rather than directly in the click lambda.
                                scope.launch {
                                    detailsBottomSheetState.show()
                                }
                            }
                        }
                ) {
                    Text(
                        text = sheet.payment?.paidAt?.toDate()?.let {
                            getTimeAgo(context, it.time)
                        } ?: "",
                        color = colorNeutral100,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.rubik
                    )
                    // Kotlin string templates render a null value as "null", so a payment cleared
                    // mid-composition would show " #null".
                    Text(
                        text = " #${sheet.payment?.paymentRef}",
                        color = colorNeutral60,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik
                    )
                    // The leading and trailing spaces separate the currency and amount from the
                    // neighbouring texts without extra spacers.
                    Text(
                        text = " ${sheet.currency} ${formattingAmount(sheet.payment?.amountPaid)} ",
                        color = colorNeutral100,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.rubik
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The badge text is fixed rather than derived from status, because the row is
                    // only drawn when the status is "PAID".
                    Text(
                        text = stringResource(R.string.paid),
                        modifier = Modifier
                            .background(
                                color = colorSuccess10,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = colorSuccess60,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The arrow drawable comes from the qr presentation module's R, not the
                    // weblate R used for strings.
                    Image(
                        painter = painterResource(id = com.zenmetec.console.qr.presentation.R.drawable.ic_arrow_forward),
                        contentDescription = "",
                        modifier = Modifier.size(15.dp)
                    )
                }
            }
        }
    }
}
