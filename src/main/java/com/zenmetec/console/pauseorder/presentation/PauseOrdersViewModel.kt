/*
 * Backs the pause-orders screen. It loads delivery partners and web order types into LiveData and
 * keeps a snapshot of each list's pause flags. It finds edits by comparing the current lists with
 * those snapshots by position, then sends the changes. All changed order types are sent at once
 * and counted until the batch is complete; partners are then sent one at a time, each request
 * starting after the previous one succeeds. Combined LiveData values turn the two lists and the
 * two update flows into loading and success flags for the screen. clearAllData empties everything,
 * so the lists must be loaded again before change detection is used.
 */
package com.zenmetec.console.pauseorder.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.config.SmartConnectConfig
import com.zenmetec.console.core.networking.SimpleResponseDto
import com.zenmetec.console.core.util.combineWith
import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerToCompare
import com.zenmetec.console.pauseorder.domain.models.OrderTypeToCompare
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerStatus
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerResponse
import com.zenmetec.console.pauseorder.domain.models.PauseDuration
import com.zenmetec.console.pauseorder.domain.models.PauseSmartwebParam
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam
import com.zenmetec.console.pauseorder.domain.usecases.GetOrderTypesForMerchant
import com.zenmetec.console.pauseorder.domain.usecases.GetVirtualKitchenOutlets
import com.zenmetec.console.pauseorder.domain.usecases.IsSmartconnectOrSmartwebOrBothPaused
import com.zenmetec.console.pauseorder.domain.usecases.NewGetAllDeliveryPartners
import com.zenmetec.console.pauseorder.domain.usecases.PauseDeliveryPartner
import com.zenmetec.console.pauseorder.domain.usecases.PauseSmartwebOrdering
import com.zenmetec.console.pauseorder.domain.usecases.ResetPauseOrdersConfig
import com.zenmetec.console.pauseorder.domain.usecases.ResumePartnerOnTimerCancellation
import com.zenmetec.console.pauseorder.domain.utils.convert
import com.zenmetec.console.pauseorder.domain.utils.convertDeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.utils.convertForUpdate
import com.zenmetec.console.pauseorder.domain.utils.convertForUpdateDeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.utils.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * Every dependency is constructor-injected; the config objects are read and written only inside
 * viewModelScope coroutines.
 */
