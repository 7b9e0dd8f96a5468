/*
 * String keys for the attribute map attached to a log entry. KEY_EVENT through KEY_IS_API_CALL
 * describe the entry itself, and the keys after them are named after feature switches and printing
 * settings.
 */
package com.zenmetec.console.logger.datadog

object Constants {
    // Constant Keys
    const val KEY_EVENT = "event"
    const val KEY_ACTION = "action"
    const val KEY_CORELLATION_ID = "corellationId"
    const val KEY_LOCAL_IP = "localIp"
    const val KEY_THREAD_ID = "threadId"
    const val KEY_IS_API_CALL = "isApiCall"
    /**
     * Each key is the exact attribute name that appears in the logs, so changing a spelling
     * renames that attribute in every later log entry.
     */
    const val KEY_QUEUE_DB_CLEANUP_FLAG = "queueDbCleanupFlag"
    const val KEY_SUNMI_PRINTER_NEW_LIB = "sunmiPrinterNewLib"
    const val KEY_SUNMI_CLOUD_LINE_SPACING_REMOVAL = "isSunmiCloudLineSpacingRemove"
    const val KEY_MERGE_RECEIPT_PRINTING = "isMergeReceiptPrinting"
    const val KEY_IS_NEW_IMPL = "isNewImpl"
    const val KEY_IS_MULTI_PRINT_PARALLEL = "isMultiPrintParallel"
    const val KEY_IP_PING_CHECKER_ON_PRINTING = "ipPrinterPingCheckerOnPrinting"
    const val KEY_IS_REFUND_V4 = "isRefundV4"
    const val KEY_POSTPAY_API_V4 = "postpayApiV4"
    const val KEY_DIRECT_ADD_TO_QUEUE = "directAddToQueue"
    const val KEY_HIDE_WSS_LOG_DEBUG = "hideWssLogDebug"
}
