/*
 * Draws a message banner with a close icon, with colours defaulting to the warning palette. An
 * outer box paints a canvas-coloured margin, and an inner row holds the message and the icon on a
 * rounded fill. Tapping the icon only calls the caller's callback, because the box keeps no
 * visibility state of its own.
 */
package com.zenmetec.console.menu.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorWarning10
import com.zenmetec.android.ui.theme.colorWarning60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Only onCloseClick is required. The message comes from a string resource by default.
 */
@Composable
fun MenuAlertBox(
    message: String = stringResource(id = WeblateR.string.menus_label_menu_info),
    textColor: Color = colorWarning60,
    backgroundColor: Color = colorWarning10,
    canvasColor: Color = Color.White,
    onCloseClick: (isClose: Boolean) -> Unit,
) {
    // Background comes before padding, so the 12dp margin is painted with canvasColor around the
    // rounded inner row.
    Box(
        modifier = Modifier
            .background(canvasColor)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The shaped background is also applied before padding, so the rounded fill covers the
        // row's 12dp inner padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Message Text
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = textColor,
                style = MaterialTheme.typography.rubik
            )

            // The Text's weight(1f) gives it the width left after this spacer and the icon, so
            // long messages wrap instead of pushing the icon out.
            Spacer(modifier = Modifier.width(8.dp))

            Icon(
                painter = painterResource(id = R.drawable.ic_close_rounded),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        // Each tap passes false, so hiding the banner is up to the caller.
                        onCloseClick(false)
                    },
                tint = textColor
            )
        }
    }
}

@Composable
@Preview
fun MenuAlertBoxPreview() {
    // Shows the default message and colours, with a no-op close callback.
    MenuAlertBox(
        onCloseClick = {}
    )
}
