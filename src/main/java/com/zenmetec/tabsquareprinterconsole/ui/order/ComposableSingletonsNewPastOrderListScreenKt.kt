/*
 * Keeps a single shared composable lambda that emits no UI.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.runtime.Composable

object ComposableSingletonsNewPastOrderListScreenKt {
	// Empty composable content
	internal val `lambda-1`: @Composable () -> Unit = {}
}
