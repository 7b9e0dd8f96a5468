/*
 * Declares the Retrofit service for this console's backend calls. Every method takes the whole
 * request address through @Url, so the helper objects in the request package supply
 * environment-specific hosts instead of one base URL. Each call returns an RxJava Flowable that,
 * once subscribed, performs the HTTP exchange and emits the reply decoded into the named response
 * type. Bodies are either loose JsonObject trees built by those helpers or Gson-mapped data
 * classes. Only some methods take an Authorization header value, which is passed through
 * unchanged.
 */
package com.zenmetec.tabsquareprinterconsole.network

import com.google.gson.JsonObject
import com.zenmetec.tabsquareprinterconsole.network.request.DeliveryCancelRequest
import com.zenmetec.tabsquareprinterconsole.network.request.PauseDeliveryPartnerRequestBody
import com.zenmetec.tabsquareprinterconsole.network.request.PrinterLogRequestBody
import com.zenmetec.tabsquareprinterconsole.network.response.AllocateDriverResponse
import com.zenmetec.tabsquareprinterconsole.network.response.BaseResponse
import com.zenmetec.tabsquareprinterconsole.network.response.ChangeDeliveryPartnerStatusResponse
import com.zenmetec.tabsquareprinterconsole.network.response.DeliveryCancelResponse
import com.zenmetec.tabsquareprinterconsole.network.response.DeliveryPartnerListResponse
import com.zenmetec.tabsquareprinterconsole.network.response.OrderTypeResponse
import com.zenmetec.tabsquareprinterconsole.network.response.ResponseToken
import com.zenmetec.tabsquareprinterconsole.network.response.RestaurantInfoResponse
import com.zenmetec.tabsquareprinterconsole.network.response.VirtualKitchenOutletResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ZenmetecApi {

    /**
     * Posts a caller-built JSON body with no Authorization header and decodes the reply as
     * ResponseToken.
     */
    @POST
    fun getToken(
        @Url url: String,
        @Body requestBody: JsonObject
    ): Flowable<ResponseToken>

    /**
     * Retrofit appends merchantKey as a query parameter to the address in url, so url should not
     * already carry its own merchantKey.
     */
    @POST
    fun cancelOrder(
        @Url url: String,
        @Header("Authorization") header: String,
        @Query("merchantKey") merchantKey: String,
        @Body requestBody: JsonObject
    ): Flowable<BaseResponse>

    /**
     * Shares cancelOrder's BaseResponse reply type, but adds no merchantKey query parameter.
     */
    @POST
    fun updateOrder(
        @Url url: String,
        @Header("Authorization") header: String,
        @Body requestBody: JsonObject
    ): Flowable<BaseResponse>
    @POST
    fun refundOrder(
        @Url url: String,
        @Header("Authorization") header: String,
        @Body requestBody: JsonObject
    ): Flowable<BaseResponse>

    /**
     * The typed body is serialized by the configured Gson converter using its SerializedName keys,
     * and the reply is decoded as ResponseToken, the same type getToken uses.
     */
    @POST
    fun sendPrintResultLog(
        @Url url: String,
        @Body requestBody: PrinterLogRequestBody
    ): Flowable<ResponseToken>

    /**
     * Sends no Authorization header, so any credentials must already be in url or the JSON body.
     */
    @POST
    fun allocateDriver(
        @Url url: String,
        @Body requestBody: JsonObject
    ): Flowable<AllocateDriverResponse>

    /**
     * Uses the HTTP PATCH verb rather than POST, with a loose JsonObject body.
     */
    @PATCH
    fun pauseSmartWebOrdering(
        @Url url: String,
        @Body requestBody: JsonObject
    ): Flowable<BaseResponse>

    @GET
    fun getRestaurantInfo(
        @Url url: String,
        @Header("Authorization") header: String
    ): Flowable<RestaurantInfoResponse>

    @GET
    fun getVirtualKitchenOutlets(
        @Url url: String,
        @Header("Authorization") header: String
    ): Flowable<VirtualKitchenOutletResponse>

    /**
     * Sends no header or body, so any merchant identity has to be in url, as
     * RequestOrderTypes.getUrl does by appending the merchant key.
     */
    @GET
    fun getAllOrderTypes(
        @Url url: String
    ): Flowable<OrderTypeResponse>

    @GET
    fun getDeliveryPartners(
        @Url url: String
    ): Flowable<DeliveryPartnerListResponse>

    /**
     * The reply is expected to be a JSON array, decoded element by element into
     * ChangeDeliveryPartnerStatusResponse objects.
     */
    @POST
    fun pauseDeliveryPartner(
        @Url url: String,
        @Body requestBody: PauseDeliveryPartnerRequestBody
    ): Flowable<List<ChangeDeliveryPartnerStatusResponse>>

    @POST
    fun cancelDeliveryPartner(
        @Url url: String,
        @Header("Authorization") header: String,
        @Body requestBody: DeliveryCancelRequest
    ): Flowable<DeliveryCancelResponse>
}
