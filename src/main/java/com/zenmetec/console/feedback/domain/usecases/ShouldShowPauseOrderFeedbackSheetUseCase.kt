/*
 * Decides whether the pause-order feedback sheet should appear by checking repository-backed
 * conditions in a fixed order and logging each outcome to Datadog. Gates run as follows: feature
 * enabled, no feature feedback already shown today, a local-versus-remote version comparison, no
 * feedback received for this version, then a seven-day cooldown after a cancel. Every true result
 * also marks the day as used by feature feedback, so a later call that day stops at the second
 * check.
 */
package com.zenmetec.console.feedback.domain.usecases

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import javax.inject.Inject

class ShouldShowPauseOrderFeedbackSheetUseCase @Inject constructor(
    private val repository: FeedbackRepository,
    private val logToDataDog: LogToDataDog,
) {
    suspend operator fun invoke(): Boolean {
        if (!repository.isPauseOrderFeedbackEnabled()) {
            logToDatadog(PAUSE_ORDER_FEEDBACK, "checking", "PauseOrder Feedback: is not enabled")
            return false
        }

        if (repository.hasAnyFeatureFeedbackBeenShownToday()) {
            logToDatadog(
                PAUSE_ORDER_FEEDBACK,
                "checking",
                "PauseOrder Feedback: some other feature has been shown for today",
            )
            return false
        }

        // A newer remote version wins outright: the local version is raised to match and the sheet
        // is shown at once, skipping the received-feedback and cooldown checks, e.g. local 2,
        // remote 3 stores 3 and returns true.
        if (repository.getLocalPauseOrderFeedbackVersion() < repository.getRemotePauseOrderFeedbackVersion()) {
            repository.setLocalPauseOrderFeedbackVersion(repository.getRemotePauseOrderFeedbackVersion())
            logToDatadog(
                PAUSE_ORDER_FEEDBACK,
                "checking",
                "PauseOrder Feedback: local version is less than remote version",
            )
            setOneFeatureFeedbackHasBeenShownToday()
            return true
        } else if (repository.getLocalPauseOrderFeedbackVersion() == repository.getRemotePauseOrderFeedbackVersion()) {
            logToDatadog(
                PAUSE_ORDER_FEEDBACK,
                "checking",
                "PauseOrder Feedback: local and remote version is the same",
            )
        } else {
            // Reached when the local version is ahead of the remote one; the sheet is not shown.
            logToDatadog(
                PAUSE_ORDER_FEEDBACK,
                "checking",
                "PauseOrder Feedback: something is wrong!",
            )
            return false
        }

        if (repository.gotPauseOrderFeedbackForThisVersion()) {
            logToDatadog(
                PAUSE_ORDER_FEEDBACK,
                "checking",
                "PauseOrder Feedback: received feedback for this version",
            )
            return false
        }

        logToDatadog(
            PAUSE_ORDER_FEEDBACK,
            "checking",
            "PauseOrder Feedback: not gotten feedback for this version",
        )

        val now = System.currentTimeMillis()
        // With no recorded cancel the threshold is 0, so this is true.
        val shouldShow = now >= whenWillFeedbackBeShownAgain()
        logToDatadog(
            PAUSE_ORDER_FEEDBACK,
            "checking",
            "PauseOrder Feedback: should show $shouldShow",
        )
        if (shouldShow) {
            setOneFeatureFeedbackHasBeenShownToday()
        }
        return shouldShow
    }

    private suspend fun whenWillFeedbackBeShownAgain(): Long {
        val showAgain =
            if (repository.pauseOrderFeedbackLastCancelledTimestamp() != 0L) {
                // Adds seven days in milliseconds (604,800,000), so a cancel at time T allows
                // showing again from T + 604,800,000.
                repository.pauseOrderFeedbackLastCancelledTimestamp() + (7 * 24 * 60 * 60 * 1000L)
            } else {
                0L
            }
        return showAgain
    }

    /**
     * Store setters
     */

    private suspend fun setOneFeatureFeedbackHasBeenShownToday() {
        // Returning early keeps the first timestamp recorded that day instead of overwriting it.
        if (repository.hasAnyFeatureFeedbackBeenShownToday()) return

        repository.setAnyFeatureFeedbackHasBeenShownToday(true)
        repository.setFeatureFeedbackTimestamp(System.currentTimeMillis())
    }

    private suspend fun logToDatadog(
        event: String,
        action: String,
        message: String,
    ) {
        logToDataDog.execute(
            param = LoggerData(
                event = event,
                action = action,
                message = message,
            ),
        )
    }

    companion object {
        const val PAUSE_ORDER_FEEDBACK = "pause_order_feedback"
    }
}
