/*
 * A Compose placeholder built from fixed-size Spacers with rounded neutral backgrounds, laid out
 * in a padded column and followed by a full-width divider.
 */
package com.zenmetec.console.order.presentation.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral30

/**
 * One placeholder order row shown while orders load: grey blocks where the card's header, order
 * number and status button go, over the row divider.
 */
@Composable
fun LoadingScreen() {
    // The column is inset 16dp on every side and fills the width. Its children are left-aligned
    // blocks.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // Header row: a 14dp square, an 8dp gap, then a 120 by 14dp bar, so both blocks share one
        // 14dp line height.
        Row {
            Spacer(
                modifier = Modifier
                    .size(14.dp)
                    .background(colorNeutral30, RoundedCornerShape(4.dp))
            )
            Spacer(modifier = Modifier.width(8.dp))
            Spacer(
                modifier = Modifier
                    .width(120.dp)
                    .height(14.dp)
                    .background(colorNeutral30, RoundedCornerShape(4.dp))
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The middle block is 80 by 20dp and sits 12dp below the header row.
        Spacer(
            modifier = Modifier
                .width(80.dp)
                .height(20.dp)
                .background(colorNeutral30, RoundedCornerShape(4.dp))
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The largest block is 160 by 40dp and uses a 6dp corner radius instead of the 4dp used on
        // the smaller ones.
        Spacer(
            modifier = Modifier
                .width(160.dp)
                .height(40.dp)
                .background(colorNeutral30, RoundedCornerShape(6.dp))
        )
    }
    // Emitted outside the Column, so it lands directly in whatever layout calls LoadingScreen and
    // is not inset by the 16dp padding.
    HorizontalDivider(color = colorNeutral20)
}
