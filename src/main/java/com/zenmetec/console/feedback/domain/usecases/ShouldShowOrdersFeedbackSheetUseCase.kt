/*
 * Decides whether the orders feedback sheet should be shown by passing a fixed sequence of
 * FeedbackRepository checks, and logs each outcome to Datadog. The feature must be enabled, and no
 * feature feedback may have been shown today. If the remote version is newer than the stored local
 * one, it is copied locally and the sheet shows at once. If the versions are equal, the sheet
 * shows only when no feedback was given for this version and any seven-day cooldown after a cancel
 * has passed. Every true result sets the shared daily feature feedback flag and timestamp, which
 * holds back other feature sheets that day.
 */
package com.zenmetec.console.feedback.domain.usecases

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import javax.inject.Inject

class ShouldShowOrdersFeedbackSheetUseCase @Inject constructor(
    private val repository: FeedbackRepository,
    private val logToDataDog: LogToDataDog
) {

    suspend operator fun invoke(): Boolean {
        val isEnabled = repository.isOrdersFeedbackEnabled()

        if (isEnabled.not()) {
            logToDatadog(
                event = ORDERS_FEEDBACK,
                action = "checking",
                message = "Orders feedback: is not enabled"
            )
            return false
        }

        // The daily flag is shared by all feature feedback sheets, so any earlier sheet today
        // blocks this one.
        val hasAnyFeatureFeedbackBeenShownToday = repository.hasAnyFeatureFeedbackBeenShownToday()

        if (hasAnyFeatureFeedbackBeenShownToday) {
            logToDatadog(
                event = ORDERS_FEEDBACK,
                action = "checking",
                message = "Orders feedback: another feedback has been shown for today"
            )
            return false
        }

        val localVersion = repository.getLocalOrdersFeedbackVersion()
        val remoteVersion = repository.getRemoteOrdersFeedbackVersion()
        // A newer remote version skips the per-version feedback and cooldown checks below; for
        // example, local 2 and remote 3 returns true right away after storing 3 locally.
        val isDifferentVersion = localVersion < remoteVersion

        if (isDifferentVersion) {
            val newVersion = repository.getRemoteOrdersFeedbackVersion()
            repository.setLocalOrdersFeedbackVersion(newVersion)

            logToDatadog(
                event = ORDERS_FEEDBACK,
                action = "checking",
                message = "Orders feedback: local version is less than remote"
            )

            setOneFeatureFeedbackHasBeenShownToday()

            return true
        } else {
            // This branch is reached only when local is not below remote, so inequality here means
            // local is ahead, and that returns false.
            if (repository.getLocalOrdersFeedbackVersion() != repository.getRemoteOrdersFeedbackVersion()) {
                logToDatadog(
                    event = ORDERS_FEEDBACK,
                    action = "checking",
                    message = "Orders feedback: something is wrong"
                )
                return false
            } else {
                logToDatadog(
                    event = ORDERS_FEEDBACK,
                    action = "checking",
                    message = "Orders feedback: local and remote version is the same"
                )
            }
        }

        if (repository.gotOrdersFeedbackForThisVersion()) {
            logToDatadog(
                event = ORDERS_FEEDBACK,
                action = "checking",
                message = "Orders feedback: already got feedback for this version"
            )
            return false
        } else {
            logToDatadog(
                event = ORDERS_FEEDBACK,
                action = "checking",
                message = "Orders feedback: not gotten feedback for this version"
            )
        }

        val now = System.currentTimeMillis()
        val whenWillFeedbackBeShownAgain = whenWillFeedbackBeShownAgain()
        // With no recorded cancel the threshold is 0, so this is true for any current time.
        val shouldShow = now >= whenWillFeedbackBeShownAgain

        logToDatadog(event = ORDERS_FEEDBACK, action = "checking", message = "Orders feedback: should show $shouldShow")

        if (shouldShow) {
            setOneFeatureFeedbackHasBeenShownToday()
        }

        return shouldShow
    }

    /**
     * An existing flag and its timestamp are left untouched, so repeated calls in a day keep the
     * first time.
     */
    private suspend fun setOneFeatureFeedbackHasBeenShownToday() {
        if (repository.hasAnyFeatureFeedbackBeenShownToday()) {
            return
        }

        repository.setAnyFeatureFeedbackHasBeenShownToday(true)
        repository.setFeatureFeedbackTimestamp(System.currentTimeMillis())
    }

    private suspend fun whenWillFeedbackBeShownAgain(): Long {
        return if (repository.ordersFeedbackLastCancelledTimestamp() == 0L) {
            0L
        } else {
            // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the trailing L makes the final product a
            // Long.
            val sevenDaysInMillis = 7 * 24 * 60 * 60 * 1000L
            repository.ordersFeedbackLastCancelledTimestamp() + sevenDaysInMillis
        }
    }

    private suspend fun logToDatadog(event: String, action: String, message: String) {
        logToDataDog.execute(
            LoggerData(
                event = event, action = action, message = message
            )
        )
    }

    companion object {
        const val ORDERS_FEEDBACK = "orders_feedback"
    }

}
