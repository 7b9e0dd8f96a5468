/*
 * Declares suspending calls that allocate or cancel a delivery partner for an order id, and both
 * return a DriverAllocation.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.order.domain.model.delivery.DriverAllocation

interface DeliveryRepository {
    suspend fun allocateDriver(orderId: String): DriverAllocation
    suspend fun cancelDeliveryPartner(orderId: String): DriverAllocation
}
