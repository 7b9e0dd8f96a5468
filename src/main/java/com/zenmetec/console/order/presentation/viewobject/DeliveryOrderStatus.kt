/*
 * Lists delivery order states, each paired with a fixed integer code.
 */
package com.zenmetec.console.order.presentation.viewobject

enum class DeliveryOrderStatus(val code: Int) {
    NotAllocated(0),
    Searching(1),
    Found(2),
    OnSearching(3),
    Failed(4),
    CancelingOrder(5),
    CancelSuccess(6),
    CancelFailed(7),
    RefundInProcess(8),
    CancelDeliveryPartnerSuccess(9),
    CancelDeliveryPartnerFailed(10),
    /**
     * Unknown carries -1, outside the 0 to 10 range that the other states use.
     */
    Unknown(-1)
}
