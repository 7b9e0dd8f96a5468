/*
 * Holds fixed label strings for the success and failure results of a payment info lookup, plus a
 * payment info label.
 */
package com.zenmetec.console.order.presentation.util

object Constants {
    const val GET_PAYMENT_INFO_FAILURE = "Get Payment Info Failed"
    const val GET_PAYMENT_INFO_SUCCESS = "Get Payment Info Success"
    const val PAYMENT_INFO = "Payment Info"
}
