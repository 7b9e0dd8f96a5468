/*
 * Decides whether the QR feedback sheet should be shown by checking, in order, an enabled flag, a
 * per-day "feature feedback shown" flag, the local against the remote feedback version, whether
 * feedback was already received for this version, and a one-week wait after a cancel. Each exit
 * logs its reason to Datadog. A true result also marks a feature feedback as shown today, so later
 * calls on the same day return false.
 */
package com.zenmetec.console.feedback.domain.usecases

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import javax.inject.Inject

class ShouldShowQrFeedbackSheetUseCase @Inject constructor(
    private val repository: FeedbackRepository,
    private val logToDataDog: LogToDataDog,
) {

    suspend operator fun invoke(): Boolean {
        if (!repository.isQrFeedbackEnabled()) {
            logToDatadog(QR_FEEDBACK, "checking", "QR Feedback: is not enabled")
            return false
        }

        if (repository.hasAnyFeatureFeedbackBeenShownToday()) {
            logToDatadog(
                QR_FEEDBACK,
                "checking",
                "QR Feedback: some other feature has been shown for today"
            )
            return false
        }

        val localQrFeedbackVersion = repository.getLocalQrFeedbackVersion()
        val remoteQrFeedbackVersion = repository.getRemoteQrFeedbackVersion()

        // A newer remote version stores that version locally and shows the sheet at once, skipping
        // the received-feedback and cancel checks; local 2 and remote 3 store 3 and return true.
        if (localQrFeedbackVersion < remoteQrFeedbackVersion) {
            val latestRemoteVersion = repository.getRemoteQrFeedbackVersion()
            repository.setLocalQrFeedbackVersion(latestRemoteVersion)
            logToDatadog(
                QR_FEEDBACK,
                "checking",
                "QR Feedback: local version is less than remote version"
            )
            setOneFeatureFeedbackHasBeenShownToday()
            return true
        }

        // Both versions are read again. Reaching this point means local was not below remote, so
        // any mismatch here means local is ahead, and the sheet is not shown.
        val mLocalQrFeedbackVersion = repository.getLocalQrFeedbackVersion()
        val mRemoteQrFeedbackVersion = repository.getRemoteQrFeedbackVersion()

        if (mLocalQrFeedbackVersion != mRemoteQrFeedbackVersion) {
            logToDatadog(QR_FEEDBACK, "checking", "QR Feedback: something is wrong!")
            return false
        }

        logToDatadog(
            QR_FEEDBACK,
            "checking",
            "QR Feedback: local and remote version is the same"
        )

        if (repository.gotQrFeedbackForThisVersion()) {
            // User has filled out feedback, don't show QR Feedback this version
            logToDatadog(
                QR_FEEDBACK,
                "checking",
                "QR Feedback: received feedback for this version"
            )
            return false
        }

        logToDatadog(
            QR_FEEDBACK,
            "checking",
            "QR Feedback: not gotten feedback for this version"
        )

        val now = System.currentTimeMillis()
        val mWhenWillFeedbackBeShownAgain = whenWillFeedbackBeShownAgain()

        // A zero from the helper means no cancel was recorded, so any current time passes.
        val result = now >= mWhenWillFeedbackBeShownAgain

        logToDatadog(QR_FEEDBACK, "checking", "QR Feedback: should show $result")

        if (result) {
            setOneFeatureFeedbackHasBeenShownToday()
        }

        return result
    }

    private suspend fun whenWillFeedbackBeShownAgain(): Long {
        val lastCancelledTimestamp = repository.qrFeedbackLastCancelledTimestamp()
        // A stored zero stands for no recorded cancel.
        if (lastCancelledTimestamp == 0L) {
            // User never cancelled the feedback, always show it
            return 0L
        }

        // This is 604,800,000 ms, which fits in an Int. A cancel at 1,000,000 gives 605,800,000.
        val aWeek = 7 * 24 * 60 * 60 * 1000
        return aWeek + repository.qrFeedbackLastCancelledTimestamp()
    }

    private suspend fun setOneFeatureFeedbackHasBeenShownToday() {
        // The guard keeps the day's first timestamp from being overwritten.
        if (repository.hasAnyFeatureFeedbackBeenShownToday()) return
        repository.setAnyFeatureFeedbackHasBeenShownToday(true)
        repository.setFeatureFeedbackTimestamp(System.currentTimeMillis())
    }

    companion object {
        const val QR_FEEDBACK = "qr_feedback"
    }

    /**
     * Each call sends one LoggerData built from the three given fields.
     */
    private suspend fun logToDatadog(event: String, action: String, message: String) {
        logToDataDog.execute(
            LoggerData(
                event = event,
                action = action,
                message = message,
            )
        )
    }
}
