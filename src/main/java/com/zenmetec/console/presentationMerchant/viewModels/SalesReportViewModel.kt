/*
 * Drives a merchant sales report screen by calling injected use cases for report, summary,
 * delivery/pickup-later, currency and PDF data, then publishing each result through a read-only
 * LiveData backed by a private MutableLiveData. The screen edits the filter choices directly,
 * through mutable sets and public MutableLiveData fields. Transaction details are paged by a Pager
 * whose source reads isAdvanceOrderType each time a new source is created. PDF export writes the
 * downloaded body to a public Documents file, copies it into the app's external files directory,
 * and reports the outcome through isFileReadyObserver. Each use-case callback logs through
 * logData, whose event names carry pcId and the key from getMK, so getMKey and getMK should run
 * before any request.
 */
package com.zenmetec.console.presentationMerchant.viewModels

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.usecase.GetSelectedOutlet
import com.zenmetec.console.core.usecase.IsVirtualKitchen
import com.zenmetec.console.domainMerchant.model.request.FilterPreviousState
import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.model.request.SummaryBody
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.domainMerchant.model.responce.Order
import com.zenmetec.console.domainMerchant.model.responce.SummaryData
import com.zenmetec.console.domainMerchant.model.responce.TransactionDetailsItem
import com.zenmetec.console.domainMerchant.useCases.DownloadPdfReportUseCase
import com.zenmetec.console.domainMerchant.useCases.GetDeliveryOrPickupLaterUseCase
import com.zenmetec.console.domainMerchant.useCases.GetMerchantCurrency
import com.zenmetec.console.domainMerchant.useCases.GetSalesReportUseCase
import com.zenmetec.console.domainMerchant.useCases.GetSalesSummaryUseCase
import com.zenmetec.console.domainMerchant.useCases.TransactionDetailsUseCase
import com.zenmetec.console.domainMerchant.useCases.UpdateMerchantCurrency
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey
import com.zenmetec.console.presentationMerchant.adapter.MerchantPagingSource
import com.zenmetec.console.presentationMerchant.adapter.TransactionDetailsAdapter
import com.zenmetec.console.presentationMerchant.adapter.TransactionOrdersItems
import com.zenmetec.console.presentationMerchant.util.Constants
import com.zenmetec.console.presentationMerchant.util.makeTransactionPeriod
import com.zenmetec.log.ZenmetecLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The constructor receives the use cases, while logger and loggingHelper are field-injected. Both
 * must be set before any callback reaches logData.
 */
