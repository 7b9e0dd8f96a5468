/*
 * Shows a payment-option filter list, built in Compose, inside a Material bottom sheet dialog. The
 * constructor takes the items and two callbacks and hands them to FilterPaymentBottomSheet.
 * Choosing an option or dismissing the sheet first runs the matching caller callback and then
 * closes the sheet, so the caller never has to close it.
 */
package com.zenmetec.console.report.presentation.ui.bottomsheet

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.utils.isTablet
import com.zenmetec.console.core.model.FilteringItem
import com.zenmetec.console.report.presentation.ui.filter_page.FilterPaymentBottomSheet

/**
 * The ValidFragment lint check is suppressed because the class takes constructor arguments, which
 * the framework cannot supply when it recreates the fragment.
 */
@SuppressLint("ValidFragment")
class FilterPaymentOptionBottomSheet(
    private val items: List<FilteringItem>,
    private val onCheckedChange: (String, String) -> Unit = { _, _ -> },
    private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(listOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is non-null only when the fragment is restored, never when it is first shown, so a
        // freshly shown sheet stays open.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Tablets on API 28 and below get a fixed bottom inset instead of the default sheet insets
            val windowInsets = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && isTablet()) {
                // For example, a tablet on API 28 gets 48 dp of bottom padding, while API 29 or
                // any phone uses the standard insets.
                WindowInsets(bottom = 48.dp)
            } else {
                BottomSheetDefaults.windowInsets
            }
            FilterPaymentBottomSheet(
                items = items,
                onCheckedChange = { name, code ->
                    onCheckedChange(name, code)
                    dismiss()
                },
                onDismiss = {
                    onDismiss()
                    dismiss()
                }, windowInsets = windowInsets
            )
        }
        return composeView
    }


}
