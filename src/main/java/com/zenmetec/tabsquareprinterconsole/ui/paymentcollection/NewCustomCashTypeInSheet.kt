/*
 * Runs a full-height bottom sheet where staff key in the cash a customer hands over for an order,
 * using a Compose screen that shows the bill, three quick-pick amounts and a keypad. The typed
 * amount lives as a list of characters in a view model shared with the parent fragment. Keypad and
 * quick-pick callbacks rewrite that list, and the screen recomposes from it. Confirm does nothing
 * until the amount reaches the bill; it then either asks the view model to record a cash payment
 * or passes the amount to the postpay callback. A success status from the view model opens a
 * success sheet, whose callback reports back and dismisses this sheet.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.presentation.cashpayment.ui.CustomCashTypeInScreen
import com.zenmetec.console.order.R
import kotlin.math.ceil

/**
 * When the no-argument constructor is used, all three callbacks stay as the no-op defaults below.
 */
class NewCustomCashTypeInSheet() : BottomSheetDialogFragment() {

    private var composeView: ComposeView? = null
    private var isPostpay = false

    private var onCashPaidSuccess: (Boolean, String) -> Unit = { _, _ -> }
    private var callPostPay: (amount: Double, paymentMethodName: String) -> Unit = {amount, method -> }
    private var onClose: () -> Unit = { }

    /**
     * Scoped to the parent fragment, so the sheet must be shown from a fragment that has a parent
     * fragment, or requireParentFragment throws. The entered amount and loading state are shared
     * with that parent and outlive this sheet.
     */
    private val viewModel: NewCashCollectionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    constructor(
        onCashPaidSuccess: (Boolean, String) -> Unit,
        callPostPay: (Double, String) -> Unit,
        onClose: () -> Unit
    ) : this() {
        this.onCashPaidSuccess = onCashPaidSuccess
        this.callPostPay = callPostPay
        this.onClose = onClose
    }

    companion object {
        /**
         * Argument keys. ORDER_ID and BILL_CURRENCY are read with !! in onViewCreated, so they
         * must be set before the sheet is shown.
         */
        const val TAG = "CustomCashTypeInSheet"
        const val ORDER_ID = "order_id"
        const val BILL_AMOUNT = "bill_amount"
        const val BILL_CURRENCY = "bill_currency"
        const val IS_POST_PAY = "isPostPay"
        const val IS_LABEL_PRINTING = "isLabelPrinting"
    }


    var orderId: String = ""
    private var billAmount: Double = 0.0
    var currency: String = ""

