package com.zenmetec.console.payment.presentation.detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter
import com.zenmetec.android.ui.databinding.BaseComposeBottomSheetBinding
import com.zenmetec.console.payment.domain.model.Payment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet showing a payment's details, with an action to start a refund.
 *
 * @property payment The payment object to display details for
 */
@AndroidEntryPoint
class PaymentDetailBottomSheet(val payment: Payment) : Hilt_PaymentDetailBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(Payment("", "", 0.0, "", "", 0L, "", "", "", "", 0.0))

    /**
     * Injected by Hilt, so it is usable only once the fragment is attached. RefundAction reads it.
     */
    @Inject
    lateinit var router: RefundRouter

    /**
     * Nullable because it is created in onCreateDialog, not at construction.
     */
    private var binding: BaseComposeBottomSheetBinding? = null

    /**
     * Scoped to this fragment, so it is shared by the action classes that read sheet.viewModel.
     */
    internal val viewModel: PaymentDetailViewModel by viewModels()

    /**
     * Initializes the dialog with custom rounded corner style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // Must run in onCreate. The style is applied when the dialog is created, which happens
        // after this.
        setStyle(STYLE_NORMAL, com.zenmetec.android.ui.R.style.BottomSheetDialog_RoundCorner_Advance)
    }

    /**
     * Creates and configures the dialog with payment detail content.
     *
     * @param savedInstanceState Saved instance state bundle
     * @return Configured Dialog instance
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BaseComposeBottomSheetBinding.inflate(layoutInflater)
        val view = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The content is built and set on the dialog before the container background and expanded
        // state are changed below.
        binding?.let { binding ->
            init(binding)
            view.setContentView(binding.root)
        }
        // Clears the Material container's own background so the Surface's rounded top corners show
        // through.
        view.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(requireContext().resources.getColor(android.R.color.transparent))
        // Opens fully expanded instead of stopping at the peek height.
        view.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        view.setCancelable(true)
        return view
    }

    /**
     * Initializes the Compose UI content in the bottom sheet container.
     *
     * @param binding Data binding instance
     */
    private fun init(binding: BaseComposeBottomSheetBinding) {
        // The nested scroll interop lets scrolling Compose content work with the bottom sheet's
        // drag handling. The 14dp corners round only the top edge.
        binding.composeContainer.setContent {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
                color = Color.White,
                content = PaymentDetailContent(this)
            )
        }
    }

}
