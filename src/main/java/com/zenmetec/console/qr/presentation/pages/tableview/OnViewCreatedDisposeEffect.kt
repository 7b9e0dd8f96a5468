/*
 * Builds a DisposableEffect body that does nothing on entry and calls isRefresh(true) on the
 * fragment's view model when disposed.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

fun onViewCreatedDisposeEffect(fragment: TableListFragment): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        fragment.viewModel.isRefresh(true)
    }
}
