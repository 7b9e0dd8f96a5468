/*
 * Holds the string values used as the action of a log entry. LogErrorToDataDog passes whatever
 * action string it receives unchanged to the event data, and puts an uppercased copy in the
 * message text, so these values show up in logs in both forms. Because the values themselves are
 * what reach the logs, renaming a constant leaves logs as they were, but editing a value changes
 * what every later entry records.
 */
package com.zenmetec.console.logger.datadog

/**
 * Each const val is a compile-time constant, so callers get the string inlined rather than reading
 * it from this object at run time.
 */
object Action {

    /**
     * The entries before the WEB group carry no group label; they are snake_case and mostly share
     * prefixes such as SOCKET_, CHECKING_ and RINGING_, which keeps related entries together when
     * logs are filtered by action.
     */
    const val RECONNECT_FAILED = "reconnect_failed"
    const val CHECKING_ADVANCE_ORDER = "checking_advance_order"
    const val CHECKING_NOT_CONFIRM_ORDER = "checking_not_confirm_order"
    const val CHECKING_ORDER_STATUS = "checking_order_status"
    const val SERVICE_NOT_WORKING = "service_not_running"
    const val PING_TIMEOUT = "ping_timeout"
    const val SOCKET_EXCEPTION = "socket_exception"
    const val SOCKET_DISCONNECTED = "socket_disconnected"
    const val SOCKET_CONNECTED = "socket_connected"
    const val SOCKET_CONNECTED_ALREADY = "socket_connected_already"
    const val EVENT_RECEIVING = "event_receiving"
    const val EVENT_IGNORED = "event_ignored"
    const val SOCKET_ERROR = "socket_error"
    const val RECONNECT_SCHEDULED = "reconnect_scheduled"
    const val SKIPPING_AUTO_PRINT = "skipping_auto_print"
    const val SENDING_ORDER_ACK = "sending_order_ack"
    const val INCOMING_TRANSACTION = "incoming_transactions"
    const val MODIFIED_TRANSACTION = "modified_transactions"
    const val STORING_TRANSACTION = "storing_transactions"
    const val EVALUATING_CHANGES = "evaluating_changes"
    const val NULL_ORDER_MESSAGE = "null_order_message"
    const val ORDER_PARSE_ERROR = "order_parse_error"
    const val MERCHANT_KEY_MISSMATCH = "merchant_key_mismatch"
    const val RINGING_ALERT = "ringing_alert"
    const val RINGING_PENDING_ALERT = "ringing_pending_alert"
    const val RINGING_ERROR_PRINTING_ALERT = "ringing_error_printing_alert"
    const val CREATE_NOTIFICATION_CHANNEL = "creating_notification_channel"
    const val SOCKET_TRY_CONNECT = "socket_try_connect"
    const val SOCKET_CHECKING_CONNECTION = "socket_checking_connection"
    const val CHECKING_SMART_CONNECT_ORDER = "checking_smartconnect_order"
    const val FILTERING_SMART_CONNECT_ORDER = "filtering_smartconnect_order"
    const val RESTARTING_JOB = "restarting_job"
    const val FILTERING_RESULT = "filtering_result"
    const val CHECKING_RESULT = "checking_result"
    const val GET_ORDER_DETAIL = "get_order_detail"
    const val SOCKET_RECONNECTING = "socket_reconnecting"
    const val SOCKET_ERROR_CONNECT = "socket_error_connect"
    /**
     * The value ringing_print_error_alert is distinct from ringing_error_printing_alert above, so
     * logs written with each constant are counted separately.
     */
    const val RINGING_PRINT_ERROR_ALERT = "ringing_print_error_alert"
    const val CHECKING_VOIDED_ORDER = "checking_voided_order"


    // WEB
    const val ACTION_TOGGLE = "toggle"
    const val ACTION_CONTINUE = "continue"
    const val ACTION_CREATE = "create"
    const val ACTION_START = "start"
    const val ACTION_STOP = "stop"
    const val ACTION_RETURN = "return"

    // UI
    const val ACTION_PAUSE = "pause"
    const val ACTION_CONFIRM = "confirm"
    const val ACTION_COMPLETE = "complete"
    const val ACTION_SKIP = "skip"
    const val ACTION_RESTART = "restart"
    const val ACTION_CANCEL = "cancel"
    const val ACTION_LOGOUT = "logout"
    const val ACTION_CLICK = "click"
    const val ACTION_ECMS_WORKER = "ecms_worker"
    /**
     * The value ack_order is not the same string as Event.ACK_ORDER, which logs as
     * order_delay_report.
     */
    const val ACTION_ACK = "ack_order"
    const val ACTION_REUSE_CURRENT_CONFIG = "reuse_current_config"
    const val ACTION_LOGIN_MERCHANT_KEY = "login_merchant_key"
    const val ACTION_LOGIN_EMAIL = "login_email"
    const val ACTION_OPEN_PRINTER_CONNECTION = "open_printer_connection"
    const val UPDATE_MERCHAT_KEY = "update_merchant_key"
}
