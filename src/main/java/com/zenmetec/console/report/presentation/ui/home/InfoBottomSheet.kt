/*
 * Shows a modal bottom sheet with an icon, a bold title, a grey description and one full-width
 * button. The sheet opens fully expanded and has no drag handle. Tapping the button only calls
 * onClickButton, and dismissing the sheet only calls onDismiss, so the caller decides when to stop
 * showing it. Content sits in a padded column with fixed spacers between the items.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Defaults give a sales help text and a localized button label. The label is resolved with
 * stringResource, so it follows the device locale.
 */
@Composable
fun InfoBottomSheet(
    icon: Int = R.drawable.ic_info_icon,
    title: String = "Sales",
    description: String = "The overall price of every item in order for the selected time period",
    buttonText: String = stringResource(WeblateR.string.understood),
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    onClickButton : () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    val density = LocalDensity.current
    // Keyed on density, so a density change builds a new state and the sheet returns to Expanded.
    // With skipPartiallyExpanded set, there is no half-open stop between expanded and hidden.
    val sheetState = remember(density) {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded
        )
    }

    // onDismissRequest fires when the user taps the scrim, swipes down or presses back. The empty
    // dragHandle means no handle is drawn. The insets lambda hands the caller's windowInsets to
    // the content.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        modifier = Modifier.navigationBarsPadding(),
        containerColor = Color.White,
        dragHandle = {},
        contentWindowInsets = { windowInsets }
    ) {
        // Horizontal padding of 16.dp lines the icon, text and button up on the same left edge.
        // Vertical spacing comes only from the spacers.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Icon logo",
                modifier = Modifier.width(32.dp).height(32.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Clipping before background rounds the blue fill and the click ripple. Because
            // clickable comes before padding, the 16.dp above and below the label are also
            // tappable.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(colorPrimary60)
                    .clickable { onClickButton() }
                    .padding(vertical = 16.dp)
            ) {
                // The label is centred inside the full-width box.
                Text(
                    text = buttonText,
                    color = Color.White,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp
                )
            }

            // Matches the 24.dp gap above the button, leaving space below it at the bottom of the
            // sheet.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
