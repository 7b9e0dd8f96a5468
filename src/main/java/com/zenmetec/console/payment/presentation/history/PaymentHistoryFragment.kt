/*
 * Shows a paged list of payment records on a Jetpack Compose screen hosted by a fragment.
 * onCreateView builds a ComposeView that collects two things from the fragment-scoped view model:
 * a paging flow, turned into LazyPagingItems, and a UI state flow. While the state is Loading,
 * only a centred spinner shows under the app bar. In any other state, HistoryList passes the paged
 * items, the fragment and a tap handler to HistoryListContent, which fills a LazyColumn.
 * HeaderDate renders a date heading, and PaymentCard renders one payment and reports taps through
 * the callback it is given.
 */
package com.zenmetec.console.payment.presentation.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.toString
import com.zenmetec.console.payment.domain.model.Payment
import com.zenmetec.console.order.R
import com.zenmetec.console.payment.presentation.history.viewobject.PaymentViewObject
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.weblate.R as WeblateR

@AndroidEntryPoint
class PaymentHistoryFragment : Hilt_PaymentHistoryFragment() {

    /**
     * Scoped to this fragment, so the same view model and its flows survive configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: PaymentHistoryViewModel by viewModels()

    /**
     * Returns a ComposeView instead of inflating XML, so the whole screen is the Compose tree set
     * in setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Collected on every composition, before the loading check. The paging items are
            // therefore set up even while the spinner is showing, and they are ready once the
            // state leaves Loading.
            val history = viewModel.fetchPayments.collectAsLazyPagingItems()
            // Recomposes the screen whenever uiState emits. The by-delegate reads the current
            // value, and the equality check below picks between the spinner and the list.
            val state by viewModel.uiState.collectAsState()
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                AppBar()
                // Only HistoryUIState.Loading hides the list. Every other state value, whatever it
                // is, falls through to HistoryList.
                if (state == HistoryUIState.Loading) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                } else {
                    // A card tap opens the tapped payment's detail sheet.
                    HistoryList(history, PaymentDetailOpener(this@PaymentHistoryFragment))
                }
            }
        }
    }

    @Composable
    fun AppBar() {
        // The 24dp shadow sets the bar visually above the list that scrolls below it in the same
        // Column.
        Surface(shadowElevation = 24.dp) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = UiR.drawable.ic_arrow_back),
                    contentDescription = "back",
                    modifier = Modifier.clickable {
                        // Sends the press through the activity's OnBackPressedDispatcher.
                        // Registered callbacks handle it first, and otherwise the default back
                        // behaviour runs.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(WeblateR.string.settings_menu_payment_history_title),
                    style = TypographyToken(PCTypographyToken.rubik_16_700),
                )
            }
        }
    }

    /**
     * The onItemClick callback is not used here directly. It is forwarded unchanged to
     * HistoryListContent together with the fragment.
     */
    @Composable
    fun HistoryList(history: LazyPagingItems<PaymentViewObject>, onItemClick: (Payment) -> Unit) {
        // Padding is applied before background, so the 8dp gap at the top stays untinted and only
        // the area below it gets colorNeutral10.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp)
                .background(colorNeutral10)
        ) {
            // HistoryListContent yields something invoked with the LazyColumn's LazyListScope.
            // Passing this runs it as the list's content builder, where the items are declared.
            HistoryListContent(
                history = history,
                fragment = this@PaymentHistoryFragment,
                onItemClick = onItemClick
            ).invoke(this)
        }
    }

    /**
     * Accepts a null payment. In that case paidAt falls back to 0L, so the heading shows the epoch
     * formatted with DatePattern.Simple instead of failing.
     */
    @Composable
    fun HeaderDate(payment: Payment?) {
        Text(
            text = Date(payment?.paidAt ?: 0L).toString(pattern = DatePattern.Simple),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = colorNeutral80,
            style = TypographyToken(PCTypographyToken.rubik_16_500),
        )
    }

    /**
     * Renders one payment as a white rounded card. The card has a header row (source and time),
     * the payment code, a row of method badges plus a status badge, and an amount row. The only
     * interaction is a tap that passes the whole Payment to onClick.
     */
    @Composable
    fun PaymentCard(payment: Payment, onClick: (Payment) -> Unit) {
        // Modifier order matters here. The padding comes first, so the white rounded background
        // and the clickable area both sit inside the 16dp/8dp margins, and taps in the gap between
        // cards do nothing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .clickable { onClick(payment) },
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_zenmetec_round),
                            contentDescription = "",
                        )
                        // Shows the mapped official source name when OrderSource knows the raw
                        // source value, and falls back to the raw payment.source string otherwise.
                        Text(
                            text = OrderSource.run { payment.source.toOfficialSourceName() } ?: payment.source,
                            modifier = Modifier.padding(start = 16.dp),
                            color = colorNeutral100,
                            style = TypographyToken(PCTypographyToken.rubik_12_500),
                        )
                    }
                    // Uses the same paidAt timestamp as HeaderDate but only its time part, so the
                    // date comes from the heading and the time from each card.
                    Text(
                        text = Date(payment.paidAt).toString(pattern = DatePattern.TimeOnly),
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorNeutral100,
                        style = TypographyToken(PCTypographyToken.rubik_12_400),
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    thickness = 1.dp,
                    color = colorNeutral20
                )
                Text(
                    text = payment.code,
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 6.dp)
                        .align(Alignment.Start),
                    color = colorNeutral80,
                    style = TypographyToken(PCTypographyToken.rubik_16_700),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The method badge appears only when PaymentMethod maps payment.method to
                        // a non-null official name. An unmapped method gets no first badge.
                        if (PaymentMethod.run { payment.method.toOfficialName() } != null) {
                            Card(
                                modifier = Modifier.background(
                                    colorNeutral10,
                                    RoundedCornerShape(4.dp)
                                ),
                                colors = CardDefaults.cardColors(containerColor = colorNeutral10),
                            ) {
                                Text(
                                    modifier = Modifier.padding(
                                        horizontal = 8.dp,
                                        vertical = 4.dp
                                    ),
                                    text = PaymentMethod.run { payment.method.toOfficialName() }
                                            ?: payment.method,
                                    color = colorNeutral50,
                                    style = TypographyToken(PCTypographyToken.rubik_10_400),
                                )
                            }
                        }
                        // The 4dp spacer is always added, even when neither badge renders.
                        Spacer(modifier = Modifier.width(4.dp))
                        // Show a second badge only when the card type differs from the method
                        if (PaymentMethod.run { payment.method.toOfficialName() } != PaymentMethod.run { payment.cardType.toOfficialName() }
                        ) {
                            // The card type badge shows its mapped official name. It is reached
                            // only when the card type's name differs from the method's, so two
                            // identical badges never appear side by side. If both names are null,
                            // they compare equal and no method or card type badge is drawn at all.
                            if (PaymentMethod.run { payment.cardType.toOfficialName() } != null) {
                                Card(
                                    modifier = Modifier.background(
                                        colorNeutral10,
                                        RoundedCornerShape(4.dp)
                                    ),
                                    colors = CardDefaults.cardColors(containerColor = colorNeutral10),
                                ) {
                                    Text(
                                        modifier = Modifier.padding(
                                            horizontal = 8.dp,
                                            vertical = 4.dp
                                        ),
                                        text = PaymentMethod.run { payment.cardType.toOfficialName() }
                                                ?: payment.cardType,
                                        color = colorNeutral50,
                                        style = TypographyToken(PCTypographyToken.rubik_10_400),
                                    )
                                }
                            } else if (PaymentMethod.run { payment.method.toOfficialName() }
                                    .isNullOrEmpty()
                            ) {
                                // The raw method badge is reached only when the card type maps to
                                // null while the method's name differs from it. That means the
                                // method maps to a non-null value, so this branch is taken only
                                // when that mapped name is an empty string.
                                Card(
                                    modifier = Modifier.background(
                                        colorNeutral10,
                                        RoundedCornerShape(4.dp)
                                    ),
                                    colors = CardDefaults.cardColors(containerColor = colorNeutral10),
                                ) {
                                    Text(
                                        modifier = Modifier.padding(
                                            horizontal = 8.dp,
                                            vertical = 4.dp
                                        ),
                                        text = payment.method,
                                        color = colorNeutral50,
                                        style = TypographyToken(PCTypographyToken.rubik_10_400),
                                    )
                                }
                            }
                        }
                    }
                    // The status badge colour comes from PaymentViewObject's getBaseColor
                    // extension on this payment. The same colour is used both as the modifier
                    // background and as the Card container colour, so no default card colour shows
                    // through.
                    val baseColor = PaymentViewObject.run { payment.getBaseColor() }
                    Card(
                        modifier = Modifier.background(baseColor, RoundedCornerShape(4.dp)),
                        colors = CardDefaults.cardColors(containerColor = baseColor),
                    ) {
                        // The status "disputed" is relabelled "Chargebacked". Any other status is
                        // shown as sent, with only its first character title-cased: for example
                        // "succeeded" becomes "Succeeded" and "refunded" becomes "Refunded". An
                        // empty status stays empty. Locale.ROOT keeps the casing the same whatever
                        // the device's locale is.
                        val capitalizedStatus = if (payment.status == "disputed") {
                            "Chargebacked"
                        } else {
                            payment.status.replaceFirstChar { it.titlecase(Locale.ROOT) }
                        }
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            text = capitalizedStatus,
                            color = Color.White,
                            style = TypographyToken(PCTypographyToken.rubik_10_400),
                        )
                    }
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    thickness = 1.dp,
                    color = colorNeutral20
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = WeblateR.string.amount_paid),
                        color = colorNeutral50,
                        style = TypographyToken(PCTypographyToken.rubik_14_400)
                    )
                    // Builds the amount line as the upper-cased currency code, a space, and the
                    // amount formatted by PaymentViewObject's amountTwoDecimal. For example,
                    // currency "usd" gives a string starting with "USD ".
                    Text(
                        text = "${payment.currency.uppercase()} ${PaymentViewObject.run { payment.amountTwoDecimal() }}",
                        color = colorNeutral80,
                        style = TypographyToken(PCTypographyToken.rubik_14_700),
                    )
                }
            }
        }
    }
}
