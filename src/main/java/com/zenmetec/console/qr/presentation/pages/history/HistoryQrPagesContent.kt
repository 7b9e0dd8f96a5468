package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.zenmetec.android.ui.component.BaseIcon
import com.zenmetec.android.ui.component.BaseText
import com.zenmetec.android.ui.theme.*
import com.zenmetec.console.R
import com.zenmetec.console.payment.domain.model.PaymentTransactionItems
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerScope.HistoryQrPagesContent(
    page: Int,
    paymentList: List<PaymentTransactionItems>,
    qrList: List<HistoryQr>,
    fragment: HistoryQrListFragment,
    merchantCurrency: String
) {
    // Reassigned from the current lists on every composition below, so it always reflects the
    // lists passed in this time rather than any earlier value.
    val isEmpty = remember { mutableStateOf(false) }

    // Fetch data per page when first time load
    LaunchedEffect(page) {
        // The effect is keyed on page, so each fetch runs once when this page enters composition
        // and again only when page changes. Recomposing with new lists does not fetch again.
        if (page == 0) {
            fragment.getHistoryList()
        } else {
            // This reads paymentList as it was when the effect launched, so rows added later are
            // not seen here. It takes the timeline of the last PaymentTransaction row and skips
            // Title rows. When there is no transaction row, an empty string is passed.
            val startTime = paymentList.lastOrNull {
                it is PaymentTransactionItems.PaymentTransaction
            }?.let {
                // This cast cannot fail, because lastOrNull only returns a row that passed the
                // same type check.
                it as PaymentTransactionItems.PaymentTransaction
            }?.timeline ?: ""

            fragment.getHistoryQRList(true, startTime)
        }
    }

    // Center the content when the list is empty
    isEmpty.value = when (page) {
        // Pages other than 0 and 1 are never treated as empty, so they keep the 12.dp spacing even
        // with no rows.
        0 -> paymentList.isEmpty()
        1 -> qrList.isEmpty()
        else -> false
    }

    // When isEmpty is true, the single placeholder row is centred vertically. Otherwise rows are
    // stacked 12.dp apart inside 16.dp of padding on every side.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorNeutral10),
        verticalArrangement = if (isEmpty.value) Arrangement.Center else Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        contentPadding = PaddingValues(16.dp),
        content = {
            if (page == 0) { // Payment Panel

                // Payment Empty Content
                if (paymentList.isEmpty()) {
                    // A single placeholder item, so the centred arrangement above places it in the
                    // middle of the screen.
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                modifier = Modifier
                                    .background(
                                        ColorNeutralA,
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        BorderStroke(1.dp, colorNeutral30),
                                        shape = RoundedCornderStyleShape
                                    )
                                    .padding(horizontal = 16.dp, vertical = 13.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Icons
                                BaseIcon(
                                    size = 16.dp,
                                    tint = ColorNeutral200,
                                    iconId = R.drawable.up_arrow_left
                                )

                                // Text content
                                BaseText(
                                    text = fragment.getString(R.string.addHistory_emptyListText),
                                    style = Body2Highlighted.copy(
                                        fontStyle = FontStyle.Normal,
                                        color = colorNeutral60
                                    ),
                                    modifier = Modifier.padding(start = 12.dp)
                                )
                            }
                        }
                    }
                } else { // Payment List
                    // Returning null puts headers and transaction cards in one content type, so
                    // LazyColumn may reuse a slot built for one kind to show the other.
                    items(items = paymentList, contentType = {
                        null
                    }, itemContent = { item ->
                        when (item) {
                            is PaymentTransactionItems.PaymentTransaction -> {
                                // Transaction rows are drawn by the fragment, using the merchant
                                // currency passed into this composable.
                                fragment.TransactionItemCard(
                                    item = item, currency = merchantCurrency
                                )
                            }

                            is PaymentTransactionItems.Title -> {
                                Text(
                                    modifier = Modifier.padding(
                                        top = 4.dp, bottom = 12.dp
                                    ), text = fragment.getTitleString(item.title),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.W500,
                                    style = MaterialTheme.typography.rubik.copy(
                                        color = colorNeutral60
                                    )
                                )
                            }
                        }
                    })
                }
            } else { // QR Panel
                // Every page other than 0 renders this QR panel. The empty check above only looks
                // at qrList for page 1.
                if (qrList.isEmpty()) {
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                modifier = Modifier
                                    .background(
                                        ColorNeutralA,
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        BorderStroke(1.dp, colorNeutral30),
                                        shape = RoundedCornderStyleShape
                                    )
                                    .padding(horizontal = 16.dp, vertical = 13.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Icons
                                BaseIcon(
                                    size = 16.dp,
                                    tint = ColorNeutral200,
                                    iconId = R.drawable.up_arrow_left
                                )

                                // Text content
                                BaseText(
                                    text = fragment.getString(R.string.history_qr_emptyListText),
                                    style = Body2Highlighted.copy(
                                        fontStyle = FontStyle.Normal,
                                        color = colorNeutral60
                                    ),
                                    modifier = Modifier.padding(start = 12.dp)
                                )
                            }
                        }
                    }

                } else {
                    // Same single content type as the payment list, so QR headers and cards share
                    // reusable slots.
                    items(
                        items = qrList, contentType = {
                            null
                        }, itemContent = { item ->
                            when (item) {
                                is HistoryQr.Content -> {
                                    fragment.QRItemCard(data = item)
                                }

                                is HistoryQr.Header -> {
                                    // The header label comes from the fragment's formatting of the
                                    // row's timeline, styled the same as the payment titles.
                                    Text(
                                        modifier = Modifier.padding(
                                            top = 4.dp, bottom = 12.dp
                                        ), text = fragment.getTitleString(item.timeline),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W500,
                                        style = MaterialTheme.typography.rubik.copy(
                                            color = colorNeutral60
                                        )
                                    )
                                }
                            }

                        })

                }
            }
        })
}
