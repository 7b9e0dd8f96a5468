/*
 * Draws the offline summary screen in Compose: a two-column lazy grid of cards, one per entry of
 * the observed list, with a fixed white header card drawn over its top edge.
 * OfflineSummaryItemContent, built from the current list and the fragment, renders each grid cell,
 * and OfflineSummaryHeaderContent renders the header. ReportDataCardContent lays out one card
 * body. Its flags decide whether the icon, the info marker, the count line and the clickable
 * details footer appear.
 */
package com.zenmetec.console.report.presentation.ui

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.StringConversion
import com.zenmetec.console.report.domain.model.OfflineSummary
import com.zenmetec.console.report.presentation.R
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Offline summary screen: a two-column grid with one card per offline payment method
 * (OfflineSummaryItemContent), under a fixed header card with the back arrow and title.
 */
@Composable
fun OfflineSummaryContent(
    itemsState: State<List<OfflineSummary>>,
    modifier: Modifier,
    fragment: OfflineSummaryFragment
) {
    // Box children stack in declaration order, so the header card, declared after the grid, is
    // drawn on top and cards scroll underneath it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The grid's 80dp top padding is the 64dp header plus a 16dp gap.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(start = 14.dp, top = 80.dp, end = 14.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The state is read inside the grid content, so a new list reaches the item builder.
            // An empty list yields no cells and leaves only the header.
            val items = itemsState.value
            val itemContent = OfflineSummaryItemContent(items, fragment)
            // Each cell passes its item scope and index to itemContent, so indices run from 0 to
            // items.size - 1 of this snapshot of the list.
            items(count = items.size) { index -> itemContent(this, index) }
        }
        // A zero corner radius and 24dp elevation make a flat bar whose shadow falls on the cards
        // passing beneath it.
        Card(
            shape = RoundedCornerShape(0.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 24.dp)
        ) {
            OfflineSummaryHeaderContent(fragment).apply { Content() }
        }
    }
}

/**
 * Body of an offline summary card: optional icon, title, the total (currency or count), the order
 * count, and a "more details" footer that shows only when the card opens a detail list.
 */
@Composable
fun ReportDataCardContent(
    title: String,
    total: Double,
    count: Int,
    icon: Int?,
    isCurrency: Boolean,
    currency: String,
    hasInfo: Boolean,
    hasMoreDetails: Boolean,
    onCardClick: () -> Unit
) {
    // The whole card is the tap target, but taps do nothing unless hasMoreDetails is true, so
    // onCardClick is never called for cards without details.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = hasMoreDetails) { onCardClick() },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)) {
            // The icon is skipped for null, -1 and 0. 0 is never a valid Android resource id, and
            // painterResource needs a real drawable.
            if (icon != null && icon != -1 && icon != 0) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = "Card Image",
                    modifier = Modifier.height(26.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                // weight(1f) gives the title all the width left beside the info icon. minLines = 2
                // reserves two lines, so a one-line title does not shorten the card.
                Text(
                    text = title,
                    color = colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier.weight(1f),
                    minLines = 2,
                    style = MaterialTheme.typography.rubik,
                )
                // The info icon is only a marker; it has no click handler of its own.
                if (hasInfo) {
                    Image(
                        painter = painterResource(com.zenmetec.android.ui.R.drawable.ic_info_icon),
                        contentDescription = "More info...",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
            // Currency totals go through StringConversion with the given currency code. Otherwise
            // toInt truncates toward zero, so 12.9 shows as 12 and -3.7 as -3.
            Text(
                text = if (isCurrency) StringConversion.run { (total).toCurrencyFormat(currency) } else total.toInt().toString(),
                fontWeight = FontWeight.W700,
                fontSize = 16.sp,
                minLines = 2,
                style = MaterialTheme.typography.rubik,
            )
            // A count of 0 or less hides both the count line and its 4dp spacer.
            if (count > 0) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = count.toString(),
                    color = colorNeutral50,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Alpha 0 hides the footer but keeps its space, so cards without details have the same
        // footer height as those with it. The clickable guard above, not this alpha, is what
        // blocks taps.
        Column(modifier = Modifier.alpha(if (hasMoreDetails) 1f else 0f)) {
            HorizontalDivider(thickness = 1.dp, color = colorNeutral20)
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(WeblateR.string.more_details),
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
                // The flexible spacer pushes the arrow to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = "More details indicator",
                    modifier = Modifier
                        .width(10.dp)
                        .height(10.dp)
                )
            }
        }
    }
}
