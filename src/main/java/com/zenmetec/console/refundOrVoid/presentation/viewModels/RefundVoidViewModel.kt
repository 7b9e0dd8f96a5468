/*
 * Runs the refund and void flows for one order and publishes each result or error through LiveData
 * for the screen to observe. setRefundData stores the order details, and later calls read them:
 * requestOtp, checkOtp and checkPasscode verify the operator, getVoidStatus voids an order, and
 * callApi submits the refund. A refund goes either to the order-based update use case or to the
 * terminal refund use case keyed by payment code. The V4 flag loaded by getRefundV4Flag changes
 * the path: when it is true and the screen is not opened from payment history, the OTP or passcode
 * goes inside the refund request itself and no separate check call is made. Every use case is run
 * in viewModelScope with success and error callbacks.
 */
package com.zenmetec.console.refundOrVoid.presentation.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.ui.base.LoggableViewModel
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.refundOrVoid.domain.model.CheckOtp
import com.zenmetec.console.refundOrVoid.domain.model.PasscodeBody
import com.zenmetec.console.refundOrVoid.domain.model.RefundRequest
import com.zenmetec.console.refundOrVoid.domain.model.RefundUpdateBodyV4
import com.zenmetec.console.refundOrVoid.domain.model.VoidRefund
import com.zenmetec.console.refundOrVoid.domain.model.response.CallResponse
import com.zenmetec.console.refundOrVoid.domain.useCases.CallVoidOrderUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckOtpUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckPasscodeUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckRefundFlagUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.GetOtpResponseUseCase
import com.zenmetec.console.refundOrVoid.domain.useCases.OtpParam
import com.zenmetec.console.refundOrVoid.domain.useCases.RequestTerminalRefund
import com.zenmetec.console.refundOrVoid.domain.useCases.UpdateRefundV4UseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All collaborators are injected; the superclass receives EVENT_REFUND_ORDER and supplies
 * logCustomAction, which every callback below uses.
 */
