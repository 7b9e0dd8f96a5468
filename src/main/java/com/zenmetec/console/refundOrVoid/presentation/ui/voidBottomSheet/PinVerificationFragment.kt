/*
 * A bottom sheet that collects a four-digit PIN and asks the activity-scoped RefundVoidViewModel
 * to void the order, sending the user back to the main screen through RefundRouter when the
 * response has status 200. Because the view model outlives the sheet, a lockout countdown still
 * running at dismissal is handed back through updateTimerVoid and resumed from voidTimerCount the
 * next time the sheet opens. Result observers are attached only when verify is pressed, and the
 * error string they receive switches the PIN field between its red error look and its neutral
 * look.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter
import com.zenmetec.console.refundOrVoid.domain.model.VoidRefund
import com.zenmetec.console.refundOrVoid.presentation.databinding.FragmentPinVerificationBinding
import com.zenmetec.console.refundOrVoid.presentation.util.afterTextChanged
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinVerificationFragment(
    private val orderNo: String,
    private val tableNumber: String
) : Hilt_PinVerificationFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "")

    lateinit var binding: FragmentPinVerificationBinding

    @Inject
    lateinit var router: RefundRouter

    private val viewModel: RefundVoidViewModel by activityViewModels()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left at the latest countdown tick; it stays null if no countdown has ticked,
     * and onDismiss then stores nothing.
     */
    var timer: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_RoundCorner_Advance)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                if (this is BottomSheetDialog) {
                    // Together with the expanded state, this opens the sheet at full height, and
                    // dragging it down hides it instead of stopping at a peek height.
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPinVerificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        with(binding) {
            // Restarts a lockout left over from an earlier opening of the sheet, using the
            // remaining milliseconds the view model kept.
            viewModel.voidTimerCount.value?.let { showLimitWarning(it) }

            viewModel.clearData()

            with(verifyBtn) {
                // The button starts dimmed and disabled until the text listener sees four
                // characters.
                alpha = 0.30f
                setEnabled(false)
            }

            otpView.isPasswordHidden = true

            closeBtn.setOnClickListener {
                dialog?.dismiss()
            }

            verifyBtn.setOnClickListener {
                callAPi()
                // The spinner is hidden again only when a non-blank error arrives; on success the
                // sheet is dismissed.
                animationView.visibility = View.VISIBLE
            }

            // The verify button is only usable once a full 4-digit PIN is entered
            otpView.afterTextChanged {
                verifyBtn.alpha = if (it.length == 4) 1f else 0.30f
                verifyBtn.setEnabled(it.length == 4)
                // Any edit resets the error value, which the error observer turns into hidden
                // error text and a neutral line color.
                viewModel.voidRequestError.value = ""
            }
        }
    }

    private fun callAPi() {
        // Observers are registered before the request is sent so that its result is caught.
        observeRequest()
        viewModel.getVoidStatus(
            VoidRefund(
                orderId = orderNo.toInt(),
                pin = binding.otpView.text.toString(),
                paymentCode = ""
            )
        )
    }

    private fun observeRequest() {
        // Removing earlier observers first keeps repeated verify taps from stacking duplicate
        // observers on the same LiveData.
        viewModel.voidRequest.removeObservers(viewLifecycleOwner)
        viewModel.voidRequest.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    // Only status 200 leads anywhere; other statuses are ignored here.
                    200 -> {
                        router.restartMainActivity(requireActivity(), true, tableNumber, orderNo)
                        dialog?.dismiss()
                    }
                }
            }
        }

        viewModel.voidRequestError.removeObservers(viewLifecycleOwner)
        viewModel.voidRequestError.observe(viewLifecycleOwner) {
            // The user is locked out of voiding for five minutes
            if (it.equals("Order void retries has exceeded allowed values, this user is locked for some time from void order")) {
                showLimitWarning(300000)
            }
            if (it!!.isNotBlank()) {
                with(binding) {
                    animationView.visibility = View.GONE
                    otpView.setLineColor(Color.parseColor("#EE2737"))
                    errorOtpText.visibility = View.VISIBLE
                    errorOtpText.text = context?.getString(com.zenmetec.console.weblate.R.string.pin_error_description)
                }
            } else {
                with(binding) {
                    errorOtpText.visibility = View.GONE
                    otpView.setLineColor(Color.parseColor("#CBD4E1"))
                }
            }
        }
    }

    private fun showLimitWarning(timer: Long) {
        // Ticks every 1000 ms. For example, 125400 ms left gives seconds 125, minutes 2 and
        // remainingSec 5, shown as 02:05.
        countDownTimer = object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSec = seconds % 60

                // Kept so that onDismiss can pass the remaining time to the view model.
                this@PinVerificationFragment.timer = millisUntilFinished

                with(binding) {
                    errorOtpText.visibility = View.VISIBLE
                    errorOtpText.text = String.format(
                        "Max attempts reached, Try again in %02d:%02d",
                        minutes,
                        remainingSec
                    )
                    // Disabling on every tick stops a freshly typed four-digit PIN from
                    // re-enabling verify while the lockout runs.
                    verifyBtn.alpha = 0.30f
                    verifyBtn.isEnabled = false
                }
            }

            override fun onFinish() {
                with(binding) {
                    // When the lockout ends, the button and the field return to their normal look.
                    verifyBtn.alpha = 1f
                    verifyBtn.isEnabled = true
                    otpView.setLineColor(Color.parseColor("#CBD4E1"))
                    errorOtpText.visibility = View.GONE
                }
            }
        }

        countDownTimer?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The stored value lets init on the next opening restart the countdown from where it
        // stood.
        timer?.let {
            viewModel.updateTimerVoid(it)
        }
    }
}
