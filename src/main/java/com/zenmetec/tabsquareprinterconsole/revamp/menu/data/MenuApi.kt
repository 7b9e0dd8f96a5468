/*
 * Retrofit service that declares suspend calls for menu data: category headers, dishes per
 * category and subcategory, dish search by name, dish stock updates and virtual kitchen outlets.
 * Each call suspends the calling coroutine and returns the parsed response body, with the base URL
 * and converter set by the Retrofit instance that builds this interface. Only updateStock and
 * getVKOutlets send an Authorization header, and the caller supplies that token.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data

import com.zenmetec.tabsquareprinterconsole.network.response.VirtualKitchenOutletResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.request.UpdateStockRequest
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.CategoriesHeaderResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.DishResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.SearchDishesResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.UpdateStockResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MenuApi {

    /**
     * isAvail is sent as an integer query parameter alongside merchantId.
     */
    @GET("smartconnect/categories/header")
    suspend fun getCategoriesHeader(
        @Query("merchantId") merchantId: String,
        @Query("isAvail") isAvail: Int,
    ): CategoriesHeaderResponse

    /**
     * The status argument fills the last path segment, so one request body can be posted to
     * different dish routes.
     */
    @POST("pc-backend/api/dish/{status}")
    suspend fun updateStock(
        @Header("Authorization") token: String,
        @Path("status") status: String,
        @Body updateStockRequest: UpdateStockRequest
    ): UpdateStockResponse

    /**
     * Both ids go into the path, and the trailing slash stays part of the URL that is requested.
     */
    @GET("smartconnect/categories/{categoryId}/{subCategoryId}/dishes/")
    suspend fun getDishes(
        @Path("categoryId") categoryId: Int,
        @Path("subCategoryId") subCategoryId: Int,
        @Query("merchantId") merchantId: String,
        @Query("isAvail") isAvail: Int,
        ): DishResponse

    /**
     * Retrofit URL-encodes dishName as a query value, so names with spaces can be passed
     * unchanged.
     */
    @GET("smartconnect/search/dishes")
    suspend fun searchDishes(
        @Query("merchantId") merchantId: String,
        @Query("dishName") dishName: String
    ) : SearchDishesResponse

    @GET("rest/virtualkitchen/outlets/{virtualMK}")
    suspend fun getVKOutlets(
        @Header("Authorization") token: String,
        @Path("virtualMK") virtualMK: String,
    ) : VirtualKitchenOutletResponse
}
