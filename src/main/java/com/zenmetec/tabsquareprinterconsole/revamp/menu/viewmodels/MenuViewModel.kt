/*
 * Holds the state of a menu screen that splits sub-categories and dishes into an available and an
 * unavailable menu, and changes their stock. obtainCategoriesHeader fetches the category tree for
 * one menu status through MenuRepository and fills that status's sub-category rows, adding one Add
 * Ons row when uncategorised dishes exist. obtainDishes or obtainUncategoryDish then fill a chosen
 * row's dishes, and clearChild empties the row again. Stock updates send the saved token and, on
 * success, flip the row's stock flag or reload the dishes; a successful dish update may also raise
 * the feedback sheet event. Every repository outcome is logged with its request and response or
 * exception, while the token refresh and the outlet list use RxJava subscriptions that are
 * disposed in onCleared.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.util.Environment
import com.zenmetec.console.feedback.domain.usecases.ShouldShowMenuFeedbackSheetUseCase
import com.zenmetec.console.menu.presentation.enums.StockOutType
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi
import com.zenmetec.tabsquareprinterconsole.network.request.RequestToken
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.CategoriesHeaderModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishUnCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.UpdateStockModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.repositories.MenuRepository
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.request.UpdateStockRequest
import com.zenmetec.tabsquareprinterconsole.revamp.menu.enums.DishStatus
import com.zenmetec.tabsquareprinterconsole.revamp.menu.enums.MenuStatus
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DataWithDropDown
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownItem
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownType
import com.zenmetec.tabsquareprinterconsole.revamp.utils.ApiResponse
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.SingleLiveEvent
import com.zenmetec.tabsquareprinterconsole.viewparam.VirtualKitchenOutletViewParam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each repository call runs in viewModelScope, which uses the main dispatcher, so fields set with
 * .value inside launch are set on the main thread. Rows are updated by copying the matching list,
 * replacing one element and setting the whole list again, so observers always receive a new list.
 */
