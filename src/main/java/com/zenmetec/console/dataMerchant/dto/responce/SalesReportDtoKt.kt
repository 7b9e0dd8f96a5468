/*
 * Each extension builds an ItemTotal from one DataDto, choosing a different DataDto field as the
 * item name and always copying totalAmount to amount and totalOrder to orderAmount.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.zenmetec.console.domainMerchant.model.responce.ItemTotal

fun DataDto.toPaymentType(): ItemTotal {
    return ItemTotal(
        nameItem = paymentType,
        amount = totalAmount,
        orderAmount = totalOrder
    )
}

/**
 * Names the item by orderTypeId, whereas toOrderTypeDeliveryOrPickup names it by orderType.
 */
fun DataDto.toOrderType(): ItemTotal {
    return ItemTotal(
        nameItem = orderTypeId,
        amount = totalAmount,
        orderAmount = totalOrder
    )
}

fun DataDto.toOrderTypeDeliveryOrPickup(): ItemTotal {
    return ItemTotal(
        nameItem = orderType,
        amount = totalAmount,
        orderAmount = totalOrder
    )
}

fun DataDto.toSourceTypeApp(): ItemTotal {
    return ItemTotal(
        nameItem = appType,
        amount = totalAmount,
        orderAmount = totalOrder
    )
}

fun DataDto.toSourceTypeStore(): ItemTotal {
    return ItemTotal(
        nameItem = orderSource,
        amount = totalAmount,
        orderAmount = totalOrder
    )
}
