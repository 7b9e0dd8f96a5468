package com.zenmetec.console.report.data.mapper

import com.zenmetec.console.report.data.dto.request.ReportRequest
import com.zenmetec.console.report.data.dto.responce.OrderDto
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.Report

object SalesReportMapper {
    /**
     * A null list maps to an empty list; otherwise each OrderDto yields one Report, in the same
     * order.
     */
    fun mapDataList(data: List<OrderDto>?): List<Report> {
        return data?.map {
            Report(
                countryCode = it.categoryName,
                status = it.categoryName,
                totalSales = it.orderAmount,
                totalOrder = it.totalOrder,
                advanceOrder = it.advanceOrder,
                groupingType = it.groupingType
            )
        }.orEmpty()
    }

    /**
     * Copies field by field into the request DTO; sources goes into the singular source parameter.
     */
    fun RequestBody.toDto(): ReportRequest {
        return ReportRequest(
            start_date = this.startDate,
            end_date = this.endDate,
            order_types = this.orderTypes,
            payment_types = this.paymentTypes,
            source = this.sources,
            status = this.status,
        )
    }
}