    /**
     * Reset to false on every view creation and flipped to true on the first keypad press; its
     * observer forwards each value to the view model's warning flag.
     */
    private val hasUserInteractedWithKeypad = MutableLiveData<Boolean>()
    private var isLabelPrinting = false
    override fun onDestroyView() {
        super.onDestroyView()
        // Dispose the composition since the sheet's ComposeView is being destroyed
        composeView?.disposeComposition()
        composeView = null
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            com.zenmetec.console.order.R.style.BottomSheetDialog_RoundCorner
        ).also { dialog ->
            dialog.setOnShowListener {
                // The Material container view only exists once the dialog is shown, which is why
                // this lookup runs in the show listener.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    setupFullHeight(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, dragging the sheet down hides it instead of stopping at
                    // a peek height.
                    behavior.skipCollapsed = true
                }
            }
        }

    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The reference is kept so onViewCreated can set content and onDestroyView can dispose it.
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bill is rounded through two-decimal text, any commas are removed and the text is
        // parsed again, so a grouped form such as 1,234.50 ends up as 1234.5.
        billAmount =  convertDoubleWithTwoDecimals(arguments?.getDouble(BILL_AMOUNT)!!).split(',').joinToString ("").amountToDouble()
        currency = arguments?.getString(BILL_CURRENCY)!!
        orderId = arguments?.getString(ORDER_ID)!!
        // getBoolean already gives false for a missing key; the elvis only covers a null bundle.
        isPostpay = arguments?.getBoolean(IS_POST_PAY) ?: false
        isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false
        // Set before observeData so the observer's first delivery pushes false to the view model.
        hasUserInteractedWithKeypad.value = false
        observeData()

        composeView?.setContent {
            // Observing here makes the whole screen recompose on each amount change, and that
            // recomposition also re-evaluates the confirm button state.
            val returnAmountObs = viewModel.enteredAmountObs.observeAsState()
            val isLoading = viewModel.isLoading.observeAsState().value ?: false
            CustomCashTypeInScreen(
                isLoading = isLoading,
                billAmount = convertDoubleWithTwoDecimals(billAmount),
                currency = currency,
                enteredAmount = returnAmountObs.value.toStringAmount(),
                amountOptionList = generateCashAmountOptions(),
                isConfirmButtonEnabled = !isEnteredAmountLessThanBillAmount(),
                onSelectedAmount = {
                    viewModel.enteredAmountObs.postValue(it.toCharArray().toList())
                },
                onPressKeypadButton = { it ->
                    // if it is the first time user interact with the keypad, then set the flag 'hasUserInteractedWithKeypad' to 'true'
                    if (!hasUserInteractedWithKeypad.value!!) {
                        hasUserInteractedWithKeypad.value = true
                    }
                    when (it.image) {
                        // The backspace key is recognised by its image, and every other key by its
                        // text.
                        R.drawable.ic_numer_pad_back_space -> {
                            deleteTheLastDigitFromEnteredAmount()
                        }
                        else -> when {
                            // Once two decimals exist, every key except backspace is ignored,
                            // digits for the whole-number part included; with 12.34 entered,
                            // pressing 5 changes nothing.
                            twoDecimalPlacesHaveBeenFilled() -> {
                                // Ignore further input once two decimal places are entered
                            }
                            it.text == '.'  -> {
                                 // Only allow a single dot in the amount
                                val shouldShowDot = !viewModel.enteredAmountObs.value!!.contains('.')
                                if (shouldShowDot) {
                                    it.text?.let { appendToEnteredAmount(it) }
                                }
                            }
                            else -> {
                                appendToEnteredAmount(it.text!!)
                            }
                        }
                    }
                },
                onPressConfirmPayment = {
                    if (!isEnteredAmountLessThanBillAmount()){
                        // The table number is optional and falls back to an empty string.
                        val tableNumber = arguments?.getString("tableNumber") ?: ""
                        val amount = viewModel.enteredAmountObs.value!!.joinToString(separator = "").amountToDouble()
                        if(!isPostpay) {
                            viewModel.updateCashPaymentStatus(
                                tableNumber, orderId, amount, PaymentMethod.Cash.consoleTerm, "", ""
                            )
                        }else{
                            // In postpay mode the view model is not called here, so the success
                            // sheet only appears if the view model's success flag still fires.
                            callPostPay(amount,PaymentMethod.Cash.consoleTerm)
                        }
                    }
                },
                onPressClose = {
                    onClose()
                    dismiss()
                }
            )
        }
    }

    /**
     * An empty or null list shows as "0.00"; anything else is shown as typed, so ['1','2','.']
     * shows as "12.".
     */
    private fun List<Char>?.toStringAmount(): String {
        return (this?.joinToString("")).ifNullOrEmpty() { "0.00" }
    }

    private fun isEnteredAmountLessThanBillAmount(): Boolean {
        // An empty entry counts as 0.0, which keeps confirm disabled for any positive bill but
        // enabled for a zero bill.
        val enteredAmount = if(!viewModel.enteredAmountObs.value.isNullOrEmpty()){
            viewModel.enteredAmountObs.value!!.joinToString("").amountToDouble()
        }else{
            0.0
        }
        return enteredAmount < billAmount
    }

    private fun twoDecimalPlacesHaveBeenFilled() : Boolean {
        val enteredAmountArrList = viewModel.enteredAmountObs.value!!.toMutableList()

        // The decimal part can only be checked once a dot has been entered
        if (enteredAmountArrList.contains('.')) {
            // Only one dot can be typed, so the split always has a second part: "12." gives
            // ["12",""] and returns false, while "12.30" gives ["12","30"] and returns true.
            val splittedArray = enteredAmountArrList
                .joinToString("")
                .split('.')
            val coinsPartEnteredAmount = splittedArray[1] // Coins part must be the second index of the string array
            return coinsPartEnteredAmount.length >= 2
        }
        return false
    }

    private fun deleteTheLastDigitFromEnteredAmount() {
        // Delete the last digit of ArrayList<Char> whether it is dot or numeric digit
        val enteredAmountArrList = viewModel.enteredAmountObs.value!!.toMutableList()
        // Backspace on an empty amount still posts the unchanged empty list.
        if(enteredAmountArrList.isNotEmpty()){
            enteredAmountArrList.removeAt(enteredAmountArrList.lastIndex)
        }
        viewModel.enteredAmountObs.postValue(enteredAmountArrList)
    }

    private fun appendToEnteredAmount(keypadText: Char) {
        val enteredAmountArrList = viewModel.enteredAmountObs.value!!.toMutableList()
        enteredAmountArrList.add(keypadText)
        // postValue applies on the main thread later, so the value read elsewhere updates only
        // after that.
        viewModel.enteredAmountObs.postValue(enteredAmountArrList)
    }


    private fun observeData() {
        observeCashPaymentStatusUpdate()
        observeUserInteractionWithKeypad()
    }

    private fun observeCashPaymentStatusUpdate() {
        // True opens the success sheet; false shows the view model's error message, or an empty
        // toast when there is none.
        viewModel.isCashCollectSuccess.observe(viewLifecycleOwner) {
            if (it) {
                this.showSuccessSheet()
            } else {
                Toast.makeText(requireContext(), viewModel.errorMessage.value ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeUserInteractionWithKeypad() {
        hasUserInteractedWithKeypad.observe(viewLifecycleOwner) {
            viewModel.showWarningAmountLessThanBill.postValue(it)
        }
    }

    private fun showSuccessSheet() {
        // The success sheet reports whether a cash drawer is available. The payment name passed on
        // falls back from display name, to payment type, to the official cash name, and then this
        // sheet is dismissed.
        NewCashPaymentSuccessBottomSheet { isCashDrawerHardwareAvailable ->
            onCashPaidSuccess(isCashDrawerHardwareAvailable,viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty(){
                viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty(){PaymentMethod.Cash.officialName}
            })
           dismiss()
        }.apply {
            // These keys are read by the success sheet; amountPaid is parsed again from the typed
            // characters.
            val outState = Bundle().apply {
                putDouble("totalCharge", billAmount)
                putDouble(
                    "amountPaid",
                    viewModel.enteredAmountObs.value!!.joinToString("").amountToDouble()
                )
                putString("currency", currency)
                putString(
                    "paymentType",
                    viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty(){
                        viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty(){PaymentMethod.Cash.officialName}
                    }
                )
                putBoolean(IS_LABEL_PRINTING, isLabelPrinting)
            }
            // Arguments are set before show so the success sheet finds them when it is created.
            arguments = outState
        }.show(parentFragmentManager, "CashPaymentSuccessSheet")
    }


    /**
     * Generates the shortcut amounts for the bill:
     * - the bill amount itself
     * - the next multiple of 5 above the bill amount
     * - the next multiple of 50 from the rounded bill amount, moved up by 50 if it equals the previous option
     * */
    private fun generateCashAmountOptions() : List<String> {
        // Worked example for a bill of 36.70: ceil gives 37, the 5-step gives ceil(37/5)*5 = 40,
        // and the 50-step gives ceil(37/50)*50 = 50, so the options are 36.70, 40.00 and 50.00.
        val cashAmountOptions = mutableListOf<String>()
        // First option: return the bill amount
        cashAmountOptions.add(convertDoubleWithTwoDecimals(billAmount)) // For shortcut buttons

        // 36.7
        val amountRoundingToInt = ceil(billAmount).toInt()
        // 37
        val amountRoundingToInt_TO_DOUBLE = amountRoundingToInt.toDouble()
        // 5
        var numberOfDenomination = 5

        // For denomination
        // (ceil(37 / 5) * 5). i.e., 8 * 5 = 40. Feasible amount 5
        var recommendDenomination = ceil(amountRoundingToInt_TO_DOUBLE / numberOfDenomination).toInt() * numberOfDenomination
        // An exact multiple is bumped by 5 so the option exceeds the bill. For example, 45 gives
        // 50, not 45, while 14.60 gives 15.
        if (recommendDenomination.toDouble() == billAmount) {
            // e.g, bill amount is 45
            recommendDenomination += numberOfDenomination
            // 45 + 5 = 50
        }
        // Add recommendDenomination to output
        cashAmountOptions.add(convertDoubleWithTwoDecimals(recommendDenomination.toDouble()))  // For shortcut buttons
        // Kept so the 50-step option can be bumped when it matches the 5-step option. For a bill
        // of 14.60 the options are 15 and 50, but a bill of 45 gives 50 for both, so the last
        // option becomes 100.
        val previousRecommendDenomination = recommendDenomination

        // For banknotes
        numberOfDenomination = 50
        // (ceil(37 / 50)) * 50 = 50
        recommendDenomination = ceil(amountRoundingToInt_TO_DOUBLE / numberOfDenomination).toInt() * numberOfDenomination
        // This compares only with the 5-step option, never with the bill itself.
        if (recommendDenomination == previousRecommendDenomination) {
            // e.g, bill amount is 45, both options would be 50
            recommendDenomination += numberOfDenomination
            // 50 + 50 = 100

        }
        // Add recommendDenomination to output
        cashAmountOptions.add(convertDoubleWithTwoDecimals(recommendDenomination.toDouble()))  // For shortcut buttons

        return cashAmountOptions
    }


}
