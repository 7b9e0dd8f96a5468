/*
 * Wraps a SnackbarHostState so that invoking this object places a Material 3 snackbar host for
 * that state in the layout.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Code that shares the same state object, for example by calling showSnackbar on it, decides what
 * this host shows.
 */
internal class TableListSnackbarHost(

    private val snackbarHostState: SnackbarHostState

    ) {

    /**
     * Hosts snackbars posted to snackbarHostState, each drawn with the default Material 3
     * Snackbar.
     */
    @Composable
    operator fun invoke() {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
        )
    }
}
