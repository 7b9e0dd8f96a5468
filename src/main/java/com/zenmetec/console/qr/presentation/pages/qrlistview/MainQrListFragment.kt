/*
 * Shows a paged list of active QR orders, lets the user search it, and sends each row's view,
 * print, delete and share actions to bottom sheets, the print queue or the system share sheet.
 * Paging flows from ActiveQrViewModel are collected into ActiveQrListAdapter, and pagingJob holds
 * the one running collection, so switching between the full list and search results cancels the
 * previous collection first. The adapter's load-state listener drives the refresh spinner and the
 * empty or content views, which also depend on the ViewState that the search and close buttons
 * toggle. Every row action first reports a usage event to the activity-scoped
 * ProductUsageViewModel. When isVK is true, an outlet selector replaces the page title, and
 * picking an outlet refreshes the data.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import javax.inject.Inject
import com.zenmetec.console.printer.core.PrintManagement
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet
import com.zenmetec.android.ui.utils.QRGenerator
import com.zenmetec.console.core.util.diffTimeQrString
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.FragmentMainQrListBinding
import com.zenmetec.console.qr.presentation.pages.qrlistview.adapter.ActiveQrListAdapter
import com.zenmetec.console.qr.presentation.pages.qrlistview.adapter.ActiveQrViewHolder
import com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet.QrPreviewBottomSheet
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActionType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragmentDirections
import com.zenmetec.console.usageMatrix.domain.models.QrActionType
import com.zenmetec.console.usageMatrix.domain.models.QrOrderType
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.console.weblate.R as weblateR
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

@AndroidEntryPoint
class MainQrListFragment : Hilt_MainQrListFragment<FragmentMainQrListBinding>() {
    private val viewModel: ActiveQrViewModel by viewModels()
    /**
     * Scoped to the activity, so usage events recorded here share one instance with other
     * fragments of the same activity.
     */
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()

    /**
     * Injected through the committed MainQrListFragment_MembersInjector.
     */
    @Inject
    lateinit var printManagement: PrintManagement
    /**
     * Nullable so onDestroyView can release the adapter; every use goes through ?., so paging data
     * or load states that arrive after the view is gone are ignored.
     */
    private var qrAdapter: ActiveQrListAdapter? = null
    /**
     * Toggled only by toggleSearchBar, and read by handleStateChangeView and updateToolbarView to
     * decide which groups and toolbar are shown.
     */
    private var state: ViewState = ViewState.Viewing
    /**
     * Only one flow may feed the adapter, so each new collection cancels this job before replacing
     * it; otherwise results from an earlier search and the full list could interleave in
     * submitData.
     */
    private var pagingJob: Job? = null

    // Retries the pending share once the storage permission has been granted
    private val writePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            when (it) {
                // The result callback receives only the grant flag, so the row is read back from
                // selectedQRData, where handleShareAction stored it before the request; a null
                // selection shares nothing, and a denial does nothing.
                true -> {
                    (viewModel.selectedQRData.value)?.let { data ->
                        handleShareAction(data)
                    }
                }

                false -> {}
            }
        }

    override fun initBinding(inflater: LayoutInflater): FragmentMainQrListBinding {
        return FragmentMainQrListBinding.inflate(inflater)
    }

    override fun FragmentMainQrListBinding.initView() {
        viewModel.isBuffetEnable()
        viewModel.getPriceTierList()
        productUsageViewModel.navigateToQrSection()
        // The adapter calls handleQrItemAction for every row button. The same instance is kept in
        // qrAdapter for submitData and passed to setUpListener for load states.
        val activeQrAdapter = ActiveQrListAdapter(::handleQrItemAction)
        qrAdapter = activeQrAdapter
        setUpListener(activeQrAdapter)
        qrList.layoutManager = LinearLayoutManager(requireContext())
        qrList.adapter = activeQrAdapter
        // The spinner started by this gesture is switched off by the load-state listener in
        // setUpListener, not here.
        refresher.setOnRefreshListener { viewModel.refreshData() }
        btnAddQr.setOnClickListener {
            productUsageViewModel.clickOnAddQrButton()
            findNavController().navigate(
                MainQrListFragmentDirections.actionOpenCreateQrPage()
            )
        }
        actionHistory.setOnClickListener {
            productUsageViewModel.clickQrHistoryIcon()
            findNavController().safeNavigate(TableListFragmentDirections.tableActionOpenHistoryQrList())
        }
        openQr.setOnClickListener {
            findNavController().navigate(
                MainQrListFragmentDirections.actionOpenQrPage()
            )
        }
        actionSearch.setOnClickListener {
            productUsageViewModel.clickQrSearchIcon()
            toggleSearchBar()
            // Pull-to-refresh stays off while the search bar is open and is turned back on only by
            // actionClose.
            refresher.isEnabled = false
        }
        // Runs only for non-empty text submitted with the IME search action; it replaces the
        // running collection with the search flow for that keyword.
        onSearchActionTriggered(searchInput) { keyword ->
            pagingJob?.cancel()
            pagingJob = viewLifecycleOwner.lifecycleScope.launch { viewModel.searchPagedActiveQr(keyword).collectLatest { qrAdapter?.submitData(it) } }
        }
        // Closing search reverses the search button: it returns to Viewing, clears the input,
        // re-enables refresh, and cancels the search collection before starting the full list
        // again, so only one flow ever feeds the adapter.
        actionClose.setOnClickListener {
            toggleSearchBar()
            searchInput.setText("")
            refresher.isEnabled = true
            pagingJob?.cancel()
            pagingJob = viewLifecycleOwner.lifecycleScope.launch { viewModel.getPagedActiveQr().collectLatest { qrAdapter?.submitData(it) } }
            viewModel.refreshData()
        }
        outletName.setOnClickListener {
            showOutletSelectorBottomSheet()
        }
        toolbarBack.apply {
            // A missing arguments bundle or a missing key counts as false, so the back arrow shows
            // only when "isFromTableView" is explicitly true.
            isVisible = arguments?.getBoolean("isFromTableView", false) == true
            setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Navigates only if the current destination defines the action's id; otherwise it logs the id
     * under the "NavigationError" tag instead of calling navigate with an action the destination
     * lacks.
     */
    private fun NavController.safeNavigate(directions: NavDirections) {
        currentDestination?.getAction(directions.actionId)?.run { navigate(directions) }
            ?: Timber.tag("NavigationError").e("Navigation action not found: ${directions.actionId}")
    }

    override fun observeData() {
        // The spinner starts on; the adapter's load-state listener clears it once append is no
        // longer Loading.
        binding?.refresher?.isRefreshing = true
        viewModel.isBuffetEnable.observe(viewLifecycleOwner) {
            it?.let { isBuffetFlag ->
                qrAdapter?.isBuffetEnable(isBuffetFlag)
            }
        }
        // Cancels any earlier collection before launching the full-list flow in the view lifecycle
        // scope, so one flow feeds the adapter.
        pagingJob?.cancel()
        pagingJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPagedActiveQr().collectLatest {
                qrAdapter?.submitData(it)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Empty messages are skipped so that a cleared error shows no blank toast.
            if (it.isNotEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
        // True shows the outlet view and hides the title, and starts observing the outlet name;
        // false does the reverse.
        viewModel.isVK.observe(viewLifecycleOwner) { isVK ->
            if (isVK) observeOutlet()
            binding?.apply {
                outletView?.isVisible = isVK
                titlePage?.isGone = isVK
            }
        }
        viewModel.loadQrPreviewData()
        viewModel.loadConfig()
    }

    /**
     * The outlet choice is reset on every pause, so the next visit starts from the view model's
     * reset outlet.
     */
    override fun onPause() {
        viewModel.resetOutlet()
        super.onPause()
    }

    /**
     * Detaches the adapter from the RecyclerView and drops the field before the view goes, so
     * later ?. calls on qrAdapter are no-ops until initView builds a new adapter.
     */
    override fun onDestroyView() {
        binding?.qrList?.adapter = null
        qrAdapter = null
        super.onDestroyView()
    }

    /**
     * An empty outlet name opens the selector automatically and shows the "select merchant" text
     * as a placeholder; observeOutletName is called after the observer is attached.
     */
    private fun observeOutlet() {
        viewModel.outletName.observe(viewLifecycleOwner) { outletName ->
            if (outletName.isEmpty())
                showOutletSelectorBottomSheet()
            binding?.outletName?.text = outletName.ifEmpty {
                getString(weblateR.string.menus_label_select_merchant)
            }
        }
        viewModel.observeOutletName()
    }

    /**
     * Each action first sends a usage event tagged with the matching QrActionType, then runs its
     * handler.
     */
    private fun handleQrItemAction(data: ActiveQrData, actionType: ActionType) {
        when (actionType) {
            ActionType.View -> {
                sendQrItemUsageStats(data, QrActionType.ClickQrCodeIcon)
                openQrPreview(data)
            }

            ActionType.Print -> {
                sendQrItemUsageStats(data, QrActionType.ClickPrintBtn)
                handlePrintData(data)
            }

            ActionType.Delete -> {
                sendQrItemUsageStats(data, QrActionType.ClickDelete)
                handleDeleteAction(data)
            }

            ActionType.Share -> {
                sendQrItemUsageStats(data, QrActionType.ClickShare)
                handleShareAction(data)
            }
        }
    }

    /**
     * The row's order type is mapped to the usage model through its code and sent along with the
     * table number.
     */
    private fun sendQrItemUsageStats(data: ActiveQrData, qrActionType: QrActionType) {
        productUsageViewModel.handleQrItemUsage(
            QrOrderType.getQrOrderTypeFromCode(data.orderType.code),
            data.tableNumber,
            qrActionType
        )
    }

    /**
     * The table number is shown only for dine-in QRs; other order types preview the URL and expiry
     * alone.
     */
    private fun openQrPreview(data: ActiveQrData) {
        QrPreviewBottomSheet.newInstance(
            qrValue = data.smartWebUrl,
            qrTable = data.tableNumber,
            expirationDate = data.expirationTime,
            showTableNumber = data.orderType == OrderType.DineIn
        ).show(childFragmentManager, "qr-preview")
    }

    private fun setUpListener(qrAdapter: PagingDataAdapter<ActiveQrData, ActiveQrViewHolder>) {
        qrAdapter.apply {
            // The spinner stays on while the append load is Loading. When append is NotLoading,
            // the views are recomputed from the current itemCount. Other states, such as Error,
            // leave the views unchanged.
            addLoadStateListener { loadState ->
                binding?.refresher?.isRefreshing = loadState.append is LoadState.Loading
                when {
                    loadState.append is LoadState.NotLoading -> handleStateChangeView(itemCount)
                }
            }
        }
    }

    /**
     * Examples: 0 items while Searching shows emptyResultGroup and the add button. 0 items while
     * Viewing shows emptyGroup and the add button. 3 items while Searching shows only
     * contentGroup, with the add button hidden. The background is neutral when there are items and
     * white otherwise.
     */
    private fun handleStateChangeView(qrSize: Int) {
        binding?.apply {
            emptyResultGroup.isVisible =
                qrSize == 0 && state == ViewState.Searching
            emptyGroup.isVisible =
                qrSize == 0 && state == ViewState.Viewing
            btnAddQr.isVisible =
                (qrSize == 0 && state == ViewState.Searching) || (state == ViewState.Viewing)
            contentGroup.isVisible = qrSize > 0
            when {
                qrSize > 0 -> {
                    container.setBackgroundColor(
                        resources.getColor(
                            com.zenmetec.android.ui.R.color.colorNeutral20,
                            null
                        )
                    )
                }

                else -> container.setBackgroundColor(
                    resources.getColor(com.zenmetec.android.ui.R.color.colorWhite, null)
                )
            }
        }
    }

    private fun handlePrintData(data:ActiveQrData) {
        // While label printing is active, only the prevention sheet is shown and nothing is
        // queued.
        if (viewModel.isLabelPrintingActive.value == true) {
            LabelPrintingBottomSheet().show(parentFragmentManager, "label_printing_prevention")
        } else {
            val state = viewModel.qrPreview.value

            // An empty heading becomes the default string, a non-empty one is kept, and a null
            // heading or a null preview state gives null; the subheading and footer below follow
            // the same rule. For example, "" becomes the default heading and "Menu" stays "Menu".
            val headingText = state?.run {
                heading?.ifEmpty {
                    getString(weblateR.string.default_heading_qr)
                } ?: heading
            }

            val subHeadingText = state?.run {
                subHeading?.ifEmpty {
                    getString(weblateR.string.default_subheading_qr)
                } ?: subHeading
            }

            val footerText = state?.run {
                footer?.ifEmpty {
                    getString(weblateR.string.default_footer_qr)
                } ?: footer
            }

            // The instruction is filled only when isShowingInstruction is true and the text is not
            // blank; otherwise, including when there is no preview state, it is "".
            val instructionText = state?.run {
                when {
                    isShowingInstruction && instruction.isNotBlank() ->
                        getString(weblateR.string.qr_instruction, instruction)

                    else -> ""
                }
            } ?: ""

            // The token is the print id, pax is sent as text, and the expiration wording is null
            // when the row has no expiration date.
            val printData = QrPrintingData(
                id = data.token,
                header = headingText,
                subHeader = subHeadingText,
                qrString = data.smartWebUrl,
                instruction = instructionText,
                footer = footerText,
                pax = data.pax.toString(),
                tableNumber = data.tableNumber,
                expirationTime = getExpireQrWording(data.expirationTime)
            )
            viewModel.addToPrintingQueue(printData, requireActivity())
        }
    }

    private fun handleDeleteAction(data: ActiveQrData) {
        // For dine-in, the title names the table as the table label, a space and the number; other
        // order types use the generic "this QR order" wording.
        val qrType = when (data.orderType) {
            OrderType.DineIn -> "${getString(weblateR.string.table)} ${data.tableNumber}"
            else -> getString(weblateR.string.this_qr_order)
        }
        // The ConfirmDelete event and the deletion run only from the primary button; cancelling or
        // dismissing the sheet does neither.
        ConfirmationBottomSheet(
            icon = R.drawable.ic_delete,
            contentTitle = getString(weblateR.string.delete_qr_title_confirmation, qrType),
            contentMessage = getString(weblateR.string.delete_qr_message_confirmation),
            primaryButtonLabel = getString(weblateR.string.delete_qr_confirm_label),
            secondaryButtonLabel = getString(weblateR.string.delete_qr_cancel_label),
            isDestructiveAction = true,
            onPrimaryButtonClicked = {
                sendQrItemUsageStats(data, QrActionType.ConfirmDelete)
                viewModel.deleteQrCode(data.token)
            }
        ).show(childFragmentManager, "delete-qr")
    }

    private fun handleShareAction(data: ActiveQrData) {
        // Below API 29, the QR image needs WRITE_EXTERNAL_STORAGE. Without it, the row is stored
        // and the permission requested, and the writePermission callback calls this method again
        // after a grant.
        if (Build.VERSION.SDK_INT < 29 && !isRequiredPermissionGranted()) {
            viewModel.temporarySaveQrData(data)
            writePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        // API 29 and above use generateURI with no permission check, while older versions use
        // generateURIBelow29; a null URI means nothing is shared.
        val uri = when {
            Build.VERSION.SDK_INT >= 29 -> {
                QRGenerator.generateURI(data.token, data.smartWebUrl, requireContext().contentResolver)
            }
            else -> {
                QRGenerator.generateURIBelow29(data.token, data.smartWebUrl, requireContext().contentResolver)
            }
        }
        uri?.let { qrUri ->
            shareQR(qrUri, data.smartWebUrl)
        }
    }

    /**
     * Sends the QR image as a stream, with the share text built from the link.
     */
    private fun shareQR(imageUri: Uri, smartWebUrl: String) {
        val text = getString(weblateR.string.qr_order_share_content_prefix, smartWebUrl)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_TITLE, getString(weblateR.string.qr_order_share_content_title))
            // The read grant lets the receiving app open the content URI. Assigning flags replaces
            // any flags set earlier on this intent.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(imageUri, "image/jpeg")
        }
        startActivity(Intent.createChooser(intent, "Share QR and link"))
    }

    private fun showOutletSelectorBottomSheet() {
        // The tag check stops a second sheet from stacking when the outlet observer and the outlet
        // button both try to open it.
        if (childFragmentManager.findFragmentByTag("outlet-selector") == null) {
            val title = getString(weblateR.string.menus_label_select_merchant)
            OutletSelectorSheet(title) { selectedOutlet ->
                binding?.apply {
                    outletName.text = selectedOutlet
                    viewModel.refreshData()
                }
            }.show(childFragmentManager, "outlet-selector")
        }
    }

    private fun isRequiredPermissionGranted() = ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Flips between the two states; updateToolbarView then applies the visibility and keyboard
     * changes for the new state.
     */
    private fun toggleSearchBar() {
        if (state == ViewState.Viewing) {
            state = ViewState.Searching
            updateToolbarView()
        } else {
            state = ViewState.Viewing
            updateToolbarView()
        }
    }

    private fun updateToolbarView() {
        binding?.apply {
            // If isVK has no value yet, both comparisons are false, so neither the title nor the
            // outlet view shows.
            titlePage.isVisible = state == ViewState.Viewing && viewModel.isVK.value == false
            outletView.isVisible = state == ViewState.Viewing && viewModel.isVK.value == true
            actionHistory.isVisible = state == ViewState.Viewing
            toolbarContainer.isVisible = (state == ViewState.Viewing)
            searchToolbar.isVisible = (state == ViewState.Searching)
            if (state == ViewState.Searching) {
                showKeyboard(searchInput)
            } else {
                hideKeyboard(searchInput)
            }
        }
    }

    private fun showKeyboard(view: View) {
        // The keyboard is requested only if the field actually takes focus.
        if (view.requestFocus()) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideKeyboard(view: View) {
        // Focus is cleared before the keyboard is hidden, using the field's window token.
        view.clearFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns false for empty text or for any action other than search, which leaves the editor's
     * default handling in place; true consumes the event after running the action.
     */
    private fun onSearchActionTriggered(editText: EditText, action: (String) -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            val value = editText.text?.toString().orEmpty()

            if (value.isEmpty()) return@setOnEditorActionListener false

            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    action(value)
                    true
                }
                else -> false
            }

        }
    }

    /**
     * The unit strings are passed with a leading space. The result is null when there is no date
     * or when diffTimeQrString gives null; otherwise the text is wrapped in the expiration preview
     * string.
     */
    private fun getExpireQrWording(expirationDate: Date?): String? {
        expirationDate?.let { expire ->
            val until = expire.diffTimeQrString(
                unitInMinute = " ${getString(weblateR.string.qr_order_complete_minute_unit)}",
                unitInHours = " ${getString(weblateR.string.qr_order_hours_unit)}"
            )
            until?.let {
                return getString(weblateR.string.expiration_time_preview, it)
            }
        }
        return null
    }
}
