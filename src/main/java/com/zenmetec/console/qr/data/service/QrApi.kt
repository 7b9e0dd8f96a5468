/*
 * Declares the Retrofit endpoints for a merchant's QR tokens: listing them, searching by table
 * number, listing deleted ones, reading QR tables and configs, deactivating a token and creating
 * tokens in bulk. Three of the reads share one tokens URL and differ only in their query flags.
 * Each call is a suspend function and sends the fixed Require-Authentication and x-app-source
 * headers. Each also adds an event header whose default names the operation, and a caller may pass
 * another value.
 */
package com.zenmetec.console.qr.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.qr.data.dto.response.QrConfigDTO
import com.zenmetec.console.qr.data.dto.response.QrDataDTO
import com.zenmetec.console.qr.data.dto.response.QrTableDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QrApi {
    @GET("/api/v1/merchants/{merchant-key}/tokens")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    /**
     * The limit argument is sent as pageSize, and active defaults to true, so only active tokens
     * are requested.
     */
    suspend fun getQrList(
        @Path("merchant-key") merchantKey: String,
        @Query("page") page: Int,
        @Query("pageSize") limit: Int,
        @Query("active") isActive: Boolean = true,
        @Header("event") event: String = "get_list_qr",
    ): ResponseDTO<List<QrDataDTO>>

    @GET("/api/v1/merchants/{merchant-key}/tokens")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    /**
     * Same request as getQrList, with a tableNumber filter added and a different event value.
     */
    suspend fun searchTableNumber(
        @Path("merchant-key") merchantKey: String,
        @Query("page") page: Int,
        @Query("pageSize") limit: Int,
        @Query("tableNumber") tableNumber: String,
        @Query("active") isActive: Boolean = true,
        @Header("event") event: String = "search_table",
    ): ResponseDTO<List<QrDataDTO>>

    @GET("/api/v1/merchants/{merchant-key}/tokens")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    /**
     * The defaults flip the flags to active=false and deleted=true, so the same URL returns
     * deleted tokens instead.
     */
    suspend fun getDeletedQr(
        @Path("merchant-key") merchantKey: String,
        @Query("page") page: Int,
        @Query("pageSize") limit: Int,
        @Query("active") isActive: Boolean = false,
        @Query("deleted") isDeleted: Boolean = true,
        @Header("event") event: String = "get_deleted_qr",
    ): ResponseDTO<List<QrDataDTO>>

    @GET("/api/v1/merchants/{merchant-key}/qrtables")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    suspend fun getQrTables(
        @Path("merchant-key") merchantKey: String,
        @Header("event") event: String = "get_qr_tables",
    ): ResponseDTO<List<QrTableDTO>>

    @POST("/api/v1/merchants/{merchant-key}/tokens/{qr-token}/deactivate")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    /**
     * A POST with no body to the deactivate path; it sends no DELETE request.
     */
    suspend fun deleteQR(
        @Path("merchant-key") merchantKey: String,
        @Path("qr-token") qrToken: String,
        @Header("event") event: String = "delete_qr",
    ): ResponseDTO<String>

    @GET("/api/v1/merchants/{merchant-key}/qrconfigs")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
    )
    suspend fun getQrConfig(
        @Path("merchant-key") merchantKey: String,
        @Header("event") event: String = "get_qr_config",
    ): ResponseDTO<List<QrConfigDTO>>

    @POST("/api/v1/merchants/{merchant-key}/tokens/createbulk")
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc",
        "X-No-Retry: true",
    )
    /**
     * The body is typed Any, so its JSON shape is set only by the object the caller passes and the
     * converter Retrofit is built with. This is the only call that also sends X-No-Retry.
     */
    suspend fun createQrCodes(
        @Body qrRequest: Any,
        @Path("merchant-key") merchantKey: String,
        @Header("event") event: String = "create_qr",
    ): ResponseDTO<List<QrDataDTO>>
}
