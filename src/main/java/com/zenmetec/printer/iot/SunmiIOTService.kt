/*
 * Declares the Retrofit calls to the cloud printer API. Each method sends a POST to the absolute
 * URL passed in url, normally a SunmiIOTApiEndpoints constant, with a JSON body and four
 * authentication headers, while Source and Content-Type default to fixed values. The sign header
 * must come from SunmiIOTUtil.generateSign over the same serialized body, and the timestamp header
 * must be the value from getDateTime read just before signing, because the signed string includes
 * that timestamp. Each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.zenmetec.printer.iot

import com.zenmetec.printer.iot.request.CheckPrintingRequest
import com.zenmetec.printer.iot.request.OnlineStatusRequest
import com.zenmetec.printer.iot.request.PushContentRequest
import com.zenmetec.printer.iot.response.BaseSunmiIOTResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Interface that define the Sunmi Retrofit Endpoint
 */
interface SunmiIOTService {

    @POST
    fun checkDeviceOnline(
        @Url url: String,
        @Header("Sunmi-Appid") appId: String,
        @Header("Sunmi-Timestamp") timeStamp: String,
        @Header("Sunmi-Nonce") nonce: String,
        @Header("Sunmi-Sign") sign: String,
        @Header("Source") source: String = "openapi",
        @Header("Content-Type") contentType: String = "application/json",
        @Body params: OnlineStatusRequest
    ): Call<BaseSunmiIOTResponse>

    @POST
    fun pushContent(
        @Url url: String,
        @Header("Sunmi-Appid") appId: String,
        @Header("Sunmi-Timestamp") timeStamp: String,
        @Header("Sunmi-Nonce") nonce: String,
        @Header("Sunmi-Sign") sign: String,
        @Header("Source") source: String = "openapi",
        @Header("Content-Type") contentType: String = "application/json",
        @Body params: PushContentRequest
    ): Call<BaseSunmiIOTResponse>

    @POST
    fun checkPrintingStatus(
        @Url url: String,
        @Header("Sunmi-Appid") appId: String,
        @Header("Sunmi-Timestamp") timeStamp: String,
        @Header("Sunmi-Nonce") nonce: String,
        @Header("Sunmi-Sign") sign: String,
        @Header("Source") source: String = "openapi",
        @Header("Content-Type") contentType: String = "application/json",
        @Body params: CheckPrintingRequest
    ): Call<BaseSunmiIOTResponse>

    /**
     * Sends the same device-level body type as the online-status check.
     */
    @POST
    fun clearPrintJob(
        @Url url: String,
        @Header("Sunmi-Appid") appId: String,
        @Header("Sunmi-Timestamp") timeStamp: String,
        @Header("Sunmi-Nonce") nonce: String,
        @Header("Sunmi-Sign") sign: String,
        @Header("Source") source: String = "openapi",
        @Header("Content-Type") contentType: String = "application/json",
        @Body params: OnlineStatusRequest
    ): Call<BaseSunmiIOTResponse>

}
