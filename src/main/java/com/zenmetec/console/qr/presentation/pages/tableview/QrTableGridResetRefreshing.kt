/*
 * Waits one second, then passes false to qrTableGridSetIsRefreshing. If the caller is cancelled
 * during the wait, the reset is skipped.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun qrTableGridResetRefreshing(isRefreshing: MutableState<Boolean>){
    delay(1000)
    qrTableGridSetIsRefreshing(isRefreshing , false)
}
