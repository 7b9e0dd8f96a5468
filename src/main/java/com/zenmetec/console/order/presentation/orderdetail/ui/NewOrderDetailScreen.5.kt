package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.weblate.R

/**
 * Shows the payment method, cutlery and table or buzzer columns, then one coupon card per CRM
 * line, then an optional cash button. The defaults are sample values, so callers should pass every
 * field.
 */
@Composable
fun RestaurantInfo(
    isUnpaidPayment: Boolean = false,
    paymentMethodName: String? = "Credit Card",
    hasCutleryInfo: Boolean? = null,
    willShowAsBuzzerNumber: Boolean = false,
    buzzerNumber: String = "14",
    shouldShowCashCollectedButton: Boolean = false,
    isCashCollected: Boolean = false,
    totalWithCurrency: String = "",
    onPressCollectCash: () -> Unit = {},
    crmDetails: List<String> = listOf("Applied \u2022 Christmas Eve 10% OFF"),
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                Text(
                    text = stringResource(R.string.bottom_sheet_label_payment_method),
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik
                )
                Spacer(Modifier.height(6.dp))

                // When unpaid, only the Unpaid badge is shown and paymentMethodName is ignored.
                if (isUnpaidPayment) {
                    // Show Unpaid label
                    Box(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(100.dp))
                            .background(colorInfo60)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(id = org.zenmetec.order.R.string.lib_core_payment_method_unpaid),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.rubik,
                        )
                    }
                } else {
                    // Show actual payment method
                    val localizedPaymentMethodName = if (
                        paymentMethodName != null && PaymentMethod.getManualPaymentRes(paymentMethodName) != 0
                    ) {
                        // getManualPaymentRes returns 0 when no string resource is mapped, and 0
                        // is not a valid resource id, so it is checked first. A mapped name is
                        // shown localized, and any other name is shown as given.
                        stringResource(PaymentMethod.getManualPaymentRes(paymentMethodName))
                    } else {
                        // A null name shows empty text, not the dash used for a missing table
                        // number.
                        paymentMethodName ?: ""
                    }
                    Text(
                        text = localizedPaymentMethodName,
                        color = Color.Unspecified,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik
                    )
                }
            }
            Column {
                Text(
                    text = stringResource(R.string.bottom_sheet_label_cutlery_info),
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik
                )
                Spacer(Modifier.height(6.dp))
                // This is three-state. True shows a Yes badge, false shows a No badge, and null
                // leaves only the label with no badge.
                when (hasCutleryInfo) {
                    true -> {
                        Box(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(100.dp))
                                .background(colorInfo60)
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = stringResource(R.string.bottom_sheet_label_cutlery_yes),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik,
                            )
                        }
                    }
                    false -> {
                        Box(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(100.dp))
                                .background(colorError60)
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = stringResource(R.string.bottom_sheet_label_cutlery_no),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik,
                            )
                        }
                    }
                    // The null branch is required for an exhaustive when on Boolean?, and it draws
                    // nothing.
                    null -> Unit
                }

            }
            Column {
                // Only the label switches between buzzer and table. The value below is
                // buzzerNumber in both cases.
                Text(

                    text = stringResource(
                        id = if (willShowAsBuzzerNumber)
                            R.string.bottom_sheet_label_buzzer_no
                        else R.string.bottom_sheet_label_table_no
                    ),
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik)
                Spacer(Modifier.height(6.dp))
                // An empty value or "0" counts as no number and shows the dash string. For
                // example, "14" shows "14", while "" and "0" both show the dash.
                Text(
                    text = if (!buzzerNumber.isEmpty() && buzzerNumber != "0") {
                        buzzerNumber
                    } else {
                        stringResource(id = R.string.bottom_sheet_label_dash)
                    },
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )
            }
        }
        //CRM
        crmDetails.forEach { it ->
            Spacer(Modifier.height(20.dp))
            // Each CRM line gets its own card after a 20dp gap, so an empty list adds no cards and
            // no gaps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(6.dp))
                    .background(colorInfo10)
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Image(
                        painter = painterResource(id = com.zenmetec.console.order.presentation.R.drawable.ic_coupon),
                        contentDescription = "Coupon Logo"
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = it,
                        color = colorInfo60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            }
        }

        // isCashCollected matters only when the button is enabled. The 16dp gap sits inside this
        // check, so hiding the button leaves no extra space.
        if(shouldShowCashCollectedButton) {
            Spacer(Modifier.height(16.dp))
            // Not collected shows the actionable button with the total. Collected shows the done
            // state, which takes no callback.
            if(!isCashCollected) {
                BtnCollectCash(totalWithCurrency, onPressCollectCash)
            } else {
                BtnCashCollected()
            }
        }
        // The bottom padding is always added, whichever sections are shown.
        Spacer(Modifier.height(16.dp))
    }
}
