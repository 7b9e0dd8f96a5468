package com.zenmetec.printer.core.request

/**
 * @param[asItem] Whether the takeaway charge is sent as an item
 * @param[takeAwayChargeId] Id of the item sent as takeaway charge
 * @param[takeAwayAmount] Takeaway charge amount
 */
data class TakeAwayInfo(
    var asItem: Boolean = true,
    var takeAwayChargeId: Int = -1,
    var takeAwayAmount: Double = 0.0
)
