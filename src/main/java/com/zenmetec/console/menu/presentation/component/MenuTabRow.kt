/*
 * Draws the menu page tab row, one tab per MenuTab constant in declaration order. Selection and
 * clicks use each tab's value, not its position. The caller holds the selected value and the
 * unavailable count; this composable reports clicks through onTabSelected and redraws when those
 * inputs change.
 */
package com.zenmetec.console.menu.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.console.menu.presentation.enums.MenuTab

/**
 * The Available / Unavailable tabs of the menu page. The Unavailable tab carries a badge with the
 * number of unavailable items while there is at least one.
 */
@Composable
fun MenuTabRow(
    selectedTabIndex: Int,
    unavailableCount: Int,
    onTabSelected: (Int) -> Unit
) {
    // White container with primary-colored content, and a custom divider in place of TabRow's
    // default.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = Color.White,
        contentColor = colorPrimary60,
        divider = `ComposableSingletons$MenuTabRowKt`.lambda_1
    ) {
        // Adding a MenuTab constant adds a tab here. A tab is selected when its value equals
        // selectedTabIndex, so passing MenuTab.UNAVAILABLE.value selects that tab.
        MenuTab.values().forEach { tab ->
            val selected = selectedTabIndex == tab.value
            // The click passes tab.value, so the caller can store it back as selectedTabIndex
            // unchanged.
            Tab(
                selected = selected,
                onClick = { onTabSelected(tab.value) },
                selectedContentColor = colorPrimary60,
                unselectedContentColor = colorNeutral60,
                text = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label text comes from the tab's string resource id at 16 sp.
                        Text(text = stringResource(id = tab.titleResId), fontSize = 16.sp)
                        // Both conditions must hold: a count of 0 or below hides the badge, and a
                        // count of 3 shows "3" beside the Unavailable label only.
                        if (tab == MenuTab.UNAVAILABLE && unavailableCount > 0) {
                            // The padded box with a 12 dp rounded primary background forms a pill
                            // behind the number.
                            Box(
                                modifier = Modifier
                                    .background(colorPrimary60, RoundedCornerShape(12.dp))
                                    .padding(horizontal = 8.dp, vertical = 2.dp)
                            ) {
                                // The count is shown as is, with no upper cap, so a larger number
                                // widens the pill.
                                Text(
                                    text = unavailableCount.toString(),
                                    color = Color.White,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
