/*
 * Declares the Retrofit endpoints that read post-pay table sessions and the orders billed on one
 * table. Each comes in a v2 and a v4 form, which differ in path and response type. Every call is a
 * suspend function, so it must run in a coroutine, and every request sends the fixed
 * Require-Authentication and x-app-source headers. The order calls need a table number and a
 * session id in the path as well as the merchant key.
 */
package com.zenmetec.console.qr.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.response.OrderDataDto
import com.zenmetec.console.qr.data.dto.response.OrderListDetailsDto
import com.zenmetec.console.qr.data.dto.response.QrTableDTO
import com.zenmetec.console.qr.data.dto.response.TableListDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface PostpayApi {
    @GET("/v2/payments/merchants/{merchant-key}/table/all/sessions")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    suspend fun getTableListPostPay(@Path("merchant-key") merchantKey: String): ResponseDTO<List<TableListDto>>

    @GET("/v4/payments/merchants/{merchant-key}/table/all/sessions")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    /**
     * Unlike the v2 call this one is paged, and callers that omit the arguments get page 1 with 20
     * entries per page.
     */
    suspend fun getTableListPostPayV4(
        @Path("merchant-key") merchantKey: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
    ): ResponseDTO<List<QrTableDTO>>

    @GET("/v2/payments/merchants/{merchant-key}/table_no/{table_no}/reference_id/{posSessionId}/pcbill")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    suspend fun getOrdersOnTable(
        @Path("merchant-key") merchantKey: String,
        @Path("table_no") tableNo: String,
        @Path("posSessionId") posSessionId: String,
    ): ResponseDTO<List<OrderDataDto>>

    @GET("/v4/payments/merchants/{merchant-key}/table_no/{table-no}/reference_id/{pos-session-id}/pcbill")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    suspend fun getOrdersOnTableV4(
        @Path("merchant-key") merchantKey: String,
        @Path("table-no") tableNo: String,
        @Path("pos-session-id") posSessionId: String,
    ): ResponseDTO<List<OrderListDetailsDto>>
}
