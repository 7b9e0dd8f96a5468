/*
 * Holds event names for log entries, split by comments into screens and features, foreground
 * service work, push handling, background jobs and observers. LogErrorToDataDog passes the chosen
 * event unchanged to the event data and uppercases it for the message text. Every value is
 * distinct, so a logged event name maps back to exactly one constant.
 */
package com.zenmetec.console.logger.datadog

object Event {
    const val PAGE_VIEW = "pageview"
    const val ONBOARDING_ACTIVITY = "onboarding_activity"
    const val MAIN_ACTIVITY = "main_activity"
    const val FEATURE_VIEW_ORDER_DETAIL = "view_order_detail"
    const val FEATURE_MULTIPLE_SELECT = "multiple_select_order"
    const val FEATURE_MULTIPLE_PRINT = "multiple_print"
    const val FEATURE_UPDATE_STATUS = "update_status"
    const val FEATURE_REFRESH_ON_SWIPE = "refresh_on_swipe"
    const val FEATURE_PRINT_CUSTOMER_RECEIPT = "print_customer_receipt"
    const val FEATURE_PRINT_KITCHEN_RECEIPT = "print_kitchen_receipt"
    const val PRINTING_ORDER = "printing_order"
    const val FEATURE_REFRESH_EMPTY_ORDER = "refresh_empty_order"
    const val FEATURE_AFTER_QSR_ORDER = "trigger_after_qsr_order"
    const val TABLE_LIST_FRAGMENT = "table_list_fragment"
    const val ONBOARDING = "onboarding"
    const val MANUAL_FETCH_LIVE_ORDERS = "manual_fetch_live_orders"
    const val FEATURE_CREATE_QR_TOKEN = "create_qr_token"
    const val FEATURE_ACTIVE_QR_VIEW_MODEL = "active_qr_view_model"
    const val FEATURE_CANCEL_DELIVERY_ORDER = "cancel_delivery_order"

    // Foreground
    const val ORDER_SERVICE = "order_service"
    /**
     * The logged value for WEB_SOCKET is pc_wss_service, which is not a spelling of the constant
     * name, so logs have to be searched by the value.
     */
    const val WEB_SOCKET = "pc_wss_service"
    const val INCOMING_ORDER = "incoming_order"
    const val ORDER_WORKER = "order_worker"
    const val EVALUATING_PRINT_STATUS = "evaluating_print_status"

    // Push
    const val LISTEN_DIRECT_PRINT_ORDER = "listen_direct_print_order"
    const val LISTEN_NEW_PENDING_ORDER = "listen_new_pending_order"
    /**
     * ACK_ORDER logs as order_delay_report, not as ack_order.
     */
    const val ACK_ORDER = "order_delay_report"
    const val BACKFILL_ORDER = "backfill_order"

    // Background
    const val AUTO_LOGOUT = "auto_logout"
    const val STATUS_UPDATE_WORKER = "status_update_worker"
    const val DB_UPDATE_ERROR = "db_update_error"

    // Observer
    const val OBSERVE_PRINTING_QUEUE = "observe_printing_queue"
}