class MenuViewModel
@Inject
constructor(
    private val preferenceManager: SharePreferenceManager,
    private val menuRepository: MenuRepository,
    private val logger: ZenmetecLog,
    private val zenmetecApi: ZenmetecApi,
    private val shouldShowMenuFeedbackSheetUseCase: ShouldShowMenuFeedbackSheetUseCase,
    private val loggingHelper: LoggingHelper
) : BaseViewModel(),
    MenuViewModelContract {

    // Set to true when any load or update starts and to false on both success and error. A reload
    // started after a stock update sets it to true again.
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    // Filled only by getAllOutletPartner, with one entry per outlet in the response.
    private val _virtualKitchenOutlet = MutableLiveData<List<VirtualKitchenOutletViewParam>>()
    val virtualKitchenOutlet: LiveData<List<VirtualKitchenOutletViewParam>>
        get() = _virtualKitchenOutlet

    // Holds only the name passed to updateOutlet and is never read back inside this class.
    private val _outlet = MutableLiveData<String>()
    val outlet: LiveData<String>
        get() = _outlet

    // Mirrors the last value given to setStockOutType, which is also saved to preferences.
    private val _stockOutType = MutableLiveData<String>()
    val stockOutType: LiveData<String>
        get() = _stockOutType

    // Receives the use case result after a successful dish stock update.
    private val _shouldShowMenuFeedbackSheet = SingleLiveEvent<Boolean>()
    val shouldShowMenuFeedbackSheet: LiveData<Boolean>
        get() = _shouldShowMenuFeedbackSheet

    //region Available
    private val _obtainDishUnCategoryAvailableItem = MutableLiveData<List<DishUnCategoryItemModel>>(emptyList())
    // Rows of the available menu. Starts as an empty list, so the let blocks below run even before
    // the first load.
    private val _obtainSubCategoryAvailableItem = MutableLiveData<List<SubCategoriesItemModel>>(emptyList())
    val obtainSubCategoryAvailableItem: LiveData<List<SubCategoriesItemModel>>
        get() = _obtainSubCategoryAvailableItem

    // Keeps the full header response for the available menu, but no public getter exposes it.
    private val _obtainAvailableCategoryResponse = MutableLiveData<CategoriesHeaderModel>()
    //endregion

    //region Unavailable
    private val _obtainDishUnCategoryUnavailableItem = MutableLiveData<List<DishUnCategoryItemModel>>(emptyList())
    // Rows of the unavailable menu. Every update path that is not AVAILABLE writes here.
    private val _obtainSubCategoryUnavailableItem = MutableLiveData<List<SubCategoriesItemModel>>(emptyList())
    val obtainSubCategoryUnavailableItem: LiveData<List<SubCategoriesItemModel>>
        get() = _obtainSubCategoryUnavailableItem

    // Full header response for the unavailable menu, exposed to callers.
    private val _obtainUnavailableCategoryResponse = MutableLiveData<CategoriesHeaderModel>()
    val obtainUnavailableCategoryResponse: MutableLiveData<CategoriesHeaderModel>
        get() = _obtainUnavailableCategoryResponse
    //endregion
    private var dishStockUpdateResponse: ApiResponse<UpdateStockModel>? = null
    // Holds the RxJava subscriptions so onCleared can dispose them with the ViewModel.
    private val rxSubscriptions = CompositeDisposable()

    // Loads the category tree for one menu status and rebuilds that status's rows and its
    // uncategorised dish list. Example: group one holds sub-categories A and B and no
    // uncategorised dishes, and group two holds C and two uncategorised dishes. For AVAILABLE the
    // rows become A, B, C, Add Ons, and the uncategorised list holds the two dishes.
    override fun obtainCategoriesHeader(
        menuStatus: Int,
        merchantKey: String
    ) {
        _loading.value = true

        // The request receives merchantKey as passed in. The logged merchantId is read from
        // preferences instead, so the two values can differ if a caller passes another key.
        viewModelScope.launch {
            val categoryApiResponse = menuRepository.getCategoriesHeader(
                preferenceManager,
                merchantKey,
                menuStatus
            )

            when (categoryApiResponse) {
                is ApiResponse.Success -> {
                    logToDatadog(
                        menuStatus = menuStatus,
                        methodName = "obtainCategoriesHeader",
                        response = mapOf(
                            "request" to mapOf(
                                Pair("merchantId", if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey),
                                Pair("isAvail", menuStatus)
                            ),
                            "response" to categoryApiResponse.result
                        )
                    )
                    // The raw response is cached per status. Any status other than AVAILABLE or
                    // UNAVAILABLE caches nothing.
                    when (menuStatus) {
                        MenuStatus.UNAVAILABLE.value -> {
                            _obtainUnavailableCategoryResponse.postValue(categoryApiResponse.result)
                        }
                        MenuStatus.AVAILABLE.value -> {
                            _obtainAvailableCategoryResponse.postValue(categoryApiResponse.result)
                        }
                    }
                    // All four lists start empty on each call, so each load replaces the earlier
                    // rows of its status and does not append to them.
                    val obtainDishUnCategoryAvailableItem = arrayListOf<DishUnCategoryItemModel>()
                    val obtainDishUnCategoryUnavailableItem = arrayListOf<DishUnCategoryItemModel>()
                    val obtainSubCategoryAvailableItem = arrayListOf<SubCategoriesItemModel>()
                    val obtainSubCategoryUnavailableItem = arrayListOf<SubCategoriesItemModel>()
                    // Rows are posted after each top-level group with the same growing list, so
                    // observers may see partial lists before the last group is added. postValue is
                    // applied later on the main thread, and a .value read right after this method
                    // returns may still hold the old rows.
                    categoryApiResponse.result.data.forEach { categoriesItemModel ->
                        // Add sub category item
                        categoriesItemModel.dishCategory.forEach { categoryItemModel ->
                            categoryItemModel.subCategories.forEach { subCategoryItemModel ->
                                when (menuStatus) {
                                    MenuStatus.AVAILABLE.value -> {
                                        obtainSubCategoryAvailableItem.add(subCategoryItemModel)
                                    }
                                    MenuStatus.UNAVAILABLE.value -> {
                                        obtainSubCategoryUnavailableItem.add(subCategoryItemModel)
                                    }
                                }
                            }
                        }
                        // An "Add Ons" row goes after the first group that has uncategorised
                        // dishes. Later groups with such dishes add no second row, since all
                        // uncategorised dishes share one list.
                        when (menuStatus) {
                            MenuStatus.AVAILABLE.value -> {
                                // Rows are added only for AVAILABLE or UNAVAILABLE. Any other
                                // status leaves both sub-category lists empty and posts no
                                // uncategorised list.
                                if (categoriesItemModel.dishUnCategory.isNotEmpty() && !obtainSubCategoryAvailableItem.contains(addCategoryAddOns())) {
                                    obtainSubCategoryAvailableItem.add(addCategoryAddOns())
                                }
                                // The contains check matches by value, because addCategoryAddOns
                                // builds a new but equal row on each call.
                                _obtainSubCategoryAvailableItem.postValue(obtainSubCategoryAvailableItem)
                            }
                            MenuStatus.UNAVAILABLE.value -> {
                                if (categoriesItemModel.dishUnCategory.isNotEmpty() && !obtainSubCategoryUnavailableItem.contains(addCategoryAddOns())) {
                                    obtainSubCategoryUnavailableItem.add(addCategoryAddOns())
                                }
                                _obtainSubCategoryUnavailableItem.postValue(obtainSubCategoryUnavailableItem)
                            }
                        }
                        // Add dish uncategory item
                        categoriesItemModel.dishUnCategory.forEach { dishUnCategoryItemModel ->
                            when (menuStatus) {
                                MenuStatus.AVAILABLE.value -> {
                                    obtainDishUnCategoryAvailableItem.add(dishUnCategoryItemModel)
                                }
                                MenuStatus.UNAVAILABLE.value -> {
                                    obtainDishUnCategoryUnavailableItem.add(dishUnCategoryItemModel)
                                }
                            }
                        }
                    }
                    // Only the uncategorised list for the fetched menu status is posted, so the
                    // other status keeps its cached list.
                    when (menuStatus) {
                        MenuStatus.AVAILABLE.value -> _obtainDishUnCategoryAvailableItem.postValue(obtainDishUnCategoryAvailableItem)
                        MenuStatus.UNAVAILABLE.value -> _obtainDishUnCategoryUnavailableItem.postValue(obtainDishUnCategoryUnavailableItem)
                    }
                    // Cleared directly on the main thread, while the lists above are applied later
                    // by postValue.
                    _loading.value = false
                }
                is ApiResponse.Error -> {
                    // A failed load keeps the rows from the last successful load and only logs the
                    // exception.
                    _loading.value = false
                    logToDatadog(menuStatus = menuStatus, methodName = "obtainCategoriesHeader", exception = categoryApiResponse.exception)
                }
            }
        }
    }

    // Builds the placeholder row that stands for the uncategorised dishes. Because it is rebuilt
    // with the same fields on every call, equality checks against it work by value.
    // updateDishStock depends on its id and categoryId to recognise this row.
    override fun addCategoryAddOns(): SubCategoriesItemModel {
        return SubCategoriesItemModel(
            0,
            0,
            "Add Ons",
            null,
            0,
            0,
            "",
            false,
            false,
            0,
            arrayListOf(),
            false,
            true
        )
    }

    // Fetches the dishes of one sub-category and stores them inside that row. The key sent is
    // outletMK when the outlet is a virtual kitchen, and merchantKey otherwise.
    override fun obtainDishes(
        subCategory: SubCategoriesItemModel,
        menuStatus: Int
    ) {
        _loading.value = true
        viewModelScope.launch {
            val dishesApiResponse = menuRepository.getDishes(
                preferenceManager,
                subCategory.categoryId,
                subCategory.id,
                if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey,
                menuStatus
            )

            when (dishesApiResponse) {
                is ApiResponse.Success -> {
                    logToDatadog(
                        menuStatus = menuStatus,
                        methodName = "obtainDishes",
                        response = mapOf(
                            "request" to mapOf(
                                Pair("categoryId", subCategory.categoryId),
                                Pair("subCategoryId", subCategory.id),
                                Pair("merchantId", if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey),
                                Pair("isAvail", menuStatus)
                            ),
                            "response" to dishesApiResponse.result
                        )
                    )
                    val listDishItem = arrayListOf<DishItemModel>()
                    // Each dish takes stockOut from the sub-category row, so all dishes of a row
                    // carry the row's stock-out value and not one from the response.
                    dishesApiResponse.result.data.forEach {
                        listDishItem.add(
                            DishItemModel(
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
                                stockOut = subCategory.stockOut
                            )
                        )
                    }
                    // Only AVAILABLE writes to the available rows. Every other status value goes
                    // to the unavailable rows.
                    when (menuStatus) {
                        MenuStatus.AVAILABLE.value -> {
                            _obtainSubCategoryAvailableItem.value?.let { subCategoryItemModel ->
                                val newCategory = subCategoryItemModel.toMutableList()
                                // indexOf compares by value, including the row's dishes and
                                // isAddOns. A row that no longer equals the one passed in gives
                                // -1, and the list is set again unchanged.
                                val verifyPos = newCategory.indexOf(subCategory)

                                if (verifyPos > -1) {
                                    // The copy replaces dishes and sets isAddOns to true. The new
                                    // row is therefore no longer equal to the passed subCategory,
                                    // and a later clearChild must be given this updated row.
                                    newCategory[verifyPos] = subCategory.copy(
                                        dishes = listDishItem,
                                        isAddOns = true
                                    )
                                }
                                _obtainSubCategoryAvailableItem.value = newCategory
                            }
                        }
                        else -> {
                            // This branch mirrors the available one for the unavailable rows.
                            _obtainSubCategoryUnavailableItem.value?.let { subCategoryItemModel ->
                                val newCategory = subCategoryItemModel.toMutableList()
                                val verifyPos = newCategory.indexOf(subCategory)

                                if (verifyPos > -1) {
                                    newCategory[verifyPos] = subCategory.copy(
                                        dishes = listDishItem,
                                        isAddOns = true
                                    )
                                }
                                _obtainSubCategoryUnavailableItem.value = newCategory
                            }
                        }
                    }
                    _loading.value = false
                }
                is ApiResponse.Error -> {
                    _loading.value = false
                    logToDatadog(menuStatus = menuStatus, methodName = "obtainDishes", exception = dishesApiResponse.exception)
                }
            }
        }
    }

    // Fills the Add Ons row from the cached uncategorised dishes without a network call. It needs
    // obtainCategoriesHeader to have run for the same status first, or the list is empty.
    fun obtainUncategoryDish(
        subCategory: SubCategoriesItemModel,
        menuStatus: Int
    ) {
        if (menuStatus == MenuStatus.AVAILABLE.value) {
            _obtainSubCategoryAvailableItem.value?.let { subCategoryItemModel ->
                val newCategory = subCategoryItemModel.toMutableList()
                val verifyPos = newCategory.indexOf(subCategory)
                // If the row is not found, nothing is mapped and the unchanged list is set again.
                if (verifyPos > -1) {
                    val listDishItem = arrayListOf<DishItemModel>()
                    // A null cached list would leave the row with no dishes, but both fields start
                    // as empty lists.
                    _obtainDishUnCategoryAvailableItem.value?.forEach {
                        listDishItem.add(it.mapToDishItemModel())
                    }
                    newCategory[verifyPos] = subCategory.copy(
                        dishes = listDishItem,
                        isAddOns = true
                    )
                }
                _obtainSubCategoryAvailableItem.value = newCategory
            }
        } else {
            // Any status other than AVAILABLE reads and writes the unavailable lists.
            _obtainSubCategoryUnavailableItem.value?.let { subCategoryItemModel ->
                val newCategory = subCategoryItemModel.toMutableList()
                val verifyPos = newCategory.indexOf(subCategory)
                if (verifyPos > -1) {
                    val listDishItem = arrayListOf<DishItemModel>()
                    _obtainDishUnCategoryUnavailableItem.value?.forEach {
                        listDishItem.add(it.mapToDishItemModel())
                    }
                    newCategory[verifyPos] = subCategory.copy(
                        dishes = listDishItem,
                        isAddOns = true
                    )
                }
                _obtainSubCategoryUnavailableItem.value = newCategory
            }
        }
    }

    // Reverses obtainDishes and obtainUncategoryDish by emptying the row's dishes and setting
    // isAddOns to false. The row passed in must equal the current element, including its loaded
    // dishes, or the list stays as it is.
    fun clearChild(
        subCategory: SubCategoriesItemModel,
        menuStatus: Int
    ) {
        if (menuStatus == MenuStatus.AVAILABLE.value) {
            _obtainSubCategoryAvailableItem.value?.let { subCategoryItemModel ->
                val newCategory = subCategoryItemModel.toMutableList()
                val verifyPos = newCategory.indexOf(subCategory)
                if (verifyPos > -1) {
                    newCategory[verifyPos] = subCategory.copy(
                        dishes = arrayListOf(),
                        isAddOns = false
                    )
                }
                _obtainSubCategoryAvailableItem.value = newCategory
            }
        } else {
            _obtainSubCategoryUnavailableItem.value?.let { subCategoryItemModel ->
                val newCategory = subCategoryItemModel.toMutableList()
                val verifyPos = newCategory.indexOf(subCategory)
                if (verifyPos > -1) {
                    newCategory[verifyPos] = subCategory.copy(
                        dishes = arrayListOf(),
                        isAddOns = false
                    )
                }
                _obtainSubCategoryUnavailableItem.value = newCategory
            }
        }
    }

    // Toggles the stock of a whole sub-category. A row with stockOut 0 sends DishStatus.OUT and
    // becomes stockOut 1, and any other value sends DishStatus.IN and becomes 0.
    override fun updateSubcategoryStock(
        menuStatus: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String,
        subCategory: SubCategoriesItemModel
    ) {
        _loading.value = true
        viewModelScope.launch {
            // Without a saved token the call ends before any request or log, and only the loading
            // flag is reset.
            val token = preferenceManager.token ?: run {
                _loading.value = false
                return@launch
            }
            // The key sent is outletMK for a virtual kitchen and merchantKey otherwise, the same
            // rule used by every request and log in this class.
            val updateResponse = menuRepository.updateStock(
                preferenceManager, token, if (subCategory.stockOut == 0) DishStatus.OUT.value else DishStatus.IN.value,
                UpdateStockRequest(
                    merchantKey = if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey,
                    itemId = subCategory.id,
                    type = itemType,
                    subType = stockOutType,
                    snoozeTimeFrame = snoozeTimeFrame,
                    untilDate = untilDate
                )
            )
            when (updateResponse) {
                is ApiResponse.Success -> {
                    logToDatadog(
                        menuStatus = menuStatus,
                        methodName = "updateSubcategoryStock",
                        response = mapOf(
                            "request" to mapOf(
                                Pair("merchantKey", if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey),
                                Pair("status", if (subCategory.stockOut == 0) DishStatus.OUT.value else DishStatus.IN.value),
                                Pair("itemId", subCategory.id),
                                Pair("itemType", itemType),
                                Pair("stockOutType", stockOutType),
                                Pair("snoozeTimeFrame", snoozeTimeFrame),
                                Pair("untilDate", untilDate),
                            ),
                            "response" to updateResponse.result
                        )
                    )
                    val result = updateResponse.result

                    // Both lists are updated because the same row can sit in either menu. A list
                    // that does not hold an equal row is set again unchanged.
                    _obtainSubCategoryAvailableItem.value?.let { subCategoriesItemModel ->
                        val newSubCategoriesItemModel = subCategoriesItemModel.toMutableList()
                        val verifyPos = newSubCategoriesItemModel.indexOf(subCategory)
                        if (verifyPos > -1) {
                            // The new value comes from the row passed in, not from the response,
                            // so two quick taps on the same stale row send the same status twice.
                            if (subCategory.stockOut == 0) {
                                newSubCategoriesItemModel[verifyPos] = subCategory.copy(
                                    stockOut = 1
                                )
                            } else {
                                newSubCategoriesItemModel[verifyPos] = subCategory.copy(
                                    stockOut = 0
                                )
                            }
                        }
                        _obtainSubCategoryAvailableItem.value = newSubCategoriesItemModel
                    }
                    // Same toggle as above, applied to the unavailable rows.
                    _obtainSubCategoryUnavailableItem.value?.let { subCategoriesItemModel ->
                        val newSubCategoriesItemModel = subCategoriesItemModel.toMutableList()
                        val verifyPos = newSubCategoriesItemModel.indexOf(subCategory)
                        if (verifyPos > -1) {
                            if (subCategory.stockOut == 0) {
                                newSubCategoriesItemModel[verifyPos] = subCategory.copy(
                                    stockOut = 1
                                )
                            } else {
                                newSubCategoriesItemModel[verifyPos] = subCategory.copy(
                                    stockOut = 0
                                )
                            }
                        }
                        _obtainSubCategoryUnavailableItem.value = newSubCategoriesItemModel
                    }
                    _loading.value = false
                }
                is ApiResponse.Error -> {
                    _loading.value = false
                    logToDatadog(menuStatus = menuStatus, methodName = "updateSubcategoryStock", exception = updateResponse.exception)
                }
            }
        }
    }

    // Toggles the stock of one dish. hasStock true sends DishStatus.OUT and false sends
    // DishStatus.IN. On success the affected dishes are reloaded rather than edited in place.
    override fun updateDishStock(
        menuStatus: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String,
        subCategory: SubCategoriesItemModel,
        dish: DishItemModel
    ) {
        _loading.value = true
        viewModelScope.launch {
            // A missing token also clears the stored update response before returning.
            val token = preferenceManager.token ?: run {
                dishStockUpdateResponse = null
                _loading.value = false
                return@launch
            }
            val updateResponse = menuRepository.updateStock(
                preferenceManager, token, if (dish.hasStock) DishStatus.OUT.value else DishStatus.IN.value,
                UpdateStockRequest(
                    merchantKey = if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey,
                    itemId = dish.id,
                    type = itemType,
                    subType = stockOutType,
                    snoozeTimeFrame = snoozeTimeFrame,
                    untilDate = untilDate
                )
            )
            // The stored value is the latest outcome, Success or Error.
            dishStockUpdateResponse = updateResponse
            when (updateResponse) {
                is ApiResponse.Success -> {
                    logToDatadog(
                        menuStatus = menuStatus,
                        methodName = "updateDishStock",
                        response = mapOf(
                            "request" to mapOf(
                                Pair("merchantKey", if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey),
                                Pair("status", if (dish.hasStock) DishStatus.OUT.value else DishStatus.IN.value),
                                Pair("itemId", dish.id),
                                Pair("itemType", itemType),
                                Pair("stockOutType", stockOutType),
                                Pair("snoozeTimeFrame", snoozeTimeFrame),
                                Pair("untilDate", untilDate),
                            ),
                            "response" to updateResponse.result
                        )
                    )
                    val result = updateResponse.result

                    // Cleared here before the reload, which sets loading to true again while it
                    // runs.
                    _loading.value = false
                    // The Add Ons row reloads the whole header, since its dishes come from
                    // the header response. Other rows reload only their own dishes.
                    if (subCategory.id == addCategoryAddOns().id && subCategory.categoryId == addCategoryAddOns().categoryId) {
                        obtainCategoriesHeader(
                            menuStatus,
                            if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey
                        )
                    } else {
                        // A normal row reloads only its own dishes. Because the row passed in
                        // still equals the list element, obtainDishes can find and replace it.
                        obtainDishes(
                            subCategory,
                            menuStatus
                        )
                    }
                    Timber.tag("MenuFeedback").d("Successful response")
                    // The feedback check runs only after a successful update. An error only logs
                    // the exception.
                    shouldShowMenuFeedbackSheet()
                }
                is ApiResponse.Error -> {
                    _loading.value = false
                    logToDatadog(menuStatus = menuStatus, methodName = "updateDishStock", exception = updateResponse.exception)
                    Timber.tag("MenuFeedback").d("Got no response because of ${updateResponse.exception.stackTraceToString()}")
                }
            }
        }
    }

    // Runs the use case in its own coroutine and sets the event on the main thread with the
    // result.
    private fun shouldShowMenuFeedbackSheet() {
        viewModelScope.launch {
            _shouldShowMenuFeedbackSheet.value = shouldShowMenuFeedbackSheetUseCase.invoke()
        }
    }

    // Turns the saved flag into a View visibility constant: VISIBLE when true, GONE when false.
    override fun displayAvailableMenuInfo(): Int {
        return if (preferenceManager.availableMenuInfo) View.VISIBLE else View.GONE
    }

    override fun displayUnavailableMenuInfo(): Int {
        return if (preferenceManager.unavailableMenuInfo) View.VISIBLE else View.GONE
    }

    // Saves the flag that displayAvailableMenuInfo reads.
    override fun saveAvailableMenuInfo(value: Boolean) {
        preferenceManager.availableMenuInfo = value
    }

    override fun saveUnavailableMenuInfo(value: Boolean) {
        preferenceManager.unavailableMenuInfo = value
    }

    // Sends one log entry for a menu call. A null exception gives a debug entry with the request
    // and response, and any exception gives an error entry with an error tag. Both messages start
    // with the active merchant key, the terminal id, the method name and the menu name.
    override fun logToDatadog(
        menuStatus: Int,
        methodName: String,
        response: Map<String, Any?>?,
        exception: Exception?
    ) {
        // Runs in a coroutine, so the log is written after the caller returns. The settings come
        // from LoggingHelper.
        viewModelScope.launch {
            val logsAttribute = HashMap<String, Any?>().apply {
                put("settings", loggingHelper.getSettingsForLog())

                // For any other status the empty else branch yields Unit, so menu holds no status
                // name.
                val menu = when (menuStatus) {
                    MenuStatus.UNAVAILABLE.value -> {
                        MenuStatus.UNAVAILABLE.name
                    }
                    MenuStatus.AVAILABLE.value -> {
                        MenuStatus.AVAILABLE.name
                    }
                    else -> {
                    }
                }

                // A null response is stored as an empty string, so the response key is always
                // present in debug entries.
                if (exception == null) {
                    this["response"] = response ?: ""

                    logger.dataDogDebug(
                        "PrinterConsole",
                        "${if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey} ${preferenceManager.terminalId} - $methodName $menu",
                        this
                    )
                } else {
                    // The error tag repeats the method and menu name so error entries can be
                    // grouped.
                    this["errorTag"] = "Error in menu $methodName $menu"

                    logger.dataDogError(
                        "PrinterConsole",
                        "${if (preferenceManager.isVirtualKitchen) preferenceManager.outletMK else preferenceManager.merchantKey} ${preferenceManager.terminalId} - $methodName $menu",
                        exception,
                        this
                    )
                }
            }
        }
    }

    // Requests a new token with a URL and body built from preferences. The call runs on an io
    // thread and the result is observed on the main thread, which allows the .value writes below.
    fun getZenmetecToken() {
        _loading.value = true

        val url = RequestToken.getTokenUrl(preferenceManager)
        val body = RequestToken.getTokenRequest(preferenceManager)

        zenmetecApi
            .getToken(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val newToken = response.data?.token
                    // A response without a token leaves the saved token and its timestamp as they
                    // were.
                    if (newToken != null) {
                        preferenceManager.token = newToken
                        preferenceManager.tokenTimestamp = System.currentTimeMillis()
                    }

                    // Loading is reset on both success and error.
                    _loading.value = false
                },
                { t ->
                    Timber.d(t)
                    _loading.value = false
                }
            ).also { rxSubscriptions.add(it) }
    }

    // Loads the virtual kitchen outlets linked to this merchant. The base address is chosen by the
    // environment mode, and any mode other than DEVELOPMENT or STAGING uses the production
    // address.
    fun getAllOutletPartner() {
        val baseUrl: String = when (preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> {
                "https://dev-api.console-host.example/"
            }

            Environment.STAGING -> {
                "https://stag-api.console-host.example/"
            }

            else -> {
                "https://api.console-host.example/"
            }
        }
        // The path always uses merchantKey, even when a virtual kitchen outlet is active.
        val url = "${baseUrl}rest/virtualkitchen/outlets/${preferenceManager.merchantKey}"
        val token = preferenceManager.token

        // A null token is sent as an empty string, so the request is made even without a token.
        zenmetecApi
            .getVirtualKitchenOutlets(url, token ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { response ->
                    val list: MutableList<VirtualKitchenOutletViewParam> = ArrayList()

                    // A null data list posts an empty list. Each null field of an outlet becomes
                    // an empty string.
                    response.data?.forEach {
                        val virtualKitchen = VirtualKitchenOutletViewParam(
                            it.merchantKey ?: "",
                            it.name ?: "",
                            it.description ?: "",
                            it.address ?: "",
                            it.lat ?: "",
                            it.lon ?: "",
                            it.countryCode ?: "",
                            it.phone ?: "",
                            it.currencyType ?: "",
                            it.restaurantImage ?: ""
                        )

                        list.add(virtualKitchen)
                    }

                    _virtualKitchenOutlet.postValue(list)
                    // Observed on an io thread, so the value has to be posted
                    _loading.postValue(false)
                },
                { t ->
                    Timber.d(t)
                }
            ).also { rxSubscriptions.add(it) }
    }

    // Disposes the pending RxJava calls before the ViewModel is cleared, so their callbacks do not
    // run afterwards. Coroutines in viewModelScope are cancelled by the framework.
    override fun onCleared() {
        rxSubscriptions.clear()
        super.onCleared()
    }

    // Sets the value directly, so it must be called on the main thread.
    fun updateOutlet(name: String) {
        _outlet.value = name
    }

    // Builds the two stock-out options, marking the saved stock-out type selected, or TODAY when
    // none is saved. Only the items are returned.
    fun getStockOutList(context: Context): List<DropDownItem> {
        // Exactly one item is selected, because the two conditions are each other's opposite.
        val stockOutItem = listOf(
            DropDownItem.StockOut(
                type = StockOutType.TODAY,
                title = context.resources.getString(R.string.menus_label_title_today),
                subtitle = context.resources.getString(R.string.menus_label_subtitle_today),
                isSelected = preferenceManager.stockoutType != StockOutType.UNTIL_RESTOCK.value
            ),
            DropDownItem.StockOut(
                type = StockOutType.UNTIL_RESTOCK,
                title = context.resources.getString(R.string.menus_label_title_until_restocked),
                subtitle = context.resources.getString(R.string.menus_label_subtitle_until_restocked),
                isSelected = preferenceManager.stockoutType == StockOutType.UNTIL_RESTOCK.value
            ),
        )
        // If the saved type matches neither option, indexOfSelected is -1 while TODAY is still
        // marked selected.
        val data = DataWithDropDown(
            type = DropDownType.StockOutItem,
            title = context.resources.getString(R.string.menus_label_out_of_stock),
            items = stockOutItem,
            indexOfSelected = stockOutItem.indexOfFirst { item ->
                item.type.value == preferenceManager.stockoutType
            }
        )
        return data.items
    }

    // Updates the observable field and the saved preference together, so getStockOutList and
    // getStockOutItem reflect the choice.
    fun setStockOutType(type: String){
        _stockOutType.value = type
        preferenceManager.stockoutType = type
    }

    // Reads the saved preference directly rather than the LiveData field.
    fun getStockOutItem(): String {
        return preferenceManager.stockoutType
    }
}
