/*
 * Logs an error message reported by the manual live-order fetch.
 */
package com.zenmetec.service

import timber.log.Timber

object FetchOrderManualError : (String) -> Unit {
    override fun invoke(error: String) {
        Timber.e("ManualFetchLiveOrders error: $error")
    }
}
