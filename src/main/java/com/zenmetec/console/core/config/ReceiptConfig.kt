/*
 * Declares suspend setter and getter pairs for receipt settings: default receipt, order number
 * type, Int header codes per order type, an item separator, flags for printing customer info,
 * category, customisation and order type, font sizes, customer copy count and automatic printing.
 */
package com.zenmetec.console.core.config

interface ReceiptConfig {
    suspend fun setDefaultReceipt(receiptType: Int)
    suspend fun getDefaultReceipt(): Int

    suspend fun setOrderNumberType(type: Int)
    suspend fun getOrderNumberType(): Int

    /**
     * Dine-in, take-away and delivery headers are three separate Int values, so each order type's
     * header is set on its own.
     */
    suspend fun setDineInReceiptHeader(header: Int)
    suspend fun getDineInReceiptHeader(): Int

    suspend fun setTakeAwayReceiptHeader(header: Int)
    suspend fun getTakeAwayReceiptHeader(): Int

    suspend fun setDeliveryReceiptHeader(header: Int)
    suspend fun getDeliveryReceiptHeader(): Int

    suspend fun setUsingItemSeparator(useSeparator: Boolean)
    suspend fun isUsingItemSeparator(): Boolean

    suspend fun setPrintCustomerInfoEnabled(isEnabled: Boolean)
    suspend fun isPrintCustomerInfoEnabled(): Boolean

    suspend fun setPrintCategoryHeaderEnabled(isEnabled: Boolean)
    suspend fun isPrintCategoryHeader(): Boolean

    suspend fun setPrintCustomisationHeaderEnabled(isEnabled: Boolean)
    suspend fun isPrintCustomisationHeader(): Boolean

    suspend fun setPrintOrderTypeEnabled(isEnabled: Boolean)
    suspend fun isPrintOrderTypeEnabled(): Boolean

    suspend fun setKitchenReceiptFontSize(size: Int)
    suspend fun getKitchenReceiptFontSize(): Int

    suspend fun setCustomerReceiptFontSize(size: Int)
    suspend fun getCustomerReceiptFontSize(): Int

    /**
     * The copy count is an unbounded Int here, so any limit on it, including on zero or negatives,
     * is left to implementations or callers.
     */
    suspend fun setCustomerReceiptCopy(copy: Int)
    suspend fun getCustomerReceiptCopy(): Int

    suspend fun setAutomaticallyPrintReceiptEnabled(isEnabled: Boolean)
    suspend fun isAutomaticallyPrintReceipt(): Boolean
}
