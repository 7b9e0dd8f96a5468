/*
 * Runs a terminal payment screen: it starts a payment for an order, polls the payment status, runs
 * countdowns, and publishes each step as a TerminalCollectionState. initiatePayment must run
 * first. On success it passes the transaction id to getPaymentStatus, which calls itself again
 * while the status is missing or INITIAL, and dispatchPaymentResult turns each status into a
 * screen state. All methods share two job slots, counterJob for countdowns and retryJob for
 * polling, and clearAllPendingJob clears both. cancel runs its own five-second countdown in the
 * counter slot.
 */
package com.zenmetec.console.order.presentation.cashpayment.terminal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.terminal.TerminalPaymentDetail
import com.zenmetec.console.order.domain.usecase.terminal.GetPaymentStatus
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePayment
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePaymentParam
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TerminalCollectionViewModel  @Inject constructor(
    private val initiatePayment: InitiatePayment,
    private val getPaymentStatus: GetPaymentStatus,
    private val logToDataDog: LogToDataDog
): ViewModel() {
    private val _uiState = MutableStateFlow<TerminalCollectionState>(TerminalCollectionState.WaitingTerminal)
    /**
     * Shares _uiState only while the UI collects it; WaitingTerminal is the value seen before
     * collection starts.
     */
    val uiState: StateFlow<TerminalCollectionState> = _uiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TerminalCollectionState.WaitingTerminal)

    /**
     * Holds at most one countdown step; each new step cancels and replaces the one in the slot.
     */
    private var counterJob: Job? = null
    /**
     * Holds the single poll in flight; replacing it also cancels its request, because the request
     * runs on this job's scope.
     */
    private var retryJob: Job? = null
    /**
     * Counts manual checks only; once it reaches 3 and the status is still pending, polling ends
     * with InitialTooLong.
     */
    private var _retryCounter: Int = 0
    private var _startedTime: Long = 0

    fun initiatePayment(amount: Double, orderId: String) {
        sendLog("initiating_terminal_payment", mapOf("amount" to amount, "orderId" to orderId))
        // Reset so that each new payment gets its own three manual checks.
        _retryCounter = 0
        _uiState.update { TerminalCollectionState.WaitingTerminal }
        initiatePayment.execute(
            onScope = viewModelScope,
            param = InitiatePaymentParam(orderId = orderId, amount = amount),
            onSuccess = { detail ->
                if (detail != null) {
                    // If success brings a null detail, the state stays WaitingTerminal and neither
                    // a countdown nor polling starts.
                    sendLog("terminal_payment_initiated", mapOf("amount" to amount, "orderIds" to orderId, "transactionId" to  detail.transactionId, "paymentCode" to detail.paymentCode))
                    _uiState.update { TerminalCollectionState.WaitingPayment(detail.transactionId, false, COUNTER_PAYMENT, false) }
                    startCountDownPayment(detail.transactionId, COUNTER_PAYMENT)
                    getPaymentStatus(detail.transactionId)
                }
            },
            onError =  {
                sendLog("terminal_payment_initiation_failed", mapOf("amount" to amount, "orderId" to orderId))
                _uiState.update { TerminalCollectionState.FailedToConnect }
            }
        )
    }

    /**
     * Polls the status once. An auto retry first waits 3 s. A manual trigger counts toward the
     * retry limit, shows the checking state, and waits another 3 s before the request.
     */
    fun getPaymentStatus(transactionId: String, isAutoRetry: Boolean = false, isManualTrigger: Boolean = false) {

        retryJob?.cancel()
        retryJob = null
        // The replacement is launched on viewModelScope, not inside the running poll. So when
        // dispatchPaymentResult starts an auto retry from within that poll, cancelling the old job
        // does not cancel the new one.
        retryJob = viewModelScope.launch {
            if (!isAutoRetry) {
                _startedTime = System.currentTimeMillis()
            } else {
                delay(3000)
            }

            if (isManualTrigger) {
                _retryCounter++
                _uiState.update { TerminalCollectionState.WaitingPayment(transactionId, false, 0, true) }
                delay(3000)
            }

            sendLog("retrieving_payment_status", mapOf("autoRetry" to isAutoRetry, "manualTrigger" to isManualTrigger, "transactionId" to transactionId))
            // Runs on this job's scope, so cancelling retryJob also stops this request and its
            // callbacks.
            getPaymentStatus.execute(
                onScope = this,
                param = transactionId,
                onSuccess = { detail ->
                    val paymentStatus = detail?.status ?: ""
                    sendLog("payment_status_retrieved", mapOf("paymentStatus" to paymentStatus, "autoRetry" to isAutoRetry, "manualTrigger" to isManualTrigger, "transactionId" to transactionId))
                    dispatchPaymentResult(
                        paymentDetail = detail,
                        transactionId = transactionId,
                        isManualTrigger = isManualTrigger
                    )
                },
                onError = { message ->
                    sendLog("payment_status_retrieve_failed", mapOf("errorMessage" to message, "autoRetry" to isAutoRetry, "manualTrigger" to isManualTrigger, "transactionId" to transactionId))
                    counterJob?.cancel()
                    counterJob = null
                    _uiState.update { TerminalCollectionState.PaymentFailed(message) }
                }
            )
        }

    }

    /**
     * A final status stops both jobs, and a null detail or INITIAL counts as still pending. Any
     * other status that is not CANCELLED, not FAILED and not a success leaves the state unchanged
     * and schedules no new poll.
     */
    private fun dispatchPaymentResult(
        paymentDetail: TerminalPaymentDetail?,
        transactionId: String,
        isManualTrigger: Boolean
    ) {
        if (paymentDetail != null
            && paymentDetail.status != "INITIAL"
        ) {
            if (paymentDetail.status == "CANCELLED") {
                clearAllPendingJob()
                _uiState.update { TerminalCollectionState.PaymentCancelled }
            } else if (paymentDetail.status == "FAILED") {
                clearAllPendingJob()
                _uiState.update {
                    TerminalCollectionState.PaymentFailed(
                        paymentDetail.errorMessage ?: ""
                    )
                }
            } else if (paymentDetail.isSuccess) {
                clearAllPendingJob()
                _uiState.update { TerminalCollectionState.PaymentSuccess(paymentDetail) }
            }
        } else {
            // Example: after the third manual check _retryCounter is 3, so a status still at
            // INITIAL ends in InitialTooLong instead of another poll.
            if (isRetried3Times()) {
                clearAllPendingJob()
                _uiState.update {
                    TerminalCollectionState.InitialTooLong(
                        transactionId = transactionId
                    )
                }
            } else {
                // Automatic checks follow each other every three seconds with no limit. After a
                // manual check the screen shows WaitingPayment with its retry flag set and waits
                // for the user.
                if (!isManualTrigger)
                    getPaymentStatus(transactionId, true)
                else
                    _uiState.update { TerminalCollectionState.WaitingPayment(transactionId, true, 0, false) }
            }
        }
    }

    fun cancel(transactionId: String) {
        // Clear all pending jobs
        clearAllPendingJob()
        _uiState.update { TerminalCollectionState.AboutToCancel(5, transactionId) }
        // Trace: the first step shows 5 at once, then 4, 3, 2, 1 and 0 follow one second apart,
        // ending at AboutToCancel(0).
        startCountDownCancel(5, transactionId)
    }

    fun aboutToRetry(transactionId: String) {
        // Clear all pending jobs
        clearAllPendingJob()
        // Stops polling and the countdown and goes straight to the state that offers a retry for
        // this transaction.
        _uiState.update { TerminalCollectionState.InitialTooLong(transactionId) }
    }

    /**
     * Trace with counter 10: each step waits one second, shows the count and calls itself with one
     * less. So 10 down to 1 appear over ten seconds, and after the eleventh second the state
     * becomes WaitingPayment with its second flag true and counter 0.
     */
    private fun startCountDownPayment(transactionId: String, counter: Int) {
        // When called from a running step, this cancels that step's own job, which has no
        // suspension point left, and the next step then takes the slot.
        counterJob?.cancel()
        counterJob = null
        counterJob = viewModelScope.launch {
            delay(1000)
            if (counter > 0) {
                _uiState.update { TerminalCollectionState.WaitingPayment(transactionId, false, counter, false) }
                startCountDownPayment(transactionId, counter - 1)
            } else {
                counterJob?.cancel()
                counterJob = null
                _uiState.update { TerminalCollectionState.WaitingPayment(transactionId, true, counter, false) }
            }
        }
    }

    private fun startCountDownCancel(counter: Int, transactionId: String) {
        counterJob?.cancel()
        counterJob = null
        val curr = _uiState.value

        // This check runs at every step, so the chain stops once the state has become
        // InitialTooLong.
        if (curr is TerminalCollectionState.InitialTooLong) return

        counterJob = viewModelScope.launch {
            // Only the first step, called with 5, skips the wait, so the cancel prompt appears at
            // once.
            if (counter < 5) delay(1000)
            if (counter > 0) {
                _uiState.update { TerminalCollectionState.AboutToCancel(counter, transactionId) }
                startCountDownCancel(counter - 1, transactionId)
            } else {
                counterJob?.cancel()
                counterJob = null
                _uiState.update { TerminalCollectionState.AboutToCancel(counter, transactionId) }
            }
        }
    }

    private fun isWaitingMoreThanOneMinute(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedMillis = currentTime - _startedTime
        val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
        return  elapsedSeconds >= 60
    }


    /**
     * Each log goes out in its own coroutine, so callers never wait for it; every log uses event
     * "open_api" and the log name as both action and message.
     */
    private fun sendLog(logName: String, logData: Map<String, Any>) {
        viewModelScope.launch {
            logToDataDog.execute(
                LoggerData(
                    event = "open_api",
                    action = logName,
                    message = logName,
                    data = logData
                )
            )
        }
    }

    /**
     * Called before each final state, so that no later countdown tick or poll can overwrite it.
     */
    private fun clearAllPendingJob() {
        counterJob?.cancel()
        counterJob = null
        retryJob?.cancel()
        retryJob = null
    }

    private fun isRetried3Times() : Boolean =
        _retryCounter >= 3

    companion object {
        /**
         * The number of one-second ticks on the payment countdown before it sets the second
         * WaitingPayment flag.
         */
        private const val COUNTER_PAYMENT = 10
    }
}
