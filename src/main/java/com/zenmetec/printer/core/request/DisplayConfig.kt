package com.zenmetec.printer.core.request

/**
 * @param[useQueueNumberLabel] Print the "Queue Number" label above the queue number
 * @param[groupSameOption] Merge equal modifiers of an item into one line with the summed quantity
 * @param[officialReceipt] Print as an official receipt (Philippines)
 */
data class DisplayConfig(
    var useQueueNumberLabel: Boolean?,
    var groupSameOption: Boolean?,
    var officialReceipt: Boolean?
)
