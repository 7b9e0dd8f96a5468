/*
 * Shows a modal bottom sheet that opens fully expanded, with a header row (title and close icon)
 * over a divider and one selectable card for each filtering item. A card's check changes reach the
 * caller through onCheckedChange as the item's title paired with a name. Both the sheet's own
 * dismiss request and a tap on the close icon call onDismiss. Each title is shown as a localized
 * string when Constants maps it to a nonzero resource id, and as raw text otherwise.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.components.FilteringItemCard
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.utils.Constants
import com.zenmetec.console.core.model.AlignmentOption
import com.zenmetec.console.core.model.FilteringItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterPaymentBottomSheet(
    items: List<FilteringItem> = FilteringItem.dummyList,
    onCheckedChange: (String, String) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets
) {
    val density = LocalDensity.current
    // The state is remembered once, with the density read on first composition.
    // skipPartiallyExpanded together with initialValue Expanded makes the sheet open at full
    // height with no half-open resting point.
    val sheetState = remember {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded
        )
    }

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.navigationBarsPadding(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
        contentWindowInsets = { windowInsets },
        content = {
            Column {
                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(com.zenmetec.console.weblate.R.string.label_cash_payment_option),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W700,
                        style = MaterialTheme.typography.rubik
                    )

                    // This weighted spacer takes all leftover width, so the close icon sits at the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))

                    Image(
                        painter = painterResource(id = com.zenmetec.android.ui.R.drawable.ic_close_rounded),
                        contentDescription = "close bottom sheet",
                        modifier = Modifier.clickable {
                            // Calls the same callback as onDismissRequest, so closing by icon and
                            // by dismissing the sheet look alike to the caller.
                            onDismiss()
                        }
                    )
                }

                HorizontalDivider(color = colorNeutral30)


                items.forEach { item ->
                    FilteringItemCard(
                        item = item,
                        itemTitle = if (Constants.run { (item.title).getPaymentMethodRes() } != 0) {
                            stringResource(Constants.run { (item.title).getPaymentMethodRes() })
                        } else {
                            item.title
                        },
                        onCheckedChange = { name, _ ->
                            onCheckedChange(item.title, item.name ?: name)
                        },
                        alignmentOption = AlignmentOption.Left
                    )
                }


            }
        }
    )

}
