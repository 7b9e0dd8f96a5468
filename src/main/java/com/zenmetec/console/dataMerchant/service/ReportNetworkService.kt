/*
 * Declares the Retrofit endpoints for merchant sales reports: order lists, a delivery-later
 * summary, an overall summary, per-order details and a report fetched from a caller-given URL.
 * Each method POSTs its request object as the body and carries a Require-Authentication header.
 * The four suspend methods return parsed ResponseDTO wrappers directly, while getPdfReport returns
 * a raw Call that the caller must execute or enqueue itself.
 */
package com.zenmetec.console.dataMerchant.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.dataMerchant.dto.responce.AllSummaryDto
import com.zenmetec.console.dataMerchant.dto.responce.DLSummaryDto
import com.zenmetec.console.dataMerchant.dto.responce.OrderDetailDto
import com.zenmetec.console.dataMerchant.dto.responce.OrdersDto
import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.request.SummaryBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ReportNetworkService {

    @Headers("Require-Authentication: true")
    @POST("mc/salesreport/v2")
    suspend fun getSalesReport(@Body salesReport: SalesReport): ResponseDTO<OrdersDto>

    @Headers("Require-Authentication: true")
    @POST("mc/salesreport/v2/summary")
    suspend fun getDeliveryLater(@Body salesReport: SalesReport): ResponseDTO<DLSummaryDto>

    /**
     * There is no fixed path here: the url argument gives the whole endpoint, and the response
     * body is handed back unparsed.
     */
    @Headers("Require-Authentication: true")
    @POST
    fun getPdfReport(@Url url: String, @Body salesReport: SalesReport): Call<ResponseBody>

    @Headers("Require-Authentication: true")
    @POST("mc/salesreport/summary")
    suspend fun getSalesSummary(@Body summaryBody: SummaryBody): ResponseDTO<AllSummaryDto>

    @Headers("Require-Authentication: true")
    @POST("mc/salesreport/orders")
    suspend fun getOrderDetails(@Body orderDetailBody: OrderDetailBody): ResponseDTO<List<OrderDetailDto>>
}
