/*
 * Decides whether the menu feedback sheet should appear, reading every flag, version and timestamp
 * from FeedbackRepository and logging each branch taken. The checks run in a fixed order: menu
 * feedback must be enabled, no feature feedback may have been shown today, then the stored local
 * version is compared with the remote one. A true result also marks in the repository that a
 * feature feedback was shown today, which the second check reads on later calls.
 */
package com.zenmetec.console.feedback.domain.usecases

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import javax.inject.Inject

class ShouldShowMenuFeedbackSheetUseCase @Inject constructor(
    private val repository: FeedbackRepository,
    private val logToDataDog: LogToDataDog
) {
    suspend operator fun invoke(): Boolean {
        if (repository.isMenuFeedbackEnabled().not()) {
            logToDatadog(EVENT_MENU_FEEDBACK, "checking", "Menu feedback: is not enabled")
            return false
        }

        if (repository.hasAnyFeatureFeedbackBeenShownToday()) {
            logToDatadog(EVENT_MENU_FEEDBACK, "has_shown", "Menu feedback: another feedback has been shown already")
            return false
        }

        val localVersion = repository.getLocalMenuFeedbackVersion()
        val remoteVersion = repository.getRemoteMenuFeedbackVersion()

        // A remote version above the local one starts a new round: the local version is raised to
        // match and the sheet shows at once, without the cancel delay.
        return if (localVersion < remoteVersion) {
            repository.setLocalMenuFeedbackVersion(repository.getRemoteMenuFeedbackVersion())
            logToDatadog(EVENT_MENU_FEEDBACK, "local_version_check", "Menu feedback: local version is less than remote")
            setOneFeatureFeedbackHasBeenShownToday()
            true
        } else if (repository.getLocalMenuFeedbackVersion() != repository.getRemoteMenuFeedbackVersion()) {
            logToDatadog(EVENT_MENU_FEEDBACK, "error", "Menu Feedback: something is wrong")
            false
        } else {
            logToDatadog(EVENT_MENU_FEEDBACK, "local_version_check", "Menu feedback: local and remote version is the same")
            if (repository.gotMenuFeedbackForThisVersion()) {
                logToDatadog(EVENT_MENU_FEEDBACK, "checking", "Menu feedback: have already gotten feedback")
                false
            } else {
                logToDatadog(EVENT_MENU_FEEDBACK, "local_version_check", "Menu feedback: not gotten the feedback already")
                // With no recorded cancellation the threshold is 0, so this check passes.
                val shouldShowFeedback = System.currentTimeMillis() >= whenWillFeedbackBeShownAgain()
                logToDatadog(EVENT_MENU_FEEDBACK, "local_version_check", "Menu feedback: should show $shouldShowFeedback")
                if (shouldShowFeedback) setOneFeatureFeedbackHasBeenShownToday()
                shouldShowFeedback
            }
        }
    }

    /**
     * Returns the earliest epoch time in milliseconds at which the sheet may reappear: a cancel at
     * 1,000,000,000 gives 1,000,000,000 + 604,800,000 = 1,604,800,000.
     */
    private suspend fun whenWillFeedbackBeShownAgain(): Long {
        var result = 0L
        if (repository.menuFeedbackLastCancelledTimestamp() != 0L) {
            // one week after the last cancellation
            result = 7 * 86400000L +
                    repository.menuFeedbackLastCancelledTimestamp()
        }
        return result
    }

    private suspend fun setOneFeatureFeedbackHasBeenShownToday() {
        // Keeps the existing flag and timestamp, so repeated calls keep the first show time of the
        // day.
        if (repository.hasAnyFeatureFeedbackBeenShownToday()) return //already set today
        repository.setAnyFeatureFeedbackHasBeenShownToday(true)
        repository.setFeatureFeedbackTimestamp(System.currentTimeMillis())
    }

    /**
     * Wraps each message in LoggerData under the given event and action.
     */
    private suspend fun logToDatadog(event: String, action: String, message: String) {
        logToDataDog.execute(LoggerData(
            event = event,
            action = action,
            message = message
        ))
    }

    companion object {
        const val EVENT_MENU_FEEDBACK = "menu_feedback"

    }
}
