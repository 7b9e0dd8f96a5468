/*
 * Renders a rounded, bordered chip with a text label and, when a printer status is supplied, a
 * small round indicator coloured by that status, plus a preview that lays several such chips out
 * in a wrapping grid. Tapping a chip hands its own label back through the caller's callback, so
 * the label doubles as the chip's identifier. A Connecting status makes the indicator pulse
 * between yellow and white on an endless animation. Connected and Disconnected statuses draw fixed
 * green and red.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.domain.model.PrinterStatus
import com.zenmetec.console.setting.domain.model.StorePrinter

/**
 * Draws one chip; the background and border share the same 32dp rounded shape, so the outline
 * follows the filled area exactly.
 */
@Composable
fun ChipItem(label: String, printerStatus: PrinterStatus?, onClick: (String) -> Unit) {
    // A Row composable arranges its children in a horizontal sequence.
    Row(
        //A modifier decorates or augments a Composable
        modifier = Modifier
            .background(colorNeutral10, RoundedCornerShape(32.dp))
            .border(1.dp, colorNeutral40, RoundedCornerShape(32.dp))
            .padding(vertical = 12.dp, horizontal = 20.dp)
            .clickable { onClick(label) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik,
        )
        // A null status skips both the spacer and the indicator, leaving a chip with the label
        // only; inside the block, it is the non-null status.
        printerStatus?.let {
            Spacer(Modifier.width(16.dp))
            // The transition is created for any non-null status, although only the Connecting
            // branch below reads its colour.
            val transition = rememberInfiniteTransition(label = "infinite")
            // Reverse mode runs yellow to white over 500 ms and then white back to yellow over
            // another 500 ms, giving a linear pulse that repeats every second.
            val animatedColor by transition.animateColor(
                initialValue = Color.Yellow,
                targetValue = Color.White,
                animationSpec = infiniteRepeatable(
                    tween(500, easing = LinearEasing),
                    RepeatMode.Reverse
                ),
                label = "ConnectingColor"
            )
            // Clipping to a circle turns the full-size rectangle drawn behind it into a 16dp dot,
            // and reading the animated colour inside the draw lambda lets each frame redraw the
            // dot.
            Box(
                modifier = Modifier
                    .size(16.dp) // Set the size of the rectangle
                    .clip(CircleShape)
                    .drawBehind {
                        // Each status maps to one fill colour.
                        when(it) {
                            PrinterStatus.Connecting -> drawRect(animatedColor)
                            PrinterStatus.Connected -> drawRect(Color.Green)
                            PrinterStatus.Disconnected -> drawRect(Color.Red)
                        }
                    }
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Preview
@Composable
fun ChipItemPreview() {
    // Sample printers are copies of the default entry with only the address and status changed, so
    // every indicator state shows at least once.
    val items = listOf(
        StorePrinter.DEFAULT.copy(ipAddress = "192.168.1.29", printerStatus = PrinterStatus.Connecting),
        StorePrinter.DEFAULT.copy(ipAddress = "203.0.113.4", printerStatus = PrinterStatus.Connected),
        StorePrinter.DEFAULT.copy(ipAddress = "192.168.1.22", printerStatus = PrinterStatus.Disconnected),
        StorePrinter.DEFAULT.copy(ipAddress = "192.168.1.30", printerStatus = PrinterStatus.Connecting),
        StorePrinter.DEFAULT.copy(ipAddress = "192.168.0.105", printerStatus = PrinterStatus.Connecting),
    )
    // FlowRow moves chips onto a new line when they run out of width, with an 8dp gap between
    // chips and between lines.
    FlowRow(
        modifier = Modifier
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The preview passes an empty click handler, so tapping a chip there has no effect.
        items.forEach { item ->
            ChipItem(item.ipAddress, item.printerStatus) { }
        }
    }
}
