/*
 * Keeps the feedback-prompt settings for NPS surveys and for four per-feature prompts: orders,
 * menu, QR and pause order. Each setting is one typed DataStore Preferences key, declared in the
 * companion object. Every method is a suspend call that reads or writes exactly one key through
 * the injected ConfigDataStore, so no two settings are read or written together. Each feature
 * group has a version, a got-feedback flag and a last-cancelled timestamp. A separate feature-wide
 * flag and timestamp are shared by all four groups.
 */
package com.zenmetec.console.core.config.impl

import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey

import com.zenmetec.console.core.config.FeedbackConfig
import com.zenmetec.console.core.util.datastore.ConfigDataStore

import javax.inject.Inject

/**
 * No fields besides configDataStore. Nothing is cached, so each getter reads the store again on
 * every call, and each setter's value is visible to the next getter.
 */
class FeedbackConfigImpl @Inject constructor(
    private val configDataStore: ConfigDataStore
): FeedbackConfig {
    /**
     * Passes 0 as the default for the NPS version. A stored 0 and an unset key read back the same.
     */
    override suspend fun getNpsVersion(): Int {
        return configDataStore.getValue(
            key = KEY_NPS_VERSION,
            defaultValue = 0
        )
    }

    override suspend fun setNpsVersion(version: Int) {
        configDataStore.setValue(
            key = KEY_NPS_VERSION,
            value = version
        )
    }

    /**
     * The default is true, unlike the got/shown/complete flags, which default to false. NPS counts
     * as enabled until something writes false.
     */
    override suspend fun isNpsEnabled(): Boolean {
        return configDataStore.getValue(
            key = KEY_NPS_ENABLED,
            defaultValue = true
        )
    }

    override suspend fun setNpsEnabled(enabled: Boolean) {
        configDataStore.setValue(
            key = KEY_NPS_ENABLED,
            value = enabled
        )
    }

    /**
     * 1 * 7 gives a default of 7 days. The value is a plain Int count, and nothing here rejects
     * zero or negative values.
     */
    override suspend fun getDaysToWaitAfterNpsRejection(): Int {
        return configDataStore.getValue(
            key = KEY_DAYS_AFTER_NPS_REJECTION,
            defaultValue = 1 * 7 // default to 1 week.
        )
    }

    override suspend fun setDaysToWaitAfterNpsRejection(days: Int) {
        configDataStore.setValue(
            key = KEY_DAYS_AFTER_NPS_REJECTION,
            value = days
        )
    }

    /**
     * Defaults to false. Writing this flag does not touch the version or shown keys; each setter
     * changes only its own key.
     */
    override suspend fun isNpsFlowComplete(): Boolean {
        return configDataStore.getValue(
            key = NPS_FLOW_COMPLETE,
            defaultValue = false
        )
    }

    override suspend fun setNpsFlowComplete(completed: Boolean) {
        configDataStore.setValue(
            key = NPS_FLOW_COMPLETE,
            value = completed
        )
    }

    /**
     * Defaults to false. Changing the NPS version does not reset this flag, so a caller that bumps
     * the version has to clear it separately.
     */
    override suspend fun hasNpsOfThisVersionBeenShown(): Boolean {
        return configDataStore.getValue(
            key = HAS_NPS_OF_THIS_VERSION_BEEN_SHOWN,
            defaultValue = false
        )
    }

    override suspend fun setNpsOfThisVersionBeenShown(shown: Boolean) {
        configDataStore.setValue(
            key = HAS_NPS_OF_THIS_VERSION_BEEN_SHOWN,
            value = shown
        )
    }

    /**
     * Default 0L. Nothing here converts units; the value comes back exactly as written.
     */
    override suspend fun npsLastCancelledTimestamp(): Long {
        return configDataStore.getValue(
            key= NPS_LAST_CANCELLED_TIMESTAMP,
            defaultValue = 0L
        )
    }

    override suspend fun setNpsLastCancelledTimestamp(timestamp: Long) {
        configDataStore.setValue(
            key = NPS_LAST_CANCELLED_TIMESTAMP,
            value = timestamp
        )
    }

    /**
     * One of only two NPS flags that default to true, the other being isNpsEnabled.
     */
    override suspend fun isShowingNpsTheFirstTime(): Boolean {
        return configDataStore.getValue(
            key = NPS_SHOWING_FOR_FIRST_TIME,
            defaultValue = true,
        )
    }

    override suspend fun setShowingNpsTheFirstTime(firstTime: Boolean) {
        configDataStore.setValue(
            key = NPS_SHOWING_FOR_FIRST_TIME,
            value = firstTime
        )
    }

    /**
     * The orders version and its got-feedback flag are separate keys. Reading both takes two
     * calls, and setOrdersFeedbackVersion leaves gotOrdersFeedbackForThisVersion unchanged.
     */
    override suspend fun getOrdersFeedbackVersion(): Int =
        configDataStore.getValue(
            key = ORDERS_FEEDBACK_VERSION,
            defaultValue = 0
        )

    override suspend fun setOrdersFeedbackVersion(version: Int) {
        configDataStore.setValue(
            key = ORDERS_FEEDBACK_VERSION,
            value = version
        )
    }

    override suspend fun gotOrdersFeedbackForThisVersion(): Boolean =
        configDataStore.getValue(
            key = GOT_ORDERS_FEEDBACK_FOR_THIS_VERSION,
            defaultValue = false
        )

    override suspend fun setGotOrdersFeedbackForThisVersion(gotFeedback: Boolean) {
        configDataStore.setValue(
            key = GOT_ORDERS_FEEDBACK_FOR_THIS_VERSION,
            value = gotFeedback
        )
    }

    override suspend fun ordersFeedbackLastCancelledTimestamp(): Long =
        configDataStore.getValue(
            key = ORDERS_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            defaultValue = 0L
        )


    /**
     * Stores millis as given: no clamping, and no check that it is later than the stored value.
     */
    override suspend fun setOrdersFeedbackLastCancelledTimestamp(millis: Long) {
        configDataStore.setValue(
            key = ORDERS_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            value = millis
        )
    }

    /**
     * The menu group follows the same three-key pattern as orders: version (default 0), got flag
     * (default false), last-cancelled time (default 0L).
     */
    override suspend fun getMenuFeedbackVersion(): Int =
        configDataStore.getValue(
            key = MENU_FEEDBACK_VERSION,
            defaultValue = 0
        )

    override suspend fun setMenuFeedbackVersion(version: Int) {
        configDataStore.setValue(
            key = MENU_FEEDBACK_VERSION,
            value = version
        )
    }

    override suspend fun gotMenuFeedbackForThisVersion(): Boolean {
        return configDataStore.getValue(
            key = GOT_MENU_FEEDBACK_FOR_THIS_VERSION,
            defaultValue = false
        )
    }

    override suspend fun setGotMenuFeedbackForThisVersion(gotFeedback: Boolean) {
        configDataStore.setValue(
            key = GOT_MENU_FEEDBACK_FOR_THIS_VERSION,
            value = gotFeedback
        )
    }

    override suspend fun menuFeedbackLastCancelledTimestamp(): Long =
        configDataStore.getValue(
            key = MENU_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            defaultValue = 0L
        )


    override suspend fun setMenuFeedbackLastCancelledTimestamp(millis: Long) {
        configDataStore.setValue(
            key = MENU_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            value = millis
        )
    }

    /**
     * The QR group repeats the pattern. Its keys are independent of the orders and menu keys, so
     * prompts for one feature don't affect another.
     */
    override suspend fun getQRFeedbackVersion(): Int {
        return configDataStore.getValue(
            key = QR_FEEDBACK_VERSION,
            defaultValue = 0
        )
    }

    override suspend fun setQRFeedbackVersion(version: Int) {
        configDataStore.setValue(
            key = QR_FEEDBACK_VERSION,
            value = version
        )
    }

    override suspend fun gotQRFeedbackForThisVersion(): Boolean {
        return configDataStore.getValue(
            key = GOT_QR_FEEDBACK_FOR_THIS_VERSION,
            defaultValue = false
        )
    }

    override suspend fun setGotQRFeedbackForThisVersion(gotFeedback: Boolean) {
        configDataStore.setValue(
            key = GOT_QR_FEEDBACK_FOR_THIS_VERSION,
            value = gotFeedback
        )
    }

    override suspend fun qrFeedbackLastCancelledTimestamp(): Long {
        return configDataStore.getValue(
            key = QR_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            defaultValue = 0L
        )
    }

    override suspend fun setQRFeedbackLastCancelledTimestamp(millis: Long) {
        configDataStore.setValue(
            key = QR_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            value = millis
        )
    }

    /**
     * The pause-order group also repeats the version, got-flag and timestamp pattern.
     */
    override suspend fun getPauseOrderFeedbackVersion(): Int =
        configDataStore.getValue(
            key = PAUSE_ORDER_FEEDBACK_VERSION,
            defaultValue = 0
        )

    override suspend fun setPauseOrderFeedbackVersion(version: Int) {
        configDataStore.setValue(
            key = PAUSE_ORDER_FEEDBACK_VERSION,
            value = version
        )
    }

    override suspend fun gotPauseOrderFeedbackForThisVersion(): Boolean {
        return configDataStore.getValue(
            key = GOT_PAUSE_ORDER_FEEDBACK_FOR_THIS_VERSION,
            defaultValue = false
        )
    }

    override suspend fun setGotPauseOrderFeedbackForThisVersion(gotFeedback: Boolean) {
        configDataStore.setValue(
            key = GOT_PAUSE_ORDER_FEEDBACK_FOR_THIS_VERSION,
            value = gotFeedback
        )
    }

    override suspend fun pauseOrderFeedbackLastCancelledTimestamp(): Long =
        configDataStore.getValue(
            key = PAUSE_ORDER_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            defaultValue = 0L
        )

    override suspend fun setPauseOrderFeedbackLastCancelledTimestamp(millis: Long) {
        configDataStore.setValue(
            key = PAUSE_ORDER_FEEDBACK_LAST_CANCELLED_TIMESTAMP,
            value = millis
        )
    }

    /**
     * One flag for all features, not one per feature. Nothing here resets it when the day changes.
     * Any reset has to come from a caller, for example by comparing FEATURE_FEEDBACK_TIMESTAMP
     * with the current time.
     */
    override suspend fun hasAnyFeatureFeedbackBeenShownToday(): Boolean {
        return configDataStore.getValue(
            key = HAS_FEATURE_FEEDBACK_BEEN_SHOWN_TODAY,
            defaultValue = false
        )
    }

    override suspend fun setAnyFeatureFeedbackHasBeenShownToday(hasShown: Boolean) {
        configDataStore.setValue(
            key = HAS_FEATURE_FEEDBACK_BEEN_SHOWN_TODAY,
            value = hasShown
        )
    }

    /**
     * Declares no return type; Kotlin infers it from the getValue call with a Long key and a 0L
     * default.
     */
    override suspend fun getFeatureFeedbackTimestamp() =
        configDataStore.getValue(
            key = FEATURE_FEEDBACK_TIMESTAMP,
            defaultValue = 0L
        )

    override suspend fun setFeatureFeedbackTimestamp(timestamp: Long) {
        configDataStore.setValue(
            key = FEATURE_FEEDBACK_TIMESTAMP,
            value = timestamp
        )
    }

    /**
     * Each key's string is the name it is stored under. Renaming a string leaves earlier values
     * under the old name, and getters return their defaults. Reusing a name with a different key
     * type would mix types under one stored entry.
     */
    companion object {

        /**
         * NPS FEEDBACK KEYS
         */
        private val KEY_NPS_VERSION = intKey("nps_version")
        private val KEY_NPS_ENABLED = booleanKey("nps_is_enabled")
        /**
         * Read as a day count by getDaysToWaitAfterNpsRejection, which defaults it to 7.
         */
        private val KEY_DAYS_AFTER_NPS_REJECTION = intKey("days_to_wait_after_nps_rejection")
        private val HAS_NPS_OF_THIS_VERSION_BEEN_SHOWN = booleanKey(name = "has_nps_of_this_version_been_shown")
        private val NPS_FLOW_COMPLETE = booleanKey(name = "nps_flow_complete")
        private val NPS_LAST_CANCELLED_TIMESTAMP = longKey("nps_last_cancelled_timestamp")
        private val NPS_SHOWING_FOR_FIRST_TIME = booleanKey(name = "nps_showing_for_first_time")

        /**
         * Shared by every feature group, unlike the per-group keys below.
         */
        private val HAS_FEATURE_FEEDBACK_BEEN_SHOWN_TODAY =
            booleanKey(name = "has_a_feature_feedback_been_shown_today")
        private val FEATURE_FEEDBACK_TIMESTAMP = longKey("feature_feedback_timestamp")


        /**
         * QR FEEDBACK KEYS
         */
        private val QR_FEEDBACK_VERSION = intKey("qr_feedback_version")
        /**
         * Each feature group below has one int, one boolean and one long key, read and written by
         * its three getter/setter pairs.
         */
        private val GOT_QR_FEEDBACK_FOR_THIS_VERSION = booleanKey(name = "got_qr_feedback_for_this_version")
        private val QR_FEEDBACK_LAST_CANCELLED_TIMESTAMP = longKey("qr_feedback_last_cancelled_timestamp")

        /**
         * ORDERS FEEDBACK KEYS
         */
        private val ORDERS_FEEDBACK_VERSION = intKey("orders_feedback_version")
        private val GOT_ORDERS_FEEDBACK_FOR_THIS_VERSION = booleanKey(name = "got_orders_feedback_for_this_version")
        private val ORDERS_FEEDBACK_LAST_CANCELLED_TIMESTAMP = longKey("orders_feedback_last_cancelled_timestamp")

        /**
         * MENU FEEDBACK KEYS
         */
        private val MENU_FEEDBACK_VERSION = intKey("menu_feedback_version")
        private val GOT_MENU_FEEDBACK_FOR_THIS_VERSION = booleanKey(name = "got_menu_feedback_for_this_version")
        private val MENU_FEEDBACK_LAST_CANCELLED_TIMESTAMP = longKey("menu_feedback_last_cancelled_timestamp")

        /**
         * PAUSE ORDER FEEDBACK KEYS
         */
        private val PAUSE_ORDER_FEEDBACK_VERSION = intKey("pause_order_feedback_version")
        private val GOT_PAUSE_ORDER_FEEDBACK_FOR_THIS_VERSION = booleanKey(name = "got_pause_order_feedback_for_this_version")
        private val PAUSE_ORDER_FEEDBACK_LAST_CANCELLED_TIMESTAMP = longKey("pause_order_feedback_last_cancelled_timestamp")
    }
}
