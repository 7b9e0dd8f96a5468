/*
 * Shows a bottom sheet listing the active QR codes of one table, with an optional card for the
 * table's latest payment and a button that opens a staff ordering web page. Arguments set in
 * newInstance are read back by key in initView, handleTableData, observeData and
 * redirectToBottomSheet. observeData feeds paged QR data from the view model into the adapter, and
 * each row action is routed through handleClickAction to delete, share, preview or print. Create,
 * delete and print results are passed to the host through the public callback properties, and the
 * host must set them before the sheet is shown.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.android.ui.utils.QRGenerator
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.domain.model.LatestPayment
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.presentation.databinding.BottomSheetQrListOnTableBinding
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet
import com.zenmetec.console.qr.presentation.pages.history.TransactionQrDetailsBottomSheet
import com.zenmetec.console.qr.presentation.pages.history.adapter.TransactionQRViewItem
import com.zenmetec.console.qr.presentation.pages.history.util.formattingAmount
import com.zenmetec.console.qr.presentation.pages.history.util.getTimeAgo
import com.zenmetec.console.qr.presentation.pages.qrlistview.adapter.ActiveQrListAdapter
import com.zenmetec.console.qr.presentation.pages.qrlistview.adapter.ActiveQrViewHolder
import com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet.QrPreviewBottomSheet
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActionType
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.qr.presentation.pages.viewobject.QrPrintData
import com.zenmetec.console.weblate.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class QrListOnTableBottomSheet : Hilt_QrListOnTableBottomSheet() {
    /**
     * Created in initView and cleared in onDestroyView, so any code that runs after the view is
     * gone sees null and skips its work.
     */
    private var qrAdapter: ActiveQrListAdapter? = null
    /**
     * Invoked with isCancel = false after a QR is created from this sheet, right after the list is
     * refreshed.
     */
    var onCreateQrSuccess: ((QrData, isCancel: Boolean) -> Unit)? = null
    /**
     * Invoked only after the view model reports a successful delete, and after this sheet has been
     * dismissed.
     */
    var onDeleteQrSuccess: (() -> Unit)? = null
    /**
     * Printing is left to the host; if this is unset, the Print action does nothing beyond
     * logging.
     */
    var onPrintQr: ((QrPrintData) -> Unit)? = null

    @Inject
    lateinit var router: QrCodeRouter

    @Inject
    lateinit var logToDataDog: LogToDataDog

    companion object {
        /**
         * The bundle keys here must match the literal keys read elsewhere in this class, or the
         * readers fall back to empty strings, null or 0.
         */
        fun newInstance(
            merchantKey: String,
            tableNumber: String,
            payment: LatestPayment?,
            currency: String,
            pax: Int
        ) =
            QrListOnTableBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("merchantKey", merchantKey)
                    putString("tableNumber", tableNumber)
                    putParcelable("payment", payment)
                    putString("currency", currency)
                    putInt("pax", pax)
                }
            }
    }

    private val viewModel: ActiveQrOnTableViewModel by viewModels()
    /**
     * If permission is granted, the pending share resumes from the QR saved by
     * temporarySaveQrData, because the original row data is not available inside this callback.
     */
    private val writePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.selectedQRData.value?.let { data ->
                    handleShareAction(data)
                }
            }
        }

    override fun initBinding(inflater: LayoutInflater): BottomSheetQrListOnTableBinding {
        return BottomSheetQrListOnTableBinding.inflate(inflater)
    }

    override fun BottomSheetQrListOnTableBinding.initView() {
        val merchantKey = arguments?.getString("merchantKey") ?: ""
        val tableNumber = arguments?.getString("tableNumber") ?: ""
        val payment = arguments?.getParcelable<LatestPayment>("payment")
        val currency = arguments?.getString("currency") ?: ""
        qrAdapter = ActiveQrListAdapter(::handleClickAction)
        // The load state listener is attached before the adapter is given to the RecyclerView, so
        // the first load already drives the loading view.
        setUpListener(qrAdapter!!)

        binding?.apply {
            btnAddNewOrder.visibility = View.VISIBLE
            btnAddNewOrder.setOnClickListener {
                var url = ""
                try {
                    // Staff ordering link is derived from the first active QR of this table
                    url = buildString {
                        append((qrAdapter?.getItemData(0)?.smartWebUrl ?: "").replace("scan/" + qrAdapter?.getItemData(0)?.token, ""))
                        append("merchants/$merchantKey/tables/${qrAdapter?.getItemData(0)?.tableNumber}")
                        append("?order_type=DINE_IN&disable_recommendations=true&disable_order_receipt=true&disable_age_verification=true&disable_login_screen=true&disable_customer_feedback=true&disable_splash_screen=true&disable_customer_name=true&disable_order_cart_expansion=true&terminalId=STAFF&customerId=-1&source=PC&disable_calorie=true&disable_images=true&disable_tags=true")
                    }
                } catch (_: Exception) {
                }
                logStaffOrderingClick("STAFF_ORDERING_CLICKED", url)
                router.openWebviewActivity(requireActivity(), url)
            }

            tableNumberTitle.text = getString(R.string.create_qr_table_title_table_number, tableNumber)

            btnAddQr.onClicked = {
                val createQrBottomSheet =
                    CreateQrTableNumberBottomSheet.newInstance(tableNumber, payment, currency)
                createQrBottomSheet.onCreateSuccess = {
                    viewModel.refresh()
                    onCreateQrSuccess?.invoke(it, false)
                }
                createQrBottomSheet.show(childFragmentManager, "Create Qr Table")
            }

            btnClose.setOnClickListener {
                dismiss()
            }

            activeQrList.layoutManager = LinearLayoutManager(requireContext())
            activeQrList.adapter = qrAdapter
            // The payment card is shown only for a payment whose status is exactly "PAID" and that
            // was paid within the last 24 hours.
            if (payment != null && payment.status == "PAID" && didTableHaveRecentPayment()) {
                handleTableData(true)
            } else {
                handleTableData(false)
            }
        }
    }

    private fun didTableHaveRecentPayment(): Boolean {
        val payment =
            arguments?.getParcelable<LatestPayment>("payment")

        // A missing paidAt becomes 0, so diffTime equals the current epoch time and the check
        // fails. A payment made 3 hours ago gives 10,800,000 ms, which is below 86,400,000, so it
        // counts as recent.
        val diffTime = System.currentTimeMillis() - (payment?.paidAt?.toDate()?.time ?: 0L)

        // Recent means within the last 24 hours
        return diffTime < 24 * 60 * 60 * 1000L
    }

    private fun handleTableData(canShow: Boolean) {
        // These values are re-read from arguments instead of being passed in, so this method
        // depends on the same keys set by newInstance.
        val pax = arguments?.getInt("pax")
        val payment =
            arguments?.getParcelable<LatestPayment>("payment")
        val currency = arguments?.getString("currency") ?: ""
        binding?.paymentInfo?.apply paymentInfo@{
            setVisibility(if (canShow) View.VISIBLE else View.GONE)
            binding?.paxStatus?.apply {
                text = "$pax ${this@paymentInfo.resources.getString(R.string.pax)}"
            }
            binding?.paymentTime?.apply {
                // Left as null text when the payment or its paidAt is missing.
                text = payment?.paidAt?.toDate()?.time?.let { getTimeAgo(this@paymentInfo.context, it) }
            }
            binding?.paymentId?.apply {
                text = " #${payment?.paymentRef}"
            }
            binding?.paymentAmount?.apply {
                text = " $currency ${formattingAmount(payment?.amountPaid)} "
            }
            // This sheet is dismissed before the details are shown, so the details view is
            // attached to the activity rather than to this fragment.
            setOnClickListener {
                if (payment != null) {
                    this@QrListOnTableBottomSheet.dialog?.dismiss()
                    redirectToBottomSheet(convertIntoTransactionData(payment))
                }
            }
        }
    }

    override fun observeData() {
        val tableNumber = arguments?.getString("tableNumber") ?: ""
        // Runs on the fragment's lifecycleScope. collectLatest cancels an unfinished submitData
        // when newer paging data arrives.
        lifecycleScope.launch {
            viewModel.loadQrOnTable(tableNumber).collectLatest {
                qrAdapter?.submitData(it)
            }
        }

        viewModel.isDeleteSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // The sheet is dismissed first, and the host callback then runs, for example to
                // reload the table list.
                dismiss()
                onDeleteQrSuccess?.invoke()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Empty messages are ignored, so a cleared error shows no toast.
            if (it.isNotEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter, whose click lambda refers to this fragment, is not
        // kept once the view is destroyed.
        qrAdapter = null
        super.onDestroyView()
    }

    private fun setUpListener(adapter: PagingDataAdapter<ActiveQrData, ActiveQrViewHolder>) {
        adapter.addLoadStateListener { state ->
            binding?.apply {
                // Visibility follows only the append state: the list shows when appending is idle,
                // the spinner shows while appending, and on an append error both are hidden.
                loadingView.visibility = if (state.append is LoadState.Loading) View.VISIBLE else View.GONE
                activeQrList.visibility = if (state.append is LoadState.NotLoading) View.VISIBLE else View.GONE
            }
        }
    }

    private fun handleClickAction(data: ActiveQrData, action: ActionType) {
        when (action) {
            ActionType.Delete -> deleteQr(data)
            ActionType.Share -> handleShareAction(data)
            ActionType.View -> openPreviewQr(data)
            ActionType.Print -> printQr(data)
        }
    }

    private fun openPreviewQr(data: ActiveQrData) {
        val isDineIn = data.orderType == OrderType.DineIn
        val bottomSheet = QrPreviewBottomSheet.newInstance(
            qrValue = data.smartWebUrl,
            qrTable = data.tableNumber,
            expirationDate = data.expirationTime,
            showTableNumber = isDineIn
        )
        bottomSheet.show(childFragmentManager, "qr-preview")
    }

    private fun printQr(data: ActiveQrData) {
        Timber.tag("printQr").d("print QR ${data.tableNumber}")
        // Replaces the literal {token} placeholder in the url with this QR's token. A url without
        // the placeholder passes through unchanged.
        val urlWithToken = data.smartWebUrl.replace("{token}", data.token)

        onPrintQr?.invoke(
            QrPrintData(
                value = urlWithToken,
                token = data.token,
                table = data.tableNumber,
                pax = data.pax.toString(),
                expirationTime = data.expirationTime,
                isReprint = true
            )
        )
    }

    private fun deleteQr(data: ActiveQrData) {
        val isDineIn = data.orderType == OrderType.DineIn
        val orderLabel = if (isDineIn) {
            "${getString(R.string.table)} ${data.tableNumber}"
        } else {
            getString(R.string.this_qr_order)
        }
        // Nothing is deleted until the primary button is pressed. The outcome then arrives through
        // isDeleteSuccess or errorMessage in observeData.
        ConfirmationBottomSheet(
            icon = com.zenmetec.console.qr.presentation.R.drawable.ic_delete,
            contentTitle = getString(R.string.delete_qr_title_confirmation, orderLabel),
            contentMessage = getString(R.string.delete_qr_message_confirmation),
            primaryButtonLabel = getString(R.string.delete_qr_confirm_label),
            secondaryButtonLabel = getString(R.string.delete_qr_cancel_label),
            isDestructiveAction = true,
            onPrimaryButtonClicked = {
                viewModel.deleteQr(data.token)
            }
        ).show(childFragmentManager, "delete-qr")
    }

    private fun handleShareAction(data: ActiveQrData) {
        if (!isRequiredPermissionGranted()) {
            // The data must be saved before launching the request, because the permission callback
            // reads it back from selectedQRData.
            viewModel.temporarySaveQrData(data)
            writePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }

        // From Android Q onward no storage permission is checked, and a different generator is
        // used than on older versions.
        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            QRGenerator.generateURI(data.token, data.smartWebUrl, requireContext().contentResolver)
        } else {
            QRGenerator.generateURIBelow29(
                data.token,
                data.smartWebUrl,
                requireContext().contentResolver
            )
        }

        // A null uri means no image was produced, and the share is dropped without any message.
        if (imageUri != null) {
            shareQR(imageUri, data.smartWebUrl)
        }
    }

    private fun shareQR(imageUri: Uri, smartWebUrl: String) {
        val content = getString(R.string.qr_order_share_content_prefix, smartWebUrl)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtra(Intent.EXTRA_TEXT, content)
            putExtra(Intent.EXTRA_TITLE, getString(R.string.qr_order_share_content_title))
            // Assigning flags replaces any earlier flags. The read grant lets the receiving app
            // open the content uri of the image.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(imageUri, "image/jpeg")
        }
        startActivity(Intent.createChooser(intent, "Share QR and link"))
    }

    private fun isRequiredPermissionGranted(): Boolean {
        // Always true on Q and above; only older versions need the runtime write permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun convertIntoTransactionData(data: LatestPayment): TransactionQRViewItem.Transactions {
        // Any status other than "PAID" is mapped to FAILED. Both totalPaid and totalCharged come
        // from amountPaid.
        return TransactionQRViewItem.Transactions(
            orderId = data.orderId?.toInt(),
            orderStatus = when (data.status) {
                "PAID" -> PaymentStatus.SUCCESS
                else -> PaymentStatus.FAILED
            },
            tableNo = data.tableNo,
            totalPaid = data.amountPaid,
            totalCharged = data.amountPaid,
            orderTime = data.paidAt?.toDate(),
            paymentType = data.paymentType,
            paymentDisplayName = data.paymentDisplayName,
            referenceNo = data.paymentRef
        )
    }

    private fun redirectToBottomSheet(data: TransactionQRViewItem.Transactions) {
        val currency = arguments?.getString("currency") ?: ""
        // The details sheet is a ComposeView added straight to the activity's content, so it
        // outlives this dismissed bottom sheet.
        ComposeView(requireContext()).apply {
            setContent {
                TransactionQrDetailsBottomSheet(
                    data = data,
                    currency = currency,
                    onReceiptClicked = {
                    },
                    onDismiss = {
                        (parent as? ViewGroup)?.removeView(this@apply)
                    }
                )
            }
            // Wrap-content layout params size the overlay to the composable's own content.
            requireActivity().addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun logStaffOrderingClick(event: String, urlString: String) {
        // The log call runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it finishes. The event argument is not sent; the logged event and action are
        // fixed strings.
        lifecycleScope.launch {
            logToDataDog.execute(
                LoggerData(
                    event = "qsr_ordering",
                    action = "staff_clicked",
                    message = "staff clicked going to $urlString",
                    data = mapOf("url" to urlString)
                )
            )
        }
    }
}
