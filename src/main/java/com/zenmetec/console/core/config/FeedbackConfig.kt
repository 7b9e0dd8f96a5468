/*
 * Declares suspend accessors for feedback prompt state: a version and a got-feedback flag for each
 * of orders, QR, pause order and menu, last-cancelled timestamps, a shared shown-today flag with
 * its timestamp, and Nps version, shown, first-time, completion, enabled and wait-days values.
 * Every member suspends, so callers need a coroutine or another suspend function.
 */
package com.zenmetec.console.core.config

interface FeedbackConfig {
    suspend fun getOrdersFeedbackVersion(): Int
    suspend fun setOrdersFeedbackVersion(version: Int)

    /**
     * The flag and the version are written by separate calls, and no member takes both, so keeping
     * them matched rests on the callers.
     */
    suspend fun setGotOrdersFeedbackForThisVersion(gotFeedback: Boolean)
    suspend fun gotOrdersFeedbackForThisVersion(): Boolean

    suspend fun getQRFeedbackVersion(): Int
    suspend fun setQRFeedbackVersion(version: Int)

    suspend fun setGotQRFeedbackForThisVersion(gotFeedback: Boolean)
    suspend fun gotQRFeedbackForThisVersion(): Boolean


    suspend fun getPauseOrderFeedbackVersion(): Int
    suspend fun setPauseOrderFeedbackVersion(version: Int)

    suspend fun setGotPauseOrderFeedbackForThisVersion(gotFeedback: Boolean)
    suspend fun gotPauseOrderFeedbackForThisVersion(): Boolean


    suspend fun getMenuFeedbackVersion(): Int
    suspend fun setMenuFeedbackVersion(version: Int)

    suspend fun setGotMenuFeedbackForThisVersion(gotFeedback: Boolean)
    suspend fun gotMenuFeedbackForThisVersion(): Boolean


    suspend fun getFeatureFeedbackTimestamp(): Long
    suspend fun setFeatureFeedbackTimestamp(timestamp: Long)

    suspend fun setAnyFeatureFeedbackHasBeenShownToday(hasShown: Boolean)
    suspend fun hasAnyFeatureFeedbackBeenShownToday(): Boolean


    /**
     * Each prompt, Nps included, keeps its own Long last-cancelled time, so cancelling one leaves
     * the others unchanged through this interface.
     */
    suspend fun ordersFeedbackLastCancelledTimestamp(): Long
    suspend fun setOrdersFeedbackLastCancelledTimestamp(millis: Long)

    suspend fun qrFeedbackLastCancelledTimestamp(): Long
    suspend fun setQRFeedbackLastCancelledTimestamp(millis: Long)

    suspend fun pauseOrderFeedbackLastCancelledTimestamp(): Long
    suspend fun setPauseOrderFeedbackLastCancelledTimestamp(millis: Long)

    suspend fun menuFeedbackLastCancelledTimestamp(): Long
    suspend fun setMenuFeedbackLastCancelledTimestamp(millis: Long)

    suspend fun npsLastCancelledTimestamp(): Long
    suspend fun setNpsLastCancelledTimestamp(timestamp: Long)

    /**
     * Days are an Int while npsLastCancelledTimestamp is a Long, so combining them needs a
     * conversion into the timestamp's unit.
     */
    suspend fun getDaysToWaitAfterNpsRejection(): Int
    suspend fun setDaysToWaitAfterNpsRejection(days: Int)

    suspend fun getNpsVersion(): Int
    suspend fun setNpsVersion(version: Int)

    suspend fun setNpsOfThisVersionBeenShown(shown: Boolean)
    suspend fun hasNpsOfThisVersionBeenShown(): Boolean

    suspend fun setShowingNpsTheFirstTime(firstTime: Boolean)
    suspend fun isShowingNpsTheFirstTime(): Boolean

    suspend fun setNpsFlowComplete(completed: Boolean)
    suspend fun isNpsFlowComplete(): Boolean

    suspend fun isNpsEnabled(): Boolean
    suspend fun setNpsEnabled(enabled: Boolean)
}
