/*
 * Copies data field by field between report types, with no checks. Order DTOs become Report rows,
 * and a domain RequestBody becomes the ReportRequest DTO.
 */
package com.zenmetec.console.report.data.mapper

import com.zenmetec.console.report.data.dto.request.ReportRequest
import com.zenmetec.console.report.data.dto.responce.OrderDto
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.Report

object SalesReportMapper {
    /**
     * A null list gives an empty list, never null. Each row takes categoryName for both its name
     * and its payload.
     */
    fun mapDataList(data: List<OrderDto>?): List<Report> {
        return data?.map {
            Report(
                name = it.categoryName,
                payload = it.categoryName,
                total = it.orderAmount,
                count = it.totalOrder,
                advanceOrder = it.advanceOrder,
                groupingType = it.groupingType
            )
        }.orEmpty()
    }

    /**
     * Because with is inline, the return inside its block returns from toDto itself.
     */
    fun toDto(requestBody: RequestBody): ReportRequest = with(requestBody) {
        return ReportRequest(
            startDate = this.startDate,
            endDate = this.endDate,
            orderTypes = this.orderTypes,
            paymentTypes = this.paymentTypes,
            sources = this.sources,
            status = this.status,
            offset = this.offset,
            limit = this.limit,
        )
    }
}