class PauseOrdersViewModel @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val pauseOrdersConfig: PauseOrdersConfig,
    private val smartConnectConfig: SmartConnectConfig,
    private val getAllDeliveryPartners: NewGetAllDeliveryPartners,
    private val getOrderTypesForMerchant: GetOrderTypesForMerchant,
    private val pauseSmartwebOrdering: PauseSmartwebOrdering,
    private val pauseDeliveryPartner: PauseDeliveryPartner,
    private val isSmartconnectOrSmartwebOrBothPaused: IsSmartconnectOrSmartwebOrBothPaused,
    private val resumePartnerOnTimerCancellation: ResumePartnerOnTimerCancellation,
    private val getVirtualKitchenOutlets: GetVirtualKitchenOutlets,
    private val resetPauseOrdersConfig: ResetPauseOrdersConfig
) : ViewModel() {

    private val _restaurantName = MutableLiveData<String>()
    val restaurantName: LiveData<String> = _restaurantName

    private val _isSmartConnectMerchant = MutableLiveData<Boolean>()
    val isSmartConnectMerchant: LiveData<Boolean> = _isSmartConnectMerchant

    /**
     * Starts as null so that partnersAndOrderTypesLoading reports loading until a load either
     * succeeds or fails.
     */
    private val _deliveryPartners = MutableLiveData<List<PartnerWithPauseStatus>>(null)
    val deliveryPartners: LiveData<List<PartnerWithPauseStatus>> = _deliveryPartners
    /**
     * Snapshot of the pause flags taken when partners are loaded, kept in the same order as
     * _deliveryPartners; the change checks look it up by index, so both lists must have the same
     * length and order.
     */
    private var originalDeliveryPartners = listOf<DeliveryPartnerToCompare>()

    private val _orderTypes = MutableLiveData<List<OrderTypeViewParam>>(null)
    val orderTypes: LiveData<List<OrderTypeViewParam>> = _orderTypes
    /**
     * Index-aligned snapshot of the loaded order types, used by getChangedOrderTypes and
     * isThereAnyChangesInOrderTypes.
     */
    private var originalOrderTypes = listOf<OrderTypeToCompare>()

    private val _partnerPauseUpdateOngoing = MutableLiveData<Boolean>()
    val partnerPauseUpdateOngoing: LiveData<Boolean> = _partnerPauseUpdateOngoing

    private val _orderTypePauseUpdateOngoing = MutableLiveData<Boolean>()
    val orderTypePauseUpdateOngoing: LiveData<Boolean> = _orderTypePauseUpdateOngoing

    /**
     * Null means no partner update has finished yet; updatesSuccessfullyCompleted relies on that
     * null when no partners changed.
     */
    private val _partnerPauseUpdateResult = MutableLiveData<Resource<PauseDeliveryPartnerResponse>>(null)
    val partnerPauseUpdateResult: LiveData<Resource<PauseDeliveryPartnerResponse>> = _partnerPauseUpdateResult

    private val _orderTypeUpdateResult = MutableLiveData<Resource<SimpleResponseDto>>(null)
    val orderTypeUpdateResult: LiveData<Resource<SimpleResponseDto>> = _orderTypeUpdateResult

    private val _isScAndSwPaused = MutableLiveData<Boolean>()
    val isScAndSwPaused: LiveData<Boolean> = _isScAndSwPaused

    private val _pausedPartnersAndLowestPauseTime = MutableLiveData<Pair<String, Long>>()
    val pausedPartnersAndLowestPauseTime: LiveData<Pair<String, Long>> = _pausedPartnersAndLowestPauseTime

    private val _virtualKitchenOutlets = MutableLiveData<List<VirtualKitchenOutletViewParam>>()
    val virtualKitchenOutlets: LiveData<List<VirtualKitchenOutletViewParam>> = _virtualKitchenOutlets

    private val _isVirtualKitchen: MutableLiveData<Boolean> = MutableLiveData()
    val isVirtualKitchen: LiveData<Boolean> = _isVirtualKitchen

    private val _outletName = MutableLiveData<String>()
    val outletName: LiveData<String> = _outletName

    private val _outletMerchantKey = MutableLiveData<String>()
    val outletMerchantKey: LiveData<String> = _outletMerchantKey

    private val _pauseOrdersConfigResetSuccess = MutableLiveData<Boolean>()
    val pauseOrdersConfigResetSuccess: LiveData<Boolean> = _pauseOrdersConfigResetSuccess

    /**
     * Set to true by whichever request finishes the last step of the update chain.
     */
    private val _allUpdatesDone = MutableLiveData<Boolean>()
    val allUpdatesDone: LiveData<Boolean> = _allUpdatesDone

    // Requests prepared by the pause reason sheet
    var pauseRequestsList = listOf<PauseDeliveryPartnerRequest>()

    // Successful order type responses received for the current batch
    private var orderTypeSuccessCount = 0

    // Loading until both partners and order types have been received
    val partnersAndOrderTypesLoading: MutableLiveData<Boolean> =
        _deliveryPartners.combineWith(_orderTypes, true) { partnerList, orderTypeList ->
            Timber.tag("SmartconnectAndSmartweb").d("Partners: $partnerList, OrderTypes: $orderTypeList")
            (partnerList == null && orderTypeList == null) || partnerList == null || orderTypeList == null
        }

    /**
     * True while either update flow is in flight; a null flag counts as not in flight.
     */
    val partnerAndOrderTypeUpdatesLoading: MutableLiveData<Boolean> =
        _partnerPauseUpdateOngoing.combineWith(_orderTypePauseUpdateOngoing, true) { partnerLoading, orderTypeLoading ->
            Timber.tag("SmartwebAndSmartconnect").d("partnerLoading: $partnerLoading, orderTypeLoading: $orderTypeLoading")
            (partnerLoading == true && orderTypeLoading == true) || partnerLoading == true || orderTypeLoading == true
        }

    // Successful only when every kind of changed item has been updated successfully
    val updatesSuccessfullyCompleted: MutableLiveData<Boolean> =
        _partnerPauseUpdateResult.combineWith(_orderTypeUpdateResult, false) { partnerUpdate, orderTypeUpdate ->
            Timber.tag("SmartwebAndSmartconnect").d("partnerUpdate: $partnerUpdate, orderTypeUpdate: $orderTypeUpdate")
            // The changed lists are worked out again on each emission. Example: one order type
            // changed and no partners changed gives the second branch, which is true only for an
            // order-type Success while the partner result is still null. With nothing changed, the
            // last branch is false.
            if (getChangedOrderTypes().isNotEmpty() && getChangedPartners().isNotEmpty()) {
                orderTypeUpdate is Resource.Success && partnerUpdate is Resource.Success
            } else if (getChangedOrderTypes().isNotEmpty() && getChangedPartners().isEmpty()) {
                orderTypeUpdate is Resource.Success && partnerUpdate == null
            } else {
                getChangedOrderTypes().isEmpty() && getChangedPartners().isNotEmpty() &&
                        orderTypeUpdate == null && partnerUpdate is Resource.Success
            }
        }

    /**
     * Returns the launched Job; the name arrives through restaurantName.
     */
    fun getRestaurantName() = viewModelScope.launch {
        _restaurantName.value = printerConsoleConfig.getRestaurantName()
    }

    fun isSmartConnectMerchant() = viewModelScope.launch {
        _isSmartConnectMerchant.value = smartConnectConfig.isSmartConnectMerchant()
    }

    /**
     * The snapshot is made from the same result that is published, so indexes match; on error an
     * empty list is published so that loading can end.
     */
    fun getOrderTypes() {
        getOrderTypesForMerchant.execute(
            onScope = viewModelScope, param = Unit,
            onSuccess = { result ->
                originalOrderTypes = result?.let { it.convert() } ?: listOf()
                _orderTypes.value = result
            },
            onError = {
                _orderTypes.value = listOf()
                Timber.tag("OrderTypes").e(it)
            }
        )
    }

    /**
     * Only ACTIVE partners are kept, and both the snapshot and the shown list come from that
     * single filtered list.
     */
    fun getAllDeliveryPartners() {
        getAllDeliveryPartners.execute(
            onScope = viewModelScope, param = Unit,
            onSuccess = { result ->
                val listFilteredByPartnerStatus = result?.filter { it.status == PartnerStatus.ACTIVE }
                originalDeliveryPartners = listFilteredByPartnerStatus?.let { it.convertDeliveryPartnerViewParam() } ?: listOf()
                _deliveryPartners.value = listFilteredByPartnerStatus ?: listOf()
            },
            onError = {
                _deliveryPartners.value = listOf()
            })
    }

    fun getVkOutlets() {
        getVirtualKitchenOutlets.execute(
            onScope = viewModelScope, param = Unit,
            onSuccess = { result ->
                _virtualKitchenOutlets.value = result
            },
            onError = {
                _virtualKitchenOutlets.value = listOf()
            })
    }

    /**
     * currentIndex is 1-based and total is the batch size; callers launch every order type of a
     * batch without waiting, so responses may arrive in any order.
     */
    fun pauseSmartwebOrdering(
        param: PauseSmartwebParam,
        currentIndex: Int,
        total: Int,
        isOnlySmartWeb: Boolean = true,
        fromReasonSheet: Boolean = false
    ) {
        _orderTypePauseUpdateOngoing.value = true
        // The counter is reset only by the first call of a batch; every later call adds to the
        // same count.
        if (currentIndex == 1) orderTypeSuccessCount = 0
        // Example with total 3: each success raises the count, and only the third success,
        // whichever request it belongs to, publishes the result and moves the chain on. An error
        // publishes Error, and the count can then no longer reach total, so the partner chain
        // never starts.
        pauseSmartwebOrdering.execute(
            onScope = viewModelScope, param = param,
            onSuccess = {
                try {
                    // Only once every order type has succeeded does the update chain continue
                    orderTypeSuccessCount++
                    if (orderTypeSuccessCount == total) {
                        _orderTypePauseUpdateOngoing.value = false
                        // The published response is the one that completed the batch; a null
                        // response throws here and is only logged by the catch below.
                        _orderTypeUpdateResult.value = Resource.Success(it!!)
                        if (isOnlySmartWeb) {
                            _allUpdatesDone.value = true
                        } else if (fromReasonSheet) {
                            // Needs pauseRequestsList to be non-empty; its size becomes the
                            // partner total.
                            pauseDeliveryPartner(pauseRequestsList[0], 0, pauseRequestsList.size, true)
                        } else {
                            // The partner chain starts at index 0 of the changed partners as they
                            // stand now.
                            pauseDeliveryPartner(getChangedPartners().convertForUpdateDeliveryPartnerViewParam()[0], 0, getChangedPartners().size)
                        }
                        Timber.tag("PauseSmartweb").d(it.toString())
                    }
                } catch (e: Throwable) {
                    Timber.tag("PauseSmartweb").e(e.stackTraceToString())
                }
            },
            onError = {
                _orderTypePauseUpdateOngoing.value = false
                _orderTypeUpdateResult.value = Resource.Error(message = it)
                Timber.tag("PauseSmartweb").e(it)
            }
        )
    }

    /**
     * currentIndex is 0-based. Example with total 2: success at index 0 sends index 1, and success
     * at index 1 meets 1 + 1 == 2 and finishes.
     */
    fun pauseDeliveryPartner(
        request: PauseDeliveryPartnerRequest,
        currentIndex: Int,
        total: Int,
        fromReasonSheet: Boolean = false
    ) {
        _partnerPauseUpdateOngoing.value = true
        pauseDeliveryPartner.execute(
            onScope = viewModelScope, param = request,
            onSuccess = {
                // Partners are updated one after another; the next request starts after the previous succeeded
                if (currentIndex + 1 == total) {
                    _partnerPauseUpdateOngoing.value = false
                    _partnerPauseUpdateResult.value = Resource.Success(it!!)
                    _allUpdatesDone.value = true
                    Timber.tag("PauseSmartconnect").d("response $it")
                } else {
                    if (fromReasonSheet) {
                        pauseDeliveryPartner(pauseRequestsList[currentIndex + 1], currentIndex + 1, total, true)
                    } else {
                        // The changed list is built again at every step, so the partner list must
                        // not be edited while the chain runs or the indexes will shift.
                        pauseDeliveryPartner(getChangedPartners().convertForUpdateDeliveryPartnerViewParam()[currentIndex + 1], currentIndex + 1, total)
                    }
                }
            },
            onError = {
                _partnerPauseUpdateOngoing.value = false
                _partnerPauseUpdateResult.value = Resource.Error(message = it)
                getAllDeliveryPartners()
                Timber.tag("PauseSmartconnect").e("Error $it")
            }
        )
    }

    /**
     * Picks the flow from what changed; when neither list changed, nothing is sent.
     */
    fun startUpdatingTheChanges(fromReasonSheet: Boolean = false) {
        if (getChangedOrderTypes().isEmpty() && getChangedPartners().isNotEmpty()) {
            if (fromReasonSheet) {
                // Requests from the reason sheet replace the ones built from the changed partners,
                // and their count sets the total.
                pauseDeliveryPartner(pauseRequestsList[0], 0, pauseRequestsList.size, true)
            } else {
                pauseDeliveryPartner(getChangedPartners().convertForUpdateDeliveryPartnerViewParam()[0], 0, getChangedPartners().size)
            }
        } else if (getChangedOrderTypes().isNotEmpty() && getChangedPartners().isEmpty()) {
            // Exceptions thrown while converting or launching are logged rather than passed to the
            // caller.
            try {
                val changedOrderTypes = getChangedOrderTypes()
                val convertedOrderTypes = changedOrderTypes.convertForUpdate()
                convertedOrderTypes.forEachIndexed { index, convertedOrderType ->
                    pauseSmartwebOrdering(convertedOrderType, index + 1, changedOrderTypes.size, true, fromReasonSheet)
                }
            } catch (e: Throwable) {
                Timber.tag("PauseSmartweb").e(e.stackTraceToString())
            }
        } else if (getChangedOrderTypes().isNotEmpty() && getChangedPartners().isNotEmpty()) {
            // Order types are updated first; the partners follow once the last order type is done
            val changedOrderTypes = getChangedOrderTypes()
            // isOnlySmartWeb is false, so the response that completes the batch goes on to the
            // partner chain instead of setting allUpdatesDone.
            changedOrderTypes.convertForUpdate().forEachIndexed { index, convertedOrderType ->
                pauseSmartwebOrdering(convertedOrderType, index + 1, changedOrderTypes.size, false, fromReasonSheet)
            }
        }
    }

    /**
     * The new list must keep the loaded order and length, because change detection compares it
     * with the snapshot by index.
     */
    fun setOrderTypes(newOrderTypes: List<OrderTypeViewParam>) {
        _orderTypes.value = newOrderTypes
    }

    fun isThereAnyChangesInOrderTypes(): Boolean {
        // Compares the converted lists for equality; when the current list is null the result is
        // true.
        return _orderTypes.value?.let { it.convert() } != originalOrderTypes
    }

    fun setDeliveryPartners(partnersList: List<PartnerWithPauseStatus>) {
        _deliveryPartners.value = partnersList
    }

    fun isThereAnyChangeInPartnersList(): Boolean {
        return _deliveryPartners.value?.let { it.convertDeliveryPartnerViewParam() } != originalDeliveryPartners
    }

    /**
     * Sets or clears the duration warning on each partner, then returns false if any partner was
     * newly paused by the user without a duration. Example: two partners, the second newly paused
     * with NoDuration, gives a warning on the second only and a result of false.
     */
    fun wasDurationSelectedForPausedPartners(): Boolean {
        val liveDataValue = (_deliveryPartners.value ?: listOf())
        var doWePause = false
        liveDataValue.forEachIndexed { i, it ->
            if (!isPartnerConsideredNotPausedIfNoPauseDuration(it, i)) {
                it.shouldShowDurationWarning = false
            } else {
                // Show the duration warning only for the partner pauses done by the user and it has 'no duration' chosen.
                it.shouldShowDurationWarning = true
                doWePause = true
            }
        }
        // The partner items were changed in place, so the same list is posted again to notify
        // observers.
        setDeliveryPartners(liveDataValue)
        return !doWePause
    }

    private fun isPartnerConsideredNotPausedIfNoPauseDuration(
        partner: PartnerWithPauseStatus,
        index: Int
    ): Boolean {
        // True only for a partner paused by the user, with NoDuration, whose pause state differs
        // from the snapshot at the same index.
        return partner.wasPausedByUser
                && partner.pauseDuration == PauseDuration.NoDuration
                && partner.isPaused != originalDeliveryPartners[index].isPaused
    }

    fun isAnyPartnerPausedByTheUser(): Boolean {
        return getChangedPartners().any { it.wasPausedByUser }
    }

    /**
     * Uses the current edited list, not the snapshot.
     */
    fun getAllPausedPartners(): List<PartnerWithPauseStatus> {
        return (_deliveryPartners.value ?: listOf()).filter { it.isPaused }
    }

    fun getChangedButPausedPartners(): List<PartnerWithPauseStatus> {
        val changedPartners = getChangedPartners()
        // Splits the changed partners by wasPausedByUser; getChangedButResumedPartners returns the
        // other part.
        return changedPartners.filter { it.wasPausedByUser }
    }

    fun getChangedButResumedPartners(): List<PartnerWithPauseStatus> {
        val changedPartners = getChangedPartners()
        return changedPartners.filter { !it.wasPausedByUser }
    }

    fun getChangedPartners(): List<PartnerWithPauseStatus> {
        val newList = mutableListOf<PartnerWithPauseStatus>()
        // Positional comparison. Example: snapshot [A unpaused, B paused] and current [A paused, B
        // paused] gives [A]. A null list gives an empty result.
        _deliveryPartners.value?.forEachIndexed { index, partner ->
            if (partner.isPaused != originalDeliveryPartners[index].isPaused) {
                newList.add(partner)
            }
        }
        return newList
    }

    fun getChangedOrderTypes(): List<OrderTypeViewParam> {
        val changedList = mutableListOf<OrderTypeViewParam>()
        // Same positional rule as getChangedPartners, applied to order types.
        _orderTypes.value?.forEachIndexed { index, orderType ->
            if (orderType.isPaused != originalOrderTypes[index].isPaused) {
                changedList.add(orderType)
            }
        }
        return changedList
    }

    /**
     * Returns the screen to its state before loading; the lists must be fetched again before any
     * change check, since the snapshots are now empty.
     */
    fun clearAllData() {
        _restaurantName.value = ""
        _deliveryPartners.value = null
        _isSmartConnectMerchant.value = false
        _orderTypes.value = null
        _partnerPauseUpdateOngoing.value = false
        _orderTypePauseUpdateOngoing.value = false
        _partnerPauseUpdateResult.value = null
        _orderTypeUpdateResult.value = null
        _outletMerchantKey.value = ""
        _outletName.value = ""
        // Sets the combined flags directly; the next emission from their sources computes them
        // again.
        partnersAndOrderTypesLoading.value = true
        partnerAndOrderTypeUpdatesLoading.value = true
        originalDeliveryPartners = listOf()
        originalOrderTypes = listOf()
        _allUpdatesDone.value = false
        pauseRequestsList = listOf()
    }

    fun updatePauseStatusInDataStore() {
        // Web ordering counts as paused only when every order type is paused; a null or empty list
        // also gives true.
        val areAllOrderTypesPaused = (_orderTypes.value ?: listOf()).all { it.isPaused }
        viewModelScope.launch {
            pauseOrdersConfig.setSmartwebPaused(areAllOrderTypesPaused)
        }
    }

    fun getSwAndScPauseStatus() {
        viewModelScope.launch {
            // Only the use case's Boolean is published; how it decides is not handled here.
            _isScAndSwPaused.value = isSmartconnectOrSmartwebOrBothPaused.invoke()
        }
    }

    fun isVirtualKitchen() {
        viewModelScope.launch {
            _isVirtualKitchen.value = printerConsoleConfig.isVirtualKitchen()
        }
    }

    fun getOutletName() {
        viewModelScope.launch {
            _outletName.value = pauseOrdersConfig.getVirtualKitchenOutletName()
        }
    }

    fun setOutletName(name: String) {
        // The name is saved first and published after the write returns, so observers never see a
        // value that was not saved.
        viewModelScope.launch {
            pauseOrdersConfig.setVirtualKitchenOutletName(name)
            _outletName.value = name
        }
    }

    fun setOutletMerchantKey(key: String) {
        // Same order as setOutletName: save the key, then publish it.
        viewModelScope.launch {
            pauseOrdersConfig.setVirtualKitchenOutletKey(key)
            _outletMerchantKey.value = key
        }
    }

    fun resumePartnerOnTimerCancelled(partner: PartnerEnum) {
        viewModelScope.launch {
            resumePartnerOnTimerCancellation.invoke(partner)
        }
    }

    fun pauseOrdersConfigReset() {
        viewModelScope.launch {
            // Publishes whatever Boolean the reset use case returns.
            _pauseOrdersConfigResetSuccess.value = resetPauseOrdersConfig.invoke()
        }
    }

    fun setPauseOrdersConfigReset(isReset: Boolean) {
        // Lets the screen set the reset flag itself, for example to clear it once it has been
        // handled.
        viewModelScope.launch {
            _pauseOrdersConfigResetSuccess.value = isReset
        }
    }

}
