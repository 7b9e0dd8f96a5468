/*
 * Turns a PDF print response into printer state and logs it, choosing an error log or a general
 * log by the response's class name. The resolved state is written into the shared printerResponse
 * reference. The time since lastStepTime is measured, rounded through decimalFormat and stored in
 * both duration references, and then lastStepTime is reset for the next step.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import java.util.Locale
import kotlin.jvm.internal.Ref

internal suspend fun PrinterLibraryCommand.handlePrintPdfResponse(
    response: PrinterResponse,
    printerTarget: PrinterTarget,
    printerResponse: Ref.ObjectRef<PrinterStateResponse?>,
    stepDuration: Ref.DoubleRef,
    formattedStepDuration: Ref.DoubleRef,
    queue: PrintingQueueModel
) {
    // Splits the result into the text used in the logs and the state object that the caller keeps.
    val (responseState, state) = getPrinterResponse(response, printerTarget)
    printerResponse.element = state
    val responseType =
        response::class.java.simpleName
    // The check on the class's simple name ignores case, so any response class whose name contains
    // "error" is logged through createErrorLog, with that name as templateName.
    if (responseType.uppercase(Locale.ROOT).contains("ERROR")) {
        stepDuration.element = (System.currentTimeMillis() - lastStepTime) / 1000.0
        formattedStepDuration.element = decimalFormat.format(stepDuration.element).toDouble()
        lastStepTime = System.currentTimeMillis()
        createErrorLog(
            orderIds = queue.orderId,
            templateName = responseType,
            printerError = responseState,
            printerTarget = printerTarget,
            receipt = "",
            retry = false,
            registeredDuration = formattedStepDuration.element
        )
    } else {
        stepDuration.element = (System.currentTimeMillis() - lastStepTime) / 1000.0
        formattedStepDuration.element = decimalFormat.format(stepDuration.element).toDouble()
        lastStepTime = System.currentTimeMillis()
        createDataDogLog(
            action = "printer_state_response $responseType",
            message = "${queue.orderId} | $responseState | PrinterTarget: ${getPrinterAddress(printerTarget)} | took ${formattedStepDuration.element}s",
            value = mapOf(
                "orderIds" to queue.orderId,
                "printerTarget" to printerTarget,
                "receipt" to "",
                "printerState" to responseType,
                "duration" to formattedStepDuration.element
            )
        )
    }
}
