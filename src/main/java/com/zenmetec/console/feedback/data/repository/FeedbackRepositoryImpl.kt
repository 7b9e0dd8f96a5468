/*
 * Implements FeedbackRepository by passing each call unchanged to one of three stores.
 * PrinterConsoleConfig supplies the merchant key and console id, RemoteConfigUtil supplies each
 * feedback prompt's enabled flag and remote version, and FeedbackConfig holds every local version,
 * flag and timestamp. The NPS, orders, menu, QR and pause-order prompts each pair a read-only
 * remote version with a local version that has both a getter and a setter. Nothing is cached or
 * converted here, so every read returns what the backing store holds at call time.
 */
package com.zenmetec.console.feedback.data.repository

import com.zenmetec.console.core.config.FeedbackConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil
import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import javax.inject.Inject

/**
 * The class keeps no state of its own, so it is safe to bind as a singleton; all behaviour lives
 * in the three injected stores.
 */
class FeedbackRepositoryImpl @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val feedbackConfig: FeedbackConfig,
    private val remoteConfigUtil: RemoteConfigUtil,
) : FeedbackRepository {

    /**
     * These two values come from the printer console config rather than the feedback stores, and
     * this repository offers no setter for either.
     */
    override suspend fun getAppMerchantKey(): String = printerConsoleConfig.getAppMerchantKey()

    override suspend fun getPrinterConsoleId(): String = printerConsoleConfig.getPrinterConsoleId()


    // NPS

    override suspend fun isNpsEnabled(): Boolean = remoteConfigUtil.isNpsEnabled()

    /**
     * The remote NPS version is only read here; the local copy is the one that gets written,
     * through setLocalNpsVersion.
     */
    override suspend fun getRemoteNpsVersion(): Int = remoteConfigUtil.getNpsVersion()

    override suspend fun getLocalNpsVersion(): Int = feedbackConfig.getNpsVersion()

    override suspend fun setLocalNpsVersion(version: Int) {
        feedbackConfig.setNpsVersion(version)
    }

    /**
     * The first-time flag and the per-version shown flag are stored separately, so setting one
     * leaves the other unchanged.
     */
    override suspend fun isShowingNpsForFirstTime(): Boolean = feedbackConfig.isShowingNpsTheFirstTime()

    override suspend fun setShowingNpsForFirstTime(firstTime: Boolean) {
        feedbackConfig.setShowingNpsTheFirstTime(firstTime)
    }

    override suspend fun hasNpsOfThisVersionBeenShown(): Boolean = feedbackConfig.hasNpsOfThisVersionBeenShown()

    override suspend fun setNpsOfThisVersionBeenShown(shown: Boolean) {
        feedbackConfig.setNpsOfThisVersionBeenShown(shown)
    }

    /**
     * Completion is a separate flag from the shown flags above, so a prompt can be marked shown
     * while the flow is still not complete.
     */
    override suspend fun isNpsFlowComplete(): Boolean = feedbackConfig.isNpsFlowComplete()

    override suspend fun setNpsFlowComplete(isComplete: Boolean) {
        feedbackConfig.setNpsFlowComplete(isComplete)
    }

    /**
     * The stored value is in milliseconds, going by the setter's parameter, while
     * getDaysToWaitAfterNpsRejection returns a day count. A caller must convert units before
     * comparing them: for example, 3 days is 3 × 86,400,000 = 259,200,000 ms.
     */
    override suspend fun getNpsLastCancelledTimestamp(): Long = feedbackConfig.npsLastCancelledTimestamp()

    override suspend fun setNpsLastCancelledTimestamp(millis: Long) {
        feedbackConfig.setNpsLastCancelledTimestamp(millis)
    }

    /**
     * Unlike the NPS enabled flag and version, this wait period is read from local FeedbackConfig,
     * not from remote config.
     */
    override suspend fun getDaysToWaitAfterNpsRejection(): Int = feedbackConfig.getDaysToWaitAfterNpsRejection()


    // GENERAL

    override suspend fun hasAnyFeatureFeedbackBeenShownToday(): Boolean = feedbackConfig.hasAnyFeatureFeedbackBeenShownToday()

    /**
     * The shown-today flag is a plain Boolean with no date attached, and nothing here resets it.
     * getFeatureFeedbackTimestamp holds the stored time a caller can compare against to tell
     * whether the flag is still current.
     */
    override suspend fun setAnyFeatureFeedbackHasBeenShownToday(hasShown: Boolean) {
        feedbackConfig.setAnyFeatureFeedbackHasBeenShownToday(hasShown)
    }

    override suspend fun getFeatureFeedbackTimestamp(): Long = feedbackConfig.getFeatureFeedbackTimestamp()

    override suspend fun setFeatureFeedbackTimestamp(timestamp: Long) {
        feedbackConfig.setFeatureFeedbackTimestamp(timestamp)
    }


    // ORDERS FEEDBACK

    override suspend fun isOrdersFeedbackEnabled(): Boolean = remoteConfigUtil.isOrdersFeedbackEnabled()

    /**
     * The orders, menu, QR and pause-order sections share one shape: a remote enabled flag and
     * version, a local version, a got-feedback-for-this-version flag, and a last-cancelled
     * timestamp in milliseconds.
     */
    override suspend fun getRemoteOrdersFeedbackVersion(): Int = remoteConfigUtil.getOrdersFeedbackVersion()

    override suspend fun getLocalOrdersFeedbackVersion(): Int = feedbackConfig.getOrdersFeedbackVersion()

    override suspend fun setLocalOrdersFeedbackVersion(version: Int) {
        feedbackConfig.setOrdersFeedbackVersion(version)
    }

    override suspend fun gotOrdersFeedbackForThisVersion(): Boolean = feedbackConfig.gotOrdersFeedbackForThisVersion()

    override suspend fun setGotOrdersFeedbackForThisVersion(gotFeedback: Boolean) {
        feedbackConfig.setGotOrdersFeedbackForThisVersion(gotFeedback)
    }

    /**
     * Returns the millis last passed to setOrdersFeedbackLastCancelledTimestamp, as stored by
     * FeedbackConfig.
     */
    override suspend fun ordersFeedbackLastCancelledTimestamp(): Long = feedbackConfig.ordersFeedbackLastCancelledTimestamp()

    override suspend fun setOrdersFeedbackLastCancelledTimestamp(millis: Long) {
        feedbackConfig.setOrdersFeedbackLastCancelledTimestamp(millis)
    }


    // MENU FEEDBACK

    override suspend fun isMenuFeedbackEnabled(): Boolean = remoteConfigUtil.isMenuFeedbackEnabled()

    override suspend fun getRemoteMenuFeedbackVersion(): Int = remoteConfigUtil.getMenuFeedbackVersion()

    override suspend fun getLocalMenuFeedbackVersion(): Int = feedbackConfig.getMenuFeedbackVersion()

    override suspend fun setLocalMenuFeedbackVersion(version: Int) {
        feedbackConfig.setMenuFeedbackVersion(version)
    }

    override suspend fun gotMenuFeedbackForThisVersion(): Boolean = feedbackConfig.gotMenuFeedbackForThisVersion()

    override suspend fun setGotMenuFeedbackForThisVersion(gotFeedback: Boolean) {
        feedbackConfig.setGotMenuFeedbackForThisVersion(gotFeedback)
    }

    override suspend fun menuFeedbackLastCancelledTimestamp(): Long = feedbackConfig.menuFeedbackLastCancelledTimestamp()

    override suspend fun setMenuFeedbackLastCancelledTimestamp(millis: Long) {
        feedbackConfig.setMenuFeedbackLastCancelledTimestamp(millis)
    }


    // QR FEEDBACK

    override suspend fun isQrFeedbackEnabled(): Boolean = remoteConfigUtil.isQrFeedbackEnabled()

    override suspend fun getRemoteQrFeedbackVersion(): Int = remoteConfigUtil.getQrFeedbackVersion()

    /**
     * The FeedbackConfig methods spell QR in capitals, while the repository methods use Qr; both
     * name the same values.
     */
    override suspend fun getLocalQrFeedbackVersion(): Int = feedbackConfig.getQRFeedbackVersion()

    override suspend fun setLocalQrFeedbackVersion(version: Int) {
        feedbackConfig.setQRFeedbackVersion(version)
    }

    override suspend fun gotQrFeedbackForThisVersion(): Boolean = feedbackConfig.gotQRFeedbackForThisVersion()

    override suspend fun setGotQrFeedbackForThisVersion(gotFeedback: Boolean) {
        feedbackConfig.setGotQRFeedbackForThisVersion(gotFeedback)
    }

    override suspend fun qrFeedbackLastCancelledTimestamp(): Long = feedbackConfig.qrFeedbackLastCancelledTimestamp()

    override suspend fun setQrFeedbackLastCancelledTimestamp(millis: Long) {
        feedbackConfig.setQRFeedbackLastCancelledTimestamp(millis)
    }


    // PAUSE ORDER FEEDBACK

    override suspend fun isPauseOrderFeedbackEnabled(): Boolean = remoteConfigUtil.isPauseOrdersFeedbackEnabled()

    /**
     * Remote config uses PauseOrders in the plural, while FeedbackConfig uses PauseOrder; here
     * both feed the same pause-order prompt.
     */
    override suspend fun getRemotePauseOrderFeedbackVersion(): Int = remoteConfigUtil.getPauseOrdersFeedbackVersion()

    override suspend fun getLocalPauseOrderFeedbackVersion(): Int = feedbackConfig.getPauseOrderFeedbackVersion()

    override suspend fun setLocalPauseOrderFeedbackVersion(version: Int) {
        feedbackConfig.setPauseOrderFeedbackVersion(version)
    }

    override suspend fun gotPauseOrderFeedbackForThisVersion(): Boolean = feedbackConfig.gotPauseOrderFeedbackForThisVersion()

    override suspend fun setGotPauseOrderFeedbackForThisVersion(gotFeedback: Boolean) {
        feedbackConfig.setGotPauseOrderFeedbackForThisVersion(gotFeedback)
    }

    override suspend fun pauseOrderFeedbackLastCancelledTimestamp(): Long = feedbackConfig.pauseOrderFeedbackLastCancelledTimestamp()

    override suspend fun setPauseOrderFeedbackLastCancelledTimestamp(millis: Long) {
        feedbackConfig.setPauseOrderFeedbackLastCancelledTimestamp(millis)
    }


    // SETTINGS FEEDBACK

    override suspend fun isSettingsFeedbackEnabled(): Boolean = remoteConfigUtil.getIsSettingsFeedbackEnabled()

    /**
     * Settings feedback has only remote reads in this repository, with no local version,
     * got-feedback flag or cancel timestamp.
     */
    override suspend fun getRemoteSettingsFeedbackVersion(): Int = remoteConfigUtil.getSettingsFeedbackVersion()
}
