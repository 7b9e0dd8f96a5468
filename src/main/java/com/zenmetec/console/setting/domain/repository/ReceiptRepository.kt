/*
 * Declares suspending getters and setters for receipt and kitchen ticket settings: the
 * order-number header per order type, copy counts and font sizes for kitchen and customer
 * receipts, print-content flags, automatic printing, and the default receipt and printer type.
 * Every getter here has a matching setter, and setters return nothing, so a write gives no result
 * to the caller.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.constant.ReceiptType

/**
 * Receipt/Kitchen configuration repository operations for setting.
 */
interface ReceiptRepository {

    /**
     * Take away, dine in and delivery each have their own OrderNumberType header, separate from
     * the value read by getOrderNumberType.
     */
    suspend fun getTakeAwayReceiptHeader(): OrderNumberType

    suspend fun setTakeAwayReceiptHeader(orderNumberType: OrderNumberType)

    suspend fun getDineInReceiptHeader(): OrderNumberType

    suspend fun setDineInReceiptHeader(orderNumberType: OrderNumberType)

    suspend fun getDeliveryReceiptHeader(): OrderNumberType

    suspend fun setDeliveryReceiptHeader(orderNumberType: OrderNumberType)

    /**
     * Copy counts are plain Int; the signature sets no range, so any bound has to be kept by
     * callers or implementers.
     */
    suspend fun getKitchenReceiptCopy(): Int

    suspend fun setKitchenReceiptCopy(kitchenReceiptCopyNum: Int)

    suspend fun getKitchenReceiptFontSize(): ReceiptFontSize

    suspend fun setKitchenReceiptFontSize(receiptFontSize: ReceiptFontSize)

    suspend fun getCustomerReceiptCopy(): Int

    suspend fun setCustomerReceiptCopy(customerReceiptCopyNum: Int)

    /**
     * Customer and kitchen receipts each have their own ReceiptFontSize.
     */
    suspend fun getCustomerReceiptFontSize(): ReceiptFontSize

    suspend fun setCustomerReceiptFontSize(receiptFontSize: ReceiptFontSize)

    suspend fun isPrintCustomerInfoEnabled(): Boolean

    suspend fun setPrintCustomerInfoEnabled(isPrintCustomerInfo: Boolean)

    suspend fun isPrintOrderTypeEnabled(): Boolean

    suspend fun setPrintOrderTypeEnabled(isPrintOrderType: Boolean)

    suspend fun isExtraLineSpaceEnabled(): Boolean

    suspend fun setExtraLineSpaceEnabled(isExtraLineSpace: Boolean)

    suspend fun setUsingItemSeparator(isUsingItemSeparator: Boolean)

    suspend fun isUsingItemSeparator(): Boolean

    suspend fun isAutomaticallyPrintReceiptEnabled(): Boolean

    suspend fun setAutomaticallyPrintReceiptEnabled(isEnable: Boolean)

    suspend fun isAutomaticallyPrintConsolidatedReceipt(): Boolean

    suspend fun setAutomaticallyPrintConsolidatedReceipt(isEnable: Boolean)

    suspend fun getDefaultReceipt(): ReceiptType

    suspend fun setDefaultReceipt(receiptType: ReceiptType)

    /**
     * Also a PrinterType, like PrinterDeviceRepository.getDefaultPrinter, but declared as a
     * separate call.
     */
    suspend fun getDefaultPrinterType(): PrinterType

    suspend fun setDefaultPrinterType(printer: PrinterType)

    suspend fun getOrderNumberType(): OrderNumberType

    suspend fun setOrderNumberType(orderNumberType: OrderNumberType)
}
