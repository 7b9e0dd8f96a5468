/*
 * Hosts the sales report home screen as Compose content and drives it from an activity-scoped
 * SalesReportViewModel. The view is created in onCreateView. In onViewCreated, LiveData observers
 * are registered first; they trigger config and report loading. The composition is set after that,
 * and it collects the view model's state and turns screen callbacks into detail-query selections,
 * navigation, or PDF download and print requests. For a download or print, storage permissions are
 * checked first. If they are missing, the wanted action is stored in the view model before the
 * permission request, so the permission callback can resume it. When a download completes, getUri
 * turns the view model's completed state into a file or FileProvider Uri for the notification and
 * the PDF viewer.
 */
package com.zenmetec.console.report.presentation.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.base.SuccessToast
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.report.domain.model.ReportDownloadState
import com.zenmetec.console.report.presentation.router.ReportRouter
import com.zenmetec.console.report.presentation.ui.bottomsheet.PrinterNotFoundBottomSheet
import com.zenmetec.console.report.presentation.ui.home.ReportHomeScreen
import com.zenmetec.console.report.presentation.ui.viewobjects.DownloadAction
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportDetailQuery
import com.zenmetec.console.report.presentation.util.createNotification
import com.zenmetec.console.report.presentation.util.createNotificationChl
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injection must run before the router field is read; the router is only used from the
 * printer-not-found sheet.
 */
@AndroidEntryPoint
class MerchantReportFragment : Hilt_MerchantReportFragment() {

    @Inject
    lateinit var router: ReportRouter
    /**
     * Kept so onDestroyView can dispose the composition and drop the view reference while the
     * fragment instance lives on.
     */
    private var composeView: ComposeView? = null
    /**
     * Scoped to the host activity, so download state, filter and config survive this fragment's
     * view being destroyed and recreated.
     */
    internal val viewModel by activityViewModels<SalesReportViewModel>()
    /**
     * Kept so the pending-queue observer can dismiss the sheet once the queue becomes null.
     */
    private var printerNotFoundBottomSheet: PrinterNotFoundBottomSheet? = null

