package com.zenmetec.printer.core.request

/**
 * Everything a template needs to build a receipt, plus the job's copy strategy and app flags.
 *
 * @param[confirmedOrder] false when the order failed to reach the kitchen: the receipt then
 * carries an alert, and COPY_WHEN_ERROR_CONFIRM_ORDER prints copies
 */
data class PrinterRequest(
    var confirmedOrder: Boolean?,
    var orderId: String?,
    var restaurant: Restaurant?,
    var paymentDetail: PaymentDetail?,
    var orderHeader: OrderHeader?,
    var orderItems: List<OrderItem>,
    var orderFooter: OrderFooter?,
    var customerDetail: CustomerDetail?,
    var qrDetail: QRDetail?,
    var copyStrategy: ReceiptCopy? = null,
    var displayConfig: DisplayConfig? = null,
    var appConfigFlag: AppConfigFlag? = null,
    var takeAwayInfo: TakeAwayInfo? = null,
    var message: String? = null,
    var oracleData: OracleData? = null
) {
    /**
     * The request as log attributes: ids, sections present and item count, no images.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "orderId" to orderId,
            "confirmedOrder" to confirmedOrder,
            "restaurant" to restaurant?.toMap(),
            "queueNo" to orderHeader?.queueNo,
            "orderType" to orderHeader?.orderType,
            "itemCount" to orderItems.size,
            "grandTotal" to orderFooter?.grandTotal,
            "paymentType" to paymentDetail?.paymentType,
            "copyType" to copyStrategy?.copyType?.name,
            "numberOfCopy" to copyStrategy?.numberOfCopy,
            "isKeepConnectionAlive" to appConfigFlag?.isKeepConnectionAlive
        )
    }
}
