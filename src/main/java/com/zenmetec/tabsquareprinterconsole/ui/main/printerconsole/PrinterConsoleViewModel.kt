/*
 * Backs the printer console order screen. It turns stored transactions into live, future and past
 * order lists, tracks multi-selection, builds order detail sheets, and sends order status changes
 * to the remote API before mirroring them locally and, in food court mode, in Firestore. Search
 * text goes through switchMap into a repository query, then into the documents mediator; choosing
 * a tab splits those documents on a background thread into the rows the screen observes. A status
 * change goes through updateOrderStatus, an optional token refresh, then the normal or food court
 * request, and isTokenRetried allows one token refresh per user action. Pause-order state from
 * several use cases is merged into storeStatus, and one-shot UI events go out through
 * SingleLiveEvent fields.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.ReceiptConfig
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.model.AppConfig
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.usecase.GetAppConfig
import com.zenmetec.console.core.util.Constants
import com.zenmetec.console.core.util.combineWith
import com.zenmetec.console.feedback.domain.usecases.ShouldShowPauseOrderFeedbackSheetUseCase
import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerToCompare
import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerStatus
import com.zenmetec.console.pauseorder.domain.usecases.GetAllDeliveryPartners
import com.zenmetec.console.pauseorder.domain.usecases.GetPausedPartnersAndLowestPauseTime
import com.zenmetec.console.pauseorder.domain.usecases.HandleLowestPauseTimerTick
import com.zenmetec.console.pauseorder.domain.usecases.IsSmartconnectOrSmartwebOrBothPaused
import com.zenmetec.console.pauseorder.domain.usecases.ResumePartnerOnTimerCancellation
import com.zenmetec.console.pauseorder.domain.utils.convertDeliveryPartnerViewParam
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi
import com.zenmetec.tabsquareprinterconsole.network.request.DeliveryCancelRequest
import com.zenmetec.tabsquareprinterconsole.network.request.PrinterLogRequestBody
import com.zenmetec.tabsquareprinterconsole.network.request.RequestLogging
import com.zenmetec.tabsquareprinterconsole.network.request.RequestToken
import com.zenmetec.tabsquareprinterconsole.network.request.RequestUpdateOrder
import com.zenmetec.tabsquareprinterconsole.network.response.BaseResponse
import com.zenmetec.tabsquareprinterconsole.network.response.UpdateOrderData
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.SingleLiveEvent
import com.zenmetec.tabsquareprinterconsole.util.TransactionType
import com.zenmetec.tabsquareprinterconsole.util.Utils
import com.zenmetec.tabsquareprinterconsole.util.printer.base.PaperPrintStatus
import com.zenmetec.tabsquareprinterconsole.viewparam.AllocateDriverViewParam
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam
import com.zenmetec.tabsquareprinterconsole.viewparam.TransactionViewParam
import com.zenmetec.tabsquareprinterconsole.viewparam.TransactionViewParam.OrderCustomizationViewParam
import com.zenmetec.tabsquareprinterconsole.viewparam.TransactionViewParam.TransactionOrderViewParam

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class PrinterConsoleViewModel @Inject constructor(
    val zenmetecApi: ZenmetecApi,
    private val getCurrentLanguage: GetCurrentLanguage,
    private val pauseOrdersConfig: PauseOrdersConfig,
    private val getPausedPartnersAndLowestPauseTime: GetPausedPartnersAndLowestPauseTime,
    private val isSmartconnectOrSmartwebOrBothPaused: IsSmartconnectOrSmartwebOrBothPaused,
    private val handleLowestPauseTimerTick: HandleLowestPauseTimerTick,
    private val resumePartnerOnTimerCancellation: ResumePartnerOnTimerCancellation,
    private val getAllDeliveryPartners: GetAllDeliveryPartners,
    private val shouldShowPauseOrderFeedbackSheetUseCase: ShouldShowPauseOrderFeedbackSheetUseCase,
    private val getAppConfig: GetAppConfig,
) : BaseViewModel() {

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var loggingHelper: LoggingHelper

    @Inject
    lateinit var repository: TransactionRepository

    @Inject
    lateinit var firestoreManager: TabsFirestoreManager

    @Inject
    lateinit var preferenceManager: SharePreferenceManager

    @Inject
    lateinit var receiptConfig: ReceiptConfig

    /**
     * Holds the transactions from whichever repository query is current. loadDocuments keeps
     * exactly one source attached, and showOrderByTransactionsType and refresh read its value.
     */
    private val documents: MediatorLiveData<List<Transactions>> = MediatorLiveData()
    /**
     * The switchMap result currently attached to documents. It is kept so a repeated loadDocuments
     * call can detach it first.
     */
    private var liveData: LiveData<List<Transactions>>? = null
    /**
     * One-shot result of cancelOrder: the response status, or false when the response has none.
     */
    private val cancelDeliveryLiveData = SingleLiveEvent<Boolean>()
    /**
     * Limits token refreshes to one per status update. updateOrderStatus resets it, and it is set
     * just before a refresh that a 401 or 403 triggers.
     */
    private var isTokenRetried = false
    /**
     * Has no value until searchOrder sets one, so the switchMap built in loadDocuments emits
     * nothing before the first search.
     */
    private val searchLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * First is whether the spinner shows, second is a status or error text, empty when there is
     * none.
     */
    private val showProgressLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    private val showBottomSheetLiveData = SingleLiveEvent<TransactionViewParam>()
    private val showDriverAllocationLiveData = SingleLiveEvent<AllocateDriverViewParam>()
    private val showCancelDriverAllocationLiveData =
        SingleLiveEvent<AllocateDriverViewParam>()

    private val _dineInNumberType = MutableLiveData<OrderNumberType>()
    val dineInNumberType: LiveData<OrderNumberType>
        get() = _dineInNumberType

    private val _deliveryNumberType = MutableLiveData<OrderNumberType>()
    val deliveryNumberType: LiveData<OrderNumberType>
        get() = _deliveryNumberType

    private val _takeAwayNumberType = MutableLiveData<OrderNumberType>()
    val takeAwayNumberType: LiveData<OrderNumberType>
        get() = _takeAwayNumberType

    /**
     * Order ids of the selected rows, in the order they were picked. The selection-mode flag
     * follows whether this list is empty.
     */
    private val _selectedItem: MutableList<String> = mutableListOf()

    private val _isInSelectionMode = MutableLiveData(false)

    val isInSelectionMode: LiveData<Boolean>
        get() = _isInSelectionMode


    private val _isSWandSCOrdersPaused = MutableLiveData<Boolean>()
    val isSWandSCOrdersPaused: LiveData<Boolean>
        get() = _isSWandSCOrdersPaused

    /**
     * Paused partner text and lowest pause time from the pause use case, merged with the paused
     * flag into storeStatus.
     */
    private val _pausedPartnersAndLowestPausedTime = MutableLiveData<Pair<String, Long>>()
    val pausedPartnersAndLowestPausedTime: LiveData<Pair<String, Long>>
        get() = _pausedPartnersAndLowestPausedTime

    /**
     * Starts with an explicit null value. getAllDeliveryPartners replaces it with a list, which is
     * empty on error or when no partner is active.
     */
    private val _deliveryPartners = MutableLiveData<List<DeliveryPartnerViewParam>>(null)
    val deliveryPartners: LiveData<List<DeliveryPartnerViewParam>> get() = _deliveryPartners

    /**
     * Active partners converted for comparison. They are captured together with _deliveryPartners
     * each time the partners load, and emptied when the loaded result is null.
     */
    private var originalDeliveryPartners: List<DeliveryPartnerToCompare> = listOf()

    private val _shouldShowPauseOrderFeedback = MutableLiveData<Boolean>()
    val shouldShowPauseOrderFeedback: LiveData<Boolean>
        get() = _shouldShowPauseOrderFeedback

    private val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String> get() = _currentLanguage

    /**
     * Only a successful result updates the language; a failure leaves the previous value in place.
     */
    fun getLanguage() {
        getCurrentLanguage.execute(viewModelScope, Unit) {
            it.onSuccess { language -> _currentLanguage.value = language }
        }
    }

    private val _appConfig = MutableLiveData<AppConfig>()
    val appConfig: LiveData<AppConfig> get() = _appConfig

    /**
     * Declared after both of its sources so that they are already initialised when combineWith
     * receives them. The mapping turns a missing paused flag into false, while a missing pair
     * leaves partner and time null. Example: flag true with pair ("X", 900) gives (true, "X",
     * 900).
     */
    val storeStatus: MutableLiveData<Triple<Boolean?, String?, Long?>> = combineWith(
        _isSWandSCOrdersPaused, _pausedPartnersAndLowestPausedTime, Triple(null, null, null)
    ) { isSWandSCPaused, pausedPartnersAndLowestPausedTime ->
        val isPaused = isSWandSCPaused == true
        val pausedPartner = pausedPartnersAndLowestPausedTime?.first
        val lowestPauseTime = pausedPartnersAndLowestPausedTime?.second
        Triple(isPaused, pausedPartner, lowestPauseTime)
    }

    /**
     * Rebuilds the search pipeline. Each new search text switches to a new repository query, and
     * every list that query yields becomes the documents value. Calling it again detaches the
     * previous pipeline first, so documents never holds two sources.
     */
    fun loadDocuments() {
        // Avoid documents.addSource being called multiple times
        liveData?.let { documents.removeSource(it) }
        // Transform the search query into a list of transactions
        liveData = searchLiveData.switchMap {
            // An empty search loads all transactions. Otherwise a % is appended, so "A12" is
            // queried as "A12%".
            if (it.isEmpty()) repository.loadTransactions() else repository.loadTransactions("$it%")
        }

        liveData?.let { liveData ->
            documents.addSource(liveData) {
                documents.value = it
            }
        }

    }

    /**
     * Errors are ignored, leaving appConfig at its last value. The list builder reads the mode
     * from it to flag KDS rows.
     */
    fun getAppConfig() {
        getAppConfig.execute(
            viewModelScope,
            Unit,
            onComplete = { _appConfig.value = it },
            onError = {}
        )
    }

    /**
     * Flips one order's membership in the selection by its orderId, then rebuilds the visible rows
     * so their isSelected flags match.
     */
    fun toggleSelection(transaction: Transactions) {
        if (transaction.orderId in _selectedItem) {
            removeToSelectedList(transaction.orderId)
        } else {
            addToSelectedList(transaction.orderId)
        }
        regenerateLiveOrder()
    }

    /**
     * Clears every id before regenerating rows, so all rows lose their highlight, and then leaves
     * selection mode.
     */
    fun clearSelection() {
        _selectedItem.clear()
        regenerateLiveOrder()
        _isInSelectionMode.value = false
    }

    /**
     * Returns the transactions of rows currently in the list whose ids are selected. Selected ids
     * that are not in the current list are left out, and an unset list gives an empty result.
     */
    fun getSelectedOrder() =
        itemListLiveData.value?.filter { it.transaction.orderId in _selectedItem }
            ?.map { it.transaction } ?: emptyList()

    /**
     * Selection mode switches on only for the first pick: picking A and then B sets the flag once.
     * toggleSelection only adds ids that are absent, so duplicates cannot occur.
     */
    private fun addToSelectedList(itemId: String) {
        if (_selectedItem.isEmpty()) {
            _isInSelectionMode.value = true
        }
        _selectedItem.add(itemId)
    }

    /**
     * Selection mode ends only when the last id is removed. Removing one of two ids keeps the mode
     * on.
     */
    private fun removeToSelectedList(itemId: String) {
        _selectedItem.remove(itemId)
        if (_selectedItem.isEmpty()) {
            _isInSelectionMode.value = false
        }
    }

    /**
     * Copies each row with a fresh isSelected flag rather than mutating it, so observers receive a
     * new list. Does nothing while the list has no value.
     */
    private fun regenerateLiveOrder() {
        itemListLiveData.value = itemListLiveData.value?.map {
            it.copy(isSelected = it.transaction.orderId in _selectedItem)
        }
    }

    fun observeTransactions() = documents

    /**
     * Rows for the chosen tab. convertTransactionsToListItems sets them, and selection changes
     * rewrite them.
     */
    private val itemListLiveData = MutableLiveData<List<LiveOrderViewObject>>()

    fun observeListItems(): LiveData<List<LiveOrderViewObject>> = itemListLiveData

    fun observePrintStatus(): LiveData<Pair<Boolean, PaperPrintStatus>> =
        getPrintCommand().getPrintStatus

    fun observeRefresh(): LiveData<Boolean> = firestoreManager.showRefresh

    fun observeProgressBar(): LiveData<Pair<Boolean, String>> = showProgressLiveData

    fun observeBottomSheet(): SingleLiveEvent<TransactionViewParam> = showBottomSheetLiveData

    fun observePrintResultLiveData(): LiveData<PrintLogViewParam> =
        getPrintCommand().printResultLiveData

    fun observeDriverAllocation(): LiveData<AllocateDriverViewParam> =
        showDriverAllocationLiveData

    fun observeCancelDriverAllocation(): LiveData<AllocateDriverViewParam> =
        showCancelDriverAllocationLiveData

    fun observeUpcomingPickupOrder(): LiveData<LinkedHashSet<Transactions>> =
        firestoreManager.upcomingPickUpOrder

    /**
     * A null query is ignored and keeps the current search. An empty string switches back to all
     * transactions.
     */
    fun searchOrder(query: String?) {
        query?.let {
            searchLiveData.value = query
        }
    }

    /**
     * Shows the spinner, then hides it straight away when no transactions have loaded yet, because
     * no conversion will run to hide it.
     */
    fun showOrderByTransactionsType(transactionsType: TransactionType) {
        showProgressLiveData.postValue(Pair(true, ""))
        if (observeTransactions().value  == null) {
            showProgressLiveData.postValue(Pair(false, ""))
        }
        observeTransactions().value?.let {
            convertTransactionsToListItems(
                it,
                transactionsType
            )
        }
    }

    /**
     * Splits the transactions on an io thread and publishes rows on the main thread; success and
     * error both hide the spinner. isSelected and isKdsMode are read when the result arrives, so
     * later selection changes rely on regenerateLiveOrder. The three number-type loaders should
     * finish first, or labels come out null.
     */
    fun convertTransactionsToListItems(
        items: List<Transactions>,
        transactionsType: TransactionType
    ) {
        val calendar = Calendar.getInstance()
        val timeNow = calendar.time.time / 1000
        getDisposable().add(
            Observable.fromCallable {
                toMap(
                    getOrderNumberTypeForEveryTransaction(items),
                    transactionsType
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        itemListLiveData.value = result.map {
                            LiveOrderViewObject(
                                isSelected = it.orderId in _selectedItem,
                                isKdsMode = appConfig.value?.mode == AppMode.KDS,
                                transaction = it
                            )
                        }
                        showProgressLiveData.postValue(Pair(false, ""))
                    },
                    { showProgressLiveData.postValue(Pair(false, "")) },
                    {

                    }
                )
        )
    }

    /**
     * Writes the label into each transaction in place and returns the same list. The checks run in
     * sequence, so a transaction flagged as more than one type keeps the last match: take-away
     * over delivery over dine-in. If the matching number type has not loaded, the label is set to
     * null.
     */
    private fun getOrderNumberTypeForEveryTransaction(items: List<Transactions>): List<Transactions> {
        items.forEach { transactions ->
            if (transactions.isDineIn) {
                transactions.orderNumberType = dineInNumberType.value?.label
            }
            if (transactions.isDeliveryNow) {
                transactions.orderNumberType = deliveryNumberType.value?.label
            }
            if (transactions.isTakeAway) {
                transactions.orderNumberType = takeAwayNumberType.value?.label
            }
        }
        return items
    }

    /**
     * This loader and the two below must complete before list conversion for their labels to
     * appear. Each number type is derived from the corresponding receipt header setting.
     */
    fun getDineInNumberType() = viewModelScope.launch {
        _dineInNumberType.value =
            OrderNumberType.fromType(receiptConfig.getDineInReceiptHeader())
    }

    fun getDeliveryNumberType() = viewModelScope.launch {
        _deliveryNumberType.value =
            OrderNumberType.fromType(receiptConfig.getDeliveryReceiptHeader())
    }

    fun getTakeAwayNumberType() = viewModelScope.launch {
        _takeAwayNumberType.value =
            OrderNumberType.fromType(receiptConfig.getTakeAwayReceiptHeader())
    }

    /**
     * A null list gives an empty result instead of failing.
     */
    private fun toMap(
        transactionList: List<Transactions>?,
        transactionsType: TransactionType
    ): List<Transactions> {
        return transactionList?.let { groupByTransactionType(it, transactionsType) } ?: listOf()
    }

    /**
     * Every transaction lands in exactly one bucket. The future test runs first, so an order that
     * would pass both tests counts as future. Only the bucket for the requested tab is returned,
     * in input order.
     */
    private fun groupByTransactionType(
        transactionList: List<Transactions>, transactionsType: TransactionType
    ): List<Transactions> {
        val liveOrder = arrayListOf<Transactions>()
        val futureOrder = arrayListOf<Transactions>()
        val pastOrder = arrayListOf<Transactions>()

        transactionList.forEach {
            when {
                isFutureOrder(it) -> {
                    futureOrder.add(it)
                }
                isLiveOrder(it) -> {
                    liveOrder.add(it)
                }
                else -> {
                    pastOrder.add(it)
                }
            }
        }

        return when (transactionsType) {
            TransactionType.LIVE_ORDERS -> liveOrder
            TransactionType.FUTURE_ORDERS -> futureOrder
            TransactionType.PAST_ORDERS -> pastOrder
        }
    }

    /**
     * Live means moved to live orders and dated today. The timestamp date is checked first, with a
     * missing timestamp treated as 0. If that date is not today, a non-empty advance date is tried
     * instead. Example: a moved order with yesterday's timestamp and today's advance date is live;
     * without the moved flag, no order is live.
     */
    private fun isLiveOrder(transaction: Transactions): Boolean {

        val todayCal = Utils.getTodayCalendar()
        val orderCal = Utils.convertTimestampToCalendar(transaction.timestamp ?: 0L)

        when {
            (todayCal[Calendar.DATE] == orderCal[Calendar.DATE] &&
                    todayCal[Calendar.MONTH] == orderCal[Calendar.MONTH] &&
                    todayCal[Calendar.YEAR] == orderCal[Calendar.YEAR] &&
                    transaction.isMovedToLiveOrders) -> {
                return true
            }
            // Reached only when the timestamp is not today or the order has not been moved to
            // live.
            !transaction.advanceOrderDate.isNullOrEmpty() -> {

                val advanceOrderDate =
                    Utils.convertStringToCalendar(transaction.advanceOrderDate)

                when {
                    (
                            advanceOrderDate[Calendar.DATE] == todayCal[Calendar.DATE] &&
                                    advanceOrderDate[Calendar.MONTH] == todayCal[Calendar.MONTH] &&
                                    advanceOrderDate[Calendar.YEAR] == todayCal[Calendar.YEAR] &&
                                    transaction.isMovedToLiveOrders
                            ) -> {
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Only advance orders not yet moved to live and with a non-empty advance date can be future;
     * every other order returns false. The date passes when its day, month and year are each at
     * least today's, or when its instant is at or after today's calendar instant. Example: with
     * today's day 20, an advance date on day 5 of a later month fails the field test but passes on
     * the instant.
     */
    private fun isFutureOrder(transaction: Transactions): Boolean {

        when {
            transaction.isAdvanceOrder && !transaction.isMovedToLiveOrders -> {
                if (!transaction.advanceOrderDate.isNullOrEmpty()) {

                    val advanceOrderDate =
                        Utils.convertStringToCalendar(transaction.advanceOrderDate)
                    val advanceOrderTime = advanceOrderDate.timeInMillis

                    val todayCal = Utils.getTodayCalendar()
                    val currentDateTimeCal = todayCal.timeInMillis

                    return when {
                        (
                                advanceOrderDate[Calendar.DATE] >= todayCal[Calendar.DATE] &&
                                        advanceOrderDate[Calendar.MONTH] >= todayCal[Calendar.MONTH] &&
                                        advanceOrderDate[Calendar.YEAR] >= todayCal[Calendar.YEAR]
                                ) || advanceOrderTime >= currentDateTimeCal -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
            else -> {

            }
        }

        return false
    }


    /**
     * Asks Firestore to refresh only when a loaded list is empty. A null value, meaning nothing
     * has loaded yet, does not trigger it.
     */
    fun refresh() {
        if (documents.value?.isEmpty() == true) {
            firestoreManager.refreshData()
        }
    }

    /**
     * Entry point for a status change. A token older than 82800 seconds (23 hours) is stale: one
     * saved 20 hours ago (72000 s) is used directly, while one saved 24 hours ago (86400 s) is
     * refreshed first. A missing or blank token is always refreshed. Resetting isTokenRetried
     * gives each user action its own single retry.
     */
    fun updateOrderStatus(data: UpdateOrderData) {
        showProgressLiveData.postValue(Pair(true, ""))
        isTokenRetried = false
        val currentTime = System.currentTimeMillis() / 1000
        // Both times are reduced to whole seconds before they are subtracted.
        val tokenTimestamp = preferenceManager.getTokenTimestamp() / 1000
        val token = preferenceManager.getToken()
        @Suppress("MagicNumber")
        if ((currentTime - tokenTimestamp) > 82800 || token.isNullOrBlank()) {
            getZenmetecToken(data)
        } else {
            updateOrder(
                data.orderId,
                data.status,
                data.orderNo,
                data.merchantKey
            )
        }
    }

    /**
     * Fetches a token. If the response carries one, it is stored together with the current time
     * and the update resumes through updateOrder. On failure, the error text is posted with the
     * spinner hidden.
     */
    private fun getZenmetecToken(updateOrderData: UpdateOrderData) {
        showProgressLiveData.postValue(Pair(true, "Updating token"))
        zenmetecApi.getToken(
            RequestToken.getTokenUrl(preferenceManager),
            RequestToken.getTokenRequest(preferenceManager)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressLiveData.postValue(Pair(true, "Updating token"))
                val token = it.data?.token
                token?.let { token ->
                    preferenceManager.setToken(token)
                    preferenceManager.setTokenTimestamp(System.currentTimeMillis())
                    updateOrder(
                        updateOrderData.orderId,
                        updateOrderData.status,
                        updateOrderData.orderNo,
                        updateOrderData.merchantKey
                    )
                }
            }, {
                showProgressLiveData.postValue(Pair(false, it.localizedMessage))
                Timber.d(it)
            })
    }

    /**
     * Builds driver-allocation input from the order and the stored merchant settings; a missing
     * total becomes 0.0.
     */
    fun allocateDriver(data: Transactions) {
        val param = AllocateDriverViewParam(
            orderNo = data.orderNo,
            orderId = data.orderId,
            merchantKey = preferenceManager.getMerchantKey(),
            orderTotal = data.total ?: 0.0,
            isEcmsMerchant = preferenceManager.isEcmsMerchant()
        )
        showDriverAllocationLiveData.postValue(param)
    }


    /**
     * Builds the same data as allocateDriver and sends it on the cancel-allocation event instead.
     */
    fun cancelAllocateDriver(data: Transactions) {
        val param = AllocateDriverViewParam(
            orderNo = data.orderNo,
            orderId = data.orderId,
            merchantKey = preferenceManager.getMerchantKey(),
            orderTotal = data.total ?: 0.0,
            isEcmsMerchant = preferenceManager.isEcmsMerchant()
        )

        showCancelDriverAllocationLiveData.postValue(param)
    }

    /**
     * Builds the order detail sheet off the main thread by reading each item and its
     * customisations from the repository, then posts the result to the bottom-sheet event.
     */
    fun generateTransactionViewParam(transaction: Transactions) {
        getDisposable().add(
            Observable.fromCallable {
                val listOrder = arrayListOf<TransactionOrderViewParam>()
                val items = repository.loadTransactionItems(transaction.orderNo)
                for (itemData in items) {
                    val customizationList = arrayListOf<OrderCustomizationViewParam>()
                    val parentCustomizationList = arrayListOf<OrderCustomizationViewParam>()
                    val details = repository.loadTransactionItemDetails(itemData.id)
                    for (detailData in details) {
                        // The price field carries the customisation quantity multiplied by the
                        // item quantity: 2 per item on 3 items gives 6.
                        customizationList.add(
                            OrderCustomizationViewParam(
                                id = detailData.customisationId,
                                price = (detailData.quantity.times(itemData.quantity)).toLong(),
                                group = detailData.dishName ?: "",
                                name = detailData.skuName ?: "",
                                0L,
                                parentId = detailData.parentCustomizationId,
                                innerCustomizationId = detailData.innerCustomizationId
                            )
                        )
                    }
                    // Orders customisations so each top-level one (parentId 0) is followed by its
                    // children, matched on both parent id and innerCustomizationId. Children are
                    // added only after a matching parent, so a child whose parent is absent is
                    // left out.
                    customizationList.forEach { customizationData ->
                        if (customizationData.parentId == 0L) {
                            parentCustomizationList.add(customizationData)
                            val childLizationList =
                                customizationList.filter {
                                    it.parentId == customizationData.id &&
                                            it.innerCustomizationId == customizationData.innerCustomizationId
                                }
                            if (childLizationList.isNotEmpty())
                                parentCustomizationList.addAll(childLizationList)
                        }
                    }
                    listOrder.add(
                        TransactionOrderViewParam(
                            quantity = itemData.quantity,
                            name = itemData.dishName ?: "",
                            group = itemData.skuName ?: "",
                            price = 0L,
                            customization = parentCustomizationList,
                            remarks = itemData.remarks.toString()
                        )
                    )
                }
                // Delivery orders use the delivery contact fields; every other order uses the
                // customer fields.
                val customerName =
                    if (transaction.isDeliveryNow) transaction.deliveryCustomerName else transaction.customerName
                val customerPhone =
                    if (transaction.isDeliveryNow) transaction.deliveryPhone else transaction.customerPhone
                // Missing text fields become empty strings, and a missing pickup-updated flag
                // becomes false.
                val param = TransactionViewParam(
                    orderId = transaction.orderId,
                    orderNo = transaction.orderNo,
                    title = transaction.orderStatus ?: "",
                    customerName = customerName ?: "",
                    customerPhone = customerPhone ?: "",
                    deliveryAddress = transaction.deliveryAddress ?: "",
                    customerEmail = transaction.customerEmail ?: "",
                    notes = transaction.deliveryDriverNotes ?: "",
                    source = transaction.source ?: "",
                    remarks = transaction.remark ?: "",
                    pickupTime = transaction.pickupTime ?: "",
                    smartConnectPickupTime = transaction.smartConnectPickupTime ?: "",
                    isPickupTimeUpdated = transaction.isPickupTimeUpdated ?: false,
                    queueNumber = transaction.queueNo ?: "",
                    tableNumber = transaction.tableNumber ?: "",
                    buzzerNumber = transaction.buzzerNo ?: "",
                    driverName = transaction.driverName ?: "",
                    driverPhone = transaction.driverPhone ?: "",
                    orderType = transaction.orderType ?: "",
                    advanceOrderDate = transaction.advanceOrderDateAndTime,
                    orders = listOrder,
                    paymentType = transaction.paymentType.toString(),
                    restaurantName = transaction.restaurantName,
                    cutlery = transaction.cutlery,
                    isCsoOrder = transaction.isCsoOrder,
                    vehicleNumber = transaction.vehicleNumber ?: "",
                    vehicleColour = transaction.vehicleColour ?: "",
                    vehicleBrand = transaction.vehicleBrand ?: "",
                    curbsideNotes = transaction.curbsideNotes ?: ""
                )
                return@fromCallable param
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        showBottomSheetLiveData.postValue(
                            result
                        )
                    }
                )
        )
    }

    /**
     * Routes by food court mode. Only the normal path uses merchantKey, and there a null orderNo
     * or merchantKey becomes an empty string.
     */
    private fun updateOrder(
        orderId: String,
        status: Int,
        orderNo: String?,
        merchantKey: String?
    ) {
        showProgressLiveData.postValue(Pair(true, "Updating token"))
        if (preferenceManager.getFoodcourtMode()) {
            updateFoodCourtOrder(orderId, status, orderNo)
        } else {
            updateNormalOrder(orderId, status, orderNo.orEmpty(), merchantKey.orEmpty())
        }
    }

    private fun updateNormalOrder(
        orderId: String,
        status: Int,
        orderNo: String,
        merchantKey: String
    ) {
        showProgressLiveData.postValue(Pair(true, "Update order status"))

        val updateOrderUrl = RequestUpdateOrder.getUpdateOrderUrl(preferenceManager)

        Timber.d("Erroneous merchant key is $merchantKey")
        // A virtual kitchen sends the order's own merchant key; any other store sends the key from
        // preferences.
        val disposable = zenmetecApi.updateOrder(
            url = updateOrderUrl,
            token = "Bearer ${preferenceManager.getToken()}",
            requestBody = RequestUpdateOrder.getUpdateOrderRequest(
                merchantKey = if (preferenceManager.isVirtualKitchen()) merchantKey
                else preferenceManager.getMerchantKey(),
                orderId = orderId,
                orderStatus = status
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val message = it.message
                    logUpdateOrderStatus(
                        updateOrderUrl, orderNo, message.orEmpty(),
                        "${preferenceManager.getMerchantKey()} " +
                                "${preferenceManager.getTerminalId()} $orderNo updateNormalOrder"
                    )
                    showProgressLiveData.postValue(Pair(false, ""))
                    // Maps the numeric status to local text: -3 is rejected, 2 is
                    // ready_for_pickup, 3 is fulfilled, and anything else is confirmed, so status
                    // 1 is stored as confirmed. The local row changes only after the server call
                    // succeeds.
                    updateLocalOrderStatus(
                        when (status) {
                            -3 -> "rejected"
                            2 -> "ready_for_pickup"
                            3 -> "fulfilled"
                            else -> "confirmed"
                        },
                        orderNo
                    )
                },
                {
                    // Every failure is logged before it is classified.
                    logUpdateOrderStatus(
                        updateOrderUrl, orderNo, it.localizedMessage.toString(),
                        "${preferenceManager.getMerchantKey()} " +
                                "${preferenceManager.getTerminalId()} $orderNo Error updateNormalOrder"
                    )
                    if (it is HttpException) {
                        // A first 401 or 403 fetches a new token, and that callback retries the
                        // update once.
                        if ((it.code() == 403 || it.code() == 401) && !isTokenRetried) {
                            // Set before the refresh so that a second 401 or 403 in the same
                            // action takes the else branch.
                            isTokenRetried = true
                            showProgressLiveData.postValue(Pair(true, "Updating token"))
                            getZenmetecToken(
                                UpdateOrderData(
                                    orderId = orderId,
                                    status = status,
                                    orderNo = orderNo,
                                    merchantKey = merchantKey
                                )
                            )
                        } else {
                            // For other HTTP errors, the error body is parsed as BaseResponse to
                            // show its message. runCatching turns a parse failure into null
                            // instead of an exception.
                            val gson = Gson()
                            val type = object : TypeToken<BaseResponse>() {}.type
                            val errorResponse: BaseResponse? = runCatching {
                                it.response()?.errorBody()?.charStream()?.let { reader ->
                                    gson.fromJson<BaseResponse>(reader, type)
                                }
                            }.getOrNull()
                            showProgressLiveData.postValue(
                                Pair(
                                    false,
                                    errorResponse?.message.toString()
                                )
                            )
                        }
                    } else {
                        // Failures that are not HTTP responses show their own exception message.
                        showProgressLiveData.postValue(Pair(false, it.localizedMessage))
                    }
                })

        getDisposable().add(disposable)
    }

    /**
     * Food court variant. The request body is built from preferences, orderId and status, without
     * a merchant key.
     */
    private fun updateFoodCourtOrder(
        orderId: String,
        status: Int,
        orderNo: String?
    ) {
        showProgressLiveData.postValue(
            Pair(
                true,
                "Calling Foodcourt Update Order Status Kiosk API "
            )
        )
        val updateOrderUrl = RequestUpdateOrder.getUpdateOrderUrl(
            preferenceManager
        )
        val disposable = zenmetecApi.updateOrder(
            updateOrderUrl,
            "Bearer ${preferenceManager.getToken()}",
            RequestUpdateOrder.getUpdateFoodCourtOrderRequest(
                preferenceManager,
                orderId,
                status
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success is judged from the status in the response body. Any other value is
                    // logged and the spinner hidden, and neither Firestore nor the local row is
                    // touched.
                    val isSuccess = it.status == 200 || it.status == 201
                    if (isSuccess) {
                        logUpdateOrderStatus(
                            updateOrderUrl, orderNo.orEmpty(),
                            it.message + " " + it.status,
                            "${preferenceManager.getMerchantKey()} " +
                                    "${preferenceManager.getTerminalId()} $orderNo SUCCESS CALL API FC ORDER STATUS"
                        )
                        doSuccessUpdateStatus(status, orderNo)
                    } else {
                        logUpdateOrderStatus(
                            updateOrderUrl, orderNo.orEmpty(),
                            it.message + " " + it.status,
                            "${preferenceManager.getMerchantKey()} " +
                                    "${preferenceManager.getTerminalId()} $orderNo RESPONSE API FOODCOURT IS NOT 200 OR 201"
                        )
                        showProgressLiveData.postValue(Pair(false, ""))
                    }
                },
                {
                    // A 401 or 403 refreshes the token once, passing an empty merchant key because
                    // this path does not use one. A second 401 or 403 in the same action hides the
                    // spinner with the error, and any other code shows the error text.
                    if (it is HttpException) {
                        when (it.code()) {
                            // A 200 or 201 carried by an HttpException is handled the same way as
                            // a success.
                            200, 201 -> {
                                logUpdateOrderStatus(
                                    updateOrderUrl, orderNo.orEmpty(), it.toString(),
                                    "${preferenceManager.getMerchantKey()} " +
                                            "${preferenceManager.getTerminalId()} $orderNo SUCCESS CALL API FC ORDER STATUS"
                                )
                                doSuccessUpdateStatus(status, orderNo)
                            }
                            401, 403 -> {
                                logUpdateOrderStatus(
                                    updateOrderUrl, orderNo.orEmpty(), it.toString(),
                                    "${preferenceManager.getMerchantKey()} " +
                                            "${preferenceManager.getTerminalId()} $orderNo ERROR CALL API FC ORDER STATUS"
                                )
                                if (isTokenRetried) {
                                    showProgressLiveData.postValue(Pair(false, it.localizedMessage.orEmpty()))
                                    return@subscribe
                                }
                                isTokenRetried = true
                                showProgressLiveData.postValue(Pair(true, "Updating token"))
                                getZenmetecToken(
                                    UpdateOrderData(
                                        orderId = orderId,
                                        status = status,
                                        orderNo = orderNo.orEmpty(),
                                        merchantKey = ""
                                    )
                                )
                            }
                            else -> {
                                showProgressLiveData.postValue(
                                    Pair(
                                        false,
                                        it.localizedMessage.orEmpty()
                                    )
                                )
                            }
                        }
                    } else {
                        showProgressLiveData.postValue(Pair(false, it.localizedMessage.orEmpty()))
                    }
                }
            )

        getDisposable().add(disposable)
    }

    /**
     * Shared success path for food court: updates Firestore first and then the local row, using
     * the same status mapping as the normal path.
     */
    private fun doSuccessUpdateStatus(status: Int, orderNo: String?) {
        showProgressLiveData.postValue(
            Pair(
                true,
                "Change Foodcourt Order Status on Firestore"
            )
        )
        val orderStatus = when (status) {
            -3 -> "rejected"
            2 -> "ready_for_pickup"
            3 -> "fulfilled"
            else -> "confirmed"
        }
        updateFoodCourtFirestoreStatus(orderNo.orEmpty(), orderStatus)
        updateLocalOrderStatus(orderStatus, orderNo.orEmpty())
    }

    /**
     * Writes on an io thread with no observeOn, so both callbacks run off the main thread, which
     * is why they use postValue. Success and failure both hide the spinner and write a log entry.
     */
    private fun updateLocalOrderStatus(orderStatus: String, orderNo: String) {
        Observable
            .fromCallable {
                repository.updateOrderStatus(orderStatus, orderNo)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                showProgressLiveData.postValue(Pair(false, ""))
                logUpdateOrderStatus(
                    "", orderNo, "SUCCESS UPDATE LOCAL DB TRANSACTION",
                    "${preferenceManager.getMerchantKey()} " +
                            "${preferenceManager.getTerminalId()} $orderNo SUCCESS_UPDATE_LOCAL_ORDER_STATUS"
                )
            }, {
                showProgressLiveData.postValue(Pair(false, it.localizedMessage))
                logUpdateOrderStatus(
                    "", orderNo, it.toString(),
                    "${preferenceManager.getMerchantKey()} " +
                            "${preferenceManager.getTerminalId()} $orderNo ERROR_UPDATE_LOCAL_ORDER_STATUS"
                )
            })
            .addTo(getDisposable())
    }

    /**
     * Launches in viewModelScope, so callers do not wait for the save. The url is empty for the
     * local and Firestore steps.
     */
    fun logUpdateOrderStatus(url: String, orderNo: String, response: String, message: String) {
        viewModelScope.launch {
            saveUpdateOrderStatusLog(
                response = response,
                orderNumber = orderNo,
                baseViewModel = this@PrinterConsoleViewModel,
                url = url,
                message = message
            )
        }
    }

    /**
     * Hides the spinner right after handing the update to the Firestore manager, without waiting
     * for any result from it.
     */
    private fun updateFoodCourtFirestoreStatus(
        orderNo: String,
        orderStatus: String
    ) {
        logUpdateOrderStatus(
            "", orderNo, "",
            "${preferenceManager.getMerchantKey()} " +
                    "${preferenceManager.getTerminalId()} $orderNo Update Firestore $orderNo to $orderStatus"
        )
        firestoreManager.updateFoodCourtStatusToFirestore(orderNo, orderStatus)
        showProgressLiveData.postValue(Pair(false, ""))
    }

    fun getReceiptTypeFromPreference(): ReceiptType = preferenceManager.getReceiptType()

    fun getOrderNumberMode(): com.zenmetec.tabsquareprinterconsole.util.OrderNumberType =
        preferenceManager.getOrderNumberMode()

    fun isFoodCourtMode(): Boolean = preferenceManager.getFoodcourtMode()

    /**
     * Runs only when the stored version is lower than currentVersionCode, for example stored 41
     * and current 42. The new version is saved before the print call, so the call happens once per
     * version, and errors are ignored.
     */
    fun checkIfShouldPrintTodayTransaction(
        currentVersionCode: Int,
        todayStartTimeStamp: Long,
        todayEndTimeStamp: Long
    ) {
        if (preferenceManager.getPrinterConsoleVersion() < currentVersionCode) {
            Observable
                .fromCallable {
                    preferenceManager.setPrinterConsoleVersion(currentVersionCode)
                    firestoreManager.printTodayTransaction(
                        todayStartTimeStamp,
                        todayEndTimeStamp
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }
    }

    /**
     * Sends a print outcome to the logging endpoint. status is 2 for customer receipts and 1 for
     * every other type, and an empty printer IP is sent as "0". The result is only written to the
     * debug log.
     */
    fun sendPrinterResultLog(logViewParam: PrintLogViewParam) {
        val source = "Error : ${logViewParam.errorMessage}, " +
                "Source : ${logViewParam.receiptType.source}"
        val body = PrinterLogRequestBody(
            orderId = logViewParam.orderId,
            status = if (logViewParam.receiptType == ReceiptType.CUSTOMER_RECEIPT) 2 else 1,
            purpose = logViewParam.printType.value,
            printer = logViewParam.printer,
            ip = logViewParam.printerIp.ifEmpty { "0" },
            items = logViewParam.printItems,
            source = source
        )

        val disposable: Disposable = zenmetecApi.sendPrintResultLog(
            url = RequestLogging.getLoggingUrl(preferenceManager), requestParams = body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.d("Log status : ${it.message}")
                },
                {
                    Timber.d("Log failed : ${it.message}")
                }
            )

        getDisposable().add(disposable)
    }

    /**
     * orderId must parse as an Int, or toInt throws before any request is made. The response
     * status, or false when absent, goes to cancelDeliveryLiveData; a failed request posts
     * nothing.
     */
    fun cancelOrder(
        param: AllocateDriverViewParam
    ) {
        val url = Constants.getDeliveryCancelUrl(preferenceManager.getEnvironmentMode())

        val disposable: Disposable = zenmetecApi.cancelDeliveryPartner(
            url = url,
            token = "Bearer ${preferenceManager.getToken()}",
            requestBody = DeliveryCancelRequest(
                isEcms = if (preferenceManager.isEcmsMerchant()) 1 else 0,
                orderId = param.orderId.toInt()
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ t ->
                cancelDeliveryLiveData.postValue(t?.status ?: false)
            }, {
            })

        getDisposable().add(disposable)
    }

    fun isSmartConnectMerchant(): Boolean {
        return preferenceManager.isSmartConnectMerchant()
    }

    fun isDeliveryStatusOnline(): Boolean {
        return preferenceManager.isDeliveryStatusOnline()
    }

    /**
     * Attaches the logging settings and the order identifiers to the debug event. The settings are
     * read inside the coroutine.
     */
    fun logToDataDog(
        orderNo: String,
        orderId: String,
        orderStatus: String,
        message: String
    ) {
        viewModelScope.launch {
            val contextData = HashMap<String, Any?>().apply {
                set("settings", loggingHelper.getSettingsForLog())
                set("orderNo", orderNo)
                set("orderId", orderId)
                set("orderStatus", orderStatus)
            }
            logger.dataDogDebug(
                context = "PrinterConsole",
                message = message,
                data = contextData
            )
        }
    }

    /**
     * Keeps only ACTIVE partners, and replaces the comparison copy and the displayed list
     * together. A null result gives empty lists; an error empties the displayed list and leaves
     * the comparison copy as it was.
     */
    fun getAllDeliveryPartners() {

        getAllDeliveryPartners.execute(
            viewModelScope,
            Unit,
            onComplete = { partners ->
                val activeDeliveryPartners = partners?.filter { it.status == PartnerStatus.ACTIVE }
                originalDeliveryPartners =
                    activeDeliveryPartners?.let { convertDeliveryPartnerViewParam(it) } ?: emptyList()
                _deliveryPartners.value = activeDeliveryPartners ?: emptyList()
            },
            onError = {
                _deliveryPartners.value = emptyList()
            }
        )
    }

    /**
     * Supplies the paused-flag half of storeStatus.
     */
    fun isSWandSCOrdersPaused() = viewModelScope.launch {
        isSmartconnectOrSmartwebOrBothPaused().let {
            _isSWandSCOrdersPaused.value = it
        }
    }

    /**
     * Supplies the partner and lowest-pause-time half of storeStatus. Both this and
     * isSWandSCOrdersPaused are needed for a complete status.
     */
    fun fetchPausedPartnersAndLowestPauseTime() {
        viewModelScope.launch {
            getPausedPartnersAndLowestPauseTime().let { partnersAndTimes ->
                _pausedPartnersAndLowestPausedTime.value = partnersAndTimes
            }
        }
    }

    /**
     * Hands each timer tick, in milliseconds, to the pause use case; nothing is posted from here.
     */
    fun handlePauseTimerTick(updatedMillis: Long) {
        viewModelScope.launch {
            handleLowestPauseTimerTick.invoke(updatedMillis)
        }
    }

    fun resumePartnerOnTimerCancelled(partner: PartnerEnum) {
        viewModelScope.launch {
            resumePartnerOnTimerCancellation.invoke(partner)
        }
    }


     /**
      * Asks the use case whether the feedback sheet should show and stores the answer. The debug
      * lines log the value before and after the call.
      */
     fun shouldShowPauseOrderFeedback() {
        viewModelScope.launch {
            Timber.tag("Feedback").d("Before calling: Should show pause feedback: ${shouldShowPauseOrderFeedback.value}")
            shouldShowPauseOrderFeedbackSheetUseCase().let { shouldShow ->
                _shouldShowPauseOrderFeedback.value = shouldShow
            }
            Timber.tag("Feedback").d("After calling: Should show pause feedback: ${shouldShowPauseOrderFeedback.value}")
        }
    }

    /**
     * Assigns inside viewModelScope, whose dispatcher is the main thread, as .value requires.
     * Passing null clears the value.
     */
    fun setShouldShowPauseOrderFeedback(showOrNot: Boolean?) {
        viewModelScope.launch {
            _shouldShowPauseOrderFeedback.value = showOrNot
        }
    }

}
