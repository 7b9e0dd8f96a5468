/*
 * Keeps two composable lambdas as shared objects: one draws nothing and one shows the order
 * module's search icon, labelled "Search Order" for accessibility.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zenmetec.console.order.R

object ComposableSingletonsMainScreenKt {
	// Empty composable content
	internal val `lambda-1`: @Composable () -> Unit = {}

	internal val `lambda-2`: @Composable () -> Unit = {
		Image(painter =  painterResource(R.drawable.ic_search), contentDescription =  "Search Order")
	}
}
