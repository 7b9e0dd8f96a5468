/*
 * Declares suspending reads and writes of feedback-prompt state for an NPS survey and for menu,
 * orders, pause-order, settings and QR feedback. Most members pair a getter with a setter over an
 * Int version, a Long timestamp or a Boolean flag, while remote versions, enabled flags and the
 * day-wait count are read-only. A caller can compare a remote version with the stored local one
 * and record cancellation times and whether feedback was shown or given.
 */
package com.zenmetec.console.feedback.domain.repository

/**
 * Every member is a suspend function, so callers must run them from a coroutine or another suspend
 * function, and with no default bodies an implementer must supply all of them.
 */
interface FeedbackRepository {

    suspend fun getRemoteNpsVersion() : Int
    suspend fun getLocalNpsVersion() : Int
    suspend fun setLocalNpsVersion(version: Int)

    suspend fun getDaysToWaitAfterNpsRejection(): Int
    suspend fun getNpsLastCancelledTimestamp() : Long
    suspend fun setNpsLastCancelledTimestamp(millis : Long)

    suspend fun isNpsEnabled(): Boolean
    suspend fun gotMenuFeedbackForThisVersion(): Boolean
    suspend fun isMenuFeedbackEnabled(): Boolean
    suspend fun hasNpsOfThisVersionBeenShown(): Boolean
    suspend fun setNpsOfThisVersionBeenShown(shown: Boolean)
    suspend fun setGotMenuFeedbackForThisVersion(gotFeedback: Boolean)


    suspend fun getPrinterConsoleId(): String
    suspend fun getAppMerchantKey(): String

    suspend fun isNpsFlowComplete(): Boolean
    suspend fun setNpsFlowComplete(isComplete: Boolean)

    suspend fun setShowingNpsForFirstTime(firstTime: Boolean)
    suspend fun isShowingNpsForFirstTime(): Boolean


    suspend fun getFeatureFeedbackTimestamp(): Long
    suspend fun setFeatureFeedbackTimestamp(timestamp: Long)
    suspend fun hasAnyFeatureFeedbackBeenShownToday(): Boolean
    suspend fun setAnyFeatureFeedbackHasBeenShownToday(hasShown : Boolean)

    suspend fun menuFeedbackLastCancelledTimestamp(): Long
    suspend fun setMenuFeedbackLastCancelledTimestamp(millis: Long)
    suspend fun getLocalMenuFeedbackVersion(): Int
    suspend fun setLocalMenuFeedbackVersion(version: Int)
    suspend fun getRemoteMenuFeedbackVersion(): Int
    /**
     * Menu, orders, pause-order and QR each carry the same eight members: an enabled flag, a
     * got-feedback getter and setter, a last-cancelled timestamp getter and setter, a local
     * version getter and setter, and a remote version getter.
     */
    suspend fun isOrdersFeedbackEnabled(): Boolean
    suspend fun gotOrdersFeedbackForThisVersion(): Boolean
    suspend fun setGotOrdersFeedbackForThisVersion(gotFeedback: Boolean)
    suspend fun ordersFeedbackLastCancelledTimestamp(): Long
    suspend fun setOrdersFeedbackLastCancelledTimestamp(millis: Long)
    suspend fun getLocalOrdersFeedbackVersion(): Int
    suspend fun setLocalOrdersFeedbackVersion(version: Int)
    suspend fun getRemoteOrdersFeedbackVersion(): Int
    suspend fun isPauseOrderFeedbackEnabled(): Boolean
    suspend fun gotPauseOrderFeedbackForThisVersion(): Boolean
    suspend fun setGotPauseOrderFeedbackForThisVersion(gotFeedback: Boolean)
    suspend fun pauseOrderFeedbackLastCancelledTimestamp(): Long
    suspend fun setPauseOrderFeedbackLastCancelledTimestamp(millis: Long)
    suspend fun getLocalPauseOrderFeedbackVersion(): Int
    suspend fun setLocalPauseOrderFeedbackVersion(version: Int)
    suspend fun getRemotePauseOrderFeedbackVersion(): Int
    /**
     * Settings has only an enabled flag and a remote version, with no local version, timestamp or
     * got-feedback members.
     */
    suspend fun isSettingsFeedbackEnabled(): Boolean
    suspend fun getRemoteSettingsFeedbackVersion(): Int
    suspend fun isQrFeedbackEnabled(): Boolean
    suspend fun gotQrFeedbackForThisVersion(): Boolean
    suspend fun setGotQrFeedbackForThisVersion(gotFeedback: Boolean)
    suspend fun qrFeedbackLastCancelledTimestamp(): Long
    suspend fun setQrFeedbackLastCancelledTimestamp(millis: Long)
    suspend fun getLocalQrFeedbackVersion(): Int
    suspend fun setLocalQrFeedbackVersion(version: Int)
    suspend fun getRemoteQrFeedbackVersion(): Int
}
