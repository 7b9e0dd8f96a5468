/*
 * Hosts a Compose screen inside a fragment. onCreateView builds a bare ComposeView and keeps it.
 * onViewCreated asks the activity-scoped SalesReportViewModel to load the offline summary, then
 * sets content that collects the offlineSummary state and passes it, with the scaffold padding and
 * the fragment itself, to OfflineSummaryContent. ReportDataCard draws one summary entry as a
 * white, rounded, lightly elevated card; OfflineSummaryItemContent calls it through its fragment
 * reference.
 */
package com.zenmetec.console.report.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel

class OfflineSummaryFragment : Fragment() {
    /**
     * Shared with the host activity through activityViewModels, so other fragments of that
     * activity see the same loaded report state. It is public because OfflineSummaryItemContent
     * reads its config and reportDetail.
     */
    val viewModel: SalesReportViewModel by activityViewModels()
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before content is set. collectAsState first shows the state's current
        // value and recomposes when the fetched data arrives.
        fetchData()
        composeView.setContent {
            // Passing the State object rather than its value lets OfflineSummaryContent decide
            // where the read happens and what recomposes.
            val offlineSummaryList = viewModel.reportDetail.offlineSummary.collectAsState()

            Scaffold { paddingValues ->
                val modifier = Modifier.padding(paddingValues)
                OfflineSummaryContent(offlineSummaryList,modifier, this@OfflineSummaryFragment)
            }
        }

    }

    /**
     * Runs on every onViewCreated, so a view recreated from the back stack fetches again.
     */
    private fun fetchData() {
        viewModel.reportDetail.fetchOfflineSummary()
    }

    /**
     * All arguments are forwarded positionally, so their order must stay aligned with
     * ReportDataCardContent's parameter list.
     */
    @Composable
    fun ReportDataCard(
        title: String,
        total: Double,
        count: Int,
        icon: Int? = null,
        isCurrency: Boolean,
        currency: String,
        hasInfo: Boolean = false,
        hasMoreDetails: Boolean = true,
        onCardClick: () -> Unit = {},
    ) {
        // Because padding follows clip in the chain, it sets a 2dp horizontal and 4dp vertical gap
        // around the rounded card.
        Card(
            modifier =
            Modifier
                .fillMaxWidth(fraction = 1f)
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 4.dp)
                .wrapContentHeight(align = Alignment.Top),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            colors = CardDefaults.cardColors(Color.White),
            content = {
                ReportDataCardContent(
                    title,
                    total,
                    count,
                    icon,
                    isCurrency,
                    currency,
                    hasInfo,
                    hasMoreDetails,
                    onCardClick,
                )
            },
        )
    }
}
