package com.zenmetec.console.order.data.service

import com.zenmetec.console.order.data.dto.SearchOrderApiResponseDto
import com.zenmetec.console.order.data.dto.response.detail.OrderDetailResponseDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API interface for new order-related operations.
 *
 * Provides endpoints for fetching order details and searching orders
 * with various filters from the v1 merchant orders API.
 */
interface NewOrderApi {

    /**
     * Retrieves detailed information for a specific order by its ID.
     *
     * @param merchantKey The unique identifier of the merchant. This is a path parameter.
     * @param orderId The unique identifier of the order to retrieve. This is a path parameter.
     * @return [OrderDetailResponseDto] containing the full details of the requested order.
     */
    @GET("/api/v1/merchants/{merchantKey}/orders/{orderId}")
    @Headers("Require-Authentication: true")
    suspend fun getOrderDetails(
        @Path("merchantKey") merchantKey: String,
        @Path("orderId") orderId: String,
    ): OrderDetailResponseDto

    /**
     * Searches orders based on various filtering and sorting criteria.
     *
     * @param merchantKey The unique identifier of the merchant. This is a path parameter.
     * @param createdBefore Filters orders created before this timestamp.
     * @param createdAfter Filters orders created after this timestamp.
     * @param advanceDateBefore Filters advance orders scheduled before this timestamp.
     * @param advanceDateAfter Filters advance orders scheduled after this timestamp.
     * @param page The page number for pagination. Default is 1.
     * @param pageSize The number of items per page. Default is 20.
     * @param sortBy The field to sort the results by.
     * @param isMovedLiveOrders Whether to include moved live orders.
     * @param desc Whether to sort in descending order.
     * @param status The order status to filter by.
     * @return [SearchOrderApiResponseDto] containing the list of matching orders.
     */
    @GET("/api/v1/merchants/{merchantKey}/orders")
    @Headers("Require-Authentication: true")
    suspend fun getOrders(
        @Path("merchantKey") merchantKey: String,
        @Query("createdBefore") createdBefore: String? = null,
        @Query("createdAfter") createdAfter: String? = null,
        @Query("advanceDateBefore") advanceDateBefore: String? = null,
        @Query("advanceDateAfter") advanceDateAfter: String? = null,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("sortBy") sortBy: String? = null,
        @Query("isMovedLiveOrders") isMovedLiveOrders: Boolean? = null,
        @Query("desc") desc: Boolean? = null,
        @Query("status") status: String? = null
    ): SearchOrderApiResponseDto
}
