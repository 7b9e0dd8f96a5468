package com.zenmetec.console.report.presentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.weblate.R
import com.zenmetec.console.report.presentation.ui.home.InfoBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrinterNotFoundBottomSheet(
    private val onDismiss: () -> Unit = {}
) : Hilt_PrinterNotFoundBottomSheet() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Swiping or tapping outside also closes the sheet without calling onDismiss, since
        // nothing here hooks the dialog's own dismissal.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Only the connect button reports back through onDismiss, while the other button
            // closes the sheet without telling the caller.
            InfoBottomSheet(
                icon = com.zenmetec.console.report.presentation.R.drawable.ic_warn,
                title = stringResource(R.string.printer_setup_required),
                message = stringResource(R.string.printer_setup_details),
                yesText = stringResource(R.string.printer_setup_connect),
                onYesClicked = {
                    onDismiss()
                    dismiss()
                },
                onNoClicked = {
                    dismiss()
                }
            )
        }
        return composeView
    }
}
