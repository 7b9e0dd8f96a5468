/*
 * Collects a one-time code for a refund or void on one order, through a RefundVoidViewModel shared
 * with the host activity. When the view is created it calls clearData, stores the refund details,
 * requests a code and attaches observers. The verify button sends the typed code for checking. A
 * status-200 result opens RefundVerifiedBottomSheet with the same details and closes this sheet,
 * while a non-blank otpResError marks the entry red. Resend asks for a new code and starts a
 * 60-second countdown that keeps the resend link disabled until it ends.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.refund

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.refundOrVoid.domain.model.CheckOtp
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.presentation.databinding.FragmentOtpVerificationBottomSheetBinding
import com.zenmetec.console.refundOrVoid.presentation.util.afterTextChanged
import com.zenmetec.console.refundOrVoid.presentation.util.buttonStatus
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel
import com.zenmetec.console.weblate.R
import timber.log.Timber

/**
 * The refund details come in as constructor values, not as fragment arguments. refundAmount and
 * totalPaid default to "0", and onRefundSuccess is passed unchanged to the next sheet.
 */
class OtpVerificationBottomSheet(
    private val orderId: String,
    private val refundType: String,
    private val refundAmount: String? = "0",
    private val totalPaid: String? ="0",
    private val currency: String,
    private val email: String?,
    private val paymentCode: String,
    private val isFromPaymentHistory: Boolean,
    private val onRefundSuccess: (() -> Unit)? = null

) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(orderId = "", refundType = "", currency = "", email = null, paymentCode = "", isFromPaymentHistory = false)

    /**
     * Set in onCreateView and used by the listeners, the observers and the timer callbacks.
     */
    private lateinit var binding: FragmentOtpVerificationBottomSheetBinding
    /**
     * The view model is scoped to the activity, so its LiveData values outlive this sheet and are
     * shared with any other fragment that uses it.
     */
    private val viewModel: RefundVoidViewModel by activityViewModels()
    /**
     * Stays null until the first resend, because only setOtpTimer assigns it. It is kept so
     * onDestroy can cancel the countdown.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // setStyle has to run before the dialog is built in onCreateDialog, or the rounded style
        // is not applied.
        setStyle(STYLE_NORMAL, com.zenmetec.android.ui.R.style.BottomSheetDialog_RoundCorner_Advance)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // With skipCollapsed set and the state EXPANDED, the sheet opens at full height and
            // goes straight to hidden when swiped down, with no peek stop.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentOtpVerificationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpView.requestFocus()
        // init attaches the observers and sends the first code request; setData then adds the
        // contact number and the input listeners.
        init()
        setData()
    }


    /**
     * Used both for the first request and for each resend.
     */
    private fun callApi() {
        viewModel.requestOtp(orderId, paymentCode)
    }


    private fun setData() {
        viewModel.getStoreContactNumber()
        // Verify starts disabled, and only the buttonStatus check in afterTextChanged turns it on.
        binding.verifyBtn.isEnabled = false

        viewModel.storeContactNumber.observe(viewLifecycleOwner) { contactNumber ->
            binding.contactNumber.setText(contactNumber.toString())
        }

        binding.verifyBtn.setOnClickListener {
        callOtpCheck()
        // The loader stays visible until checkOtp reports 200 or otpResError becomes non-blank.
        binding.animationView.visibility= View.VISIBLE
    }

binding.closeBtn.setOnClickListener {
    dialog?.dismiss()  }

        binding.resendOtp.setOnClickListener {
            callApi()
            setOtpTimer()
            // Setting an empty string sends the otpResError observer to its else branch, which
            // hides the error text and restores the neutral line color.
            viewModel.otpResError.
            value=""
        }

        binding.otpView.afterTextChanged {
            // Every edit re-runs buttonStatus with 6 and clears any earlier error.
            buttonStatus(binding.verifyBtn, it, 6)
            viewModel.otpResError.
            value=""

        }
    }


    private fun init() {
        // The view model outlives this sheet, so clearData runs before the new refund values are
        // stored.
        viewModel.clearData()

        viewModel.setRefundData(
            refundType,
            refundAmount,
            currency,
            orderId,
            email,
            paymentCode
        )

        viewModel.getRefundV4Flag()

        observeResponse()
        callApi()
    }


    private fun observeResponse() {
        // Removing observers for this owner first means a repeated call does not stack duplicate
        // handlers or toasts.
        viewModel.requestOtp.removeObservers(viewLifecycleOwner)
        viewModel.requestOtp.observe(viewLifecycleOwner) {
            // Only status 200 shows a toast here; failures reach the user through otpError.
            if (it?.status == 200) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.OTP_sent),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        viewModel.otpError.removeObservers(viewLifecycleOwner)
        viewModel.otpError.observe(viewLifecycleOwner) {
            // A null or empty message shows nothing.
            if ((it?.length ?: 0) > 0) {
                Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.checkOtp.removeObservers(viewLifecycleOwner)
        viewModel.checkOtp.observe(viewLifecycleOwner) {
        if (it?.status == 200) {
            binding.animationView.visibility= View.GONE
            binding.errorOtpText.visibility= View.GONE

            // initiateRefund is read at this moment and may be null. A null totalPaid becomes "0".
            val verficationSuccess =
                RefundVerifiedBottomSheet.newInstance(
                    orderId,
                    refundType,
                    refundAmount,
                    totalPaid ?: "0",
                    currency,
                    email,
                    paymentCode,
                    isFromPaymentHistory,
                    viewModel.initiateRefund.value,
                    onRefundSuccess   // pass callback
                )

            // Not cancelable, so back or an outside tap cannot close the success sheet.
            verficationSuccess.isCancelable=false
            verficationSuccess.show(parentFragmentManager, "Otp verified")
            // This sheet is closed only after the next one is shown on parentFragmentManager.
            dialog?.dismiss()
        }

    }
        viewModel.otpResError.removeObservers(viewLifecycleOwner)
        viewModel.otpResError.observe(viewLifecycleOwner){

            // A blank value, including the "" set on resend and on typing, resets the error state.
            if(it.isNotBlank()){
                binding.animationView.visibility= View.GONE

                binding.otpView.setLineColor(Color.parseColor("#EE2737"))
                binding.errorOtpText.visibility= View.VISIBLE
                Timber.d(it)

            }
            else{
                binding.errorOtpText.visibility= View.GONE
                binding.otpView.setLineColor(Color.parseColor("#CBD4E1"))

            }
        }
    }


    private fun callOtpCheck() {
        // The text is sent as it is; the only length gate is the button state set by buttonStatus.
        val otp = binding.otpView.text.toString()

        viewModel.checkOtp(
            CheckOtp(
                orderId = orderId,
                otp = otp,
                paymentCode = paymentCode
            ), isFromPaymentHistory
        )
    }


    private fun setOtpTimer() {
        // Runs for 60000 ms in total and ticks about every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.otpTimer.visibility = View.VISIBLE
                // Integer division drops the fraction, so 59400 ms shows as " • 59s".
                val remainingSeconds = millisUntilFinished / 1000
                val myString = " • ${remainingSeconds}s"
                binding.otpTimer.text = myString

                // Disable resend button
                binding.resendOtp.isEnabled = false
                binding.resendOtp.setTextColor(
                    ContextCompat.getColorStateList(requireContext(), android.R.color.darker_gray)
                )
                binding.otpTimer.setTextColor(Color.GRAY)
            }

            // When the countdown ends, the timer text is hidden and resend becomes clickable
            // again.
            override fun onFinish() {
                binding.otpTimer.visibility = View.GONE

                // Enable resend button
                binding.resendOtp.isEnabled = true
                binding.resendOtp.setTextColor(
                    ContextCompat.getColorStateList(requireContext(), android.R.color.holo_blue_light)
                )
                binding.resendOtp.setTextColor(
                    ContextCompat.getColor(requireContext(), android.R.color.holo_blue_light)
                )
            }
        }

        countDownTimer?.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks or onFinish from using the binding and requireContext after
        // the sheet is destroyed.
        countDownTimer?.cancel()
    }
}