class SalesReportViewModel @Inject constructor(
    private val salesReportUseCase: GetSalesReportUseCase,
    private val salesSummaryUseCase: GetSalesSummaryUseCase,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val isVirtualKitchen: IsVirtualKitchen,
    private val getSelectedOutlet: GetSelectedOutlet,
    private val getMerchantKey: GetMerchantKey,
    private val getOutletMerchantKey: GetOutletMerchantKey,
    private val downloadPdfReportUseCase: DownloadPdfReportUseCase,
    private val transactionDetailsUseCase: TransactionDetailsUseCase,
    private val GetMerchantCurrency: GetMerchantCurrency,

    private val UpdateMerchantCurrency: UpdateMerchantCurrency,
    private val getDeliveryOrPickupLaterUseCase: GetDeliveryOrPickupLaterUseCase,
    private val getMerchantPagingSource: MerchantPagingSource.Factory
) : ViewModel() {

    var statusVoid: Boolean = false

    var filterPreviousState: FilterPreviousState? = null

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var loggingHelper: LoggingHelper

    /**
     * Set by createPdfFile to the public Documents path, not to the copy in fileInternal.
     */
    var pdfFilePath: String? = null
    /**
     * Filled from printerConsoleConfig by getMKey. This is separate from _merchantKey, which is
     * the key used to prefix log events.
     */
    var merchantKey: String = ""
        private set
    /**
     * Put into every log event name. It stays empty until getMKey has run.
     */
    private var pcId: String = ""

    private val _reportResponse: MutableLiveData<Order> = MutableLiveData()
    val reportResponse: LiveData<Order> = _reportResponse

    private val _salesSummary: MutableLiveData<SummaryData> = MutableLiveData()
    val salesSummary: LiveData<SummaryData> = _salesSummary

    private val _deliveryOrPickupLater: MutableLiveData<List<ItemTotal>> = MutableLiveData()
    val deliveryOrPickupLater: LiveData<List<ItemTotal>> = _deliveryOrPickupLater

    private val _orderDetails: MutableLiveData<List<TransactionDetailsItem>> = MutableLiveData()
    val orderDetails: LiveData<List<TransactionDetailsItem>> = _orderDetails

    private val _isVirtualKitchen: MutableLiveData<Boolean> = MutableLiveData(false)
    val isVK: LiveData<Boolean> = _isVirtualKitchen

    private val _outletName: MutableLiveData<String> = MutableLiveData("none")
    val outletName: LiveData<String> = _outletName

    private val _merchantCurrency: MutableLiveData<String> = MutableLiveData()
    val merchantCurrency: LiveData<String> = _merchantCurrency

    private val _reportError: MutableLiveData<Boolean> = MutableLiveData()
    val reportError: LiveData<Boolean> = _reportError

    /**
     * Filled by getMK and read only by logData. While it is still null, the string concatenation
     * in logData starts the event name with the text null.
     */
    private val _merchantKey: MutableLiveData<String> = MutableLiveData()

    /**
     * Filled by getOutletMK and kept private, with no LiveData exposing it.
     */
    private val _outletMerchantKey: MutableLiveData<String> = MutableLiveData()

    /**
     * Start and end pair passed to makeTransactionPeriod in logData, so every log entry records
     * the period currently selected.
     */
    var currentSelectedDate = MutableLiveData<Pair<Long, Long>>()
    var callAPi = MutableLiveData(false)
    var editFiltersOrder = MutableLiveData(false)
    var editFiltersPayment = MutableLiveData(false)
    /**
     * The order type and payment sets start empty and are filled by setOrderType and
     * setPaymentType. Status and both source sets start with fixed defaults. As sets, they ignore
     * duplicate entries.
     */
    val filterOrderType = mutableSetOf<String>()
    val filterOrderStatus = mutableSetOf("Completed")
    val filterPayment = mutableSetOf<String>()
    val filterOrderSourceApp = mutableSetOf("Smartweb", "Kiosk")
    val filterOrderSourceStore = mutableSetOf("Grab", "Foodpanda", "Deliveroo")
    /**
     * Read by the paging source factory each time Paging creates a source. A null value is passed
     * as 0.
     */
    var isAdvanceOrderType = MutableLiveData<Int>(0)
    var filterOrderDetailBody: MutableLiveData<OrderDetailBody> =
        MutableLiveData(Constants.orderDetailsBody)

    private val _errorSales: MutableLiveData<String> = MutableLiveData()
    val errorSales: LiveData<String> = _errorSales

    private val _errorSummary: MutableLiveData<String> = MutableLiveData()
    val errorSummary: LiveData<String> = _errorSummary

    private val _errorDetails: MutableLiveData<String> = MutableLiveData()
    val errorDetails: LiveData<String> = _errorDetails

    /**
     * Holds the default until createPdfFile replaces it with a name stamped in milliseconds.
     */
    var fileName: String = "xyz"
        get() = field
    /**
     * Posted true only when writeToFile copied at least one byte. It is posted false for an empty
     * body, an HTTP error, a network failure or an IOException. One successful download writes
     * twice, so observers can receive two posts.
     */
    var isFileReadyObserver = MutableLiveData<Boolean>()
    /**
     * Copy of the PDF under the app's own external files directory, set by createPdfFile.
     */
    var fileInternal: File? = null
    /**
     * Adds every name from Constants.orderTypes, but only while editFiltersOrder is exactly false.
     * A null value adds nothing. Because the target is a set, repeated calls leave it unchanged.
     */
    fun setOrderType() {
        for (item in Constants.orderTypes) {
            if (editFiltersOrder.value == false) {
                filterOrderType.add(item.name)
            }
        }
    }

    /**
     * Same rule as setOrderType, applied to Constants.payments and gated by editFiltersPayment.
     */
    fun setPaymentType() {
        for (item in Constants.payments) {
            if (editFiltersPayment.value == false) {
                filterPayment.add(item)
            }
        }
    }

    /**
     * A null result keeps the initial false.
     */
    fun loadConfig() {
        isVirtualKitchen.execute(viewModelScope, Unit, { result: Boolean? ->
            if (result != null) {
                _isVirtualKitchen.value = result
            }
        })
    }

    fun getMK() {
        getMerchantKey.execute(viewModelScope, Unit, { result: String? ->
            if (result != null) {
                _merchantKey.value = result
            }
        })
    }

    /**
     * Only a null result keeps the "none" default. An empty result still replaces it, with an
     * empty string.
     */
    fun observeOutletName() {
        getSelectedOutlet.execute(viewModelScope, Unit, { result: String? ->
            if (result != null) {
                _outletName.value = result.ifNullOrEmpty { "" }
            }
        })
    }


    fun getOutletMK() {
        getOutletMerchantKey.execute(viewModelScope, Unit, { result: String? ->
            if (result != null) {
                _outletMerchantKey.value = result
            }
        })
    }

    /**
     * The type only chooses the log text: "orderSource" logs Order Source events and any other
     * value logs AppTypes events. Failures go to errorSales, which getDeliveryLater shares.
     */
    fun getReportResponse(salesReport: SalesReport, type: String) {
        salesReportUseCase.execute(viewModelScope, salesReport, onSuccess = {
            _reportResponse.value = it
            logData(
                it.toString(), salesReport.toString(),
                "- ${pcId}  Report" + if (type == "orderSource") " Get Order Source" else " Get AppTypes"
            )
        }, onError = {
            _errorSales.value = it
            logData(
                it, salesReport.toString(),
                "- ${pcId}  Report" + if (type == "orderSource") " Order Source Call failure" else " AppType Call failure"
            )
        })
    }

    /**
     * The request is a SummaryBody with an empty first field and the given period. The period
     * string itself is logged as the request body.
     */
    fun getSummaryResponse(transactionPeriod: String) {
        salesSummaryUseCase.execute(
            viewModelScope,
            SummaryBody("", transactionPeriod),
            onSuccess = {
                _salesSummary.value = it
                logData(it.toString(), transactionPeriod, "- ${pcId}  Report  Get Summary")
            },
            onError = {
                _errorSummary.value = it
                logData(it, transactionPeriod, "- ${pcId}  Report  Summary Call Failure")
            })
    }


    /**
     * On failure the list is reset to empty, so observers stop showing rows from an earlier call,
     * and the message goes to errorSales. A success is logged as Delivery only when type is
     * exactly "Delivery"; failures share one log text.
     */
    fun getDeliveryLater(salesReport: SalesReport, type: String) {
        getDeliveryOrPickupLaterUseCase.execute(
            viewModelScope, salesReport,
            onSuccess = {
                _deliveryOrPickupLater.value = it
                logData(
                    it.toString(),
                    salesReport.toString(),
                    "- ${pcId}  Report" + if (type == "Delivery") " Delivery Later Success" else " PickUp Later Success"
                )
            },
            onError = {
                _deliveryOrPickupLater.value = listOf()
                _errorSales.value = it
                logData(
                    it, salesReport.toString(),
                    "- ${pcId}  Report  Delivery or PickUp Later Call Failure"
                )

            }
        )
    }


    /**
     * Only success is handled, so a failed lookup leaves the current currency untouched.
     */
    fun getMerchantCurrency_2() {
        GetMerchantCurrency.execute(viewModelScope, SuspendUseCase.None) {
            it.onSuccess { currency ->

                _merchantCurrency.value = currency
            }
        }
    }

    /**
     * Publishes the currency that was requested, not the value the use case returns. A failure
     * leaves the old currency.
     */
    fun updateMerchantCurrency(currency: String) {
        UpdateMerchantCurrency.execute(viewModelScope, currency) {
            it.onSuccess { result ->
                _merchantCurrency.value = currency
            }
        }
    }

    /**
     * Each call builds a new Pager, so calling again starts a fresh stream. cachedIn keeps loaded
     * pages in viewModelScope, so observers that re-subscribe after a configuration change reuse
     * them instead of reloading.
     */
    fun getDetailsData(
        orderDetailBody: OrderDetailBody,
        onAdapter: TransactionDetailsAdapter
    ): LiveData<PagingData<TransactionOrdersItems>> {
        return getDetails(
            orderDetailBody,
            onAdapter
        )
            .cachedIn(viewModelScope).asLiveData()
    }

    private fun getDetails(
        orderDetailBody: OrderDetailBody,
        onAdapter: TransactionDetailsAdapter
    ): Flow<PagingData<TransactionOrdersItems>> {

        // Pages hold 10 items, no placeholders are used, and at most 100 items stay in memory. The
        // factory lambda runs again on every invalidation. A changed isAdvanceOrderType therefore
        // takes effect on refresh, but orderDetailBody and the adapter stay as captured. Errors
        // use postValue so they can be sent off the main thread.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                maxSize = 100
            ),
            pagingSourceFactory = {
                getMerchantPagingSource.createFactory(
                    isAdvanceOrderType.value ?: 0,
                    orderDetailBody,
                    onAdapter,
                    { result -> _reportError.postValue(result) })
            }
        ).flow
    }

    /**
     * Suspending, so it must run inside a coroutine. Until it completes, merchantKey and pcId stay
     * empty.
     */
    suspend fun getMKey() {
        merchantKey = printerConsoleConfig.getAppMerchantKey()
        pcId = printerConsoleConfig.getPrinterConsoleId()
    }

    /**
     * Chooses the public Documents path for a new timestamped PDF, for example
     * merchantReport1700000000000.pdf. On any API level other than exactly S, it first creates the
     * Documents directory.
     */
    private fun createPdfFile(activity: Activity): File {
        fileName = "merchantReport${System.currentTimeMillis()}.pdf"
        var downloadLocation = File("")
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {

            downloadLocation = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                fileName
            )
        } else {

            downloadLocation =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            downloadLocation.mkdir()
            downloadLocation = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                fileName
            )


            downloadLocation.mkdir()
        }
        // Mirror path in the app's external files directory under a Documents folder with the same
        // file name. It is stored in fileInternal.
        val str= activity.getExternalFilesDir(null)!!.absolutePath + "/" + Environment.DIRECTORY_DOCUMENTS+ "/" + fileName
        fileInternal =
           File(str)
        // The parent folders must exist before FileOutputStream can open the mirror file.
        File(str).parentFile?.mkdirs()
        // Any existing entry at the public path is removed so the write starts from an empty file.
        if (downloadLocation.exists())
            downloadLocation.delete()
        pdfFilePath = downloadLocation.toString()
        return downloadLocation


    }

    /**
     * The use case yields a Retrofit Call that is enqueued. A use-case failure is not handled
     * here, so isFileReadyObserver receives no post in that case.
     */
    fun downloadPdfFile(activity: Activity, salesReport: SalesReport) {
        downloadPdfReportUseCase.execute(viewModelScope, salesReport) {
            it.onSuccess { result ->
                result.enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        if (response.isSuccessful) {
                            val inputStream: InputStream? = response.body()?.byteStream()
                            if (inputStream != null) {
                                // The file is created only after a non-null body arrives. Its
                                // content is written first, then copied into fileInternal only if
                                // the public file exists.
                                val files = createPdfFile(activity)
                                writeToFile(inputStream, files, activity)
                                if(fileInternal!=null && files.exists())
                                files.inputStream().use { copy -> writeToFile(copy, fileInternal!!, activity) }
                                // inputStream.toString() logs the stream object's description, not
                                // the PDF bytes.
                                logData(
                                    inputStream.toString(),
                                    salesReport.toString(),
                                    "- ${pcId}  Report  Download Success"

                                )

                            } else {
                                logData(
                                    inputStream.toString(),
                                    salesReport.toString(),
                                    "- ${pcId}  Report  Download Failure"

                                )
                                Toast.makeText(
                                    activity,
                                    "Data is empty!",
                                    Toast.LENGTH_SHORT
                                ).show()
                                isFileReadyObserver.postValue(false)
                            }
                        } else {
                            // A non-2xx response shows the HTTP message and reports the file as
                            // not ready.
                            Toast.makeText(
                                activity,
                                response.message(),
                                Toast.LENGTH_SHORT
                            ).show()
                            isFileReadyObserver.postValue(false)
                        }
                    }

                    // A transport failure shows no toast. It only reports not ready and logs the
                    // throwable.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        isFileReadyObserver.postValue(false)
                        logData(
                            t.toString(),
                            salesReport.toString(),
                            "- ${pcId}  Report  Download Failure"

                        )
                    }
                })
            }

        }
    }


    /**
     * Copies the stream in 4096-byte chunks and counts the bytes. For example, 10000 bytes read as
     * 4096, 4096 and 1808, then -1 ends the loop, and size 10000 posts true. An empty stream gives
     * size 0, posts false and shows the empty-data toast. The input stream is not closed here; the
     * copy caller closes its own stream with use.
     */
    private fun writeToFile(inputStream: InputStream, pdfFile: File, activity: Activity) {
        try {
            val buffer = ByteArray(4096)
            var size = 0
            val outputStream: OutputStream = FileOutputStream(pdfFile)

            while (true) {
                val read: Int = inputStream.read(buffer)
                if (read != -1) {
                    outputStream.write(buffer, 0, read)
                    size += read
                }
                if (read == -1) {
                    break
                }
            }
            outputStream.flush()
            outputStream.close()
            isFileReadyObserver.postValue(size != 0)
            if (size == 0) {
                Toast.makeText(activity, "Data is empty!", Toast.LENGTH_SHORT).show()
            }

        } catch (e: IOException) {
            // An IOException is logged and the file is reported as not ready.
            Timber.tag("error").d(e)
            isFileReadyObserver.postValue(false)
        }
    }

    /**
     * Runs in a viewModelScope coroutine, so logs still pending are cancelled when the ViewModel
     * is cleared. The event name is the merchant key from getMK plus the given suffix.
     */
    private fun logData(
        response: String, requestBody: String, event: String
    ) {
        viewModelScope.launch {
            val props = HashMap<String, Any?>()
            props["apiResponse"] = response
            props["requestBody"] = requestBody
            props["timeSpan"] = makeTransactionPeriod(currentSelectedDate.value)
            props["settings"] = loggingHelper.getSettingsForLog()
            logger.dataDogDebug("PrinterConsole", _merchantKey.value + event, props)

        }

    }
}
