/*
 * Declares Retrofit endpoints for a merchant's payment records: a paged payment history filtered
 * by status, and transactions within a start and end date range on a v2 and a v4 path. Each call
 * is a suspend function, sends the same two headers and returns its list wrapped in ResponseDTO.
 */
package com.zenmetec.console.payment.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.payment.data.dto.PaymentDto
import com.zenmetec.console.payment.data.dto.PaymentTransactionDto

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentHistoryApi {
    @GET("/v2/merchants/{merchantKey}/payments")
    @Headers("Require-Authentication: true", "x-app-source: pc")
    suspend fun fetchPaymentHistory(
        @Path("merchantKey") merchantKey: String,
        @Query("page") page: Int,
        @Query("pageSize") limit: Int,
        @Query("status") status: String = "success"
    ): ResponseDTO<List<PaymentDto>>

    @GET("/v2/payments/merchants/{merchantKey}")
    @Headers("Require-Authentication: true", "x-app-source: pc")
    suspend fun getTransactions(
        @Path("merchantKey") merchantKey: String,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 20
    ): ResponseDTO<List<PaymentTransactionDto>>

    /**
     * This has the same parameters, defaults and result type as getTransactions. Only the path
     * version differs.
     */
    @GET("/v4/payments/merchants/{merchantKey}")
    @Headers("Require-Authentication: true", "x-app-source: pc")
    suspend fun getTransactionsV4(
        @Path("merchantKey") merchantKey: String,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 20
    ): ResponseDTO<List<PaymentTransactionDto>>

}
