/*
 * Holds only a loading state for the QR list, as a singleton object.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

sealed class QRListState {
    object Loading : QRListState()
}
