/*
 * Loads a merchant's delivery partners, or the virtual-kitchen outlets when the stored settings
 * mark the outlet as one, and lets the screen pause or resume partners before sending the changes
 * to a pause endpoint. Every network call runs through `zenmetecApi` with a base address picked
 * from the stored environment mode. Results reach the UI only through `LiveData` fields exposed as
 * read-only observers. `getPartners` keeps a separate snapshot of each partner's paused flag,
 * which later edits are compared against by position. `updateDeliveryPartnersData` sends one
 * request per changed partner and posts a single confirm result once the last of them returns.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi
import com.zenmetec.tabsquareprinterconsole.network.request.PauseDeliveryPartnerRequestBody
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.viewparam.DeliveryPartnersViewParam
import com.zenmetec.tabsquareprinterconsole.viewparam.PausePartnerViewParam
import com.zenmetec.tabsquareprinterconsole.viewparam.VirtualKitchenOutletViewParam

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * The preference manager is field-injected, so none of the methods that read it may run before
 * injection has completed.
 */
class DeliveryPartnersViewModel @Inject constructor(val zenmetecApi: ZenmetecApi) :
    BaseViewModel() {
    @Inject
    lateinit var preferenceManager: SharePreferenceManager

    /**
     * Snapshot of paused flags as last loaded, in the same order as the partners list. It holds
     * separate objects, so in-place edits from `onChangeStatus` never reach it.
     */
    private var originalPartnersData = listOf<PausePartnerViewParam>()

    /**
     * The loading flag is raised here and lowered by whichever load path runs, on success or
     * failure.
     */
    fun getAllDeliveryPartners() {
        loadingLiveData.postValue(true)
        if (preferenceManager.isVirtualKitchen) {
            getAllOutletPartner()
        } else {
            getPartners()
        }
    }

    fun getOutletMk(): String {
        return preferenceManager.outletMK
    }

    fun getOutletName(): String {
        return preferenceManager.outletName
    }

    /**
     * Observes on the IO scheduler rather than the main thread, so every result goes out through
     * `postValue`. A null token is sent as an empty string.
     */
    private fun getAllOutletPartner() {
        val baseUrl = when (preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> "https://dev-api.kiosk-console.example/"
            Environment.STAGING -> "https://stag-api.kiosk-console.example/"
            else -> "https://api.kiosk-console.example/"
        }

        val url = baseUrl + "rest/virtualkitchen/outlets/" + preferenceManager.merchantKey
        val token = preferenceManager.token ?: ""

        disposable.add(
            zenmetecApi.getVirtualKitchenOutlets(url, token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe({ response ->
                    val newOutletList = mutableListOf<VirtualKitchenOutletViewParam>()
                    // When `data` is null, an empty outlet list is still posted. Each null field
                    // becomes an empty string.
                    response.data?.forEach {
                        val outlet = VirtualKitchenOutletViewParam(
                            it.merchantKey.orEmpty(),
                            it.name.orEmpty(),
                            it.description.orEmpty(),
                            it.address.orEmpty(),
                            it.lat.orEmpty(),
                            it.lon.orEmpty(),
                            it.countryCode.orEmpty(),
                            it.phone.orEmpty(),
                            it.currencyType.orEmpty(),
                            it.restaurantImage.orEmpty(),
                        )
                        newOutletList.add(outlet)
                    }
                    virtualKitchenOutletLiveData.postValue(newOutletList)
                    loadingLiveData.postValue(false)
                }, {
                    // Failures are only logged, and the outlet list is left unchanged.
                    loadingLiveData.postValue(false)
                    Timber.d(it)
                })
        )
    }

    /**
     * A blank `merchant`, including the default, falls back to the stored merchant key.
     */
    fun getPartners(merchant: String = "") {
        val merchantId: String = if (merchant.isBlank()) {
            preferenceManager.merchantKey
        } else {
            merchant
        }
        val partnersList = mutableListOf<PausePartnerViewParam>()
        val baseUrl = when (preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> "https://dev-api.kiosk-console.example/"
            Environment.STAGING -> "https://stag-api.kiosk-console.example/"
            else -> "https://api.kiosk-console.example/"
        }
        // The path is the stored or given merchant id followed by the fixed segments `/0/10`.
        val url = baseUrl + "rest/store/connect/setting/" + merchantId + "/0/10"
        disposable.add(
            zenmetecApi.getDeliveryPartners(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                val partners = mutableListOf<DeliveryPartnersViewParam>()
                response.data?.forEach {
                    // Entries whose `partners` is null are skipped, so both lists stay the same
                    // length and order.
                    val loopPartner = it.partners
                    loopPartner?.let { loopPartner ->
                        val dPartner = DeliveryPartnersViewParam(
                            loopPartner.id ?: -0,
                            loopPartner.name ?: "",
                            loopPartner.partnerId ?: -0,
                            loopPartner.tsChainId ?: -0,
                            loopPartner.tsStoreId ?: -0,
                            loopPartner.status ?: "0",
                            (loopPartner.isPaused == "1"),
                            "",
                            ""
                        )
                        partners.add(dPartner)
                        val pausePartner = PausePartnerViewParam(
                            loopPartner.id ?: -0,
                            loopPartner.name ?: "",
                            (loopPartner.isPaused == "1"),
                            "",
                            ""
                        )
                        partnersList.add(pausePartner)
                    }
                }
                // Delivery is online while at least one partner is not paused
                val shouldOnline = partnersList.any { currentPartner ->
                    !currentPartner.isPaused
                }

                // `any` on an empty list is false, so a merchant with no partners is stored as
                // offline. For example, flags [paused, active] give true, and [paused, paused]
                // give false.
                updateDeliveryStatusPaused(shouldOnline)

                // Set in the same callback as the posted list, so index-based comparisons later
                // line up with what the screen shows.
                originalPartnersData = partnersList
                deliveryPartnersLiveData.postValue(partners)
                loadingLiveData.postValue(false)
            }, {
                loadingLiveData.postValue(false)
                Timber.e(it)
            })
        )
    }

    private var deliveryPartnersLiveData = MutableLiveData<List<DeliveryPartnersViewParam>>()
    private var virtualKitchenOutletLiveData =
        MutableLiveData<List<VirtualKitchenOutletViewParam>>()
    private var loadingLiveData = MutableLiveData<Boolean>()
    private var showReasonBottomSheet = MutableLiveData<Boolean>()
    private var confirmResultLiveData = MutableLiveData<ConfirmPartnerChangesState>()

    /**
     * Overwritten by each failed pause response, so after a batch it holds the last failure's
     * text.
     */
    var errorMessage: String = ""
    /**
     * While blank, pausing any partner first opens the reason bottom sheet instead of sending
     * requests.
     */
    var closedReasonMessage: String = ""

    /**
     * Batch state shared by the pause callbacks. The count is set before any request is sent, and
     * each completion decrements it.
     */
    private var pendingPauseRequests = 0
    private var pauseRequestFailed = false
    private var pendingShouldOnline = false

    fun updateDeliveryPartnersData() {
        loadingLiveData.postValue(true)
        val newDeliveryPartnersData = mutableListOf<DeliveryPartnersViewParam>()

        // Edits are compared by position against the loaded snapshot, and only partners whose
        // paused flag changed are sent.
        deliveryPartnersLiveData.value?.forEachIndexed { index, currentPartner ->
            val originPartner = originalPartnersData[index]
            if (currentPartner.isPaused != originPartner.isPaused) {
                newDeliveryPartnersData.add(currentPartner)
            }
        }

        // With nothing changed, success is reported at once and no request is made.
        if (newDeliveryPartnersData.size == 0) {
            loadingLiveData.postValue(false)
            confirmResultLiveData.postValue(ConfirmPartnerChangesState.STATE_SUCCESS)
        } else {
            loadingLiveData.postValue(true)

            val needShowBotAlert =
                newDeliveryPartnersData.any { currentPartner -> currentPartner.isPaused }

            // Lowering the loading flag lets the user enter a reason. A later call with
            // `closedReasonMessage` set then gets past this check.
            if (needShowBotAlert && closedReasonMessage.isBlank()) {
                showReasonBottomSheet.postValue(true)
                loadingLiveData.postValue(false)
            } else {
                // Computed from the edited list, not from server responses. The stored online flag
                // is only updated once every pause request has succeeded.
                val shouldOnline =
                    deliveryPartnersLiveData.value?.let { currentPartners -> currentPartners.any { current -> !current.isPaused } }
                        ?: false

                pendingShouldOnline = shouldOnline
                // Counter, failure flag and target online state are reset before the first
                // request, so no callback can see values left over from a previous batch.
                pendingPauseRequests = newDeliveryPartnersData.size
                pauseRequestFailed = false

                newDeliveryPartnersData.forEachIndexed { index, viewParam ->
                    changeDeliveryPartnerStatus(viewParam, index + 1, newDeliveryPartnersData.size)
                }
            }
        }
    }

    /**
     * Sends one request per partner, with that partner's id as the only element of the list.
     * `close` is true when the edited state is paused. A blank reason is sent as null, and the
     * duration label is converted by `getDurationConstant`.
     */
    private fun changeDeliveryPartnerStatus(
        viewParam: DeliveryPartnersViewParam,
        currentPosition: Int,
        totalItem: Int
    ) {
        // UAT shares the development function base, and any other mode uses production.
        val baseUrl = when (preferenceManager.environmentMode) {
            Environment.DEVELOPMENT -> "https://functions.kiosk-console.example/connect_common_apis_dev"
            Environment.STAGING -> "https://functions.kiosk-console.example/connect_common_apis_stag"
            Environment.UAT -> "https://functions.kiosk-console.example/connect_common_apis_dev"
            else -> "https://functions.kiosk-console.example/connect_common_apis_prod"
        }

        val url = baseUrl + "/thirdparty/merchant/pause"
        disposable.add(
            zenmetecApi.pauseDeliveryPartner(
                url,
                PauseDeliveryPartnerRequestBody(
                    partner_ids = listOf(viewParam.id),
                    store_id = viewParam.tsStoreId,
                    close = viewParam.isPaused,
                    duration = getDurationConstant(viewParam.onDuration),
                    closed_reason = "CLOSED",
                    message = closedReasonMessage.ifBlank { null }
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result is posted once every changed partner's request has returned
                    if (!it.first().success) {
                        // Only the first element of the response is checked. Its `partner_id` is
                        // resolved to a name from the snapshot for the error text.
                        pauseRequestFailed = true
                        val partnerName = getPartnerName(it.first().partner_id ?: 0)
                        errorMessage = "$partnerName - ${it.first().error?.errorMessage ?: ""}"
                    }
                    onPauseRequestFinished()
                }, {
                    Timber.d(it)
                    // A transport error fails the batch the same way a negative response does, and
                    // it still counts toward completion.
                    pauseRequestFailed = true
                    onPauseRequestFinished()
                })
        )
    }

    /**
     * Both callbacks run on the main thread, so the decrements never interleave. For example, with
     * 3 changes the count goes 3, 2, 1, 0, and only the last completion posts a result.
     */
    private fun onPauseRequestFinished() {
        pendingPauseRequests--
        if (pendingPauseRequests > 0) return
        loadingLiveData.postValue(false)
        // The stored online flag is written only when every request in the batch succeeded, so one
        // failure leaves it as it was.
        if (pauseRequestFailed) {
            confirmResultLiveData.postValue(ConfirmPartnerChangesState.STATE_FAILED)
        } else {
            updateDeliveryStatusPaused(pendingShouldOnline)
            confirmResultLiveData.postValue(ConfirmPartnerChangesState.STATE_SUCCESS)
        }
    }

    /**
     * Returns an empty string when no snapshot entry has the id. When several entries match, the
     * last one wins.
     */
    fun getPartnerName(partnerid: Int): String {
        var partnerName = ""
        originalPartnersData.forEach { originData ->
            if (originData.id == partnerid) {
                partnerName = originData.partnerName
            }
        }
        return partnerName
    }

    /**
     * Mutates the matching item inside the current list without posting, so observers are not
     * notified. The change shows up only in later comparisons.
     */
    fun onChangeStatus(id: Int, onDuration: String, isPaused: Boolean) {
        deliveryPartnersLiveData.value?.forEach { viewParam ->
            if (viewParam.id == id) {
                viewParam.onDuration = onDuration
                viewParam.isPaused = isPaused
            }
        }
    }

    /**
     * Maps the screen's duration labels to request values: "30 min" gives "30m", "60 min" and
     * "0min" both give "1h", "24 hour" gives "24h", and any other label gives an empty string.
     */
    private fun getDurationConstant(duration: String): String {
        return when (duration) {
            "0min" -> "1h"
            "30 min" -> "30m"
            "60 min" -> "1h"
            "24 hour" -> "24h"
            else -> ""
        }
    }

    fun observeDeliveryPartners(): LiveData<List<DeliveryPartnersViewParam>> =
        deliveryPartnersLiveData

    fun observeReasonMessage(): LiveData<Boolean> = showReasonBottomSheet

    fun observeLoading(): LiveData<Boolean> = loadingLiveData
    fun observeConfirmResult(): LiveData<ConfirmPartnerChangesState> = confirmResultLiveData
    fun isVirtualKitchen(): Boolean = preferenceManager.isVirtualKitchen
    fun getRestaurantName(): String = preferenceManager.restaurantName
    fun observeOutlet(): LiveData<List<VirtualKitchenOutletViewParam>> = virtualKitchenOutletLiveData
    /**
     * Despite its name, the argument is stored as the online flag: true means at least one partner
     * is active.
     */
    fun updateDeliveryStatusPaused(isOnline: Boolean) {
        preferenceManager.deliveryStatusOnline = isOnline
    }

    /**
     * Uses the same positional comparison as `updateDeliveryPartnersData`. It returns true once
     * any partner's paused flag differs from the snapshot, and false when no list has been loaded.
     */
    fun isAnyDataChanges(): Boolean {
        val newDeliveryPartnersData = mutableListOf<DeliveryPartnersViewParam>()
        deliveryPartnersLiveData.value?.forEachIndexed { index, currentPartner ->
            val originPartner = originalPartnersData[index]
            if (currentPartner.isPaused != originPartner.isPaused) {
                newDeliveryPartnersData.add(currentPartner)
            }
        }
        return newDeliveryPartnersData.size > 0
    }
}
