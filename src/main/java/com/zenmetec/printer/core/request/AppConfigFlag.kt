package com.zenmetec.printer.core.request

import com.zenmetec.printer.core.constant.Country

/**
 * App settings a print job needs.
 *
 * @param[country] Country of the outlet; decides receipt layout and currency (Singapore when null)
 * @param[isKeepConnectionAlive] Keep the printer connection open after the job
 * @param[isKeepNearbyPrinterOnMultiPrinter] Keep the kitchen printers' connections open
 * @param[isPrintOrderId] Print the order id in the receipt header
 * @param[isRemoveDecimal] Print amounts without decimals
 * @param[isFoodCourt] Food-court receipt: items grouped by category, one kitchen slip each
 */
data class AppConfigFlag(
    val country: Country?,
    val isKeepConnectionAlive: Boolean = false,
    val isKeepNearbyPrinterOnMultiPrinter: Boolean = false,
    val isPrintOrderId: Boolean = false,
    val isRemoveDecimal: Boolean = false,
    val isFoodCourt: Boolean = false
)
