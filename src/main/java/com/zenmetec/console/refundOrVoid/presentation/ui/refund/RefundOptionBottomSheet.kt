/*
 * Lets the user pick a full or partial refund for an order, check a partial amount against the
 * total paid, and then open either a passcode or an OTP verification sheet. onViewCreated fills
 * the labels, asks the activity-scoped view model for the passcode state, observes it, wires the
 * listeners and marks the full refund card as selected. The flags fullyRefundClick and
 * clickPartialRefund record which card is active, and the card listeners keep them in step with
 * the visuals. The Continue handler reads these flags together with isPasscodeEnable to decide the
 * refund type, the amount and the next sheet.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.refund

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.order.R
import com.zenmetec.console.refundOrVoid.presentation.databinding.FragmentRefundOptionBottomSheetBinding
import com.zenmetec.console.refundOrVoid.presentation.databinding.LayoutRefundDetailButtonsBinding
import com.zenmetec.console.refundOrVoid.presentation.util.afterTextChanged
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The order values given here are not shown in this sheet's logic beyond labels and the amount
 * check; they are passed on unchanged to whichever verification sheet is opened next.
 */
class RefundOptionBottomSheet(
    private val totalPaid: String,
    private val currency: String,
    private val orderId: String,
    private val email: String?,
    private val paymentCode: String,
    private val isFromPaymentHistory: Boolean,
    private val onRefundSuccessOption: (() -> Unit)? = null
) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", "", null, "", false)

    /**
     * Set in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: FragmentRefundOptionBottomSheetBinding
    /**
     * Scoped to the host activity, so the passcode state is shared with other fragments of that
     * activity.
     */
    private val viewModel: RefundVoidViewModel by activityViewModels()
    /**
     * Starts true to match the selectCard(binding.fullyRefund) call in onViewCreated; it decides
     * "FULL" versus "PARTIAL" and which amount is sent.
     */
    private var fullyRefundClick : Boolean = true
    private var clickPartialRefund : Boolean = false
    /**
     * Stays false until the observer receives 1, so a Continue tap before that takes the OTP path.
     */
    private var isPasscodeEnable : Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        setStyle(
            STYLE_NORMAL,
            UiR.style.BottomSheetDialog_RoundCorner_Advance
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Expanded with skipCollapsed, so dragging the sheet down hides it rather than leaving
            // it half open.
            if (this is BottomSheetDialog) {
                this.behavior.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefundOptionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeResponse()
        setOnClickListener()
        // With the default state of true, this highlights the full refund card at start.
        selectCard(binding.fullyRefund)
    }

    private fun observeResponse(){
        // Any value other than 0 or 1 leaves the flag as it was.
        viewModel.isPasscodeEnable.observe(viewLifecycleOwner){
            // 0: no passcode set, 1: passcode set
            when(it){
                0 ->{
                    isPasscodeEnable = false
                }

                1 ->{
                    isPasscodeEnable = true
                }
                else -> {}
            }
        }
    }
    private fun setOnClickListener(){
        // The radio buttons ignore taps, so every selection goes through the card root listeners
        // that update the flags.
        binding.fullyRefund.rbItemButton.isClickable = false
        binding.partiallyRefund.rbItemButton.isClickable = false

        // Text changes only switch the tint between grey and blue; the button is enabled even for
        // empty text, and checkAmount rejects such an amount on tap.
        binding.partiallyRefund.enteredAmountText.afterTextChanged {text ->
            binding.continueBtn.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                if (text.isEmpty()) android.R.color.darker_gray else android.R.color.holo_blue_light
            )
            binding.continueBtn.isEnabled = true
        }

        // Done on the keyboard runs the Continue listener, so it passes through the same checks.
        binding.partiallyRefund.enteredAmountText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.continueBtn.performClick()
                true
            } else {
                false
            }
        }

        binding.fullyRefund.root.setOnClickListener {
            // Tapping the full refund card again toggles it off. Continue is then disabled and its
            // tint turns grey.
            fullyRefundClick = !fullyRefundClick
            selectCard(binding.fullyRefund, fullyRefundClick)
            selectCard(binding.partiallyRefund, false)
            binding.partiallyRefund.partialAmount.isVisible = false
            binding.partiallyRefund.enteredAmountText.isVisible = false
            binding.continueBtn.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                if (fullyRefundClick) android.R.color.holo_blue_light else android.R.color.darker_gray
            )
            binding.continueBtn.isEnabled = fullyRefundClick
            clickPartialRefund = false
        }

        // For example, from the start (full true) one tap here gives partial true and full false,
        // and a tap on the full card then gives full true and partial false. Continue stays
        // disabled until text is typed, which re-enables it through afterTextChanged.
        binding.partiallyRefund.root.setOnClickListener {
            clickPartialRefund = !clickPartialRefund
            fullyRefundClick = false
            binding.partiallyRefund.partialAmount.isVisible = clickPartialRefund
            binding.partiallyRefund.enteredAmountText.isVisible = clickPartialRefund
            selectCard(binding.partiallyRefund, clickPartialRefund)
            selectCard(binding.fullyRefund, false)
            binding.continueBtn.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                android.R.color.darker_gray
            )
            binding.continueBtn.isEnabled = false
        }


        // Both branches run the same validation; they differ only in which verification sheet
        // opens.
        binding.continueBtn.setOnClickListener {
            val checkAmountCondition = checkAmount()

            if (isPasscodeEnable) {
                // The amount is checked only for a partial refund; a full refund goes straight on.
                if (!checkAmountCondition && !fullyRefundClick)
                    binding.partiallyRefund.enteredAmountText.apply {
                        this.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_shape_error)
                        this.setError(resources.getString(WeblateR.string.smaller_amount_error), null)
                    }
                else
                    redirectToPassVerification()
            } else {
                if (!checkAmountCondition && !fullyRefundClick)
                    binding.partiallyRefund.enteredAmountText.apply {
                        this.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_shape_error)
                        this.setError(resources.getString(WeblateR.string.smaller_amount_error), null)
                    }
                else
                    redirectToOTPVerification()
            }
        }


        binding.closeBtn.setOnClickListener {
            this.dialog?.dismiss()
        }
    }

    /**
     * The partial amount must be above zero and strictly below the total. For example, with
     * totalPaid "100.00", an entry of "100" returns false, so the whole amount cannot be refunded
     * as a partial refund.
     */
    private fun checkAmount(): Boolean {
        val enteredAmount = binding.partiallyRefund.enteredAmountText.text
        val amountOfPartial = enteredAmount?.toString().amountToDouble()
        val subTotal = totalPaid.amountToDouble()
        // check subtotal is greater than partial amount
        return amountOfPartial > 0 && amountOfPartial < subTotal
    }

    private fun redirectToOTPVerification(){
        val isRefund = if (fullyRefundClick) "FULL" else "PARTIAL"
        // A full refund sends totalPaid itself. A partial refund sends the raw entered text, not
        // the parsed number.
        val enteredAmount = if (fullyRefundClick) totalPaid else binding.partiallyRefund.enteredAmountText.text.toString()
        val bottomSheetFragment = OtpVerificationBottomSheet(orderId, isRefund, enteredAmount, totalPaid, currency, email, paymentCode, isFromPaymentHistory, onRefundSuccessOption)
        // The next sheet is shown on the parent fragment manager before this dialog is dismissed.
        bottomSheetFragment.show(parentFragmentManager, "Otp verification")
        dialog?.dismiss()
    }

    private fun redirectToPassVerification() {
        val isRefund = if (fullyRefundClick) "FULL" else "PARTIAL"
        val totalPaidAmount = if (fullyRefundClick) totalPaid else binding.partiallyRefund.enteredAmountText.text.toString()
        // The success callback is assigned as a property after newInstance instead of being passed
        // as an argument as in the OTP path.
        val bottomSheetFragment = PasscodeVerificationBottomSheet.newInstance(orderId, isRefund, totalPaidAmount, totalPaid, currency, email, paymentCode, isFromPaymentHistory).apply {
            onRefundSuccess = onRefundSuccessOption
        }
        bottomSheetFragment.show(parentFragmentManager, "Passcode verification")
        dialog?.dismiss()
    }

    /**
     * Hides the reference-number views and prefixes the hint and the total label with the currency
     * code.
     */
    private fun init(){
        binding.referenceNumber.isVisible = false
        binding.refKeyBox.isVisible = false
        binding.partiallyRefund.refundTitle.text = getString(WeblateR.string.partial_refund)
        binding.partiallyRefund.refundDescription.text = getString(WeblateR.string.partial_refund_des)
        binding.partiallyRefund.enteredAmountText.hint = "$currency 0.00"
        binding.amount.text = "$currency ${getCommaInAmount(totalPaid.amountToDouble())}"

        // Called before observeResponse attaches its observer in onViewCreated.
        viewModel.getRefundFromPasscode()
    }

    /**
     * Returns null when the fragment has no context. Otherwise true gives the selected drawable
     * and false gives the outline.
     */
    private  fun selectBackground(
        dateFilter: Boolean,
        drawable1: Int = R.drawable.round_shape_selected,
        drawable2: Int = R.drawable.round_shape_outline
    ) =
        context?.let {
            ContextCompat.getDrawable(
                it,
                if (dateFilter) drawable1 else drawable2
            )
        }

    /**
     * Sets the border, the title colour and the radio check of one card together, so the three
     * always agree for that card.
     */
    private fun selectCard(customBinding: LayoutRefundDetailButtonsBinding, state:Boolean = true) {
        customBinding.background.background = selectBackground(state)
        customBinding.refundTitle.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (state) UiR.color.colorInfo60 else UiR.color.colorNeutral80
            )
        )
        customBinding.rbItemButton.isChecked = state
    }

}
