/*
 * Backs the menu stock screen. It loads category headers and their dishes for an available tab and
 * an unavailable tab, keeps each tab's list in its own state flow, and sends stock updates. Use
 * cases run through execute with the view-model scope, a request, a success callback and a failure
 * callback. Success callbacks copy the matching list, replace the entry equal to the given
 * SubCategory and assign the list back. getCategoryHeader has to fill the lists first, since
 * getDishes, obtainUncategoryDish and clearChild only change entries already there; category, dish
 * and stock results are all logged through logToDatadog.
 */
package com.zenmetec.console.menu.presentation.pages

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.asStateInFlow
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.usecase.GetSelectedOutlet
import com.zenmetec.console.core.usecase.IsVirtualKitchen
import com.zenmetec.console.feedback.domain.usecases.ShouldShowMenuFeedbackSheetUseCase
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.DishUnCategory
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.domain.model.request.CategoryDataReq
import com.zenmetec.console.menu.domain.model.request.DishReq
import com.zenmetec.console.menu.domain.model.request.UpdateStockReq
import com.zenmetec.console.menu.domain.usecase.GetCategoryData
import com.zenmetec.console.menu.domain.usecase.GetDishData
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey
import com.zenmetec.console.menu.domain.usecase.UpdateStock
import com.zenmetec.console.menu.presentation.enums.DishStatus
import com.zenmetec.console.menu.presentation.enums.MenuStatus
import com.zenmetec.console.menu.presentation.enums.StockOutType
import com.zenmetec.console.menu.presentation.viewobject.DataWithDropDown
import com.zenmetec.console.menu.presentation.viewobject.DropDownItem
import com.zenmetec.console.menu.presentation.viewobject.DropDownType
import com.zenmetec.console.weblate.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val getCategoryData: GetCategoryData,
    private val getDishData: GetDishData,
    private val updateStock: UpdateStock,
    private val isVirtualKitchen: IsVirtualKitchen,
    private val getSelectedOutlet: GetSelectedOutlet,
    private val getMerchantKey: GetMerchantKey,
    private val getOutletMerchantKey: GetOutletMerchantKey,
    private val showMenuFeedbackSheetUseCase: ShouldShowMenuFeedbackSheetUseCase,
) : LoggableViewModel(STOCK_IN_OUT_EVENT_NAME) {
    companion object {
        /**
         * Passed to the base constructor and used as the event of every log entry built in
         * logToDatadog, so both share one event name.
         */
        const val STOCK_IN_OUT_EVENT_NAME = "stock_in_out"
    }

    /**
     * Headers for the available tab, written by getCategoryHeader and then replaced entry by entry
     * as subcategories are expanded, collapsed or refreshed.
     */
    private val _availableSubCategoryState = MutableStateFlow<List<SubCategory>>(listOf())
    val availableSubCategoryState = _availableSubCategoryState.asStateInFlow(viewModelScope)
    /**
     * Uncategorised dishes of the available tab, cached by getCategoryHeader so
     * obtainUncategoryDish can later fill the "Add Ons" header from them.
     */
    private val _availableDishUnCategory = MutableLiveData<List<DishUnCategory>>(listOf())
    /**
     * Starts true; updateSubcategoryStock sets it back to true after each successful subcategory
     * update.
     */
    private val _availableMenuInfoState = MutableStateFlow<Boolean>(true)
    val availableMenuInfoState = _availableMenuInfoState.asStateInFlow(viewModelScope)

    /**
     * Same roles as the available-tab fields above, for the tab whose status is
     * MenuStatus.UNAVAILABLE.
     */
    private val _unavailableSubCategoryState = MutableStateFlow<List<SubCategory>>(listOf())
    val unavailableSubCategoryState = _unavailableSubCategoryState.asStateInFlow(viewModelScope)
    private val _unavailableDishUnCategory =
        MutableLiveData<List<DishUnCategory>>(listOf())
    private val _unavailableMenuInfoState = MutableStateFlow<Boolean>(true)
    val unavailableMenuInfoState = _unavailableMenuInfoState.asStateInFlow(viewModelScope)

    /**
     * Only set when a category request is made for the unavailable tab; it keeps the total of the
     * last element in that response.
     */
    private val _totalUnavailableState = MutableStateFlow<Int>(0)
    val totalUnavailableState = _totalUnavailableState.asStateInFlow(viewModelScope)

    /**
     * Filled by loadConfig and forced to false by resetOutlet.
     */
    private val _isVirtualKitchen = MutableLiveData<Boolean>()
    val isVK: LiveData<Boolean> = _isVirtualKitchen
    private val _isVirtualKitchenState = MutableStateFlow<Boolean>(false)
    val isVirtualKitchenState = _isVirtualKitchenState.asStateInFlow(viewModelScope)

    private val _merchantKey = MutableLiveData<String>()

    //Outlet MK
    private val _outletMerchantKey = MutableLiveData<String>()

    private val _outletName = MutableLiveData<String>()
    val outletName: LiveData<String>
        get() = _outletName

    private val _outletNameState = MutableStateFlow<String>("")
    val outletNameState = _outletNameState.asStateInFlow(viewModelScope)

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _shouldShowMenuFeedbackSheet = MutableLiveData<Boolean>()
    val shouldShowMenuFeedbackSheet: LiveData<Boolean>
        get() = _shouldShowMenuFeedbackSheet

    /**
     * Failures are ignored here, and a null result leaves the previous value in place.
     */
    fun loadConfig() {
        isVirtualKitchen.execute(
            viewModelScope,
            Unit,
            {
                it?.let { _isVirtualKitchen.value = it }
            },
            {},
        )
    }

    /**
     * Stores the result of getMerchantKey in _merchantKey; a null result or a failure leaves the
     * field unchanged.
     */
    fun getMK() {
        getMerchantKey.execute(
            viewModelScope,
            Unit,
            { it?.let { _merchantKey.value = it } },
            {},
        )
    }

    /**
     * Same pattern as getMK, storing into _outletMerchantKey.
     */
    fun getOutletMK() {
        getOutletMerchantKey.execute(
            viewModelScope,
            Unit,
            { it?.let { _outletMerchantKey.value = it } },
            {},
        )
    }

    fun observeOutletName() {
        // Writes the same name to both the LiveData and the state flow, so observers of either one
        // see matching values.
        getSelectedOutlet.execute(viewModelScope, Unit, {
            it?.let {
                _outletName.value = it.ifNullOrEmpty { "" }
                _outletNameState.value = it.ifNullOrEmpty { "" }
            }
        }, {})
    }

    /**
     * Only the state flow changes here; outletName keeps its previous value.
     */
    fun setOutletName(outletName: String) {
        _outletNameState.value = outletName
    }

    fun setAvailableMenuInfo(visibility: Boolean) {
        _availableMenuInfoState.value = visibility
    }

    fun setUnavailableMenuInfo(visibility: Boolean) {
        _unavailableMenuInfoState.value = visibility
    }

    /**
     * Leaves _outletNameState and _isVirtualKitchenState untouched, so only the LiveData observers
     * see the reset.
     */
    fun resetOutlet() {
        _outletName.value = "none"
        _isVirtualKitchen.value = false
    }

    /* GET Data */


    /**
     * Get Category List
     */
    fun getCategoryHeader(menuStatus: Int, isTabAction: Boolean = true) {
        // isTabAction defaults to true; updateDishStock passes false when it reloads headers after
        // an "Add Ons" dish changes.
        val categoryDataReq =
            CategoryDataReq(isTabAction, menuStatus)
        getCategoryData.execute(
            viewModelScope,
            categoryDataReq,
            {
                // Logged before parsing, so a null response is still recorded as a success with a
                // null response payload.
                logToDatadog(
                    menuStatus,
                    "getCategoryHeader",
                    mapOf(
                        "payload" to mapOf(
                            "request" to categoryDataReq,
                            "response" to it
                        )
                    )
                )
                // The lists are created once per response and keep growing across its elements, so
                // each state assignment below publishes everything gathered so far.
                val listCategoryHeader = mutableListOf<SubCategory>()
                val listUncategoryHeader = mutableListOf<SubCategory>()
                val listUncategoryDishesHeader = mutableListOf<DishUnCategory>()
                val listUncategoryDishes = mutableListOf<DishUnCategory>()

                // A null response, or a menuStatus that matches neither tab, leaves every state as
                // it was; an empty response also does not clear earlier lists.
                it?.forEach { data ->
                    if (menuStatus == MenuStatus.UNAVAILABLE.value) {
                        // Assigned once per element, so with several elements only the last total
                        // remains.
                        _totalUnavailableState.value = data.total.toInt()
                    }
                    data.dishCategory.forEach { dishCategory ->
                        dishCategory.subCategories.forEach { subCategory ->
                            if (menuStatus == MenuStatus.AVAILABLE.value) {
                                listCategoryHeader.add(subCategory)
                            } else if (menuStatus == MenuStatus.UNAVAILABLE.value) {
                                listUncategoryHeader.add(subCategory)
                            }
                        }
                    }
                    if (menuStatus == MenuStatus.AVAILABLE.value) {
                        // The synthetic "Add Ons" header is added after that element's real
                        // subcategories, and only when it has uncategorised dishes. Example: two
                        // subcategories plus three loose dishes give three headers, the last with
                        // isAddOns true.
                        if (data.dishUnCategory.isNotEmpty()) listCategoryHeader.add(addSubCategoryAddOns())
                        _availableSubCategoryState.value = listCategoryHeader
                    } else if (menuStatus == MenuStatus.UNAVAILABLE.value) {
                        if (data.dishUnCategory.isNotEmpty()) listUncategoryHeader.add(addSubCategoryAddOns())
                        _unavailableSubCategoryState.value = listUncategoryHeader
                    }

                    // Loose dishes are cached rather than shown right away; obtainUncategoryDish
                    // copies them into the "Add Ons" header when it is expanded.
                    data.dishUnCategory.forEach { dish ->
                        if (menuStatus == MenuStatus.AVAILABLE.value) {
                            listUncategoryDishes.add(dish)
                            _availableDishUnCategory.value = listUncategoryDishes
                        } else if (menuStatus == MenuStatus.UNAVAILABLE.value) {
                            listUncategoryDishesHeader.add(dish)
                            _unavailableDishUnCategory.value = listUncategoryDishesHeader
                        }
                    }
                }
            },
            {
                logToDatadog(
                    menuStatus,
                    "getCategoryHeader",
                    mapOf("request" to categoryDataReq),
                    errorMessage = it
                )
            }
        )
    }

    /**
     * Builds the placeholder header for loose dishes. Its zero ids and empty dish list mark it as
     * local only, and isAddOns is the flag that updateDishStock checks.
     */
    private fun addSubCategoryAddOns(): SubCategory {
        return SubCategory(
            id = 0,
            categoryId = 0,
            name = "Add Ons",
            image = null,
            viewType = 0,
            sequence = 0,
            sectionLayout = null,
            sliderLayout = false,
            firstItem = false,
            stockOut = 0,
            dishes = mutableListOf(),
            isExpand = false,
            isAddOns = true
        )
    }

    /**
     * Get Dishes from subcategory list
     */
    fun getDishes(subCategory: SubCategory, isAvail: Int) {
        // The request takes the category and subcategory ids from the header plus the tab status.
        // Any isAvail other than AVAILABLE is written to the unavailable list.
        val dishReq = DishReq(subCategory.categoryId, subCategory.id, isAvail)
        getDishData.execute(
            viewModelScope,
            dishReq,
            { dishes ->
                logToDatadog(
                    isAvail,
                    "getDishes",
                    mapOf(
                        "payload" to mapOf(
                            "request" to dishReq,
                            "response" to dishes
                        )
                    )
                )
                // Each returned item is rebuilt as a Dish that also carries the header's stockOut
                // value, passed as the last positional argument.
                val listDishes = mutableListOf<Dish>()
                dishes?.forEach {
                    listDishes.add(
                        Dish(
                            id = it.id,
                            categoryId = it.categoryId,
                            subCategoryId = it.subCategoryId,
                            categoryName = it.categoryName,
                            subCategoryName = it.subCategoryName,
                            name = it.name,
                            image = it.image,
                            description = it.description,
                            isCombo = it.isCombo,
                            hasStock = it.hasStock,
                            isMaxOrder = it.isMaxOrder,
                            maxQtyOrderDay = it.maxQtyOrderDay,
                            skus = it.skus,
                            sequence = it.sequence,
                            subCategory.stockOut
                        )
                    )
                }

                if (isAvail == MenuStatus.AVAILABLE.value) {
                    val temp = _availableSubCategoryState.value?.toMutableList() ?: mutableListOf()
                    // indexOf uses equality, so the caller must pass the header exactly as it sits
                    // in the list. A header already expanded or changed elsewhere will not match,
                    // and then the list is reassigned unchanged.
                    val index = temp.indexOf(subCategory)
                    if (index > -1) {
                        temp[index] =
                            subCategory.copy(dishes = listDishes, isExpand = true)
                        // A subcategory that comes back with no dishes is dropped from the tab
                        // entirely. Example: if the last dish of a header moves to the other tab,
                        // refreshing this tab removes the header.
                        if (listDishes.isEmpty()) temp.removeAt(index)
                    }
                    _availableSubCategoryState.value = temp
                } else {
                    val temp =
                        _unavailableSubCategoryState.value?.toMutableList() ?: mutableListOf()
                    val index = temp.indexOf(subCategory)
                    if (index > -1) {
                        temp[index] =
                            subCategory.copy(dishes = listDishes, isExpand = true)
                        if (listDishes.isEmpty()) temp.removeAt(index)
                    }
                    _unavailableSubCategoryState.value = temp
                }
            },
            {
                logToDatadog(
                    isAvail,
                    "getDishes",
                    mapOf("request" to dishReq),
                    errorMessage = it
                )
                // Only dish and stock failures reach errorMessage; category-header failures are
                // only logged.
                _errorMessage.value = it
            }
        )
    }

    /**
     * Update Subcategory Stock
     */
    fun updateSubcategoryStock(
        status: String,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String,
        subCategory: SubCategory
    ) {
        val updateStockReq = UpdateStockReq(
            status,
            subCategory.id,
            itemType,
            stockOutType,
            snoozeTimeFrame,
            untilDate
        )
        // A request whose status equals DishStatus.OUT.value is logged as AVAILABLE, and any other
        // status as UNAVAILABLE. The same value chooses the label written to the log message.
        val menuStatusValue = if (status == DishStatus.OUT.value) {
            MenuStatus.AVAILABLE.value
        } else {
            MenuStatus.UNAVAILABLE.value
        }
        val menuStatusName = if (menuStatusValue == MenuStatus.AVAILABLE.value) {
            "Available"
        } else {
            "Unavailable"
        }
        updateStock.execute(
            viewModelScope,
            updateStockReq,
            {
                logToDatadog(
                    menuStatusValue,
                    "updateSubcategoryStock",
                    mapOf(
                        "payload" to mapOf(
                            "request" to updateStockReq,
                            "status" to menuStatusName,
                            "subCategoryName" to subCategory.name,
                        ),
                    ),
                    message = "UPDATE_STOCK_CATEGORY |Update Stock ${subCategory.name} to $menuStatusName"
                )
                // After a successful update, each tab that still contains this header reloads its
                // dishes with that tab's status. Each list is then reassigned from its own copy,
                // and the available-tab info is shown again.
                val tempAvailable =
                    _availableSubCategoryState.value?.toMutableList() ?: mutableListOf()
                if (tempAvailable.indexOf(subCategory) > -1) {
                    // getDishes runs asynchronously, so the reassignment below happens before the
                    // refreshed dishes arrive, and getDishes may later remove the header if the
                    // reload finds no dishes.
                    getDishes(subCategory, MenuStatus.AVAILABLE.value)
                }
                _availableSubCategoryState.value = tempAvailable
                setAvailableMenuInfo(true)

                val tempUnavailable =
                    _unavailableSubCategoryState.value?.toMutableList() ?: mutableListOf()
                if (tempUnavailable.indexOf(subCategory) > -1) {
                    getDishes(subCategory, MenuStatus.UNAVAILABLE.value)
                }
                _unavailableSubCategoryState.value = tempUnavailable
            },
            {
                logToDatadog(
                    menuStatusValue,
                    "updateSubcategoryStock",
                    mapOf(
                        "payload" to mapOf(
                            "request" to updateStockReq,
                            "response" to it
                        ),
                    ),
                    errorMessage = it
                )
                _errorMessage.value = it
            }
        )

    }

    /**
     * Update Dish(Item) Stock
     */
    fun updateDishStock(
        status: String,
        itemId: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String,
        subCategory: SubCategory,
        dishName: String
    ) {
        // itemId identifies the dish, whereas updateSubcategoryStock sends the subcategory id in
        // that position.
        val updateStockReq =
            UpdateStockReq(status, itemId, itemType, stockOutType, snoozeTimeFrame, untilDate)
        val menuStatusValue = if (status == DishStatus.OUT.value) {
            MenuStatus.AVAILABLE.value
        } else {
            MenuStatus.UNAVAILABLE.value
        }
        val menuStatusName = if (menuStatusValue == MenuStatus.AVAILABLE.value) {
            "Available"
        } else {
            "Unavailable"
        }
        updateStock.execute(
            viewModelScope,
            updateStockReq,
            {
                logToDatadog(
                    menuStatusValue,
                    "updateDishStock",
                    mapOf(
                        "payload" to mapOf(
                            "request" to updateStockReq,
                            "status" to menuStatusName,
                            "dishName" to dishName,
                        ),
                    ),
                    message = "UPDATE_STOCK_DISH |Update Stock dish $dishName in ${subCategory.name} to $menuStatusName"
                )
                // The "Add Ons" header has no real ids to query dishes by, so the whole header
                // list for that status is reloaded instead. Passing false marks the reload as not
                // coming from a tab action.
                if (subCategory.isAddOns) {
                    getCategoryHeader(menuStatusValue, false)
                } else {
                    getDishes(subCategory, menuStatusValue)
                }
                // Runs only after a successful dish update; subcategory updates never check for
                // the feedback sheet.
                showMenuFeedbackSheet()
            },
            {
                logToDatadog(
                    menuStatusValue,
                    "updateDishStock",
                    mapOf(
                        "payload" to mapOf(
                            "request" to updateStockReq,
                            "response" to it
                        ),
                    ),
                    errorMessage = it
                )
                _errorMessage.value = it
            }
        )

    }

    /**
     * Expands the "Add Ons" header from the cached loose dishes without any request. Unlike
     * getDishes, it keeps the header even when the cache is empty.
     */
    fun obtainUncategoryDish(subCategory: SubCategory, menuStatus: Int) {
        if (menuStatus == MenuStatus.AVAILABLE.value) {
            val temp = _availableSubCategoryState.value?.toMutableList() ?: mutableListOf()
            val index = temp.indexOf(subCategory)
            if (index > -1) {
                val listUncategoryDishesHeader = mutableListOf<Dish>()
                _availableDishUnCategory.value?.forEach { subcategory ->
                    listUncategoryDishesHeader.add(subcategory.mapToDish())
                }
                temp[index] =
                    subCategory.copy(dishes = listUncategoryDishesHeader, isExpand = true)
            }
            _availableSubCategoryState.value = temp
        }else{
            val temp = _unavailableSubCategoryState.value?.toMutableList() ?: mutableListOf()
            val index = temp.indexOf(subCategory)
            if (index > -1) {
                val listUncategoryDishesHeader = mutableListOf<Dish>()
                _unavailableDishUnCategory.value?.forEach { subcategory ->
                    listUncategoryDishesHeader.add(subcategory.mapToDish())
                }
                temp[index] =
                    subCategory.copy(dishes = listUncategoryDishesHeader, isExpand = true)
            }
            _unavailableSubCategoryState.value = temp
        }
    }

    /**
     * Collapses a header by replacing it with a copy that has no dishes and isExpand false. The
     * header must be passed in its current expanded form for indexOf to find it.
     */
    fun clearChild(subCategory: SubCategory, menuStatus: Int) {
        if (menuStatus == MenuStatus.AVAILABLE.value) {
            val temp = _availableSubCategoryState.value?.toMutableList() ?: mutableListOf()
            val index = temp.indexOf(subCategory)
            if (index > -1) temp[index] =
                subCategory.copy(dishes = mutableListOf(), isExpand = false)
            _availableSubCategoryState.value = temp
        } else {
            val temp = _unavailableSubCategoryState.value?.toMutableList() ?: mutableListOf()
            val index = temp.indexOf(subCategory)
            if (index > -1) temp[index] =
                subCategory.copy(dishes = mutableListOf(), isExpand = false)
            _unavailableSubCategoryState.value = temp
        }
    }

    /**
     * Builds the two stock-out choices, TODAY and UNTIL_RESTOCK, with localised titles and
     * subtitles. The first gets true and the second false as its last argument; the items are
     * returned after passing through DataWithDropDown with the localised out-of-stock title.
     */
    fun getStockOutList(context: Context): List<DropDownItem> {
        val list = listOf(
            DropDownItem.StockOut(
                StockOutType.TODAY,
                context.resources.getString(R.string.menus_label_title_today),
                context.resources.getString(R.string.menus_label_subtitle_today),
                true
            ),
            DropDownItem.StockOut(
                StockOutType.UNTIL_RESTOCK,
                context.resources.getString(R.string.menus_label_title_until_restocked),
                context.resources.getString(R.string.menus_label_subtitle_until_restocked),
                false
            ),
        )
        return DataWithDropDown(
            DropDownType.StockOutItem,
            context.resources.getString(R.string.menus_label_out_of_stock),
            list,
            list.indexOfFirst { it.type.value == "" },
        ).items
    }

    private fun getCurrentMK(): String {
        return _isVirtualKitchen.value?.let {
            if (it) {
                "${_outletMerchantKey.value}"
            } else {
                "${_merchantKey.value}"
            }
        } ?: ""
    }

    // Method to log data to Datadog
    private fun logToDatadog(
        menuStatus: Int?,
        methodName: String,
        payload: Map<String, Any>,
        errorMessage: String = "",
        message: String = ""
    ) {
        // The log calls pass menuStatus as Int, and MenuStatus.fromInt maps it to a name used in
        // the success or failure message.
        val statusValue = MenuStatus.fromInt(menuStatus).name
        // A non-blank message adds its own entry, so a successful stock update produces two
        // entries: this one and the "success" one below.
        if (message.isNotBlank()) {
            viewModelScope.launch {
                val data = LoggerData(
                    event = STOCK_IN_OUT_EVENT_NAME,
                    action = methodName,
                    message = message,
                    data = payload
                )
                logToDataDog.execute(data)
            }
        }
        // An empty errorMessage is read as success. Any other text is logged as an error entry
        // that wraps the text in an Exception.
        if (errorMessage.isEmpty()) {
            viewModelScope.launch {
                val data = LoggerData(
                    event = STOCK_IN_OUT_EVENT_NAME,
                    action = methodName,
                    message = "success $statusValue",
                    data = payload
                )
                logToDataDog.execute(data)
            }
        } else {
            viewModelScope.launch {
                val data = LoggerErrorData(
                    event = STOCK_IN_OUT_EVENT_NAME,
                    action = methodName,
                    message = "failed $statusValue",
                    data = payload,
                    exception = Exception(errorMessage)
                )
                logErrorToDataDog.execute(data)
            }
        }
    }

    /**
     * Called after each successful dish stock update; the use case is invoked inside a coroutine
     * and its Boolean result is published for the screen.
     */
    internal fun showMenuFeedbackSheet() {
        viewModelScope.launch {
            _shouldShowMenuFeedbackSheet.value = showMenuFeedbackSheetUseCase()
        }
    }
}
