/*
 * OrderViewModel drives an order screen: it loads the app config and then the default order
 * number, pages past orders through a Pager over OrderPagingSource, streams future orders into
 * LiveData, and posts the results of order status updates. Call getAppConfig first, because
 * future-order mapping reads config.value?.mode and the default order number is only requested
 * after the config loads. Past-order pages are filtered in food court mode and tagged PAST.
 * refreshPastOrder invalidates whichever paging source the pager created last. Detail screens get
 * flat view params built from each Transaction's first data entry.
 */
package com.zenmetec.console.order.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.model.AppConfig
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.usecase.GetAppConfig
import com.zenmetec.console.domain.model.Customization
import com.zenmetec.console.domain.model.OrderItem
import com.zenmetec.console.domain.model.SimpleResponse
import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.model.Transactions
import com.zenmetec.console.domain.model.detail.NestedCustomizationViewParams
import com.zenmetec.console.domain.model.detail.OrderCustomizationViewParams
import com.zenmetec.console.domain.model.detail.TransactionDetailViewObject
import com.zenmetec.console.domain.model.detail.TransactionOrderViewParams
import com.zenmetec.console.domain.model.detail.TransactionRemarkViewParams
import com.zenmetec.console.domain.usecase.FetchFutureOrder
import com.zenmetec.console.domain.usecase.GetDefaultOrderNumber
import com.zenmetec.console.domain.usecase.GetPastOrder
import com.zenmetec.console.domain.usecase.UpdateOrderUseCase
import com.zenmetec.console.order.presentation.pagingsource.OrderPagingSource
import com.zenmetec.console.order.presentation.utils.mapToViewObject
import com.zenmetec.console.order.presentation.viewobject.OrderType
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import com.zenmetec.console.order.presentation.viewobject.TransactionsWithType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderViewModel @Inject constructor(
    private val getPastOrder: GetPastOrder,
    private val getDefaultOrderNumber: GetDefaultOrderNumber,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val fetchFutureOrder: FetchFutureOrder,
    private val getAppConfig: GetAppConfig,
) : ViewModel() {
    /**
     * Substituted when a past-order fetch fails, so the pager receives an empty item list with -1
     * instead of an error.
     */
    private val defaultTransaction = Transactions(listOf(), -1)

    private val _defaultOrderNumber = MutableLiveData<OrderNumberType>()
    val defaultOrderNumber: LiveData<OrderNumberType>
        get() = _defaultOrderNumber

    private val _updateOrderState = MutableLiveData<DataResult<SimpleResponse>>()
    val updateOrderState: LiveData<DataResult<SimpleResponse>>
        get() = _updateOrderState

    /**
     * Stays null until getAppConfig succeeds. A config failure is ignored, the default order
     * number is then never fetched, and future orders map with a null mode.
     */
    private val config = MutableLiveData<AppConfig>()

    fun getAppConfig() {
        getAppConfig.execute(
            viewModelScope,
            Unit,
            onSuccess = {
                config.value = it
                getDefaultOrderNumber()
            },
            onFailure = {}
        )
    }

    /**
     * The use case is called with an empty string argument. Only a success reaches the LiveData; a
     * failure is just logged with its stack trace.
     */
    fun getDefaultOrderNumber() {
        getDefaultOrderNumber.execute(viewModelScope, "") { result ->
            result.onSuccess {
                // getOrThrow cannot throw here, since this block only runs for a successful
                // result.
                _defaultOrderNumber.value = result.getOrThrow()
            }

            result.onFailure {
                Timber.e(it.stackTraceToString())
            }
        }
    }

    private val _futureOrders = MutableLiveData<List<TransactionViewObject>>()
    /**
     * Each call builds a new Pager with pages of 10, and cachedIn keeps loaded pages in
     * viewModelScope across collectors. The factory runs again on every invalidation and stores
     * the fresh source, so refreshPastOrder always targets the live one.
     */
    fun getPastOrder(): Flow<PagingData<TransactionViewObject>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            val pagingSource = OrderPagingSource(
                fetch = { key ->
                    val result = getPastOrder.build(key)
                    val transactions = result
                        .getOrElse {
                            // A failed fetch is swallowed here: the empty default still passes
                            // through the food court filter and is tagged PAST.
                            defaultTransaction
                        }.takeOnlyOrderInFoodCourtIfEnabled()
                        .dispatchOrderType(OrderType.PAST)
                    transactions
                }
            )
            this.pastOrderSource = pagingSource
            pagingSource
        }
    ).flow.cachedIn(
        viewModelScope,
    )

    /**
     * Assigned only when the pager's factory first runs. Calling refreshPastOrder before the flow
     * from getPastOrder is collected throws UninitializedPropertyAccessException.
     */
    private lateinit var pastOrderSource: PagingSource<Long, TransactionViewObject>

    var futureOrderJob: Job? = null
    fun listenFutureOrders() {
        // Cancelling the previous job leaves a single collector writing _futureOrders, so repeated
        // calls don't race each other.
        futureOrderJob?.cancel()
        futureOrderJob = viewModelScope.launch {
            fetchFutureOrder
                .execute()
                .onEach {
                    // Each emission replaces the whole list, sorted ascending by timestamp;
                    // emitted timestamps 300 and 100 become [100, 300]. Setting value directly is
                    // fine because viewModelScope runs on the main dispatcher.
                    _futureOrders.value = it.map {
                        it.mapToViewObject(
                            type = OrderType.FUTURE,
                            mode = config.value?.mode
                        )
                    }.sortedBy { it.timestamp }
                }
                .cancellable()
                .collect()
        }
    }

    fun stopListeningFutureOder() {
        // Clearing the reference lets a later listenFutureOrders start fresh without cancelling a
        // dead job.
        futureOrderJob?.cancel()
        futureOrderJob = null
    }

    val futureOrders: LiveData<List<TransactionViewObject>>
        get() = _futureOrders
    val allFutureOrders = mutableListOf<TransactionViewObject>()

    val allPastOrders: List<TransactionViewObject> = mutableListOf()

    fun updateOrder(orderId: String, status: Int, orderNo: String, merchantKey: String) {
        // Each call launches its own coroutine, so overlapping updates all run and report into the
        // same LiveData.
        viewModelScope.launch {
            updateOrderUseCase
                .invoke(orderId, status, orderNo, merchantKey)
                .collectLatest {
                    // postValue keeps only the latest pending value before the main thread applies
                    // it, so rapid emissions can collapse into one observed state.
                    _updateOrderState.postValue(it)
                }
        }
    }

    fun refreshPastOrder() {
        pastOrderSource.invalidate()
    }

    // In food court mode, keep only transactions that contain an item of this store.
    private fun Transactions.takeOnlyOrderInFoodCourtIfEnabled(): Transactions {
        // The food court flag and storeId come from the Transactions page itself.
        if (!isFoodCourtEnabled) return this
        return copy(
            items = items.filter {
                // Only the first data entry is checked, and first() throws if data is empty. With
                // storeId 5, items with categoryIds 3 and 5 keep the transaction. A null billInfo
                // or null orderItems drops it.
                it.data.first().billInfo?.orderItems?.any { it.categoryId == storeId } ?: false
            }
        )
    }

    private fun Transactions.dispatchOrderType(orderType: OrderType): TransactionsWithType {
        return TransactionsWithType(this, orderType)
    }

    /**
     * Every detail field is read from data.first(), so an empty data list throws. Missing nullable
     * strings become "". The arguments are positional, so their order must match the
     * TransactionDetailViewObject constructor.
     */
    fun getTransactionViewParam(transaction: Transaction): TransactionDetailViewObject {
        return transaction.run {
            TransactionDetailViewObject(
                orderId, data.first().orderNo, orderStatus, customerName, customerPhone,
                data.first().deliveryInfo?.address ?: "", customerEmail, data.first().deliveryInfo?.driverNotes ?: "",
                source, remark, data.first().pickupTime ?: "", smartConnectData?.pickupAt ?: "", isPickupTimeUpdated, queueNumber,
                tableNumber, buzzerNumber, data.first().driver?.name ?: "", data.first().driver?.phone
                    ?: "",
                data.first().billInfo?.orderTypeName ?: "", advanceOrderDateAndTime,
                this.orderTransaction, paymentType,
                data.first().billInfo?.restaurant?.name ?: "",
                cutlery = cutlery,
                hasCsoDetail = data.first().billInfo?.csoDetail?.run {
                    // run yields true for any non-null csoDetail, so hasCsoDetail only reports
                    // whether that block exists, whatever its fields hold.
                    true
                } ?: false,
                data.first().billInfo?.csoDetail?.vehicleNumber ?: "",
                data.first().billInfo?.csoDetail?.vehicleColour ?: "",
                data.first().billInfo?.csoDetail?.vehicleBrand ?: "",
                data.first().billInfo?.csoDetail?.note ?: "",
            )
        }
    }

    private val Transaction.orderTransaction: List<TransactionOrderViewParams>
        get() = data.first().billInfo?.orderItems?.map {
            TransactionOrderViewParams(
                quantity = it.quantity,
                dishName = it.dishName,
                skuName = it.skuName,
                price = it.price.toLong(),
                customizations = it.orderCustomizationViewParams,
                remark = it.remark,
            )
        } ?: emptyList()

    private val OrderItem.remark: TransactionRemarkViewParams
        get() = remarks.toTransactionRemarkViewParams()

    private fun String.toTransactionRemarkViewParams(): TransactionRemarkViewParams {
        // The item's remarks string is wrapped unchanged.
        return TransactionRemarkViewParams(value = this)
    }

    private val OrderItem.orderCustomizationViewParams: List<OrderCustomizationViewParams>
        get() = customizations.map { orderCustomization ->
            orderCustomization.toOrderCustomizationViewParams
        }

    private val Customization.toOrderCustomizationViewParams: OrderCustomizationViewParams
        get() {
            return OrderCustomizationViewParams(
                custId = custId,
                quantity = quantity,
                customizationName = customizationName,
                skuName = skuName,
                price = price,
                parentId = parentId,
                innerCustId = innerCustomizationId,
                nestedCustomizations = nestedCustomization.map { nestedCustomization ->
                    nestedCustomization.toNestedCustomizationViewParams
                }
            )
        }

    private val Customization.toNestedCustomizationViewParams: NestedCustomizationViewParams
        get() {
            // Any deeper nestedCustomization lists and the other fields are dropped.
            return NestedCustomizationViewParams(
                quantity = quantity,
                customizationName = customizationName,
            )
        }
}
