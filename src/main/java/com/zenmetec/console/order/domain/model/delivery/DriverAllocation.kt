/*
 * Records whether a driver allocation succeeded, with its response code and message.
 */
package com.zenmetec.console.order.domain.model.delivery

data class DriverAllocation(val isSuccess: Boolean, val responseCode: Int, val message: String)
