package com.zenmetec.console.feedback.domain.usecases

import android.text.format.DateUtils
import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import javax.inject.Inject
import kotlinx.coroutines.delay

class ShouldShowNpsBottomSheetUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val logToDataDog: LogToDataDog,
) {

    /**
     * Returns true if the Nps bottom sheet should be shown, false otherwise.
     * @return Boolean
     * Case 1: NPS feature flag toggle is not enabled, then Nps Feedback Bottom sheet will not be shown.
     * Case 2: NPS flow has been completed, then Nps Feedback Bottom sheet will not be shown.
     * Case 3: NPS flow has not been completed, and the waiting time after the last cancellation has not passed yet, then Nps Feedback Bottom sheet will not be shown.
     * Case 4: NPS flow has not been completed, and the waiting time after the last cancellation has passed, then Nps Feedback Bottom sheet will be shown.
     *
     */
    suspend operator fun invoke(): Boolean {
        // CHECK IF NPS FEATURE TOGGLE IS ENABLED
        if (!feedbackRepository.isNpsEnabled()) {
            logToDatadog(
                event = NPS_FEEDBACK,
                action = "checking",
                message = "Nps Feedback: Is not enabled",
            )
            return false
        }

        val oldNpsVersion = feedbackRepository.getLocalNpsVersion()
        val newNpsVersion = feedbackRepository.getRemoteNpsVersion()

        // CHECK LOCAL VERSION AGAINST REMOTE VERSION
        if (oldNpsVersion < newNpsVersion) {
            logToDatadog(
                event = NPS_FEEDBACK,
                action = "checking",
                message = "Nps feedback: local version is less than remote",
            )
            // DELAY THE FEEDBACK IF IT IS THE FIRST TIME SHOWING IT
            if (feedbackRepository.isShowingNpsForFirstTime()) {
                logToDatadog(
                    event = NPS_FEEDBACK,
                    action = "checking",
                    message = "Nps feedback: Is showing Nps for the first time",
                )

                // Suspends the caller for one minute (60000 ms) before returning true. The flag is
                // cleared afterwards, so only the first showing is delayed.
                delay(60000)
                feedbackRepository.setShowingNpsForFirstTime(false)
            }

            // Storing the remote version as local makes later calls take the equal-version branch,
            // where completion and the cancel cooldown apply.
            feedbackRepository.setLocalNpsVersion(feedbackRepository.getRemoteNpsVersion())
            feedbackRepository.setNpsOfThisVersionBeenShown(false)
            // Clears the completion state from the previous version, so a new version's survey can
            // be shown even if the last one was finished.
            feedbackRepository.setNpsFlowComplete(false)
            return true
        } else {
            // CHECK IF LOCAL VERSION IS EQUAL TO REMOTE VERSION
            // IF IT IS EQUAL, WE CONTINUE THE FLOW
            // IF IT IS NOT EQUAL, WE LOG AN ERROR
            if (feedbackRepository.getLocalNpsVersion() == feedbackRepository.getRemoteNpsVersion()) {
                logToDatadog(
                    event = NPS_FEEDBACK,
                    action = "checking",
                    message = "Nps feedback: local version equals remote version",
                )
                if (feedbackRepository.isNpsFlowComplete()) {
                    // NPS FULL FLOW HAS BEEN COMPLETED
                    // DO NOT SHOW AGAIN UNTIL THE NPS VERSION IS CHANGED
                    logToDatadog(
                        event = NPS_FEEDBACK,
                        action = "checking",
                        message = "Nps feedback: flow is completed",
                    )
                    // Stays hidden until the remote version rises above the stored local one.
                    return false
                }

                logToDatadog(
                    event = NPS_FEEDBACK,
                    action = "checking",
                    message = "Nps feedback: flow is not complete",
                )

                // A never-cancelled survey yields 0, so this passes at once. Otherwise it waits
                // until the cooldown after the last cancel has ended.
                return if (System.currentTimeMillis() >= whenWillNpsBeShownAgain()) {
                    if (feedbackRepository.isShowingNpsForFirstTime()) {
                        // The same one-minute first-time delay as a new version, for when that
                        // flag is still set here.
                        delay(60000)
                        feedbackRepository.setShowingNpsForFirstTime(false)
                    }

                    true
                } else {
                    false
                }
            } else {
                // THIS CODE SHOULD NOT BE REACHED, IF IT IS, THEN SOMETHING IS WRONG
                logToDatadog(
                    event = NPS_FEEDBACK,
                    action = "checking",
                    message = "Nps feedback: something is wrong here",
                )
                // Reached only when the local version is greater than the remote one.
                return false
            }
        }
    }

    /**
     * Returns the timestamp of when the Nps Feedback will be shown again.
     * Case 1: If the user has never cancelled the Nps Feedback, then this will return 0.
     * Case 2: If the user has cancelled the Nps Feedback, then this will return the timestamp of when the Nps Feedback will be shown again.
     * @return Long
     */
    private suspend fun whenWillNpsBeShownAgain(): Long {
        // A stored timestamp of 0 means no cancel has been recorded.
        if (feedbackRepository.getNpsLastCancelledTimestamp() == 0L) {
            return 0L
        }

        val daysToWaitAfterNpsRejection = feedbackRepository.getDaysToWaitAfterNpsRejection()
        // For example, 7 days × 86,400,000 ms = 604,800,000 ms, added to the cancel timestamp.
        val millisToWait = daysToWaitAfterNpsRejection * DateUtils.DAY_IN_MILLIS

        return millisToWait + feedbackRepository.getNpsLastCancelledTimestamp()
    }

    private suspend fun logToDatadog(
        event: String,
        action: String,
        message: String,
    ) {
        val loggerData = LoggerData(
            event = event,
            action = action,
            message = message,
        )
        logToDataDog.execute(param = loggerData)
    }

    companion object {
        const val NPS_FEEDBACK = "nps_feedback"
    }
}
