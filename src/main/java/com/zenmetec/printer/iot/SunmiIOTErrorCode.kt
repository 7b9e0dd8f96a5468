/*
 * Maps numeric result codes from the cloud printer API to readable remarks: 1 means success,
 * five-digit codes cover request, authentication and server problems, and eight-digit codes cover
 * parameter, device, channel and order problems.
 */
package com.zenmetec.printer.iot

enum class SunmiIOTErrorCode(val code: Int, val remarks: String) {
    SUCCESS(1, "Success"),
    MISSING_REQUIRED_PARAM(20000, "Required parameter is missing"),
    REQUEST_EXPIRED(20001, "Request expired"),
    DEV_AUTH_FAILED(
        30000,
        "Developer authentication failed (APPID is invalid, IP is not in the ip whitelist configured)"
    ),
    INSUFFICIENT_DEV_PERMISSION(
        30001,
        "Insufficient developer permissions (the capability is not linked to the app)"
    ),
    SIGNATURE_AUTH_FAILED(40000, "Signature authentication failed"),
    SERVER_EXCEPTION(50000, "Server exception"),
    GATEWAY_EXCEPTION(50001, "Gateway exception"),
    PARAM_ERROR(
        10071400,
        "The parameter is wrong, please note whether the parameter type is incorrect"
    ),
    SERVER_ERROR(10071500, "Server error"),
    UNKNOWN_DEVICE(10071701, "Unknown devices, need to check whether the SN number is wrong"),
    DEVICE_BOUND(10071702, "The device is bound"),
    DEVICE_BINDING_EXCEPTION(10071703, "Device binding exception"),
    INVALID_CHANNEL(
        10071704,
        "The SN number device does not belong to this channel, and needs to contact sales to bind to your company's channel"
    ),
    ORDER_HAS_PUSHED(
        10071705,
        "The order has been pushed, and you need to confirm whether the order number is duplicated"
    ),
    UNKNOWN_ORDER(10071706, "The order is unknown"),
    UNAVAILABLE_DEVICE(10071707, "There is no device or this channel is not available");

    companion object {
        /**
         * Searches every entry in turn; for 10071705 it returns the ORDER_HAS_PUSHED text, and a
         * code that is not listed yields the fixed fallback string instead of null, so callers can
         * log the result directly.
         */
        fun getRemarksByCode(code: Int): String {
            return values().find { it.code == code }?.remarks ?: "Unknown error code"
        }
    }
}
