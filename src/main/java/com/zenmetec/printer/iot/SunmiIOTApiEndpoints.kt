/*
 * Full URLs of the cloud printer API calls, each built from one shared base and passed as
 * SunmiIOTService's url argument.
 */
package com.zenmetec.printer.iot

object SunmiIOTApiEndpoints {
    private const val BASE_URL = "https://openapi.sunmi.com/v2/printer/open/open"
    const val CHECK_ONLINE_STATUS = "$BASE_URL/device/onlineStatus"
    const val PUSH_CONTENT_API = "$BASE_URL/device/pushContent"
    const val CHECK_PRINT_STATUS = "$BASE_URL/ticket/printStatus"
    const val CLEAR_PRINT_JOB = "$BASE_URL/device/clearPrintJob"
}
