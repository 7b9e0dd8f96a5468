/*
 * Collects a passcode in a bottom sheet, checks it through the activity-scoped RefundVoidViewModel
 * and, on a 200 response, replaces itself with RefundVerifiedBottomSheet carrying the same refund
 * details. Arguments given to newInstance go into the fragment Bundle and are read back in
 * onCreate, while onRefundSuccess is set directly on the instance. onViewCreated clears view-model
 * data, then init stores the refund data and attaches the observers that drive the sheet's
 * reaction to each check. A lockout message from the server starts a countdown that disables
 * verification, and the time left is saved in the view model on dismiss so init can resume it.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.refund

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.refundOrVoid.domain.model.PasscodeBody
import com.zenmetec.console.refundOrVoid.presentation.databinding.FragmentPasscodeVerificationBottomSheetBinding
import com.zenmetec.console.refundOrVoid.presentation.util.afterTextChanged
import com.zenmetec.console.refundOrVoid.presentation.util.buttonStatus
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel
import timber.log.Timber
import java.util.Locale

class PasscodeVerificationBottomSheet : BottomSheetDialogFragment() {
    private var orderId: String = ""
    private var refundType: String = ""
    /**
     * Nullable with a "0" default; onCreate also falls back to "0" when the stored value is null.
     */
    private var refundAmount: String? = "0"
    private var totalPaid: String? = "0"
    private var currency: String = ""
    private var paymentCode: String = ""
    private var email: String? = null
    lateinit var binding: FragmentPasscodeVerificationBottomSheetBinding
    private val viewModel: RefundVoidViewModel by activityViewModels()
    /**
     * Sent with every passcode check and forwarded to the verified sheet.
     */
    private var isFromPaymentHistory: Boolean = false

    companion object {
        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_REFUND_TYPE = "refundType"
        private const val ARG_REFUND_AMOUNT = "refundAmount"
        private const val ARG_REFUND_TOTAL_PAID = "totalPaid"
        private const val ARG_CURRENCY = "currency"
        private const val ARG_EMAIL = "email"
        private const val ARG_PAYMENT_CODE = "paymentCode"
        private const val ARG_IS_FROM_PAYMENT_HISTORY = "isFromPaymentHistory"

        /**
         * Each value except onRefundSuccess goes into the Bundle, so only the callback is held
         * outside the fragment arguments.
         */
        fun newInstance(
            orderId: String,
            refundType: String,
            refundAmount: String? = "0",
            totalPaid: String? = "0",
            currency: String,
            email: String?,
            paymentCode: String,
            isFromPaymentHistory: Boolean,
            onRefundSuccess: (() -> Unit)? = null
        ): PasscodeVerificationBottomSheet {
            return PasscodeVerificationBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_ORDER_ID, orderId)
                    putString(ARG_REFUND_TYPE, refundType)
                    putString(ARG_REFUND_AMOUNT, refundAmount)
                    putString(ARG_REFUND_TOTAL_PAID, totalPaid)
                    putString(ARG_CURRENCY, currency)
                    putString(ARG_EMAIL, email)
                    putString(ARG_PAYMENT_CODE, paymentCode)
                    putBoolean(ARG_IS_FROM_PAYMENT_HISTORY, isFromPaymentHistory)
                }
                this.onRefundSuccess = onRefundSuccess
            }
        }
    }

    var onRefundSuccess: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.zenmetec.android.ui.R.style.BottomSheetDialog_RoundCorner_Advance)
        // getString with a default returns that default both for a missing key and for a stored
        // null, so a null refundAmount becomes "0"; email has no default and can stay null.
        arguments?.let {
            orderId = it.getString(ARG_ORDER_ID, "")
            refundType = it.getString(ARG_REFUND_TYPE, "")
            refundAmount = it.getString(ARG_REFUND_AMOUNT, "0")
            totalPaid = it.getString(ARG_REFUND_TOTAL_PAID, "0")
            currency = it.getString(ARG_CURRENCY, "")
            email = it.getString(ARG_EMAIL)
            paymentCode = it.getString(ARG_PAYMENT_CODE, "")
            isFromPaymentHistory = it.getBoolean(ARG_IS_FROM_PAYMENT_HISTORY, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Opens fully expanded, and with skipCollapsed a downward drag goes straight to hidden
            // instead of stopping half-open.
            dialog.behavior.run {
                this.skipCollapsed = true
                this.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Lockout milliseconds left: null until the first tick, updated each tick, 0 after the
     * countdown finishes.
     */
    var timer: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPasscodeVerificationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpView.requestFocus()
        // Runs before init, which stores the new refund data and then registers the observers.
        viewModel.clearData()
        init()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        // Kept disabled until the text callback below enables it through buttonStatus with a
        // length of 6.
        binding.verifyBtn.isEnabled = false
        binding.verifyBtn.setOnClickListener {
            callAPi()
            // The spinner is hidden again by either observer: on a 200 response or on a non-blank
            // error.
            binding.animationView.visibility = View.VISIBLE
        }
        binding.closeBtn.setOnClickListener {
            dialog?.dismiss()
        }

        binding.otpView.afterTextChanged {
            buttonStatus(binding.verifyBtn, it, 6)
            // Resetting the error lets the passcodeError observer's else branch restore the normal
            // line colour.
            viewModel.passcodeError.value = ""
        }
    }

    private fun observeResponse() {
        // Removing earlier observers first stops a second call from adding duplicate callbacks for
        // the same owner.
        viewModel.checkPasscode.removeObservers(viewLifecycleOwner)
        viewModel.checkPasscode.observe(
            viewLifecycleOwner
        ) { response ->
            response?.let {
                // Only status 200 is handled here; failures reach the UI through passcodeError.
                if (it.status == 200) {
                    binding.errorOtpText.visibility = View.GONE
                    binding.animationView.visibility = View.GONE
                    // Passes the current initiateRefund value and wraps the callback in a lambda
                    // so it reads onRefundSuccess when it fires.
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
                        onRefundSuccess = { onRefundSuccess?.invoke() }
                    ).apply {
                        // The verified sheet cannot be dismissed by back press or outside taps.
                        isCancelable = false
                    }.show(parentFragmentManager, "Otp verified")
                    // Dismissing runs onDismiss, which saves any remaining lockout time.
                    dialog?.dismiss()

                }
            }
        }

        viewModel.passcodeError.removeObservers(viewLifecycleOwner)
        viewModel.passcodeError.observe(viewLifecycleOwner) {
            // Server lockout after too many wrong passcodes: block input for five minutes
            if ( it == "Passcode validation retries has exceeded allowed values, this user is locked for some time from passcode validation") {
                // Five minutes: 5 × 60 × 1000 = 300000 ms.
                val refundTimerTask = 5 * 60 * 1000L
                showLimitWarning(refundTimerTask)
            }
            // The lockout message is non-blank too, so this branch also runs; the countdown's
            // ticks then replace the error text.
            if (it.isNotBlank()) {
                binding.animationView.visibility = View.GONE
                binding.otpView.setLineColor(Color.parseColor("#EE2737"))
                binding.errorOtpText.visibility = View.VISIBLE
                binding.errorOtpText.text = context?.getString(com.zenmetec.console.weblate.R.string.passcode_error_description)
                Timber.tag("passcode error").d(it)
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            } else {
                binding.errorOtpText.visibility = View.GONE
                binding.otpView.setLineColor(Color.parseColor("#CBD4E1"))
            }
        }
    }

    private fun callAPi() {
        // The typed text is sent as entered, without trimming.
        val passcode = binding.otpView.text.toString()
        viewModel.checkPasscode(PasscodeBody(passcode = passcode), orderId, isFromPaymentHistory)
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Counts down in one-second steps, showing minutes and seconds; for example 125000 ms left
     * gives 125 s, so 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05.
     */
    private fun showLimitWarning(time: Long) {
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val min: Long = (millisUntilFinished / 1000) / 60
                val sec: Long = (millisUntilFinished / 1000) % 60
                // Kept so onDismiss can hand the remaining time to the view model.
                timer = millisUntilFinished
                binding.errorOtpText.visibility = View.VISIBLE
                binding.errorOtpText.text = String.format(
                    Locale.getDefault(),
                    "Max attempts reached, Try again in %02d:%02d",
                    min,
                    sec,
                )
                // Dimmed and disabled on every tick, so typing cannot re-enable the button during
                // the lockout.
                binding.verifyBtn.alpha = 0.3f
                binding.verifyBtn.isEnabled = false

            }

            // Re-enables the button and clears the error state once the full time has passed.
            override fun onFinish() {
                timer = 0L
                binding.verifyBtn.alpha = 1.0f
                binding.verifyBtn.isEnabled = true
                binding.otpView.setLineColor(Color.parseColor("#CBD4E1"))
                binding.errorOtpText.visibility = View.GONE
            }
        }.start()
    }

    private fun init() {
        // Resumes a lockout saved from an earlier sheet, but only when more than 0 ms were left.
        viewModel.refundTimerCount.value?.takeIf { it > 0 }?.let { showLimitWarning(it) }
        viewModel.setRefundData(
            refundType = refundType,
            refundAmount = refundAmount,
            currency = currency,
            orderId = orderId,
            email = email,
            paymentCode = paymentCode,
        )
        viewModel.getRefundV4Flag()
        observeResponse()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null timer means no lockout ran, so nothing is written; after a finished countdown 0
        // is saved, which init ignores.
        timer?.let { viewModel.updateTimerRefund(it) }
    }

    override fun onDestroyView() {
        // Stops ticks from touching the binding after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

}