class RefundVoidViewModel @Inject constructor(
    private val callVoidOrderUseCase: CallVoidOrderUseCase,
    private val getOtpResponseUseCase: GetOtpResponseUseCase,
    private val checkOtpUseCase: CheckOtpUseCase,
    private val checkPasscodeUseCase: CheckPasscodeUseCase,
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val updateRefundUseCase: UpdateRefundV4UseCase,
    private val requestTerminalRefund: RequestTerminalRefund,
    private val checkRefundFlagUseCase: CheckRefundFlagUseCase
): LoggableViewModel(EVENT_REFUND_ORDER) {

    /**
     * Set by requestOtp on success; clearData resets it to null.
     */
    private val _requestOtp = MutableLiveData<CallResponse>()
    val requestOtp: LiveData<CallResponse> get() = _requestOtp

    private val _checkOtp = MutableLiveData<CallResponse>()
    val checkOtp: LiveData<CallResponse> get() = _checkOtp

    private val _checkPasscode = MutableLiveData<CallResponse>()
    val checkPasscode: LiveData<CallResponse> get() = _checkPasscode

    private val _voidRequest = MutableLiveData<CallResponse>()
    val voidRequest : LiveData<CallResponse> get() = _voidRequest

    /**
     * Written from three places: the order-based refund path, the terminal refund path, and
     * directly by callApi when the V4 refund has already completed.
     */
    private val _initiateRefund = MutableLiveData<CallResponse>()
    val initiateRefund : LiveData<CallResponse> get() = _initiateRefund

    /**
     * Gets errors from the non-V4 order refund and from the terminal refund; V4 refund errors go
     * to otpResError or passcodeError instead.
     */
    private val _initiateRefundError = MutableLiveData<String>()
    val initiateRefundError : LiveData<String> get() = _initiateRefundError

    private val _otpError = MutableLiveData<String>()
    val otpError : LiveData<String> get() = _otpError

    /**
     * These three are public and mutable, and clearData does not reset them, so an old error stays
     * until it is overwritten.
     */
    val voidRequestError = MutableLiveData<String>()
    val otpResError = MutableLiveData<String>()
    val passcodeError = MutableLiveData<String>()

    private val _storeContactNumber = MutableLiveData<String>()
    /**
     * The JvmName keeps this getter from clashing with the getStoreContactNumber() function, which
     * would otherwise compile to the same JVM signature.
     */
    val storeContactNumber : LiveData<String> @JvmName("getStoreContactNumberLiveData") get() = _storeContactNumber

    private val _getRestaurantEmail = MutableLiveData<String>()
    val getRestaurantEmail : LiveData<String> get() = _getRestaurantEmail

    /**
     * Holds the value from getOrderRefundType; nothing in this class interprets it.
     */
    private val _isPasscodeEnable = MutableLiveData<Int>()
    val isPasscodeEnable : LiveData<Int> get() = _isPasscodeEnable

    private val _voidTimerCount = MutableLiveData<Long>()
    val voidTimerCount : LiveData<Long> get() = _voidTimerCount

    private val _refundTimerCount = MutableLiveData<Long>()
    val refundTimerCount : LiveData<Long> get() = _refundTimerCount

    /**
     * May be null; the order refund then sends 0.00 and the terminal refund sends "0.0".
     */
    private var refundAmount:String? = null
    /**
     * These lateinit fields throw if callApi, checkOtp or checkPasscode runs before setRefundData.
     */
    private lateinit var refundType: String
    private lateinit var currency: String
    private lateinit var orderId: String
    private lateinit var paymentCode: String
    private var email :String? = null
    /**
     * Remembered only when a separate check returns status 200, then copied into the non-V4 refund
     * request by initiateRefund.
     */
    private var successPasscode:String? = null
    private var successOtp:String? = null

    /**
     * Stays false until getRefundV4Flag succeeds; a failed flag call leaves the non-V4 path in
     * use.
     */
    private val _isRefundV4Enabled = MutableLiveData(false)
    /**
     * Setting null notifies active observers, so they must treat null as "no result". Error fields
     * that are not private, the timers and the stored OTP or passcode are left as they are.
     */
    fun clearData(){
        _requestOtp.value = null
        _otpError.value = null
        _checkOtp.value = null
        _checkPasscode.value = null
        _voidRequest.value = null
        _initiateRefund.value = null
        _initiateRefundError.value = null
    }

    /**
     * Uses setValue, so the timer updates must come from the main thread, like the other direct
     * writes here.
     */
    fun updateTimerVoid(time: Long){
        _voidTimerCount.value = time
    }

    fun updateTimerRefund(time: Long){
        _refundTimerCount.value = time
    }

    /**
     * Returns the launched Job; the value is published only when the config read finishes.
     */
    fun getStoreContactNumber() = viewModelScope.launch {
        _storeContactNumber.value = printerConsoleConfig.getStoreContactNumber()
    }

    fun getRestaurantEmail() = viewModelScope.launch {
        _getRestaurantEmail.value = printerConsoleConfig.getRestaurantEmail()
    }

    fun getRefundFromPasscode() = viewModelScope.launch {
        _isPasscodeEnable.value = printerConsoleConfig.getOrderRefundType()
    }

    /**
     * Decides how a refund is submitted once verification is done.
     */
    fun callApi(
        response: CallResponse?,
        isFromPaymentHistory: Boolean,
    ){
        // With V4 the refund already ran inside checkOtp or checkPasscode, so the response given
        // in is published again and nothing else is sent.
        if (_isRefundV4Enabled.value == true && response != null && !isFromPaymentHistory){
            _initiateRefund.value = response
            return
        }

        // A numeric order id picks the order refund, anything else the terminal refund. For
        // example "PC-1234" becomes "1234", which parses, so initiateRefund runs; "A77" does not
        // parse, so requestTerminalRefund runs.
        if(extractOrderId(orderId).toIntOrNull() != null){
            // Any refundType other than exactly "FULL" is sent as PARTIAL, and an empty
            // paymentCode becomes null. The null passcode and otp are replaced in initiateRefund
            // by the stored successPasscode and successOtp.
            initiateRefund(
                refund = RefundUpdateBodyV4(
                    orderId = extractOrderId(orderId),
                    status = if (refundType == "FULL") "FULL" else "PARTIAL",
                    amount = if(refundAmount != null) refundAmount!!.amountToDouble() else 0.00,
                    reason = "reason",
                    paymentCode = paymentCode.takeIf { paymentCode.isNotEmpty() },
                    passcode = null,
                    otp = null
                )
            )
        } else {
            // Keyed by the stored paymentCode rather than the order id.
            requestTerminalRefund()
        }
    }

    /**
     * Uses its own arguments, not the fields set by setRefundData.
     */
    fun requestOtp(orderId:String, paymentCode:String) {
        getOtpResponseUseCase.execute(
            viewModelScope, param = OtpParam(orderId, paymentCode), onSuccess = {
                _requestOtp.value = it
                logCustomAction(
                    "request_otp_success",
                    data = mapOf("orderIds" to orderId, "paymentCode" to paymentCode, "message" to it?.message.toString()),
                    " Refund  Request Otp Success ORDER ID - $orderId"
                )
        },{
                // Errors go to _otpError, which is separate from otpResError used by checkOtp.
                _otpError.value = it
                logCustomAction(
                    "request_otp_failure",
                    data = mapOf("orderIds" to orderId, "paymentCode" to paymentCode, "errorMessage" to it),
                    " Refund  Request Otp Failed ORDER ID - $orderId"
                )
            Timber.tag("error otp").e(it)
        })
    }

    fun checkOtp(checkOtp: CheckOtp, isFromPaymentHistory: Boolean){
        // Shared by both branches below, so in V4 mode a refund success also publishes _checkOtp.
        val onSuccessAction: (CallResponse?) -> Unit = {
            if (it != null && it.status == 200) {
                // The OTP is kept only on status 200, so a rejected code is never sent later with
                // a non-V4 refund.
                successOtp = checkOtp.otp
            }

            _checkOtp.value = it

            logCustomAction(
                action = "check_otp_success",
                data = mapOf("orderIds" to checkOtp.orderId, "message" to it?.message.toString()),
                " Refund  OTP Verified ORDER ID - ${checkOtp.orderId}"
            )
        }

        // In V4 mode this also receives refund errors, because initiateRefund passes them on
        // instead of publishing them itself.
        val onErrorAction: (String) -> Unit = {
            otpResError.value = it

            logCustomAction(
                action = "check_otp_failure",
                data = mapOf("orderIds" to checkOtp.orderId, "errorMessage" to it),
                " Refund  OTP Verification Failed ORDER ID - ${checkOtp.orderId}"
            )

            Timber.tag("error check otp sent").e(it)
        }

        if (_isRefundV4Enabled.value == true && !isFromPaymentHistory){
            // This log uses the stored orderId, while the callbacks log checkOtp.orderId.
            logCustomAction(
                "skipped_otp_check_api",
                mapOf("orderIds" to orderId),
                " Refund  OTP Verification Through V4 | $orderId"
            )

            // The refund carries the entered OTP, so one call both checks the OTP and submits the
            // refund.
            initiateRefund(
                refund = RefundUpdateBodyV4(
                    orderId = extractOrderId(orderId),
                    status = if (refundType == "FULL") "FULL" else "PARTIAL",
                    amount = if(refundAmount != null) refundAmount!!.amountToDouble() else 0.00,
                    reason = "reason",
                    paymentCode = paymentCode.takeIf { paymentCode.isNotEmpty() },
                    passcode = null,
                    otp = checkOtp.otp
                ),
                isSkipVerificationApi = true,
                onSuccess = onSuccessAction,
                onError = onErrorAction
            )
        } else {
            // Non-V4: only the OTP is checked; the refund itself is submitted later through
            // callApi.
            checkOtpUseCase.execute(viewModelScope, checkOtp, onSuccessAction, onErrorAction)
        }
    }

    /**
     * Voiding uses no stored refund fields; every detail comes from voidRefund.
     */
    fun getVoidStatus(voidRefund: VoidRefund){
        callVoidOrderUseCase.execute(
            viewModelScope, voidRefund, onSuccess = {
                _voidRequest.value = it
                logCustomAction(
                    "void_order_success",
                    data = mapOf("orderIds" to voidRefund.orderId, "message" to it?.message.toString()),
                    " Void  Void Status Updated ORDER ID - ${voidRefund.orderId}"
                )},{
                voidRequestError.value = it
                logCustomAction(
                    "void_order_failure",
                    data = mapOf("orderIds" to voidRefund.orderId, "errorMessage" to it),
                    " Void  Void Status Failed ORDER ID - ${voidRefund.orderId}"
                )
                Timber.tag("error void").e(it)
            })
    }

    /**
     * The orderId argument is used for logs and the V4 request body, while refundType,
     * refundAmount and paymentCode come from setRefundData.
     */
    fun checkPasscode(passcodeBody: PasscodeBody, orderId: String, isFromPaymentHistory: Boolean){
        val onSuccessAction: (CallResponse?) -> Unit = {
            if (it != null && it.status == 200) {
                // As with the OTP, a passcode is kept only after a 200 response.
                successPasscode = passcodeBody.passcode
            }

            _checkPasscode.value = it

            logCustomAction(
                action = "check_passcode_success",
                data = mapOf("orderIds" to orderId, "message" to it?.message.toString()),
                " Refund  Passcode Verified Success ORDER ID - ${orderId}"
            )
        }

        val onErrorAction: (String) -> Unit = {
            passcodeError.value = it

            logCustomAction(
                action = "check_passcode_failure",
                data = mapOf("orderIds" to orderId, "errorMessage" to it),
                " Refund  Passcode Verification Failed ORDER ID - ${orderId}"
            )

            Timber.tag("error passcode").e(it)
        }

        // Same choice as in checkOtp: V4 sends the passcode with the refund and skips the separate
        // check.
        if (_isRefundV4Enabled.value == true && !isFromPaymentHistory) {
            logCustomAction(
                "skipped_passcode_check_api",
                mapOf("orderIds" to orderId),
                " Refund  Passcode Verification Through V4 | $orderId"
            )

            initiateRefund(
                refund = RefundUpdateBodyV4(
                    orderId = extractOrderId(orderId),
                    status = if (refundType == "FULL") "FULL" else "PARTIAL",
                    amount = if(refundAmount != null) refundAmount!!.amountToDouble() else 0.00,
                    reason = "reason",
                    paymentCode = paymentCode.takeIf { paymentCode.isNotEmpty() },
                    passcode = passcodeBody.passcode,
                    otp = null
                ),
                isSkipVerificationApi = true,
                onSuccess = onSuccessAction,
                onError = onErrorAction
            )
        } else {
            checkPasscodeUseCase.execute(viewModelScope, passcodeBody, onSuccessAction, onErrorAction)
        }
    }

    // When the separate OTP/passcode check is skipped, the body already carries the code
    // and errors are handed back to the caller instead of being published here.
    private fun initiateRefund(
        refund:RefundUpdateBodyV4,
        isSkipVerificationApi: Boolean = false,
        onSuccess: (CallResponse?) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {
        // A skipped check sends the body as built. Otherwise successPasscode and successOtp are
        // copied in, and either may be null if that check was never passed.
        updateRefundUseCase.execute(
            viewModelScope,
            if (isSkipVerificationApi) refund else refund.copy(passcode = successPasscode, otp = successOtp),
            onSuccess = {
                _initiateRefund.value = it
                onSuccess(it)

                logCustomAction(
                    action = "initiate_refund_success",
                    data = mapOf(
                        "orderIds" to refund.orderId,
                        "message" to it?.message.toString(),
                        "amount" to refund.amount.toString()
                    ),
                    message = " Refund  Success ORDER ID - ${refund.orderId}"
                )
            },
            onError = {
                if (isSkipVerificationApi) {
                    // The failure is logged and published only by the caller's handler.
                    onError(it)
                } else {
                    // Only the non-V4 path publishes and logs the refund failure here.
                    _initiateRefundError.value = it

                    logCustomAction(
                        action = "initiate_refund_failure",
                        data = mapOf("orderIds" to refund.orderId, "errorMessage" to it),
                        message = " Refund  Failed ORDER ID - ${refund.orderId}"
                    )

                    Timber.tag("error refund").e(it)
                }
            }
        )
    }

    private fun requestTerminalRefund(){
        // The amount goes as the raw string, not converted to a double as in the order refund.
        val refund = RefundRequest(
            paymentCode = paymentCode,
            refundAmount = refundAmount ?: "0.0",
            refundReason = "refund"
        )

        // Success is wrapped in a CallResponse with status 200 and the current time, so observers
        // of initiateRefund see the same shape as an order refund result.
        requestTerminalRefund.execute(
            viewModelScope, refund,
            onSuccess = {
                _initiateRefund.value = CallResponse(
                    it?.message, 200, System.currentTimeMillis()
                )
                logCustomAction(
                    action = "initiate_refund_success",
                    data = mapOf("orderIds" to orderId, "message" to it?.message.toString()),
                    message = " Terminal Refund  Success ORDER ID - $orderId"
                )
            },
            onError = {
                _initiateRefundError.value = it

                logCustomAction(
                    action = "initiate_refund_failure",
                    data = mapOf("orderIds" to orderId, "errorMessage" to it),
                    message = " Terminal Refund  Failed ORDER ID - $orderId"
                )
                Timber.tag("error refund").e(it)
            }
        )
    }

    /**
     * Errors are ignored, so the flag keeps its last value, which is false unless an earlier call
     * succeeded.
     */
    fun getRefundV4Flag(){
        checkRefundFlagUseCase.execute(viewModelScope, Unit,
            {
                _isRefundV4Enabled.value = it
            },{

            }
        )
    }

    // Ids prefixed with "PC-" carry the order number after the first dash.
    private fun extractOrderId(orderId: String): String {
        // Splits on every dash and takes the second piece: "PC-1234" gives "1234" and "XPC-5-6"
        // gives "5". An id without "PC-" is returned unchanged.
        return if (orderId.contains("PC-")) orderId.split("-").getOrNull(1) ?: orderId
        else orderId
    }

    /**
     * Must run before callApi, checkOtp or checkPasscode; calling it again replaces all six
     * values.
     */
    fun setRefundData(
        refundType: String,
        refundAmount: String?,
        currency: String,
        orderId: String,
        email: String?,
        paymentCode: String
    ) {
        this.refundType = refundType
        this.refundAmount = refundAmount
        this.currency = currency
        this.orderId = orderId
        this.email = email
        this.paymentCode = paymentCode
    }

    companion object {
        /**
         * Event name passed to LoggableViewModel.
         */
        const val EVENT_REFUND_ORDER = "refund_void_order"
    }
}
