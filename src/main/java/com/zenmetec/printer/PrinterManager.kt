/*
 * Declares the contract for printer operations. It covers checking a target's connectivity,
 * printing receipts, PDFs and sample receipts as flows of PrinterResponse, and sending receipts to
 * a journal. It also covers releasing or disconnecting printers and listing the connection types,
 * vendors and copy modes that are offered. Most operations take a Context together with a
 * PrinterRequest and a PrinterTarget.
 */
package com.zenmetec.printer

import android.content.Context
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import kotlinx.coroutines.flow.Flow

interface PrinterManager {
    fun setPrinterLanguage(selectedLanguage: String)

    /**
     * By default, isKeepConnectionAlive is false.
     */
    suspend fun getPrinterConnectivityStatus(
        context: Context,
        printerTarget: PrinterTarget,
        isKeepConnectionAlive: Boolean = false
    ): PrinterResponse

    /**
     * The file and isSunmiNewLibEnabled parameters are optional, so callers may pass only the
     * request, target and template.
     */
    fun printReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        file: File? = null,
        isSunmiNewLibEnabled: Boolean = false,
    ): Flow<PrinterResponse>

    /**
     * Returns nothing, so callers get no success or failure result from this call.
     */
    fun sendReceiptToJournal(
        context: Context,
        printerRequest: PrinterRequest,
        journalUrl: String,
        eJournal: String
    )

    /**
     * Unlike printReceipt, a File is required here.
     */
    fun printPdf(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        file: File
    ): Flow<PrinterResponse>

    /**
     * This is both suspending and flow-returning, so it must be called from a coroutine before the
     * flow is collected.
     */
    suspend fun printSampleCustomerReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse>

    suspend fun printSampleKitchenReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse>

    suspend fun destroyPrinter(context: Context)

    suspend fun forceDisconnectPrinter(printerTarget: PrinterTarget)

    /**
     * Returns a MutableList, so callers may add to or remove from the returned options.
     */
    fun getConnectionType(): MutableList<ConnectionType>

    fun getOutletPrinterVendor(): MutableList<PrinterVendor>

    fun getKitchenPrinterVendor(): MutableList<PrinterVendor>

    fun getCustomerReceiptCopyMode(): MutableList<ReceiptCopyType>
}
