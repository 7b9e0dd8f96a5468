/*
 * Shows the result of a refund as a bottom sheet. It reads the order, amount and payment details
 * from its arguments, passes them to the activity-scoped RefundVoidViewModel, and starts the
 * refund call with the optional CallResponse given to its constructor. A progress bar stays up
 * until one of two LiveData streams reports a status 200 response or a non-empty error message,
 * and that report switches the sheet to a success or failure view. The cancel button and a
 * successful receipt print both leave the same way: the onRefundSuccess callback if one was given,
 * otherwise a RefundRouter restart chosen by whether the sheet was opened from payment history.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.refund

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.order.R
import com.zenmetec.console.refundOrVoid.presentation.databinding.FragmentRefundVerfiedBottomSheetBinding
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Both constructor parameters live only in fields, not in the arguments Bundle, so they exist only
 * on the instance that newInstance builds.
 */
@AndroidEntryPoint
class RefundVerifiedBottomSheet(
    private val initiateRefund: CallResponse? = null,
    private val onRefundSuccess: (() -> Unit)? = null
) : Hilt_RefundVerifiedBottomSheet() {



    /**
     * Assigned in onCreateView, so every method that touches it must run after that.
     */
    private lateinit var binding: FragmentRefundVerfiedBottomSheetBinding
    /**
     * The view model is shared with the host activity, so values from an earlier use of it can
     * still be there when this sheet opens.
     */
    private val viewModel: RefundVoidViewModel by activityViewModels()
    private var orderId : String? = null
    private var refundType : String? = null
    private var refundAmount : String? = null
    private var currency : String? = null
    private var email : String? = null
    private var totalPaid: String? = null
    private var paymentCode : String? = null
    /**
     * Stays null when no arguments were set. When they were, getBoolean yields false for a missing
     * key. Later checks compare with true, so null and false behave the same.
     */
    private var isFromPaymentHistory: Boolean? = null
    @Inject
    lateinit var router: RefundRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the framework recreated this fragment without constructor
        // arguments, which leaves initiateRefund and onRefundSuccess null. The sheet closes
        // instead of running without them.
        if (savedInstanceState != null) dismiss()
        arguments?.let { args ->
            orderId = args.getString(ARG_ORDER_ID)
            refundType = args.getString(ARG_REFUND_TYPE)
            refundAmount = args.getString(ARG_REFUND_AMOUNT)
            totalPaid = args.getString(ARG_REFUND_TOTAL_PAID)
            currency = args.getString(ARG_CURRENCY)
            email = args.getString(ARG_EMAIL)
            paymentCode = args.getString(ARG_PAYMENT_CODE)
            isFromPaymentHistory = args.getBoolean(ARG_IS_FROM_PAYMENT_HISTORY)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), com.zenmetec.android.ui.R.style.BottomSheetDialog_RoundCorner).apply {
            setOnShowListener {
                val d = it as BottomSheetDialog
                // Finds the Material sheet container, so its behavior can be changed once the
                // dialog is showing.
                val bottomSheet = d.window?.decorView?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, dragging the sheet down hides it instead of stopping
                    // at a half-height state.
                    behavior.skipCollapsed = true
                }
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefundVerfiedBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    private fun init(){

        // The order matters. clearData runs before the observers attach, then the loading state is
        // shown and the data is stored. The API call starts last, so the observers are already in
        // place when any result arrives.
        viewModel.clearData()
        setVisibility(false)
        observeResponse()
        viewModel.setRefundData(
            refundType.orEmpty(),
            refundAmount,
            currency.orEmpty(),
            orderId.orEmpty(),
            email,
            paymentCode.orEmpty()
        )
        setData()
        viewModel.callApi(initiateRefund, isFromPaymentHistory ?: false)
    }
    private fun setData(){

        // Shows the currency, a space and the formatted amount. amountToDouble parses the string
        // argument before getCommaInAmount formats it.
        binding.amountRefunded.text = currency + " " + getCommaInAmount(refundAmount?.amountToDouble())
        binding.amountPaid.text = currency + " " + getCommaInAmount(totalPaid?.amountToDouble())

        // Uses the same exit as a successful print: the callback first, else a payment-history
        // restart, else a main activity restart with the order number.
        binding.cancelBtn.setOnClickListener {
            if (onRefundSuccess != null) {
                onRefundSuccess.invoke()
            } else if (isFromPaymentHistory == true) {
                router.restartMainActivityFromPaymentHistory(requireActivity())
            } else {
                router.restartMainActivity(requireActivity(), false, orderNo = orderId.orEmpty())
            }
            dialog?.dismiss()
        }

        binding.printBtn.setOnClickListener {
            printWithRetry(
                activity = requireActivity(),
                orderId = orderId.orEmpty(),
                refundAmount = refundAmount?.amountToDouble() ?: 0.0,
                paymentCode = paymentCode.orEmpty()
            )
        }

        // No print button is offered from payment history. setVisibility(true) shows it again
        // later, so the success observer repeats this check.
        if (isFromPaymentHistory == true) {
            binding.printBtn.visibility = View.GONE
        }
    }

    /**
     * Tries the router print up to maxAttempts times in the view lifecycle scope, so the loop is
     * cancelled if the view is destroyed, and stops at the first true result. With the default of
     * 3, failures on attempts 1, 2 and 3 wait 500, 1000 and 2000 ms. A full failure therefore
     * waits about 3.5 s in total before the toast appears.
     */
    fun printWithRetry(
        activity: Activity,
        orderId: String,
        refundAmount: Double,
        paymentCode: String,
        maxAttempts: Int = 3
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val delays = listOf(500L, 1000L, 2000L)

            // Once this is true, the remaining repeat iterations do nothing, because repeat cannot
            // break out early.
            var success = false

            repeat(maxAttempts) { attempt ->
                if (!success) {
                    success = router.printRefundReceipt(
                        requireActivity = activity,
                        orderid = orderId,
                        refundedAmount = refundAmount,
                        paymentCode = paymentCode
                    )

                    if (!success) {
                        Timber.w("Print refund attempt ${attempt + 1} failed, retrying...")
                        // Wait before the next attempt; the last delay is reused once the list runs out
                        if (attempt < delays.size) delay(delays[attempt]) else delay(delays.last())
                    }
                }
            }

            // On success the sheet leaves the same way as the cancel button and then closes
            // itself.
            if (success){
               if (onRefundSuccess != null) { onRefundSuccess.invoke() } else if (isFromPaymentHistory == true) {
                router.restartMainActivityFromPaymentHistory(requireActivity())
            } else {
                router.restartMainActivity(requireActivity(), false, orderNo = orderId.orEmpty())
            }
                this@RefundVerifiedBottomSheet.dialog?.dismiss() // auto close after print
            }
            if (!success) {
                Toast.makeText(activity, "Failed to print refund receipt after $maxAttempts attempts. Please try again.", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun observeResponse() {
        viewModel.getRestaurantEmail()

        // Only status 200 counts as success. Any other status leaves the progress bar showing
        // unless the error stream fires.
        viewModel.initiateRefund.observe(viewLifecycleOwner){
            if(it?.status == 200){
                setVisibility(true)

                // Any refund type other than "FULL" gets the partial-refund text.
                if(refundType == "FULL"){
                    binding.refundCompleted.text = resources.getString(com.zenmetec.console.weblate.R.string.latest_refund_process_completed)
                }
                else{
                    binding.refundCompleted.text = resources.getString(com.zenmetec.console.weblate.R.string.latest_refund_partial_process_completed)
                }
                binding.doneCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_done))
                if(isFromPaymentHistory == true) binding.printBtn.visibility = View.GONE

                binding.refundedDescription.text = resources.getString(com.zenmetec.console.weblate.R.string.refund_waiting_period)
            }
        }
        viewModel.initiateRefundError.observe(viewLifecycleOwner){
            // Null or empty values are ignored, so an empty error string does not switch the sheet
            // to the failure view.
            if(it != null && it.isNotEmpty()){
                setVisibility(true)
                Toast.makeText(requireContext(), resources.getString(com.zenmetec.console.weblate.R.string.refund_initiate_failed) + it,  Toast.LENGTH_LONG).show()
                binding.doneCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_icon))
                binding.refundCompleted.text = resources.getString(com.zenmetec.console.weblate.R.string.refund_Process_Unsuccessful)
                binding.refundedDescription.text = resources.getString(com.zenmetec.console.weblate.R.string.refund_Process_Unsuccessful_des)
                binding.printBtn.visibility = View.GONE
            }
        }

    }

    /**
     * false is the loading state: all content views and both buttons are hidden and only the
     * progress bar shows. true is the reverse.
     */
    private fun setVisibility(isVisible: Boolean) {
        binding.doneCheck.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.refundCompleted.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.refundedAmount.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.amountRefunded.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.paidAmount.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.amountPaid.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.refundedDescription.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.cancelBtn.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.printBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if(isVisible) View.GONE else View.VISIBLE
    }
    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_REFUND_TYPE = "refund_type"
        private const val ARG_REFUND_AMOUNT = "refund_amount"
        private const val ARG_REFUND_TOTAL_PAID = "refund_total_paid"
        private const val ARG_CURRENCY = "currency"
        private const val ARG_EMAIL = "email"
        private const val ARG_PAYMENT_CODE = "payment_code"
        private const val ARG_IS_FROM_PAYMENT_HISTORY = "is_from_payment_history"

        /**
         * Only plain values go into the arguments. initiateRefund and onRefundSuccess go through
         * the constructor and are not restored after recreation, which onCreate handles by
         * dismissing the sheet.
         */
        fun newInstance(
            orderId: String,
            refundType: String,
            refundAmount: String?,
            totalPaid: String,
            currency: String,
            email: String? = null,
            paymentCode: String,
            isFromPaymentHistory: Boolean,
             initiateRefund: CallResponse? = null,
            onRefundSuccess: (() -> Unit)? = null
        ): RefundVerifiedBottomSheet {
            return RefundVerifiedBottomSheet(initiateRefund,onRefundSuccess).apply {
                arguments = Bundle().apply {
                    putString(ARG_ORDER_ID, orderId)
                    putString(ARG_REFUND_TYPE, refundType)
                    putString(ARG_REFUND_AMOUNT, refundAmount)
                    putString(ARG_REFUND_TOTAL_PAID, totalPaid)
                    putString(ARG_CURRENCY, currency)
                    putString(ARG_EMAIL, email)
                    putString(ARG_PAYMENT_CODE, paymentCode)
                    putBoolean(ARG_IS_FROM_PAYMENT_HISTORY,isFromPaymentHistory)
                }
            }
        }
    }

}
