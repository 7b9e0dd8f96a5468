/*
 * Holds the fixed strings of the refund and void flow. They cover success and failure messages for
 * OTP requests and checks, passcode checks, refund initiation and void status, texts for exceeded
 * retry limits, and short type labels. Comparisons against them must match exactly, including case
 * and spaces.
 */
package com.zenmetec.console.refundOrVoid.presentation.util

object Constants {
    const val REQUEST_OTP = "Request Otp Success"
    const val OTP_VERIFICATION = "OTP Verified"
    const val REFUND_PASSCODE_VERIFICATION = "Passcode Verified Success"
    const val REQUEST_INITIATE_REFUND = "Success"
    const val VOID_VERIFICATION = "Void Status Updated"

    const val REFUND_PASSCODE_FAILURE = "Passcode Verification Failed"
    const val OTP_VERIFICATION_FAILURE = "OTP Verification Failed"
    const val REQUEST_OTP_FAILURE = "Request Otp Failed"
    const val REQUEST_INITIATE_REFUND_FAILURE = "Failed"
    const val VOID_VERIFICATION_FAILURE = "Void Status Failed"
    const val REFUND_OTP_DIRECT_V4 = "OTP Verification Through V4"
    const val REFUND_PASSCODE_DIRECT_V4 = "Passcode Verification Through V4"
    const val REFUND_MAX_LIMIT = "Passcode validation retries has exceeded allowed values, this user is locked for some time from passcode validation"
    const val VOID_MAX_LIMIT = "Order void retries has exceeded allowed values, this user is locked for some time from void order"


    const val FULL = "FULL"

    const val PARTIAL = "PARTIAL"
    /**
     * These labels end in a space, so VOID followed by "12" reads "Void 12".
     */
    const val TERMINAL_REFUND = "Terminal Refund "
    const val VOID = "Void "
    const val REFUND = "Refund "
}
