/*
 * Holds one shared composable that draws the recycling drawable tinted with colorPrimary60,
 * labelled "Refresh orders" for accessibility; being a single val, every use gets the same lambda
 * instance.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.console.order.R
object ComposableSingletonsNewNoOrdersComingScreenKt {
	internal val `lambda-1`: @Composable () -> Unit = {
		Image(painter =  painterResource(R.drawable.baseline_recycling_24), contentDescription =  "Refresh orders", colorFilter =  ColorFilter.tint(colorPrimary60)
		)
	}
}
