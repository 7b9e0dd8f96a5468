/*
 * Drives the driver-allocation screen by calling the network API to allocate a driver, to cancel
 * and then refund an order, and to cancel the delivery partner, and it reports progress through
 * one status LiveData. Each call is an RxJava chain that is subscribed and observed on the io
 * scheduler, so every status change uses postValue, and each disposable goes into the base class's
 * container. Cancelling takes two steps: only a successful cancel starts refundOrder, and the
 * refund's result sets the final status. Every success and error path ends in logData, which sends
 * the URL, response, order number and settings from a coroutine.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.util.Constants
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi
import com.zenmetec.tabsquareprinterconsole.network.request.DeliveryCancelRequest
import com.zenmetec.tabsquareprinterconsole.network.request.RequestCancelOrder
import com.zenmetec.tabsquareprinterconsole.network.request.RequestDriverAllocation
import com.zenmetec.tabsquareprinterconsole.network.request.RequestRefundOrder
import com.zenmetec.tabsquareprinterconsole.network.response.AllocateDriverResponse
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.viewparam.AllocateDriverViewParam
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DriverAllocationViewModel @Inject constructor(val zenmetecApi: ZenmetecApi) : BaseViewModel() {

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var loggingHelper: LoggingHelper

    @Inject
    lateinit var preferenceManager : SharePreferenceManager

    /**
     * Holds the one status value that all calls write to; it stays private and is exposed
     * read-only by observeAllocateDriverStatus.
     */
    private val allocateDriverStatusLiveData: MutableLiveData<AllocateDriverStatus> = MutableLiveData()

    fun allocateDriver(orderId: String, orderNo: String) {
        // SEARCHING is posted before the request is built, so the UI can show progress while the
        // call runs.
        allocateDriverStatusLiveData.postValue(AllocateDriverStatus.SEARCHING)
        val url = RequestDriverAllocation.getDriverAllocationUrl(preferenceManager)
            // Callbacks run on an io thread because of observeOn(Schedulers.io()), so the code
            // posts status updates instead of setting them.
            val disposable =
                zenmetecApi.allocateDriver(url,
                    RequestDriverAllocation.getDriverAllocationRequest(
                        orderId,
                        preferenceManager.isEcmsMerchant
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { allocateDriverResponse ->
                            allocateDriverStatusLiveData.postValue(
                                if (allocateDriverResponse.status)
                                    AllocateDriverStatus.FOUND
                                else
                                    AllocateDriverStatus.FAILED
                            )
                            // A true status maps to FOUND and a false one to FAILED; both are
                            // logged, with an empty string when responseMessage is null.
                            logData(url, allocateDriverResponse.responseMessage ?: "", orderNo, "ASSIGN_DRIVER_API allocateDriver")
                        },
                        { error ->
                            try {
                                // Errors other than HTTP errors, such as connection failures, have
                                // no error body to read, so they fail straight away.
                                if (error !is HttpException) {
                                    allocateDriverStatusLiveData.postValue(AllocateDriverStatus.FAILED)
                                    logData(url, error.message ?: "", orderNo, "ASSIGN_DRIVER_API allocateDriver")
                                }
                                // Only HTTP errors carry a body worth parsing
                                (error as? HttpException)?.let { httpException ->
                                    val response = Gson().fromJson(
                                        httpException.response()?.errorBody()?.string() ?: "",
                                        AllocateDriverResponse::class.java
                                    )


                                    // A 400 code whose message matches this text, ignoring case,
                                    // means an allocation is already running, so the status
                                    // becomes ON_SEARCHING instead of FAILED. For example, code
                                    // 400 with the message in lower case gives ON_SEARCHING, but
                                    // code 500 with the same text gives FAILED.
                                    if(response.responseCode == 400 && response.responseMessage.equals("Another process is already looking for driver!", true))
                                        allocateDriverStatusLiveData.postValue(AllocateDriverStatus.ON_SEARCHING)
                                    else
                                        allocateDriverStatusLiveData.postValue(AllocateDriverStatus.FAILED)

                                    // The logged text is the server's parsed message, not the
                                    // exception text.
                                    logData(url, response.responseMessage ?: "", orderNo, "ASSIGN_DRIVER_API allocateDriver")
                                }
                            } catch (exception: Exception) {
                                // Any exception thrown while reading or parsing the error body
                                // still ends in FAILED, so the screen does not stay on SEARCHING.
                                allocateDriverStatusLiveData.postValue(AllocateDriverStatus.FAILED)
                                logData(url, exception.message ?: "", orderNo, "ASSIGN_DRIVER_API allocateDriver")
                            }
                        }
                    )
            // The subscription is kept in the base class's disposable container, like every other
            // call here.
            getDisposable().add(disposable)

    }

    fun cancelOrder(orderId: String, refundAmount: Double, orderNo: String) {
        // The status moves CANCELING_ORDER, then REFUNDING inside refundOrder, then CANCEL_SUCCESS
        // or CANCEL_FAILED.
        allocateDriverStatusLiveData.postValue(AllocateDriverStatus.CANCELING_ORDER)
        val url = RequestCancelOrder.getCancelOrderUrl(preferenceManager)
        val disposable = zenmetecApi
            .cancelOrder(
                url,
                "Bearer " + preferenceManager.token,
                preferenceManager.merchantKey,
                RequestCancelOrder.getCancelOrderUrlRequest(
                    preferenceManager.merchantKey,
                    orderId
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // The refund starts only after the cancel call succeeds, so a failed cancel never
                // triggers a refund.
                refundOrder(orderId, refundAmount, orderNo)
                logData(url, it.message ?: "", orderNo, "CANCEL_ORDER cancelOrder")
            }, {
                // A failed cancel stops the flow here with CANCEL_FAILED, and refundOrder is not
                // called.
                allocateDriverStatusLiveData.postValue(AllocateDriverStatus.CANCEL_FAILED)
                logData(url, it.message ?: "", orderNo, "CANCEL_ORDER cancelOrder")
            })
        getDisposable().add(disposable)
    }

    fun cancelDeliveryPartner(param: AllocateDriverViewParam) {
        // param.orderId.toInt() below throws NumberFormatException for a non-numeric id before any
        // request is sent. The first argument is 1 for an ECMS merchant and 0 otherwise.
        val url = Constants.getDeliveryCancelUrl(preferenceManager.environmentMode)
        val disposable = zenmetecApi.cancelDeliveryPartner(
            url,
            "Bearer " + preferenceManager.token,
            DeliveryCancelRequest(
                if (preferenceManager.isEcmsMerchant) 1 else 0,
                param.orderId.toInt()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { response ->
                    allocateDriverStatusLiveData.postValue(AllocateDriverStatus.CANCEL_DELIVERY_PARTNER_SUCCESS)
                    // The request object is rebuilt from the same preference and order id, because
                    // the one sent is not kept, and its toString goes into the log.
                    logData(
                        url, response.responseMsg ?: "",
                        param.orderNo, "CANCEL_DELIVERY_PARTNER",
                        DeliveryCancelRequest(
                            if (preferenceManager.isEcmsMerchant) 1 else 0,
                            param.orderId.toInt()
                        ).toString()
                    )
                },
                { error ->
                    allocateDriverStatusLiveData.postValue(AllocateDriverStatus.CANCEL_DELIVERY_PARTNER_FAILED)
                    logData(url, error.message ?: "", param.orderNo, "CANCEL_DELIVERY_PARTNER",
                        DeliveryCancelRequest(
                            if (preferenceManager.isEcmsMerchant) 1 else 0,
                            param.orderId.toInt()
                        ).toString())
                }
            )


        getDisposable().add(disposable)
    }

    fun changetoUnknown() {
        // Resets the status to UNKNOWN, for example so that a terminal state is not delivered
        // again to a new observer.
        allocateDriverStatusLiveData.postValue(AllocateDriverStatus.UNKNOWN)
    }

    private fun refundOrder(orderId: String, refundAmount: Double, orderNo: String) {
        allocateDriverStatusLiveData.postValue(AllocateDriverStatus.REFUNDING)
        val url = RequestRefundOrder.getRefundOrderUrl(preferenceManager)
        // The retry(2) below resubscribes on error up to two more times, so the refund gets at
        // most three attempts before CANCEL_FAILED is posted.
        val disposable = zenmetecApi
            .refundOrder(
                url,
                "Bearer " + preferenceManager.token,
                RequestRefundOrder.getRefundOrderUrlRequest(
                    preferenceManager.merchantKey,
                    orderId,
                    refundAmount
                )
            )
            .retry(2)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // CANCEL_SUCCESS is posted only here, after both the cancel and the refund have
                // succeeded.
                allocateDriverStatusLiveData.postValue(AllocateDriverStatus.CANCEL_SUCCESS)
                logData(url, it.message ?: "", orderNo, "REFUND_ORDER refundOrder")
            }, {
                allocateDriverStatusLiveData.postValue(AllocateDriverStatus.CANCEL_FAILED)
                logData(url, it.message ?: "", orderNo, "REFUND_ORDER refundOrder")
            })
        getDisposable().add(disposable)
    }

    /**
     * Returns the mutable field typed as LiveData, so observers can read the status but not post
     * to it.
     */
    fun observeAllocateDriverStatus() : LiveData<AllocateDriverStatus> = allocateDriverStatusLiveData

    // log to datadog
    private fun logData(url: String, response: String, orderNo: String, event: String, request: String = "") {

        // The log is sent from viewModelScope, so it runs apart from the Rx thread and is
        // cancelled with the view model.
        viewModelScope.launch {
            // A request with no value logs as an empty string, because that is the default for
            // request.
            val attributes: HashMap<String, Any?> = HashMap<String, Any?>().apply {
                put("apiRequest", request)
                put("apiResponse", response)
                put("orderNo", orderNo)
                put("settings", loggingHelper.getSettingsForLog())
                put("url", url)
            }
            // The message joins the merchant key, terminal id and event name, each separated by a
            // space, for example "key term ASSIGN_DRIVER_API allocateDriver".
            logger.dataDogDebug(
                "PrinterConsole",
                preferenceManager.merchantKey + " " + preferenceManager.terminalId + " " + event,
                attributes
            )

        }
    }
}
