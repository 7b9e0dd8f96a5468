/*
 * Maps one DataDto to a Report in four ways; each passes a single DataDto field twice as the first
 * two arguments, then orderAmount and totalOrder, and they differ only in which field that is.
 */
package com.zenmetec.console.report.data.dto.responce

import com.zenmetec.console.report.domain.model.response.Report

fun DataDto.toPaymentType(): Report {
    return Report(
        paymentType,
        paymentType,
        orderAmount,
        totalOrder,
    )
}

fun DataDto.toOrderType(): Report {
    return Report(
        orderTypeId,
        orderTypeId,
        orderAmount,
        totalOrder,
    )
}

fun DataDto.toSourceTypeApp(): Report {
    return Report(
        appType,
        appType,
        orderAmount,
        totalOrder,
    )
}

fun DataDto.toSourceTypeStore(): Report {
    return Report(
        orderSource,
        orderSource,
        orderAmount,
        totalOrder,
    )
}
