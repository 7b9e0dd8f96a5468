/*
 * Lays out the offline summary screen body as a two-column grid of summary cards beneath a fixed
 * white header card. The Box stacks its children in declaration order, so the header is drawn over
 * the grid. The shared list State and the fragment are handed on to OfflineSummaryGridLambda for
 * the cells and to OfflineSummaryHeaderContent for the header.
 */
package com.zenmetec.console.report.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenmetec.console.report.domain.model.OfflineSummary

internal class OfflineSummaryBodyContent(
    private val itemsState: State<List<OfflineSummary>>,
    private val fragment: OfflineSummaryFragment
) {
    /**
     * The caller's padding is applied to the whole Box, so the grid and the header both sit inside
     * it.
     */
    @Composable
    fun Content(padding: PaddingValues) {
        Box(
            modifier = Modifier.padding(paddingValues = padding),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
        ) {
            // Fixed(2) gives every row two equal-width columns whatever the screen width. Because
            // reverseLayout is false, cells fill left to right and then top to bottom.
            val spanCount = 2
            // Top padding leaves room for the header card drawn over the grid
            LazyVerticalGrid(
                columns = GridCells.Fixed(spanCount),
                contentPadding = PaddingValues(
                    start = 14.dp,
                    top = 80.dp,
                    end = 14.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                reverseLayout = false,
                content = OfflineSummaryGridLambda(itemsState, fragment)
            )
            // The 64dp header against the grid's 80dp top padding leaves a 16dp gap above the
            // first row. The 24dp elevation shadows the cards that scroll beneath it.
            Card(
                shape = RoundedCornerShape(0.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 64.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 24.dp
                )
            ) {
                // A new header object is built on each recomposition. It holds only the fragment
                // reference.
                OfflineSummaryHeaderContent(fragment).apply { this.Content() }
            }
        }
    }
}
