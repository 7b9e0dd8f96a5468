/*
 * Shows a loading screen while QRConfigViewModel decides the QR layout, then moves to either the
 * table view or the QR list view. observeData registers the observer before starting initQRConfig,
 * so the result is not missed. The observer navigates only once the completion flag is true, which
 * the view model sets first. Navigation happens only while the current destination is still the
 * loading screen. Otherwise the mismatch is logged as an error event.
 */
package com.zenmetec.console.qr.presentation.pages

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.databinding.FragmentLoadingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrLoadingFragment : Hilt_QrLoadingFragment<FragmentLoadingBinding>() {

    private val viewModel by viewModels<QRConfigViewModel>()

    override fun initBinding(inflater: LayoutInflater): FragmentLoadingBinding {
        return FragmentLoadingBinding.inflate(inflater)
    }

    override fun FragmentLoadingBinding.initView() {
    }

    override fun observeData() {
        viewModel.isShouldShowInTableView.observe(viewLifecycleOwner) { isShouldShowInTableView ->
            if (viewModel.isInitComplete.value == true) {
                openQrView(isTableView = isShouldShowInTableView)
            }
        }

        viewModel.initQRConfig()
    }

    private fun openQrView(isTableView: Boolean) {
        val navController = findNavController()
        // get the current destination from navController
        val loadingQrId = navController.currentDestination?.id

        // if and only if current id in "loading qr" then navigate to any destination
        if (loadingQrId != R.id.loadingQr) {
            // The destination id can be null when the controller has no current destination, and
            // the message then shows null.
            val message = "current destination is $loadingQrId"
            val errorData = LoggerErrorData(
                event = "error_open_qr",
                action = if (isTableView) "navigate_to_table_view" else "navigate_to_qr_list_view",
                message = message,
                exception = Exception(message)
            )
            viewModel.logErrorToDataDog(errorData)
        } else {
            // navigate to table view or qr list view
            if (isTableView) {
                val action = QrLoadingFragmentDirections.actionOpenTableView()
                navController.navigate(action)
            } else {
                val action = QrLoadingFragmentDirections.actionOpenQrListView()
                navController.navigate(action)
            }
        }
    }
}