    /**
     * Registered at field initialisation because launchers must be registered before the fragment
     * is started. The result counts as success if any permission is granted: READ granted with
     * WRITE denied still proceeds.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.containsValue(true)) {
            Toast.makeText(
                requireContext(),
                " Permission granted", Toast.LENGTH_SHORT
            ).show()

            // downloadAction was set by downloadOnly() or downloadAndPrint() just before the
            // request. Any value other than DownloadOnly takes the print path.
            if (viewModel.downloadAction.value == DownloadAction.DownloadOnly) {
                downloadPdfFile(isPrintRequired = false)
            } else {
                downloadPdfFile(isPrintRequired = true)
            }
        } else {
            Toast.makeText(
                requireContext(),
                " Permission denied", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Both storage permissions are checked and requested together as one array.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onDestroyView() {
        super.onDestroyView()
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the activity window lay content out inside the system bars while this screen is
        // shown.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply { composeView = this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setContent; observeData finishes by calling
        // loadConfig(isReload = false), which starts the first load.
        observeData()

        composeView?.setContent {
            // LiveData values start as null until the first emission, so callers below default
            // them; StateFlow values always have a current value.
            val configState = viewModel.configState.observeAsState()
            val reportContent = viewModel.reportContent.collectAsState()
            val filterState = viewModel.filter.state.collectAsState()
            val downloadState = viewModel.downloadState.collectAsState()
            val downloadAction = viewModel.downloadAction.collectAsState()
            val isLoading = viewModel.isReportLoading.observeAsState()
            val showSnackBar  = viewModel.showPDFSnackBar.collectAsState()


            // Keyed on the download state, so it runs again only when that state changes. A
            // Completed state for a print action shows no notification.
            LaunchedEffect(downloadState.value) {

                if (downloadState.value is ReportDownloadState.Completed &&
                    (downloadAction.value == DownloadAction.DownloadOnly)
                ) {
                    createNotificationChl(requireContext())
                    // getUri reads the same Completed state, so the notification points at the
                    // downloaded file.
                    createNotification(requireContext(), getUri())
                }

                if (downloadState.value is ReportDownloadState.Failed) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.downloadFailure),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // If the filter state has no time range, the filter's own getTimeRange() is shown
            // instead; a null loading flag counts as not loading.
            ReportHomeScreen(
                reportContents = reportContent.value,
                timeRange = filterState.value.timeRange ?: viewModel.filter.getTimeRange(),
                downloadState = downloadState.value,
                downloadAction = downloadAction.value,
                currency = configState.value?.config?.currency.orEmpty(),
                isLoading = isLoading.value ?: false,
                shouldShowSnackbar = showSnackBar.value,
                openFilterBottomSheet = { ReportFilterBottomSheet().show(childFragmentManager, "filter_tag") },
                onBack = { requireActivity().finish() },
                onOrderSourceClick = { item ->
                    viewModel.reportDetail.selectDetailQueries(mapOf(ReportDetailQuery.OrderSource to item.source.rawString))
                    openDetailScreen(
                        item.source.officialName,
                        configState.value?.config?.currency.orEmpty()
                    )
                },
                onOrderTypeClick = { item ->
                    viewModel.reportDetail.selectDetailQueries(mapOf(ReportDetailQuery.OrderType to item.type.rawString))
                    openDetailScreen(
                        getString(item.type.resString),
                        configState.value?.config?.currency.orEmpty()
                    )
                },
                onPaymentMethodClick = { item ->
                    viewModel.reportDetail.selectDetailQueries(mapOf(ReportDetailQuery.PaymentType to item.originalRawString))
                    openDetailScreen(
                        item.method.officialName,
                        configState.value?.config?.currency.orEmpty()
                    )
                },
                onTotalSalesClick = {
                    viewModel.reportDetail.selectDetailQueries(
                        mapOf(
                            ReportDetailQuery.All to ""
                        )
                    )
                    openDetailScreen(
                        getString(R.string.all_transaction),
                        configState.value?.config?.currency.orEmpty()
                    )
                },
                onManualPaymentClick = {
                    findNavController().navigate(MerchantReportFragmentDirections.actionMerchantReportFragmentToOfflineSummary())
                },
                onUncollectedPaymentClick = {
                    viewModel.reportDetail.selectDetailQueries(mapOf(ReportDetailQuery.PaymentType to PaymentMethod.Cashac.rawString))
                    openDetailScreen(
                        PaymentMethod.UncollectedPayment.officialName,
                        configState.value?.config?.currency.orEmpty()
                    )
                },
                onClickDownloadReportPdf = {
                    if (isAllRequiredPermissionGranted()) {
                        // Permissions are already granted, or the API is 33 or higher, so the
                        // download starts at once.
                        downloadPdfFile(isPrintRequired = false)
                    } else {
                        // Stores the action before requesting, because the permission callback
                        // reads downloadAction to choose between download and print.
                        viewModel.downloadOnly()
                        requestPermission()
                    }
                },
                onClickPrintPdf = {
                    val config = configState.value?.config
                    if (config != null && config.isLabelReceipt) {
                        // Label-receipt configurations get this sheet instead of a PDF print, and
                        // no download is started.
                        val labelPrintingBottomSheet = LabelPrintingBottomSheet()
                        labelPrintingBottomSheet.show(
                            parentFragmentManager,
                            "label_printing_prevention"
                        )
                    } else {
                        if (isAllRequiredPermissionGranted()) {
                            downloadPdfFile(isPrintRequired = true)
                        } else {
                            viewModel.downloadAndPrint()
                            requestPermission()
                        }
                    }
                },
                onDownloadSuccessSnackbarShown = {
                    viewModel.snackBarOpened()
                },
                onPressOpenPdf = {
                    getPdfFromStorage(filePath = getUri())
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads config on every resume; the configState observer then decides from its isUpdated
        // flag whether to fetch the report.
        viewModel.loadConfig(isReload = true)
    }

    /**
     * isNewSession is true only when called after a filter reset.
     */
    private fun loadDataFromApi(isNewSession: Boolean = false) {
        // postValue sets the loading flag asynchronously on the main thread, ahead of the report
        // request.
        viewModel.isOtherSummariesLoading.postValue(true)
        viewModel.loadReport(isNewSession)
    }

