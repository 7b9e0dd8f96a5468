/*
 * Drives a card-terminal payment screen through a single state flow. initiatePayment asks the
 * terminal to start a payment, then runs two coroutines side by side. The first is a once-a-second
 * countdown kept in counterJob that later unlocks a manual override. The second is a status poll
 * kept in retryJob that polls again every 3 seconds while the status stays INITIAL.
 * dispatchPaymentResult maps each poll answer to a state, and cancel reuses counterJob for a
 * 5-second cancel countdown. Each starter cancels the job it replaces before launching the next
 * one, and final outcomes clear both jobs through clearAllPendingJob.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.terminal.TerminalPaymentDetail
import com.zenmetec.console.order.domain.usecase.terminal.GetPaymentStatus
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePayment
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePaymentParam
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NewTerminalCollectionViewModel @Inject constructor(
    private val initiatePayment: InitiatePayment,
    private val getPaymentStatus: GetPaymentStatus,
    private val logToDataDog: LogToDataDog
) : ViewModel() {

    /**
     * initiatePayment resets this value, so it counts the manual checks of the current payment.
     */
    private var _retryCounter = 0
    /**
     * Set from System.currentTimeMillis when a first or manual poll starts; auto retries leave it
     * unchanged.
     */
    private var _startedTime = 0L
    /**
     * Holds the running countdown, either payment or cancel; each tick launches a fresh coroutine
     * into this field, so cancelling it stops the chain at whichever tick is pending.
     */
    private var counterJob: Job? = null
    /**
     * The current status-poll coroutine; an auto retry launches a new one here, replacing the one
     * that delivered the previous answer.
     */
    private var retryJob: Job? = null

    // ── StateFlow: internal mutable ──────────────────────────────────────────
    private val _uiState = MutableStateFlow<TerminalCollectionState>(
        TerminalCollectionState.WaitingTerminal
    )

    /**
     * Single source of truth for the payment collection UI.
     */
    val uiState: StateFlow<TerminalCollectionState> = _uiState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), TerminalCollectionState.WaitingTerminal)

    // ─────────────────────────────────────────────────────────────────────────
    // Public actions
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Initiate a payment. Emits WaitingTerminal first, then
     * WaitingPayment(allowManualOverride=false) once the terminal responds.
     */
    fun initiatePayment(amount: Double, orderId: String) {
        sendLog("initiating_terminal_payment", data = mapOf("amount" to amount, "orderId" to orderId))
        _retryCounter = 0
        // Reset to WaitingTerminal so a repeat call after a failure shows the waiting state again
        // until the terminal answers.
        _uiState.value = TerminalCollectionState.WaitingTerminal

        initiatePayment.execute(
            viewModelScope,
            InitiatePaymentParam(orderId, amount),
            { response ->
                if (response != null) {
                    // Only a non-null response moves on; a null one leaves the state at
                    // WaitingTerminal with no countdown and no poll started.
                    _uiState.value = TerminalCollectionState.WaitingPayment(
                        transactionId = response.transactionId,
                        allowManualOverride = false,
                        counter = COUNTER_PAYMENT,
                        isChecking = false,
                    )
                    // The countdown and the poll run independently: the countdown only changes the
                    // counter and later the override flag, while the poll decides the outcome.
                    startCountDownPayment(response.transactionId, COUNTER_PAYMENT)
                    // As neither an auto retry nor a manual trigger, this first poll runs at once
                    // and records the start time; paymentCode is only used in the logs.
                    getPaymentStatus(response.transactionId, false, false, response.paymentCode)
                }
            },
            {
                sendLog(
                    "terminal_payment_initiation_failed",
                    data = mapOf("amount" to amount, "orderId" to orderId)
                )
                // No job is started here, so nothing else changes the state until another action
                // is called.
                _uiState.value = TerminalCollectionState.FailedToConnect
            }
        )
    }

    /**
     * Poll payment status. Called after the payment is initiated, again as an
     * auto retry while the status is still initial, and on manual trigger.
     */
    fun getPaymentStatus(
        transactionId: String,
        isAutoRetry: Boolean = false,
        isManualTrigger: Boolean = false,
        paymentCode: String = "",
    ) {
        // Cancelling the previous poll first keeps one poll chain; when called from
        // dispatchPaymentResult this cancels the very job that delivered the answer, and the new
        // launch takes over.
        retryJob?.cancel()
        retryJob = null
        retryJob = viewModelScope.launch {
            if (!isAutoRetry) {
                _startedTime = System.currentTimeMillis()
            } else {
                // Auto retries wait 3 seconds, so an INITIAL status is polled again about every 3
                // seconds until it changes, the check limit is hit, or the jobs are cleared.
                delay(3_000L)
            }

            if (isManualTrigger) {
                // Only manual checks count toward the limit; the third manual check raises the
                // counter to 3, and if it still returns INITIAL the state becomes InitialTooLong.
                _retryCounter++
                _uiState.value = TerminalCollectionState.WaitingPayment(
                    transactionId = transactionId,
                    allowManualOverride = false,
                    counter = 0,
                    isChecking = true,
                )
                // Keeps the isChecking state on screen for 3 seconds before the request is sent.
                delay(3_000L)
            }

            sendLog(
                "retrieving_payment_status",
                data = mapOf(
                    "autoRetry" to isAutoRetry,
                    "manualTrigger" to isManualTrigger,
                    "transactionId" to transactionId,
                    "paymentCode" to paymentCode,
                )
            )

            // The poll runs with the retryJob coroutine as its scope rather than viewModelScope.
            getPaymentStatus.execute(
                this,
                transactionId,
                { paymentDetail ->
                    val status = paymentDetail?.status.orEmpty()
                    // A null detail is logged with an empty status and the text "null" as its
                    // code, since toString on a null receiver returns "null".
                    sendLog(
                        "payment_status_retrieved",
                        data = mapOf(
                            "paymentStatus" to status,
                            "autoRetry" to isAutoRetry,
                            "manualTrigger" to isManualTrigger,
                            "transactionId" to transactionId,
                            "paymentCode" to paymentDetail?.code.toString(),
                        )
                    )
                    dispatchPaymentResult(paymentDetail, transactionId, isManualTrigger)
                },
                { errorMessage ->
                    sendLog(
                        "payment_status_retrieve_failed",
                        data = mapOf(
                            "errorMessage" to errorMessage,
                            "autoRetry" to isAutoRetry,
                            "manualTrigger" to isManualTrigger,
                            "transactionId" to transactionId,
                            "paymentCode" to paymentCode,
                        )
                    )
                    // A retrieval error schedules no further poll and stops the countdown.
                    counterJob?.cancel()
                    counterJob = null
                    _uiState.value = TerminalCollectionState.PaymentFailed(errorMessage)
                }
            )
        }
    }

    /**
     * Starts a 5-second "about to cancel" countdown.
     */
    fun cancel(transactionId: String) {
        // Stops the poll and any payment countdown first, so neither can overwrite the
        // AboutToCancel states.
        clearAllPendingJob()
        _uiState.value = TerminalCollectionState.AboutToCancel(
            counter = 5,
            transactionId = transactionId
        )
        // Starting at 5 shows 5 at once, then 4 through 0 one second apart, ending at
        // AboutToCancel with counter 0 after about 5 seconds; nothing more happens here at 0.
        startCountDownCancel(5, transactionId)
    }

    /**
     * Stops pending jobs and moves to 'InitialTooLong'.
     */
    fun aboutToRetry(transactionId: String) {
        clearAllPendingJob()
        _uiState.value = TerminalCollectionState.InitialTooLong(transactionId)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Private helpers
    // ─────────────────────────────────────────────────────────────────────────

    private fun dispatchPaymentResult(
        paymentDetail: TerminalPaymentDetail?,
        transactionId: String,
        isManualTrigger: Boolean,
    ) {
        when {
            // A null detail is treated like INITIAL: the payment is still pending.
            paymentDetail == null || paymentDetail.status == "INITIAL" -> {
                when {
                    // The limit is checked first, so once three manual checks have happened, even
                    // an auto retry's INITIAL answer ends in InitialTooLong.
                    isRetried3Times() -> {
                        clearAllPendingJob()
                        _uiState.value = TerminalCollectionState.InitialTooLong(transactionId)
                    }
                    // First and auto polls keep the chain going; with a null detail the code
                    // passed on is the text "null".
                    !isManualTrigger -> {
                        getPaymentStatus(
                            transactionId,
                            true,
                            false,
                            paymentDetail?.code.toString()
                        )
                    }
                    else -> {
                        // A manual check that is still INITIAL under the limit stops polling and
                        // unlocks the override again for another check.
                        _uiState.value = TerminalCollectionState.WaitingPayment(
                            transactionId = transactionId,
                            allowManualOverride = true,
                            counter = 0,
                            isChecking = false
                        )
                    }
                }
            }
            // CANCELLED and FAILED are tested before isSuccess, so they win even if isSuccess is
            // also true; any other status with isSuccess false matches no branch, leaving the
            // state as is with no further poll.
            paymentDetail.status == "CANCELLED" -> {
                clearAllPendingJob()
                _uiState.value = TerminalCollectionState.PaymentCancelled
            }
            paymentDetail.status == "FAILED" -> {
                clearAllPendingJob()
                // An absent error message gives an empty reason.
                _uiState.value = TerminalCollectionState.PaymentFailed(
                    reason = paymentDetail.errorMessage.orEmpty()
                )
            }
            paymentDetail.isSuccess -> {
                clearAllPendingJob()
                _uiState.value = TerminalCollectionState.PaymentSuccess(paymentDetail)
            }
        }
    }

    /**
     * Each tick waits a second, shows the remaining count, and recurses with one less; from 10 the
     * screen shows 10 again at 1 s, 9 at 2 s, down to 1 at 10 s, then counter 0 with the override
     * at 11 s.
     */
    private fun startCountDownPayment(transactionId: String, remaining: Int) {
        counterJob?.cancel()
        counterJob = null
        counterJob = viewModelScope.launch {
            delay(1000)
            if (remaining > 0) {
                _uiState.value = TerminalCollectionState.WaitingPayment(
                    transactionId = transactionId,
                    allowManualOverride = false,
                    counter = remaining,
                    isChecking = false,
                )
                startCountDownPayment(transactionId, remaining - 1)
            } else {
                counterJob?.cancel()
                counterJob = null
                // The counter is 0 here and the override flag is set, so a manual check can be
                // requested.
                _uiState.value = TerminalCollectionState.WaitingPayment(
                    transactionId = transactionId,
                    allowManualOverride = true,
                    counter = remaining,
                    isChecking = false,
                )
            }
        }
    }

    private fun startCountDownCancel(remaining: Int, transactionId: String) {
        counterJob?.cancel()
        counterJob = null
        // This check runs at each tick, so the cancel countdown stops as soon as the state has
        // become InitialTooLong.
        val currentState = _uiState.value
        if (currentState is TerminalCollectionState.InitialTooLong) {
            return
        }
        counterJob = viewModelScope.launch {
            // Only the first call, with remaining 5, skips the delay, so the starting value
            // appears immediately.
            if (remaining < 5) delay(1000)
            if (remaining > 0) {
                _uiState.value = TerminalCollectionState.AboutToCancel(
                    counter = remaining,
                    transactionId = transactionId,
                )
                startCountDownCancel(remaining - 1, transactionId)
            } else {
                counterJob?.cancel()
                counterJob = null
                _uiState.value = TerminalCollectionState.AboutToCancel(
                    counter = remaining,
                    transactionId = transactionId,
                )
            }
        }
    }

    /**
     * Each log is sent in its own coroutine on viewModelScope, so callers never wait for it; event
     * defaults to "open_api" and fills two positions of LoggerData.
     */
    private fun sendLog(
        action: String,
        event: String = "open_api",
        data: Map<String, Any>,
    ) {
        viewModelScope.launch {
            logToDataDog.execute(
                LoggerData(
                    false,
                    event,
                    action,
                    event,
                    data
                )
            )
        }
    }

    /**
     * Used on success, cancellation, failure, InitialTooLong, cancel and aboutToRetry; cancelling
     * retryJob also stops a pending auto-retry delay or a manual check's pause.
     */
    private fun clearAllPendingJob() {
        counterJob?.cancel()
        counterJob = null
        retryJob?.cancel()
        retryJob = null
    }

    /**
     * The counter only rises on manual triggers and resets in initiatePayment, so auto retries
     * alone never reach this limit.
     */
    private fun isRetried3Times() = _retryCounter >= 3

    companion object {
        /**
         * Number of payment countdown ticks; with the repeated first tick, the override unlocks
         * about 11 seconds after the terminal responds.
         */
        private const val COUNTER_PAYMENT = 10
    }
}
