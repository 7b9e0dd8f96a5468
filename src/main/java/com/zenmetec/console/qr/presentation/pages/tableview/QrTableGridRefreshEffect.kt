package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * While refreshing, waits 200 ms and then shows refreshString. Otherwise, if a refresh was
 * triggered, shows tableListUpdatedString. The trigger is cleared only when that snackbar is
 * dismissed.
 */
suspend fun qrTableGridRefreshEffect(
    snackbarHostState: SnackbarHostState,
    refreshString: String,
    tableListUpdatedString: String,
    isRefreshing: MutableState<Boolean>,
    refreshTriggered: MutableState<Boolean>
){
    if (qrTableGridIsRefreshing(isRefreshing)) {
        delay(200)
        snackbarHostState.showSnackbar(refreshString)
    } else if (qrTableGridRefreshTriggered(refreshTriggered)) {
        val result = snackbarHostState.showSnackbar(tableListUpdatedString)
        // A snackbar ended through its action leaves the trigger set.
        if (result == SnackbarResult.Dismissed) {
            qrTableGridSetRefreshTriggered(refreshTriggered, false)
        }
    }
}
