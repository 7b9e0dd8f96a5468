/*
 * Chooses the colours for a Material 3 snackbar from two flags and an order filter, all captured
 * at construction, and draws the given snackbar data with a warning, error, success or default
 * look. The flags and filter are fixed for each instance, so the same instance keeps drawing the
 * same style until it is rebuilt with new values. The invoke operator is composable and must be
 * called from within composition.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorWarning60
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter

class ScreenSnackbarContent(
    private val shouldShowWarningSnackbar: Boolean,
    private val shouldShowNegativeSnackbar: Boolean,
    private val orderFilter: OrderFilter
) {

    // Warning wins over negative, which wins over the filter-applied style; otherwise the default style
    @Composable
    operator fun invoke(data: SnackbarData) {
        // With no flag set and no filter applied, the data is drawn with the default style.
        when {
            // If both flags are true, only the warning style is used, because when takes the first
            // branch that matches.
            shouldShowWarningSnackbar -> {
                Snackbar(
                    snackbarData = data,
                    containerColor = colorWarning60,
                    actionColor = Color.White,
                )
            }
            shouldShowNegativeSnackbar -> {
                Snackbar(
                    snackbarData = data,
                    containerColor = colorError60,
                    actionColor = Color.White
                )
            }

            // The success colour is read from a resource with colorResource, while the warning and
            // error colours come from theme constants.
            orderFilter.isApplied -> {
                Snackbar(
                    snackbarData = data,
                    containerColor = colorResource(id = R.color.colorSuccess60),
                    actionColor = Color.White,
                )
            }

            else -> {
                // No container or action colour is passed here, so the Snackbar's own default
                // colours apply.
                Snackbar(snackbarData = data)
            }
        }
    }
}
