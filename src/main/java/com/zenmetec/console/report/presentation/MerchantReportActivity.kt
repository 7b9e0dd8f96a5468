/*
 * Shows the merchant report screen with a paper notification banner that follows the view model's
 * paper status. Each time the screen resumes, the activity registers its observer again and asks
 * the view model for a fresh paper check. The banner shows a matching colour and message for low
 * or empty paper and hides for any other status.
 */
package com.zenmetec.console.report.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.zenmetec.console.core.database.entity.util.PaperPrintStatus
import com.zenmetec.console.report.presentation.databinding.ActivityMerchantReportBinding
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantReportActivity : Hilt_MerchantReportActivity(){
    private lateinit var binding: ActivityMerchantReportBinding
    /**
     * The viewModels delegate ties the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<SalesReportViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Observing here instead of in onCreate repeats the paper check whenever the screen comes
        // back to the foreground.
        observePaperStatus()
    }

    private fun observePaperStatus() {
        // Removing the earlier observers first stops repeated onResume calls from stacking
        // duplicate observers on paperStatus.
        viewModel.paperStatus.removeObservers(this)
        viewModel.paperStatus.observe(this) { status ->
            when (status) {
                PaperPrintStatus.LOW_PAPER -> {
                    binding.rootNotification.visibility = View.VISIBLE
                    binding.rootNotification.setBackgroundColor(
                        ContextCompat.getColor(this, com.zenmetec.android.ui.R.color.bg_paper_status_low)
                    )
                    binding.tvNotifPaper.text = getString(com.zenmetec.console.weblate.R.string.paper_status_low)
                }
                PaperPrintStatus.OUT_OF_PAPER -> {
                    binding.rootNotification.visibility = View.VISIBLE
                    binding.rootNotification.setBackgroundColor(
                        ContextCompat.getColor(this, com.zenmetec.android.ui.R.color.bg_paper_status_empty)
                    )
                    binding.tvNotifPaper.text = getString(com.zenmetec.console.weblate.R.string.paper_status_empty)
                }
                else -> {
                    // Only the visibility changes here, so the banner keeps its last colour and
                    // text while hidden.
                    binding.rootNotification.visibility = View.GONE
                }
            }
        }
        // The check runs after the observer is attached, so any status it posts reaches this
        // observer.
        viewModel.checkPaperStatus()
    }
}
