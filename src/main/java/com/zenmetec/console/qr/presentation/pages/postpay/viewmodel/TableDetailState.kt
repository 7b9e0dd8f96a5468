/*
 * Three singleton states: loading, ready and QR deleted.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.viewmodel

sealed class TableDetailState {
    object Loading : TableDetailState()
    object Ready : TableDetailState()
    object QRDeleted : TableDetailState()
}
