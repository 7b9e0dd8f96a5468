/*
 * Fetches and updates menu data over the network and turns each outcome into an ApiResponse. Every
 * method runs on the injected I/O dispatcher, builds a MenuApi from the caller's
 * SharePreferenceManager and the shared OkHttpClient, calls one endpoint, and passes the raw
 * response through MenuMapperImpl. HttpException and IOException become ApiResponse.Error, while
 * any other exception propagates to the caller. The only state kept between calls is the two
 * injected dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.repositories

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.MenuApi
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.CategoriesHeaderModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.GetDishesModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishesResponseModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.UpdateStockModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.request.UpdateStockRequest
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.services.MenuMapperImpl
import com.zenmetec.tabsquareprinterconsole.revamp.menu.networks.RetrofitInstance
import com.zenmetec.tabsquareprinterconsole.revamp.utils.ApiResponse
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.HttpException

/**
 * The same injected OkHttpClient instance is handed to every RetrofitInstance built below, so all
 * four calls share one client configuration.
 */
class MenuRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val okHttpClient: OkHttpClient
) : MenuRepositoryContract {
    override suspend fun getCategoriesHeader(
        preferenceManager: SharePreferenceManager,
        merchantId: String,
        menuStatus: Int
    ): ApiResponse<CategoriesHeaderModel?> {
        // The network call runs on ioDispatcher so a caller on the main thread is not blocked, and
        // the value of the block becomes the method's return value.
        return withContext(ioDispatcher) {
            try {
                // A new RetrofitInstance is built on every call from the preferenceManager passed
                // in, so each request uses that call's argument rather than one fixed when the
                // repository was created.
                val menuServices: MenuApi = RetrofitInstance(
                    preferenceManager,
                    okHttpClient
                ).getMenuServices()
                val response = menuServices.getCategoriesHeader(
                    merchantId = merchantId,
                    menuStatus = menuStatus
                )
                // The mapper's result is wrapped as is; Success is typed to allow a null model.
                return@withContext ApiResponse.Success(
                    data = MenuMapperImpl.toCategoryHeader(response)
                )
            } catch (e: HttpException) {
                // HTTP failures thrown by Retrofit are returned as an Error value instead of
                // escaping the coroutine.
                return@withContext ApiResponse.Error(e)
            } catch (ioException: IOException) {
                // Network-level failures are returned as Error too; exceptions of any other type,
                // such as ones raised while mapping, are not caught here.
                return@withContext ApiResponse.Error(ioException)
            }
        }
    }

    /**
     * Fetches dishes for one category and subcategory pair under the given merchant and menu
     * status, following the same flow as getCategoriesHeader.
     */
    override suspend fun getDishes(
        preferenceManager: SharePreferenceManager,
        categoryId: Int,
        subCategoryId: Int,
        merchantId: String,
        menuStatus: Int
    ): ApiResponse<GetDishesModel?> {
        return withContext(ioDispatcher) {
            try {
                val menuServices: MenuApi = RetrofitInstance(
                    preferenceManager,
                    okHttpClient
                ).getMenuServices()
                // Arguments are passed by name, so the order here differs harmlessly from this
                // method's own parameter order.
                val response = menuServices.getDishes(
                    subCategoryId = subCategoryId,
                    categoryId = categoryId,
                    merchantId = merchantId,
                    menuStatus = menuStatus
                )
                return@withContext ApiResponse.Success(data = MenuMapperImpl.toDishes(response))
            } catch (e: HttpException) {
                return@withContext ApiResponse.Error(e)
            } catch (ioException: IOException) {
                return@withContext ApiResponse.Error(ioException)
            }
        }
    }

    /**
     * Unlike the read methods, the token and status come from the caller and are sent with the
     * request body.
     */
    override suspend fun updateStock(
        preferenceManager: SharePreferenceManager,
        token: String,
        status: String,
        updateStockRequest: UpdateStockRequest
    ): ApiResponse<UpdateStockModel?> {
        return withContext(ioDispatcher) {
            try {
                val menuServices: MenuApi = RetrofitInstance(
                    preferenceManager,
                    okHttpClient
                ).getMenuServices()
                val response = menuServices.updateStock(
                    status = status,
                    token = token,
                    updateStockRequest = updateStockRequest
                )
                return@withContext ApiResponse.Success(
                    data = MenuMapperImpl.toUpdateStock(response)
                )
            } catch (e: HttpException) {
                return@withContext ApiResponse.Error(e)
            } catch (ioException: IOException) {
                return@withContext ApiResponse.Error(ioException)
            }
        }
    }

    /**
     * Searches dishes by name for a merchant; the name is forwarded unchanged, so an empty string
     * goes to the server as is.
     */
    override suspend fun searchDishes(
        preferenceManager: SharePreferenceManager,
        merchantId: String,
        dishName: String
    ): ApiResponse<SearchDishesResponseModel?> {
        return withContext(ioDispatcher) {
            try {
                val menuServices: MenuApi = RetrofitInstance(
                    preferenceManager,
                    okHttpClient
                ).getMenuServices()
                val response = menuServices.searchDishes(
                    merchantId = merchantId,
                    dishName = dishName
                )
                return@withContext ApiResponse.Success(
                    data = MenuMapperImpl.toSearchDishesResponse(response)
                )
            } catch (e: HttpException) {
                return@withContext ApiResponse.Error(e)
            } catch (ioException: IOException) {
                return@withContext ApiResponse.Error(ioException)
            }
        }
    }
}
