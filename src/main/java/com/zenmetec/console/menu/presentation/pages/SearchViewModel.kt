/*
 * Searches dishes by name, flattens each result into one list of sub-categories published through
 * searchResult, and sends stock-in or stock-out updates for a whole sub-category or a single dish.
 * The last successful search term is kept, so a successful stock update re-runs that search and
 * the list shows the new stock. A search must succeed before an update can refresh anything.
 * Failed updates publish their message through errorMessage. Every outcome is also sent to Datadog
 * by logToDatadog, and the merchant keys are loaded by separate calls.
 */
package com.zenmetec.console.menu.presentation.pages

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.menu.domain.model.request.UpdateStockReq
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey
import com.zenmetec.console.menu.domain.usecase.SearchDish
import com.zenmetec.console.menu.domain.usecase.UpdateStock
import com.zenmetec.console.menu.presentation.enums.StockOutType
import com.zenmetec.console.menu.presentation.viewobject.DataWithDropDown
import com.zenmetec.console.menu.presentation.viewobject.DropDownItem
import com.zenmetec.console.menu.presentation.viewobject.DropDownType
import com.zenmetec.console.weblate.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchDish: SearchDish,
    private val updateStock: UpdateStock,
    private val getMerchantKey: GetMerchantKey,
    private val getOutletMerchantKey: GetOutletMerchantKey
) : LoggableViewModel(SEARCH_EVENT_NAME) {

    private val _isVirtualKitchen = MutableLiveData(false)
    private val _merchantKey = MutableLiveData<String>()
    private val _outletMerchantKey = MutableLiveData<String>()

    private val _searchResult = MutableLiveData<List<SearchSubCategory>>()
    val searchResult: LiveData<List<SearchSubCategory>> = _searchResult
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Set only when a search succeeds. Stock updates read it to refresh the list, so before any
     * successful search an update refreshes nothing.
     */
    private val _dishName = MutableLiveData<String>()

    /**
     * Stores the key only when the use case returns a non-null value; failures are ignored because
     * the error callback is empty.
     */
    fun getMK() {
        getMerchantKey.execute(viewModelScope, Unit, { merchantKey ->
            merchantKey?.let { _merchantKey.value = it }
        }, {})
    }

    fun getOutletMK() {
        getOutletMerchantKey.execute(viewModelScope, Unit, { merchantKey ->
            merchantKey?.let { _outletMerchantKey.value = it }
        }, {})
    }

    /**
     * Each result's sub-categories are appended in order, then its uncategorised dishes are
     * wrapped into one "Add Ons" entry placed after them. For example, one result with two
     * categories holding one and two sub-categories, plus three uncategorised dishes, yields four
     * entries: three sub-categories, then Add Ons with three dishes. Null data publishes an empty
     * list. On error only a log is written, so searchResult and the stored term keep their
     * previous values.
     */
    fun search(dishName: String) {
        searchDish.execute(viewModelScope, dishName, onSuccess = { data ->
            logToDatadog(
                methodName = "search", payload = mapOf(
                    "payload" to mapOf(
                        "request" to dishName,
                        "response" to data
                    )
                )
            )
            val arr = mutableListOf<SearchSubCategory>()
            data?.forEach { search ->
                search.dishCategory.forEach { category ->
                    category.subCategory.forEach { subCat ->
                        arr.add(subCat)
                    }
                }
                if (search.dishUnCategory.isNotEmpty()) {
                    // The model class is fully qualified because the imported SearchDish use case
                    // has the same simple name.
                    val dish = mutableListOf<com.zenmetec.console.menu.domain.model.search.SearchDish>()
                    search.dishUnCategory.forEach {
                        // Copies each uncategorised dish field by field, except the sixth and
                        // seventh arguments, which are fixed at false and 0.
                        dish.add(
                            com.zenmetec.console.menu.domain.model.search.SearchDish(
                                it.id,
                                it.name,
                                it.image,
                                it.description,
                                it.hasStock,
                                false,
                                0,
                                it.sequence,
                                it.skus,
                                it.isCombo
                            )
                        )
                    }
                    arr.add(addSubCategoryAddOns(dish))
                }
            }
            _dishName.value = dishName
            _searchResult.value = arr
        }, onError = {
            logToDatadog(
                methodName = "search",
                payload = mapOf("payload" to mapOf("request" to dishName)),
                errorMessage = it
            )
        })
    }

    /**
     * Builds the grouping entry with 0 and true as fixed arguments and a hard-coded title, unlike
     * the dropdown labels, which come from string resources.
     */
    private fun addSubCategoryAddOns(dish: List<com.zenmetec.console.menu.domain.model.search.SearchDish>): SearchSubCategory =
        SearchSubCategory(0, "Add Ons", dish, 0, true)

    fun updateSubcategoryStock(
        status: String,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String,
        subCategory: SearchSubCategory
    ) {
        // The sub-category's id is sent as the item id, so the whole sub-category is updated in
        // one request.
        val params = UpdateStockReq(
            status, subCategory.subCategoryId,
            itemType, stockOutType, snoozeTimeFrame, untilDate
        )
        // Success logs the request and re-runs the stored search. Failure logs the request
        // together with the message and publishes the message through errorMessage.
        updateStock.execute(viewModelScope, params, onSuccess = {
            logToDatadog(
                methodName = "Search updateSubcategoryStock",
                payload = mapOf(
                    "payload" to mapOf(
                        "request" to params
                    )
                )
            )
            _dishName.value?.let { search(it) }
        }, onError = {
            logToDatadog(
                methodName = "Search updateSubcategoryStock",
                payload = mapOf(
                    "payload" to mapOf(
                        "request" to params,
                        "response" to it
                    )
                ), errorMessage = it
            )
            _errorMessage.value = it
        })
    }

    fun updateDishStock(
        status: String,
        itemId: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String
    ) {
        // The caller supplies the dish id directly, and the request otherwise matches the
        // sub-category update.
        val params = UpdateStockReq(
            status, itemId, itemType, stockOutType, snoozeTimeFrame, untilDate
        )
        updateStock.execute(viewModelScope, params, {
            logToDatadog(
                methodName = "Search updateDishStock",
                payload = mapOf(
                    "payload" to mapOf(
                        "request" to params
                    )
                )
            )
            // Refreshing through search means the new list arrives asynchronously, after the
            // search use case answers.
            _dishName.value?.let { search(it) }
        }, {
            logToDatadog(
                methodName = "Search updateDishStock",
                payload = mapOf(
                    "payload" to mapOf(
                        "request" to params,
                        "response" to it
                    )
                ), errorMessage = it
            )
            _errorMessage.value = it
        })
    }

    /**
     * Offers exactly two options, TODAY first with true as its last argument and UNTIL_RESTOCK
     * second with false, with localized titles and subtitles read from the given context.
     */
    fun getStockOutList(context: Context): List<DropDownItem> {
        val dropDownOption = mutableListOf<DropDownItem.StockOut>()
        dropDownOption.add(
            DropDownItem.StockOut(
                StockOutType.TODAY,
                context.resources.getString(R.string.menus_label_title_today),
                context.resources.getString(R.string.menus_label_subtitle_today),
                true
            )
        )
        dropDownOption.add(
            DropDownItem.StockOut(
                StockOutType.UNTIL_RESTOCK,
                context.resources.getString(R.string.menus_label_title_until_restocked),
                context.resources.getString(R.string.menus_label_subtitle_until_restocked),
                false
            )
        )

        // indexOfFirst returns -1 when no option matches, and that value is passed on as
        // currentPosition.
        return DataWithDropDown(
            type = DropDownType.StockOutItem,
            title = context.resources.getString(R.string.menus_label_out_of_stock),
            options = dropDownOption,
            currentPosition = dropDownOption.indexOfFirst { it.type.value == "" }
        ).items
    }

    private fun getCurrentMK(): String = _isVirtualKitchen.value?.let {
        if (it) _outletMerchantKey.value.toString() else _merchantKey.value.toString()
    } ?: run {
        ""
    }

    /**
     * A non-empty errorMessage selects the error event, with the message wrapped in an Exception.
     * An empty one, including an empty message from a failed call, is logged as the success event.
     * Only top-level entries with null values are dropped; nested maps are passed unchanged. The
     * work is launched in viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun logToDatadog(
        methodName: String,
        payload: Map<String, Any?>,
        errorMessage: String = ""
    ) {
        viewModelScope.launch {
            if (errorMessage.isNotEmpty()) {
                val error = Exception(errorMessage)
                logErrorToDataDog.execute(
                    LoggerErrorData(
                        event = "MENU_STOCK_IN_OUT_ERROR",
                        action = methodName,
                        message = errorMessage,
                        data = payload.filterValues { it != null } as Map<String, Any>,
                        exception = error
                    )
                )
            } else {
                logToDataDog.execute(
                    LoggerData(
                        event = "MENU_STOCK_IN_OUT_SUCCESS",
                        action = methodName,
                        message = errorMessage,
                        data = payload.filterValues { it != null } as Map<String, Any>
                    )
                )
            }
        }

    }

    companion object {
        /**
         * Passed to the base class constructor as this view model's event name.
         */
        const val SEARCH_EVENT_NAME = "search_stock_in_out"
    }
}
