/*
 * A bottom sheet where the cashier types in or picks the cash amount handed over for a bill, then
 * confirms the payment. The bill, currency, order id and two flags come from the fragment
 * arguments, which onViewCreated reads. The entered amount is held in a view model shared with the
 * parent fragment, as a list of characters. The keypad handlers copy that list, change it and post
 * it back, and the Compose screen recomposes from it. Confirming either asks the view model to
 * record a cash payment or passes the amount to callPostPay. A recorded success opens a result
 * sheet, and dismissing that sheet reports through onCashPaidSuccess and closes this one.
 */
package com.zenmetec.console.order.presentation.cashpayment

import android.annotation.SuppressLint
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
import kotlin.math.ceil

/**
 * BottomSheetDialogFragment for a custom typed-in cash payment amount.
 */
class CustomCashTypeInSheet() : BottomSheetDialogFragment(){

    /**
     * Gets the result sheet's success flag and the payment method name to show. It can be set only
     * through the secondary constructor, so a sheet built with the no-argument constructor reports
     * nothing.
     */
    private var onCashPaidSuccess : (success: Boolean, paymentMethodName: String)-> Unit= { _, _ -> }

    /**
     * Created in onCreateView and given its content in onViewCreated, so nothing may use it before
     * the view exists.
     */
    private lateinit var composeView : ComposeView

    /**
     * Stores the three callbacks. A fragment that the framework re-creates goes through the
     * no-argument constructor, which leaves all three as no-ops.
     */
    constructor(
        onCashPaidSuccess: (success: Boolean, paymentMethod: String) -> Unit,callPostPay: (enteredAmount: Double, paymentMethod: String) -> Unit,onClose: () -> Unit
    ) : this() {
        this.onCashPaidSuccess = onCashPaidSuccess
        this.callPostPay = callPostPay
        this.onClose=onClose
    }

    /**
     * Set to false on every view creation and flipped to true on the first keypad press. Its
     * observer copies each value to the view model's showWarningAmountLessThanBill.
     */
    internal var hasUserInteractedWithKeypad : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The bill rounded to two decimals in onViewCreated. The confirm check and the quick amount
     * options are both computed from it.
     */
    private var billAmount = 0.0

    /**
     * Scoped to the parent fragment, so the entered amount, the loading state and the payment
     * status are shared with it. If the sheet has no parent fragment, requireParentFragment
     * throws.
     */
    internal val viewModel : CashCollectionViewModel by viewModels(ownerProducer = {requireParentFragment()})


    var currency : String = ""

    var orderId : String = ""

    /**
     * Picks the confirm path: false records the payment through the view model, and true hands the
     * amount to callPostPay.
     */
    internal var isPostpay = false

    /**
     * Not used here except to pass it on to the result sheet.
     */
    private var isLabelPrinting = false

    internal var callPostPay: (Double, String) -> Unit= { _, _ ->  }

    internal var onClose : () -> Unit = {}

