/*
 * Screen step for creating take-away QR codes, backed by view models scoped to the host activity
 * so their state is shared with sibling fragments. When data observation starts, it asks the view
 * model to load the QR printer and sets the mode to take-away. The confirm button then reads that
 * printer and either logs the click for usage tracking and creates the codes, or resets the view
 * model and offers a sheet that opens printer settings.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.qr.presentation.databinding.FragmentCreateTakeAwayQrBinding
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateTakeAwayQrFragment : Hilt_CreateTakeAwayQrFragment<FragmentCreateTakeAwayQrBinding>() {
    @Inject
    lateinit var router: QrCodeRouter

    val viewModel: CreateQRViewModel by activityViewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()

    override fun initBinding(inflater: LayoutInflater): FragmentCreateTakeAwayQrBinding =
        FragmentCreateTakeAwayQrBinding.inflate(inflater)

    override fun FragmentCreateTakeAwayQrBinding.initView() {
        btnConfirm.setOnClickListener {
            // A printer that has not loaded yet (null) counts as NONE, so confirming before
            // loading finishes takes the not-found path.
            val printer = (viewModel.qrPrinter.value ?: PrinterType.NONE)
            if (printer == PrinterType.NONE) {
                showQrPrinterNotFoundBottomSheet()
                viewModel.reset()
            } else {
                productUsageViewModel.clickConfirmAndPrintQr()
                viewModel.createQrCodes()
            }
        }
    }

    private fun showQrPrinterNotFoundBottomSheet() {
        val bottomSheet = QrPrinterNotFoundBottomSheet {
            // Navigation runs on the UI thread whichever thread invokes the sheet's callback.
            requireActivity().runOnUiThread {
                router.openPrinterSettingFragment(requireActivity())
            }
        }
        bottomSheet.isCancelable = true
        // The tag identifies this sheet within the parent fragment manager.
        bottomSheet.show(parentFragmentManager, "qr_printer_not_found")
    }

    override fun observeData() {
        viewModel.loadQrPrinter()
        viewModel.setMode(OrderType.TakeAway)
    }
}
