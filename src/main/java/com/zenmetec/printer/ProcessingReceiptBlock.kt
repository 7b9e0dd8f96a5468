/*
 * Suspending callback that takes a boolean and runs a printer status check followed by a receipt
 * print, using extension functions from PrinterManagerImp and reporting through the shared flow
 * collector. Any failure is recorded by setting the shared BooleanRef to true. That happens on a
 * false argument, on a non-success status response, or when the lambda passed to printingReceipt
 * runs. The flag is never reset here, so the caller sets its starting value and reads it
 * afterwards.
 */
package com.zenmetec.printer

import android.content.Context

import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class ProcessingReceiptBlock(
    private val imp: PrinterManagerImp,
    private val collector: FlowCollector<PrinterResponse>,
    private val context: Context,
    private val request: PrinterRequest,
    private val target: PrinterTarget,
    private val printer: CorePrinter,
    private val printingFailed: Ref.BooleanRef,
    private val template: CoreTemplate,
    private val file: File,
    private val index: Int
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(bool: Boolean) {
        if (bool) {
            // with(imp) puts imp's member extension functions in scope so they can be called on
            // the collector.
            with(imp) {
                collector.checkStatusBeforePrinting(context, request, target, printer) {
                    if (it is PrinterResponse.Success) {
                        // The successful status response is passed on as the final argument.
                        collector.printingReceipt(context, request, template, target, printer, file, index, it) {
                            printingFailed.element = true
                        }
                    } else {
                        printingFailed.element = true
                    }
                }
            }
        } else {
            printingFailed.element = true
        }
    }
}