    @SuppressLint("SetTextI18n", "MissingInflatedId", "ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(),com.zenmetec.console.order.presentation.R.style.BottomSheetDialog_RoundCorner)

        // Once the dialog shows, the sheet is stretched to full height and opened expanded.
        // skipCollapsed lets a downward drag hide it instead of stopping at peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)  // Setup full height before expanding
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    /**
     * Reassigning layoutParams makes the sheet lay itself out again with the MATCH_PARENT height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        composeView = ComposeView(requireContext())

        return composeView
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Any comma separators in the formatted text are removed before parsing. For example,
        // "1,234.57" becomes "1234.57" and then 1234.57.
        billAmount = (convertDoubleWithTwoDecimals(arguments?.getDouble(BILL_AMOUNT) as Double).split(',').joinToString("")).amountToDouble()

        // The casts need both the currency and the order id arguments. If either is missing, the
        // cast throws.
        currency = arguments?.getString(BILL_CURRENCY) as String

        orderId = arguments?.getString(ORDER_ID) as String

        // Missing flags default to false.
        isPostpay = arguments?.getBoolean(IS_POST_PAY) ?: false

        isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false


        hasUserInteractedWithKeypad.value = false

        // Registered before setContent and bound to viewLifecycleOwner, so the observers stop with
        // the view.
        observeData()

        composeView.setContent {

            // Observing both LiveData values recomposes the screen whenever the amount or the
            // loading state changes. The confirm button's enabled state is worked out again on
            // each recomposition from the current amount.
            val enteredAmount = viewModel.enteredAmountObs.observeAsState()

            val isLoading = viewModel.isLoading.observeAsState().value?: false

            CustomCashTypeInScreen(isLoading = isLoading,
                billAmount = convertDoubleWithTwoDecimals(billAmount), currency = currency,
                enteredAmount = toStringAmount(enteredAmount.value), amountOptionList = generateCashAmountOptions(), isConfirmButtonEnabled = !isEnteredAmountLessThanBillAmount(),
                onSelectedAmount = {
                    viewModel.enteredAmountObs.postValue(it.toList())
                },
                onPressKeypadButton = {
                    // By doing this: showWarningAmountLessThanBill / error will only be shown if user has clicked the keypad at least once.
                    if(hasUserInteractedWithKeypad.value!!.not()){
                        // Written only once, so the observer forwards true a single time.
                        hasUserInteractedWithKeypad.value = true
                    }

                    if(it.image == com.zenmetec.console.order.presentation.R.drawable.ic_clear_last_digit){
                        deleteTheLastDigitFromEnteredAmount()
                    }else{
                        // Once two digits follow the dot, every key except clear is ignored. For
                        // example, "12.34" accepts no more digits, but "12.3" still accepts one.
                        if( twoDecimalPlacesHaveBeenFilled().not() ){
                            if( it.text == '.' ){
                                // A second dot is dropped, so "12." followed by "." stays "12.".
                                if( (viewModel.enteredAmountObs.value!!.contains('.')) .not() ) {
                                    appendToEnteredAmount(it.text!!)
                                }
                            } else{
                                appendToEnteredAmount(it.text!!)
                            }
                        }
                    }
                },
                onPressConfirmPayment = {
                    if(isEnteredAmountLessThanBillAmount().not()){
                        // Without a tableNumber argument, an empty table number is sent.
                        val tableNumber = arguments?.getString("tableNumber") ?:""
                        if(isPostpay.not()) {
                            // The result comes back through isCashCollectSuccess, which
                            // observeCashPaymentStatusUpdate handles.
                            viewModel.updateCashPaymentStatus(tableNumber,orderId, amount = (viewModel.enteredAmountObs.value!!.joinToString("")).amountToDouble(), paymentType = PaymentMethod.Cash.consoleTerm, paymentCode = "", source = "")
                        } else {
                            // Passes the same joined amount together with the cash console term.
                            callPostPay.invoke((viewModel.enteredAmountObs.value!!.joinToString("")).amountToDouble(), PaymentMethod.Cash.consoleTerm)
                        }

                    }
                },
                onPressClose = {
                    try {
                        // The caller is told before the sheet goes away. dismissAllowingStateLoss
                        // lets the close go through even after the state has been saved.
                        onClose.invoke()
                        dismissAllowingStateLoss()
                    }catch (e: Exception){

                    }

                }
            )
        }
    }

    /**
     * function [toStringAmount] joins the entered characters into a string,
     * falling back to "0.00" when nothing has been entered.
     */
    private fun toStringAmount(list: List<Char>?) : String{
        // For example, ['1','2','.','5'] gives "12.5".
        return (list?.joinToString("")).ifNullOrEmpty() { "0.00" }
    }

    /* Compares the entered amount (0.0 when nothing entered) with the bill amount;
       also decides whether the done button is enabled.
     */
    internal fun isEnteredAmountLessThanBillAmount() : Boolean{
        var answer : Boolean
        val enteredAmount = if( viewModel.enteredAmountObs.value.isNullOrEmpty().not()){
            (viewModel.enteredAmountObs.value!!.joinToString("")).amountToDouble()
        }else{
            0.0
        }
        // With a bill of 52.60, an entry of "50" gives true and the confirm button is disabled.
        // "52.6" equals the bill, so it gives false and the button is enabled.
        answer = ( enteredAmount < billAmount )
        return answer
    }

    /**
     * Expects the entered list to be set. "12.3" has one decimal and gives false, "12.34" gives
     * true, and a list with no dot gives false.
     */
    internal fun twoDecimalPlacesHaveBeenFilled() : Boolean{
        val list = viewModel.enteredAmountObs.value!!.toMutableList()
        return if ( list.contains('.') ) {
            val enteredAmountString = list.joinToString("")
            val decimalPart = enteredAmountString.split('.')[1]
            decimalPart.length >= 2
        }else {
            false
        }
    }

    /**
     * Removes the last character. A null or empty amount is left as it is.
     */
    internal fun deleteTheLastDigitFromEnteredAmount(){
        if( viewModel.enteredAmountObs.value.isNullOrEmpty().not()){
            val list =viewModel.enteredAmountObs.value!!.toMutableList()
            if( list.isNotEmpty()){
                list.removeAt(list.lastIndex)
            }
            // Posts a new list rather than changing the stored one. Observers get it on a later
            // main-thread pass.
            viewModel.enteredAmountObs.postValue(list)
        }
    }

    internal fun appendToEnteredAmount(keypadText: Char){
        // Copies the list so the LiveData receives a new instance after the key is added.
        val list = viewModel.enteredAmountObs.value!!.toMutableList()
        list.add(keypadText)
        viewModel.enteredAmountObs.postValue(list)
    }

    /**
     * Both observers use viewLifecycleOwner, so this must run from onViewCreated or later.
     */
    private fun observeData(){
        observeCashPaymentStatusUpdate()
        observeUserInteractionWithKeypad()
    }


    /* 1- Observe if the payment has been updated successfully.
       2- Observe if any error occurred.
     */
    private fun observeCashPaymentStatusUpdate(){
        // true opens the result sheet. false shows the view model's error message as a toast, or
        // empty text if there is none.
        viewModel.isCashCollectSuccess.observe(viewLifecycleOwner){ isSuccess ->
            if ( isSuccess ) {
                showSuccessSheet()
            }else{

                Toast.makeText(requireContext(), viewModel.errorMessage.value ?: "", Toast.LENGTH_SHORT).show()

            }
        }
    }

    private fun observeUserInteractionWithKeypad() {
        hasUserInteractedWithKeypad.observe(viewLifecycleOwner){
            // Lets the screen hold back the shortfall warning until the user has typed.
            viewModel.showWarningAmountLessThanBill.postValue( it )
        }
    }

    /**
     * Shows the payment success sheet.
     */
    private fun showSuccessSheet() {
        // When the result sheet is dismissed, its success flag is reported with a name taken from
        // the display name, else the payment type, else the cash official name. This sheet is then
        // dismissed.
        val successSheet = CashPaymentSuccessBottomSheet(onDismiss = {success->

            onCashPaidSuccess.invoke(success,viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty(){
                viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty(){
                    PaymentMethod.Cash.officialName
                }
            })

            dismiss()
        })
        // Passes the bill, the paid amount parsed from the entered characters, the currency, the
        // method name and the label printing flag.
        successSheet.arguments = Bundle().apply {
            putDouble("totalCharge", billAmount)
            putDouble("amountPaid", (viewModel.enteredAmountObs.value!!.joinToString("")).amountToDouble())
            putString("currency", currency)
            putString("paymentType", viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty(){
                viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty(){
                    PaymentMethod.Cash.officialName
                }
            })
            putBoolean(IS_LABEL_PRINTING,isLabelPrinting)
        }
        // Shown on parentFragmentManager, so it sits next to this sheet rather than inside it.
        successSheet.show(parentFragmentManager, "CashPaymentSuccessSheet")
    }

    /**
     * function [generateCashAmountOptions] to generate 3 cash amount options:
     *                                      1- Exact amount
     *                                      2- Rounded up to the nearest 5  :: let [exactAmount] = 52 :: toNearest5 = 5 * ceil(52/5) = 5 * 11 = 55
     *                                         (5 more when it equals the bill)
     *                                      3- Rounded up to the nearest 50 :: let [exactAmount] = 52 :: toNearest50 = 50 * ceil(52/50)= 50 * 2 = 100
     *                                         (50 more when it equals toNearest5)
     */
    private fun generateCashAmountOptions() : List<String>{
        // Options are built from the bill rounded up to a whole number, not the exact bill. For
        // example, 52.60 rounds up to 53, giving 55 and 100, while the first option still shows
        // 52.60.
        val exactAmount: Int = ceil(billAmount).toInt()
        var toNearest5 : Int = 5 * (ceil(exactAmount.toDouble()/5).toInt())
        // A bill already on a multiple of 5 moves up one step, so the second option is never equal
        // to the bill. For example, 55 gives 60, while 54.60 gives 55.
        if( toNearest5.toDouble() == billAmount ){
            toNearest5 += 5
        }
        // For example, 53 gives 50 * ceil(1.06) = 100. A bill of 96 gives 100 for both options, so
        // this one moves up to 150.
        var toNearest50: Int = 50 * (ceil(exactAmount.toDouble()/50).toInt())
        if( toNearest50 == toNearest5 ){
            toNearest50 += 50
        }
        // Formatted in order: the exact bill, the step of 5, then the step of 50.
        return listOf( convertDoubleWithTwoDecimals(billAmount),
            convertDoubleWithTwoDecimals(toNearest5.toDouble()),
            convertDoubleWithTwoDecimals(toNearest50.toDouble()) )
    }

    /**
     * Argument keys read in onViewCreated. IS_LABEL_PRINTING is also the key in the result sheet's
     * bundle.
     */
    companion object{
        const val TAG = "CustomCashTypeInSheet"
        const val BILL_AMOUNT = "bill_amount"
        const val BILL_CURRENCY = "bill_currency"
        const val ORDER_ID = "order_id"
        const val IS_POST_PAY: String = "isPostPay"
        const val IS_LABEL_PRINTING: String = "isLabelPrinting"
    }

}
