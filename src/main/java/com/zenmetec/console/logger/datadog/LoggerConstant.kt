/*
 * Declares top-level string constants used as field names in log records, so every caller shares
 * one spelling for each key.
 */
package com.zenmetec.console.logger.datadog

/**
 * Callers refer to these by constant name, so editing a value changes the emitted key without any
 * compile error where it is used.
 */
const val KEY_ACTION = "action"
const val KEY_EVENT = "event"
const val KEY_FEATURE = "feature"
const val KEY_THREAD_ID = "thread_id"
const val KEY_CORELLATION_ID = "correlation_id"
const val KEY_CONTENT = "content"
const val KEY_IS_API_CALL = "api_call"
const val KEY_PAGE = "page"
const val KEY_DATA = "data"
const val KEY_CHANGE = "changed"
const val KEY_IS_NEW_IMPL = "is_new_implementation"
/**
 * From here down the values are camelCase strings rather than the snake_case form above.
 */
const val KEY_IS_REFUND_V4 = "isRefundV4Enabled"
const val KEY_IS_USING_V3 = "isUseOrderUpdateV3"
const val KEY_ENABLE_FOREGROUND_SERVICE_FLAG = "enableForegroundServiceFlag"
const val KEY_HIDE_WSS_LOG_DEBUG = "hideWssLogDebug"
const val KEY_MANUAL_FETCH_ON_RECONNECT = "manualFetchOnMaximumReconnection"
const val KEY_ORDER_DELAY_OBSERVER = "orderDelayObserver"
const val KEY_PING_PONG_FLAG = "pingPongFlag"
const val KEY_PRINT_DELAY_OBSERVER = "printDelayObserver"
const val KEY_PRINT_QUEUE_PRIORITY = "printQueuePriority"
const val KEY_WEBSCOKET_TRANSPORT_FLAG = "webSocketTransportFlag"
const val KEY_DIRECT_ADD_TO_QUEUE = "directAddToQueue"
const val KEY_IS_MULTI_PRINT_PARALLEL = "isMultiPrintParallelEnabled"
const val KEY_NEW_RELOAD_FLAG = "newReloadFlag"
const val KEY_NEW_WS_SERVER_FLAG = "newWSServerFlag"
const val KEY_PRINTING_TIME_OUT_VALUE = "printingTimeOutValue"
const val KEY_POSTPAY_TABLE_PAGINATION = "postpayTablePagination"
const val KEY_SUNMI_PRINTER_NEW_LIB = "sunmiPrinterNewLib" /* Sunmi Printer Lib */
