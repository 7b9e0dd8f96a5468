/*
 * Holds in one object the string keys, log tags, durations and page size that the app shares.
 */
package com.zenmetec.console.core.util

object Constants {
    const val CLOSE_QR_ACTIVITY = "close_qr_activity"
    const val GOT_QR_FEEDBACK = "got_qr_feedback"
    const val DEVICE_MANAGEMENT_RETROFIT = "DeviceManagementRetrofitInstance"
    const val WORK_MANAGER_TAG = "Status Update Worker"
    /**
     * Multiplying by 1L makes the constant a Long: 86,400,000 ms is 24 × 3,600,000.
     */
    const val HOURS_24_IN_MILLIS = 86400000 * 1L
    const val ONE_HOUR_MILLIS = 3600000 * 1L
    const val TAG_LOG: String = "PrinterConsole"
    const val TAG_ERROR_CONVERTING = "Error converting data firestore"
    const val TAG_ACTION_KITCHEN_RECEIPT = "ACTION_KITCHEN_RECEIPT_CLICKED"
    const val TAG_ACTION_CUSTOMER_RECEIPT = "ACTION_CUSTOMER_RECEIPT_CLICKED"

    const val PAYMENT_PAGE_LIMIT = 20
    const val ACTION_SOCKET_STATUS_UPDATED = "action_socket_status_updated"
    const val ACTION_SOCKET_RELOAD = "action_socket_reload"
}
