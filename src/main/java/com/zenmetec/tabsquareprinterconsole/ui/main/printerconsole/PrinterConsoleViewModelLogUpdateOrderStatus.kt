/*
 * Sends a debug log entry tagged PrinterConsole through the view model's logger. The entry bundles
 * the API response, the order number, the logging helper's current settings and the update-order
 * URL under the given message.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

suspend fun logUpdateOrderStatusLog(
    response: String,
    orderNo: String,
    model: PrinterConsoleViewModel,
    url: String,
    message: String
) {
    val logData = hashMapOf<String, Any?>(
        Pair("apiResponse", response),
        Pair("orderNo", orderNo),
        Pair("settings", model.loggingHelper.getSettingsForLog()),
        Pair("updateOrderUrl", url)
    )
    model.logger.dataDogDebug(
        "PrinterConsole",
        message,
        logData
    )
}
