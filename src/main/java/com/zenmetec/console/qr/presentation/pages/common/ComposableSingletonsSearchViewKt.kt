package com.zenmetec.console.qr.presentation.pages.common

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik

/**
 * Create an object for composable
 */
@Suppress("ObjectPropertyName", " TopLevelPropertyNaming")
internal object ComposableSingletonsSearchViewKt {

    // START: lambda-1, search hint text
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            stringResource(com.zenmetec.console.weblate.R.string.qr_order_hint_search_qr),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik.copy(
                color = colorNeutral60,
                fontSize = 14.sp
            )
        )
    }
    // END: lambda-1, search hint text

    // START: lambda-2, search icon
    val `lambda-2`: @Composable () -> Unit = {
        Image(
            painter = painterResource(com.zenmetec.android.ui.R.drawable.ic_search),
            contentDescription = ""
        )
    }
    // END: lambda-2, search icon
}