    private fun observeData() {
        viewModel.filter.isReset.observe(viewLifecycleOwner) {
            if (it) {
                // The report is reloaded as a new session, then cleared() is called so the reset
                // is acknowledged.
                loadDataFromApi(true)
                viewModel.filter.cleared()
            }
        }

        viewModel.configState.observe(viewLifecycleOwner) {
            // Null states and states marked updated trigger no fetch.
            if (it != null && !it.isUpdated) {
                loadDataFromApi()
            }
        }

        viewModel.pendingPrintingQueue.observe(viewLifecycleOwner) {
            if (it != null) {
                // The sheet appears only when the printer type is NONE; with any other printer
                // type, a pending queue shows nothing here.
                if (viewModel.configState.value?.config?.printerType == PrinterType.NONE) {
                    showPrinterNotFoundBottomSheet()
                }
            } else {
                // A null queue dismisses the sheet if one is showing; otherwise the safe call does
                // nothing.
                printerNotFoundBottomSheet?.dismiss()
            }
        }

        viewModel.isPrintingQueueAdded.observe(viewLifecycleOwner) {
            if (it != null) {
                // Any non-null emission shows the printing toast.
                SuccessToast(requireContext(), getString(R.string.report_printing)).show()
            }
        }

        viewModel.loadConfig(isReload = false)
    }

    internal fun downloadPdfFile(isPrintRequired: Boolean) {
        // isPrintRequired = false means download only; true makes the view model also print the
        // file.
        viewModel.downloadSalesReport(isPrintRequired)
    }

    /**
     * filePath comes from getUri and is Uri.EMPTY when no download has completed.
     */
    internal fun getPdfFromStorage(filePath: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                .apply {
                    setDataAndType(filePath, "application/pdf")
                    val contextPolicy = StrictMode.VmPolicy.Builder().build()
                    StrictMode.setVmPolicy(contextPolicy)

                    // Read and write grants let the app picked in the chooser open a content Uri
                    // from the FileProvider.
                    addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }

            // Nothing starts if the fragment is detached and activity is null. Failures, such as
            // no PDF viewer being installed, go to the catch block and show the exception message.
            activity?.startActivity(Intent.createChooser(intent, "Open with"))
        } catch (ex: Exception) {
            Timber.tag("Error").e(ex)
            Toast.makeText(
                requireContext(),
                ex.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns Uri.EMPTY unless the download state is Completed.
     */
    internal fun getUri(): Uri {
        val state = viewModel.downloadState.value
        if (state !is ReportDownloadState.Completed) return Uri.EMPTY
        return when {
            Build.VERSION.SDK_INT < 29 -> {
                // Below API 29 a file Uri is built from the state's full filePath; the branch
                // below rebuilds the path from fileName instead.
                Uri.fromFile(File(state.filePath))
            }

            else -> {
                // Example: fileName "report.pdf" resolves to <external
                // storage>/Download/Console/report.pdf.
                val folder =
                    File(Environment.getExternalStorageDirectory(), "Download/Console")
                val file = File(folder, state.fileName)
                // The authority is the package name plus ".fileprovider", e.g. "a.b" gives
                // "a.b.fileprovider".
                val fileProviderAuthority = context?.packageName?.plus(".fileprovider")
                    ?: "com.zenmetec.tabsquareprinterconsole.fileprovider"
                FileProvider.getUriForFile(requireContext(), fileProviderAuthority, file)
            }
        }
    }

    internal fun requestPermission() {
        // Opens the system permission dialog; the result arrives in requestPermissionLauncher's
        // callback.
        requestPermissionLauncher.launch(permissions)
    }

    /**
     * Lists each permission that is not granted. The result is true when that list is empty or the
     * device runs API 33 or higher, so API 34 with both permissions denied still returns true.
     */
    internal fun isAllRequiredPermissionGranted(): Boolean {
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(
                requireActivity(), it
            ) != PackageManager.PERMISSION_GRANTED
        }
        // From API 33 on the storage permissions are treated as granted
        return permissionsToRequest.isEmpty() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * isOfflinePayment defaults to false, and no caller in this fragment passes it.
     */
    private fun openDetailScreen(
        itemName: String,
        currency: String,
        isOfflinePayment: Boolean = false
    ) {
        // Every caller selects a detail query on reportDetail before navigating here.
        findNavController()
            .navigate(
                MerchantReportFragmentDirections.actionMerchantReportFragmentToReportDetail(
                    itemName, currency, isOfflinePayment
                )
            )
    }

    private fun showPrinterNotFoundBottomSheet() {
        // Its action opens the printer settings screen through the injected router.
        printerNotFoundBottomSheet = PrinterNotFoundBottomSheet {
            router.openPrinterSetting(requireActivity())
        }.apply { isCancelable = true }
        printerNotFoundBottomSheet?.show(parentFragmentManager, "printer_not_found")
    }
}
