/*
 * Supplies the layout for one active QR card and the card's tap handler. Icon and label resources
 * are looked up from the order type through the fragment's bindIcon and bindOrderTypeLabel. Every
 * tap, on the card or on an action icon, goes to the fragment's handleQrItemAction with an
 * ActionType, so the fragment decides what View, Print, Share and Delete do.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.toSimpleDateFormat
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActionType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData

/**
 * Tapping a QR card opens its preview, the same as the card's view action.
 */
internal fun openQrItem(fragment: QRListFragment, data: ActiveQrData): () -> Unit = {
    fragment.handleQrItemAction(data, ActionType.View)
}

/**
 * Content of one active QR card: its order-type icon and label, the table number and expiry, and
 * the print, share and delete actions.
 */
internal fun QrItemContent(fragment: QRListFragment, data: ActiveQrData): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so screen readers skip the icon; the label beside it carries
        // the order type.
        Image(
            painter = painterResource(fragment.bindIcon(data.orderType)),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the width left after the 32 dp icon, the 12 dp spacer
        // and the three actions (12 dp padding plus 24 dp each, 108 dp in total).
        Column(modifier = Modifier.weight(1f)) {
            // Label and table number are joined with one space, so a label X and table 12 give "X
            // 12".
            Text(
                text = stringResource(fragment.bindOrderTypeLabel(data.orderType)) + " " + data.tableNumber,
                style = MaterialTheme.typography.rubik.copy(color = colorNeutral80, fontSize = 14.sp),
                fontWeight = FontWeight.W500
            )
            // When expirationTime is null the expiry line is left out entirely, and the card shows
            // a single text line.
            data.expirationTime?.let { expiry ->
                Text(
                    text = expiry.toSimpleDateFormat(),
                    style = MaterialTheme.typography.rubik.copy(color = colorNeutral60, fontSize = 12.sp)
                )
            }
        }
        QrItemAction(R.drawable.ic_print) { fragment.handleQrItemAction(data, ActionType.Print) }
        QrItemAction(R.drawable.ic_share) { fragment.handleQrItemAction(data, ActionType.Share) }
        QrItemAction(R.drawable.ic_delete) { fragment.handleQrItemAction(data, ActionType.Delete) }
    }
}

/**
 * Modifier order matters: padding comes before size and clickable, so only the 24 dp icon responds
 * to taps, not its 12 dp start padding.
 */
@Composable
private fun QrItemAction(icon: Int, onClick: () -> Unit) {
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 12.dp)
            .size(24.dp)
            .clickable(onClick = onClick)
    )
}
