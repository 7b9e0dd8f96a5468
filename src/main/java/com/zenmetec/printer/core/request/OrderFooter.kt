package com.zenmetec.printer.core.request

/**
 * Totals of a receipt. Vouchers are (name, amount as printed) pairs.
 */
data class OrderFooter(
    var subtotal: Double?,
    var discount: Double?,
    var serviceCharge: Double?,
    var rounding: Double?,
    var totalTax: Double?,
    var cashBack: Double?,
    var vouchers: List<Pair<String, String>>?,
    var taxes: List<Tax>?,
    var grandTotal: Double?,
    var chargeName: String? = null
)
