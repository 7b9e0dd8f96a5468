/*
 * Backs the menu search screen. It searches dishes through MenuRepository, publishes the result
 * and a loading flag as LiveData, and flattens results into rows for an expandable list. It also
 * sends stock updates and reads or writes the stock-out choice kept in preferences. Every request
 * and log line uses outletMK when isVirtualKitchen is set, and merchantKey otherwise. A stock
 * update that returns status 200 reruns the last successful search, so the shown list is
 * refreshed.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.menu.presentation.enums.StockOutType
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.ExpandableModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishesResponseModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchSubCategoryModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.repositories.MenuRepository
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.request.UpdateStockRequest
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DataWithDropDown
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownItem
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownType
import com.zenmetec.tabsquareprinterconsole.revamp.utils.ApiResponse
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val preferenceManager: SharePreferenceManager,
    private val menuRepository: MenuRepository,
    private val logger: ZenmetecLog,
    private val loggingHelper: LoggingHelper
) : BaseViewModel(), SearchViewModelContract {

    /**
     * Set true when searchDishes or updateStock starts; set false on success, on error, or when
     * updateStock finds no token.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Holds the latest successful search result, which the UI observes; a failed search leaves the
     * previous value in place.
     */
    private val _obtainSearchDishes: MutableLiveData<SearchDishesResponseModel> =
        MutableLiveData()
    val obtainSearchDishes: LiveData<SearchDishesResponseModel>
        get() = _obtainSearchDishes

    /**
     * Dish name of the last successful search. It is written only on success and read by
     * updateStock to repeat that search.
     */
    private val _dishName: MutableLiveData<String> = MutableLiveData()

    /**
     * Work runs in viewModelScope, and the fresh result arrives only through obtainSearchDishes.
     */
    override fun searchDishes(dishName: String): SearchDishesResponseModel? {
        _loading.postValue(true)
        viewModelScope.launch {
            when (val response =
                menuRepository.searchDishes(
                    preferenceManager,
                    if (preferenceManager.isVirtualKitchen) {
                        preferenceManager.outletMK
                    } else {
                        preferenceManager.merchantKey
                    },
                    dishName
                )) {
                is ApiResponse.Success -> {
                    logToDatadog(
                        "searchDishes",
                        mapOf(
                            "request" to mapOf(
                                "merchantId" to if (preferenceManager.isVirtualKitchen) {
                                    preferenceManager.outletMK
                                } else {
                                    preferenceManager.merchantKey
                                },
                                "dishName" to dishName
                            ),
                            "response" to response.result
                        )
                    )
                    // The name is posted before the result, so a later refresh from updateStock
                    // searches for the same dish that produced the shown list.
                    _dishName.postValue(dishName)
                    _obtainSearchDishes.postValue(response.result!!)
                    _loading.postValue(false)
                }

                is ApiResponse.Error -> {
                    _loading.postValue(false)
                    logToDatadog(
                        methodName = "searchDishes",
                        exception = response.exception
                    )
                }
            }
        }.apply {
            // Runs right after launch and before the response arrives, so it returns the previous
            // search's result, or null before any search.
            return _obtainSearchDishes.value
        }
    }

    /**
     * Row order follows the response. For each root, every subcategory of every category becomes a
     * type 1 row. If there are uncategorised dishes, one type 1 header from addCategoryAddOns
     * follows, then one type 7 row per dish. Example: a root with categories holding 2 and 1
     * subcategories and 3 uncategorised dishes gives 3 + 1 + 3 = 7 rows.
     */
    override fun prepareDataForExpandableAdapter(dishesResponse: SearchDishesResponseModel): List<ExpandableModel> {
        val listOfExpandableModel = mutableListOf<ExpandableModel>()
        with(dishesResponse) {
            data.forEach { dishesRootModel ->
                //First for Dishes Category
                dishesRootModel.dishCategory.forEach { cat ->
                    cat.subCategory.forEach { subCat ->
                        // view type 1: category row
                        ExpandableModel(1, subCat).also { expandableModel ->
                            listOfExpandableModel.add(expandableModel)
                        }
                    }
                }

                //Second for AddOns Category
                if (dishesRootModel.dishUnCategory.isNotEmpty()) {
                    // The header is added only when uncategorised dishes exist, so an empty group
                    // never gets a header row.
                    ExpandableModel(
                        1,
                        addCategoryAddOns()
                    ).also { expandableModel ->
                        listOfExpandableModel.add(expandableModel)
                    }
                    dishesRootModel.dishUnCategory.forEach { subCat ->
                        // view type 7: uncategorised dish row
                        ExpandableModel(7, subCat).also { expandableModel ->
                            listOfExpandableModel.add(expandableModel)
                        }
                    }
                }
            }
        }
        return listOfExpandableModel
    }



    /**
     * Builds a new placeholder subcategory from fixed constant arguments each time it is called;
     * it is used once per root as the header over uncategorised dishes.
     */
    override fun addCategoryAddOns(): SearchSubCategoryModel {
        return SearchSubCategoryModel(0, "", emptyList(), 0)
    }

    /**
     * Needs a stored token. The merchant key is chosen the same way as in searchDishes, and the
     * request carries the item, stock-out type, snooze time frame and until date unchanged.
     */
    override fun updateStock(
        status: String,
        itemId: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String
    ) {
        _loading.postValue(true)
        viewModelScope.launch {
            // Without a token, no request is sent and nothing is logged; only the loading flag is
            // cleared.
            val token = preferenceManager.token ?: run {
                _loading.postValue(false)
                return@launch
            }
            val updateStockRequest = UpdateStockRequest(
                merchantKey = if (preferenceManager.isVirtualKitchen) {
                    preferenceManager.outletMK
                } else {
                    preferenceManager.merchantKey
                },
                itemId = itemId,
                itemType = itemType,
                stockOutType = stockOutType,
                snoozeTimeFrame = snoozeTimeFrame,
                untilDate = untilDate
            )

            when (val response = menuRepository.updateStock(
                preferenceManager,
                token,
                status,
                updateStockRequest
            )) {
                is ApiResponse.Success -> {
                    logToDatadog(
                        "updateStock",
                        mapOf(
                            "request" to mapOf(
                                "merchantKey" to if (preferenceManager.isVirtualKitchen) {
                                    preferenceManager.outletMK
                                } else {
                                    preferenceManager.merchantKey
                                },
                                "status" to status,
                                "itemId" to itemId,
                                "itemType" to itemType,
                                "stockOutType" to stockOutType,
                                "snoozeTimeFrame" to snoozeTimeFrame,
                                "untilDate" to untilDate
                            ),
                            "response" to response.result
                        )
                    )
                    val result = response.result
                    // Only status 200 triggers a refresh. Other statuses are just written to the
                    // debug log, and the UI sees only the loading flag turn false.
                    if (result!!.status == 200) {
                        // If no search has succeeded yet, the name is null and no refresh happens.
                        _dishName.value?.let { searchDishes(it) }
                        Timber.d("${result.status} : ${result.message}")
                    } else {
                        Timber.d("${result.status} : ${result.message}")
                    }
                    _loading.postValue(false)
                }

                is ApiResponse.Error -> {
                    _loading.postValue(false)
                    logToDatadog(
                        methodName = "updateStock",
                        exception = response.exception
                    )
                }
            }
        }
    }

    /**
     * Launches its own coroutine, so callers don't wait for it. Both branches attach the logging
     * settings and use the message "<merchant key> <terminalId> - <methodName>"; for example,
     * methodName "updateStock" ends the message with "- updateStock". A non-null exception selects
     * the error log, even if a response is also given.
     */
    override fun logToDatadog(
        methodName: String,
        response: Map<String, Any?>?,
        exception: Exception?
    ) {
        viewModelScope.launch {
            val map = HashMap<String, Any?>().apply {
                this["settings"] = loggingHelper.getSettingsForLog()
            }
            if (exception == null) {
                // A missing response is stored as an empty string, so the map always has a
                // response key on this path.
                map["response"] = response ?: ""
                logger.dataDogDebug(
                    "PrinterConsole",
                    "${if (preferenceManager.isVirtualKitchen) {
                        preferenceManager.outletMK
                    } else {
                        preferenceManager.merchantKey
                    }} ${preferenceManager.terminalId} - $methodName",
                    map
                )
            } else {
                // The tag says "Menu search" for every method, including updateStock.
                map["errorTag"] = "Menu search error at method $methodName"
                logger.dataDogError(
                    "PrinterConsole",
                    "${if (preferenceManager.isVirtualKitchen) {
                        preferenceManager.outletMK
                    } else {
                        preferenceManager.merchantKey
                    }} ${preferenceManager.terminalId} - $methodName",
                    exception,
                    map
                )
            }
        }
    }

    /**
     * Offers two options in fixed order, UNTIL_RESTOCK then TODAY, and marks one selected when its
     * value equals the stored stockoutType. If the stored value matches neither, indexOfFirst
     * gives -1 and no option is selected.
     */
    fun getStockOutList(context: Context): List<DropDownItem> {
        val stockOutList = listOf(
            DropDownItem.StockOut(
                type = StockOutType.UNTIL_RESTOCK,
                title = context.resources.getString(R.string.menus_label_title_until_restocked),
                subTitle = context.resources.getString(R.string.menus_label_subtitle_until_restocked),
                isSelected = preferenceManager.stockoutType == StockOutType.UNTIL_RESTOCK.value
            ),
            DropDownItem.StockOut(
                type = StockOutType.TODAY,
                title = context.resources.getString(R.string.menus_label_title_today),
                subTitle = context.resources.getString(R.string.menus_label_subtitle_today),
                isSelected = preferenceManager.stockoutType == StockOutType.TODAY.value
            )
        )
        // Only the wrapper's items are returned; the title and selected index passed here don't
        // reach the caller.
        return DataWithDropDown(
            DropDownType.StockOutItem,
            context.resources.getString(R.string.menus_label_out_of_stock),
            stockOutList,
            stockOutList.indexOfFirst { it.type.value == preferenceManager.stockoutType }
        ).items
    }

    /**
     * Stores the raw string unchecked; getStockOutList and getStockOutItem read this same
     * preference.
     */
    fun setStockOutType(type: String) {
        preferenceManager.stockoutType = type
    }

    fun getStockOutItem(): String {
        return preferenceManager.stockoutType
    }

}
