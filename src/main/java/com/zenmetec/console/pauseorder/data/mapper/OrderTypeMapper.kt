/*
 * Flattens an order-type response item into a view parameter, using id 0, an empty name and not
 * paused when those values are null.
 */
package com.zenmetec.console.pauseorder.data.mapper

import com.zenmetec.console.pauseorder.data.dto.OrderTypeData
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam

object OrderTypeMapper {

    fun map(data: OrderTypeData): OrderTypeViewParam {
        return OrderTypeViewParam(
            orderTypeId = data.orderType?.id ?: 0,
            orderTypeName = data.orderType?.name ?: "",
            isPaused = data.pauseSmartwebStatus ?: false,
        )
    }
}
