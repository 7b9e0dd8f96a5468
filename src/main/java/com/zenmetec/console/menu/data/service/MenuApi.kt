/*
 * Declares the Retrofit endpoints for menu stock: category headers, dishes under a category and
 * subcategory, dish search by name, and a stock update. Every call is a suspend function, so it
 * must run from a coroutine, and each wraps its payload in ResponseDTO.
 */
package com.zenmetec.console.menu.data.service

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.menu.data.dto.request.UpdateStockRequest
import com.zenmetec.console.menu.data.dto.response.CategoryDataDTO
import com.zenmetec.console.menu.data.dto.response.DishDTO
import com.zenmetec.console.menu.data.dto.response.SearchDataDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MenuApi {
    /**
     * Retrofit adds these two fixed headers to the request, and every endpoint in this interface
     * repeats the same pair.
     */
    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc"
    )
    @GET("smartconnect/v2/categories/header")
    suspend fun getCategoriesHeader(
        @Query("merchantId") merchantId: String,
        @Query("isAvail") isAvailable: Int
    ): ResponseDTO<List<CategoryDataDTO>>

    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc"
    )
    /**
     * The path ids fill the URL in order, so category 3 and subcategory 7 request
     * smartconnect/v2/categories/3/7/dishes/ with merchantId and isAvail appended as query
     * parameters.
     */
    @GET("smartconnect/v2/categories/{categoryId}/{subCategoryId}/dishes/")
    suspend fun getDishes(
        @Path("categoryId") categoryId: Int,
        @Path("subCategoryId") subCategoryId: Int,
        @Query("merchantId") merchantId: String,
        @Query("isAvail") isAvailable: Int
    ): ResponseDTO<List<DishDTO>>

    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc"
    )
    @GET("smartconnect/v2/search/dishes")
    suspend fun searchDishes(
        @Query("merchantId") merchantId: String,
        @Query("dishName") dishName: String
    ): ResponseDTO<List<SearchDataDTO>>

    @Headers(
        "Require-Authentication: true",
        "x-app-source: pc"
    )
    /**
     * The status string becomes the last path segment, and the request object is sent as the body.
     */
    @POST("pc-backend/api/dish/{status}")
    suspend fun updateStock(
        @Path("status") status: String,
        @Body updateStockRequest: UpdateStockRequest
    ): ResponseDTO<String>
}
