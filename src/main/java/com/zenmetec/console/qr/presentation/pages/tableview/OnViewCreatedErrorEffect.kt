/*
 * Shows a non-blank error message as a long snackbar, then calls updateErrorMessage on the
 * fragment's view model. A null or blank message is only logged.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import timber.log.Timber

suspend fun onViewCreatedErrorEffect(
    snackbarHostState: SnackbarHostState,
    fragment: TableListFragment,
    errorMessage: State<String?>
){
    Timber.tag("table_list_fragment").d("Error message changed: ${onViewCreatedErrorMessage(errorMessage)}")
    if (!onViewCreatedErrorMessage(errorMessage).isNullOrBlank()) {
        Timber.tag("table_list_fragment").d("Showing Snackbar: ${onViewCreatedErrorMessage(errorMessage)}")
        snackbarHostState.showSnackbar(
            message = onViewCreatedErrorMessage(errorMessage)!!,
            duration = SnackbarDuration.Long
        )
        // This runs only after showSnackbar returns, so it is not reached while the snackbar is
        // still on screen.
        fragment.viewModel.updateErrorMessage()
    }
}
