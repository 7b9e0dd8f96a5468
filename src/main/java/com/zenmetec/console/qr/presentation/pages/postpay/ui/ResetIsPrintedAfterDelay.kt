package com.zenmetec.console.qr.presentation.pages.postpay.ui

import kotlinx.coroutines.delay

/**
 * Sets isPrinted to false after a 3-second delay.
 */
suspend fun resetIsPrintedAfterDelay(fragment: OrdersDetailsPostFragment) {
    // If the coroutine is cancelled during the delay, the flag keeps its value.
    delay(3000L)
    fragment.isPrinted = false
}
