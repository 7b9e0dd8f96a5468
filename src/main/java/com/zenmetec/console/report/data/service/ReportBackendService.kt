/*
 * Declares the Retrofit HTTP API for a merchant's reports, with the merchant key placed in each
 * path. Every call is a suspend function that sends the custom Require-Authentication: true
 * header. Most calls POST a ReportRequest body and get back a ResponseDTO wrapping a list of
 * report rows. The payment-mapping lookup is a GET with no body, and the PDF call returns the raw
 * streamed body instead of a parsed wrapper.
 */
package com.zenmetec.console.report.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.report.data.dto.request.ReportRequest
import com.zenmetec.console.report.data.dto.responce.OfflineSummaryDto
import com.zenmetec.console.report.data.dto.responce.OrderDetailDto
import com.zenmetec.console.report.data.dto.responce.OrderDto
import com.zenmetec.console.report.data.dto.responce.PaymentTypesDto
import com.zenmetec.console.report.data.dto.responce.SummaryDto
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ReportBackendService {

    @Headers("Require-Authentication: true")
    @POST("/api/v2/merchants/{merchantKey}/reports/pdf/generate")
    @Streaming
    suspend fun getPdfSummaryReport(@Path("merchantKey") merchantKey: String, @Query("lang") lang:String, @Body body: ReportRequest): ResponseBody

    @Headers("Require-Authentication: true")
    @POST("api/v2/merchants/{merchantKey}/reports/generalsalessummary/generate")
    suspend fun getReportSalesSummary(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: ReportRequest
    ): ResponseDTO<List<SummaryDto>>

    @Headers("Require-Authentication: true")
    @POST("api/v2/merchants/{merchantKey}/reports/paymenttypesummary/generate")
    suspend fun getReportPaymentTypes(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: ReportRequest
    ): ResponseDTO<List<OrderDto>>

    /**
     * This is the only GET: it sends no request body or filters, just the merchant key, and
     * returns the merchant's payment mappings.
     */
    @GET("api/v1/paymentmappings/type/{merchantKey}")
    @Headers("Require-Authentication: true")
    suspend fun getReportPayments(
        @Path("merchantKey") merchantKey: String,
    ): ResponseDTO<List<PaymentTypesDto>>

    @Headers("Require-Authentication: true")
    @POST("api/v2/merchants/{merchantKey}/reports/ordertypesummary/generate")
    suspend fun getReportOrderTypes(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: ReportRequest
    ): ResponseDTO<List<OrderDto>>

    @Headers("Require-Authentication: true")
    @POST("api/v2/merchants/{merchantKey}/reports/ordersourcesummary/generate")
    suspend fun getReportOrderSource(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: ReportRequest
    ): ResponseDTO<List<OrderDto>>

    @Headers("Require-Authentication: true")
    @POST("api/v2/merchants/{merchantKey}/reports/orderlist/generate")
    suspend fun getReportOrderDetails(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: ReportRequest
    ): ResponseDTO<List<OrderDetailDto>>

    /**
     * Returns the same OrderDetailDto rows as the order list call above, and its path has no
     * /generate suffix.
     */
    @Headers("Require-Authentication: true")
    @POST("api/v2/merchants/{merchantKey}/reports/offlinepaymentorderlist")
    suspend fun getOfflineReportDetail(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: ReportRequest
    ): ResponseDTO<List<OrderDetailDto>>

    @Headers("Require-Authentication: true")
    @POST("api/v2/merchants/{merchantKey}/reports/offlinepaymentsummary/generate")
    suspend fun getOfflineSummary(
        @Path("merchantKey") merchantKey: String,
        @Body requestBody: ReportRequest
    ): ResponseDTO<List<OfflineSummaryDto>>
}
