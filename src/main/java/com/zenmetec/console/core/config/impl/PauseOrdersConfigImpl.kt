/*
 * Keeps the console's order-pause settings in ConfigDataStore: boolean pause flags, per-partner
 * "paused till" millisecond values, and a few strings. Each setter writes one preference key and
 * the matching getter reads the same key back, so the data store is the only state they share.
 * Each getter passes its own default for when nothing is stored yet: false for flags, 0L for
 * millis, an empty string for text, and true only for the first-time calling flag. Setters store
 * values exactly as given, with no checks.
 */
package com.zenmetec.console.core.config.impl

import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import javax.inject.Inject

/**
 * Its only dependency is the injected ConfigDataStore, and it holds no cached copies, so every
 * read goes to the store.
 */
class PauseOrdersConfigImpl @Inject constructor(
    private val configDataStore: ConfigDataStore
) : PauseOrdersConfig {

    /**
     * This combined flag has its own key, so setting it leaves the SMARTWEB_PAUSED and
     * SMARTCONNECT_PAUSED values unchanged, and the reverse holds too; callers must keep them
     * consistent.
     */
    override suspend fun areSWAndSCOrdersPaused(): Boolean {
        return configDataStore.getValue(SC_AND_SW_PAUSED, false)
    }

    override suspend fun setSWAndSCOrdersPaused(isPaused: Boolean) {
        configDataStore.setValue(SC_AND_SW_PAUSED, isPaused)
    }

    override suspend fun isSmartwebPaused(): Boolean {
        return configDataStore.getValue(SMARTWEB_PAUSED, false)
    }

    override suspend fun setSmartwebPaused(isPaused: Boolean) {
        configDataStore.setValue(SMARTWEB_PAUSED, isPaused)
    }

    override suspend fun isSmartconnectPaused(): Boolean {
        return configDataStore.getValue(SMARTCONNECT_PAUSED, false)
    }

    override suspend fun setSmartconnectPaused(isPaused: Boolean) {
        configDataStore.setValue(SMARTCONNECT_PAUSED, isPaused)
    }

    /**
     * Returns 0L until setGrabPausedTill has been called; the stored long is returned unchanged,
     * so its time base is whatever the caller wrote. The four partner getters below behave the
     * same way, each on its own key.
     */
    override suspend fun getGrabPausedTill(): Long {
        return configDataStore.getValue(GRAB_PAUSED_MILLIS, 0L)
    }

    override suspend fun setGrabPausedTill(millis: Long) {
        configDataStore.setValue(GRAB_PAUSED_MILLIS, millis)
    }

    override suspend fun getFoodpandaPausedTill(): Long {
        return configDataStore.getValue(FOODPANDA_PAUSED_MILLIS, 0L)
    }

    override suspend fun setFoodpandaPausedTill(millis: Long) {
        configDataStore.setValue(FOODPANDA_PAUSED_MILLIS, millis)
    }

    override suspend fun getDeliverooPausedTill(): Long {
        return configDataStore.getValue(DELIVEROO_PAUSED_MILLIS, 0L)
    }

    override suspend fun setDeliverooPausedTill(millis: Long) {
        configDataStore.setValue(DELIVEROO_PAUSED_MILLIS, millis)
    }

    override suspend fun getGofoodPausedTill(): Long {
        return configDataStore.getValue(GOFOOD_PAUSED_MILLIS, 0L)
    }

    override suspend fun setGofoodPausedTill(millis: Long) {
        configDataStore.setValue(GOFOOD_PAUSED_MILLIS, millis)
    }

    override suspend fun getTalabatPausedTill(): Long {
        return configDataStore.getValue(TALABAT_PAUSED_MILLIS, 0L)
    }

    override suspend fun setTalabatPausedTill(millis: Long) {
        configDataStore.setValue(TALABAT_PAUSED_MILLIS, millis)
    }

    /**
     * The string is stored verbatim, so any list format inside it is set only by callers; it reads
     * as an empty string until first set.
     */
    override suspend fun getPausedPartners(): String {
        return configDataStore.getValue(PAUSED_PARTNERS, "")
    }

    override suspend fun setPausedPartners(partner: String) {
        configDataStore.setValue(PAUSED_PARTNERS, partner)
    }

    /**
     * The flag lives under its own key and is not derived from the pause flags; it stays false
     * until a caller stores true.
     */
    override suspend fun areSwAndScBooleansReady(): Boolean {
        return configDataStore.getValue(SW_AND_SC_BOOLEANS_READY, false)
    }

    override suspend fun setSwAndScBooleansReady(isReady: Boolean) {
        configDataStore.setValue(SW_AND_SC_BOOLEANS_READY, isReady)
    }

    /**
     * Holds whatever partner string the caller last stored and does no comparison of durations
     * here; it reads as empty until first set.
     */
    override suspend fun getPartnerWithLowestPauseDuration(): String {
        return configDataStore.getValue(PARTNER_WITH_LOWEST_PAUSE_DURATION, "")
    }

    override suspend fun setPartnerWithLowestPauseDuration(partner: String) {
        configDataStore.setValue(PARTNER_WITH_LOWEST_PAUSE_DURATION, partner)
    }

    override suspend fun getVirtualKitchenOutletKey(): String {
        return configDataStore.getValue(VIRTUAL_KITCHEN_OUTLET_KEY, "")
    }

    override suspend fun setVirtualKitchenOutletKey(key: String) {
        configDataStore.setValue(VIRTUAL_KITCHEN_OUTLET_KEY, key)
    }

    override suspend fun getVirtualKitchenOutletName(): String {
        return configDataStore.getValue(VIRTUAL_KITCHEN_OUTLET_NAME, "")
    }

    override suspend fun setVirtualKitchenOutletName(name: String) {
        configDataStore.setValue(VIRTUAL_KITCHEN_OUTLET_NAME, name)
    }

    /**
     * Unlike the other flags this defaults to true, so it reads true until false is explicitly
     * stored.
     */
    override suspend fun isCallingDeliveryPartnersForFirstTime(): Boolean {
        return configDataStore.getValue(CALLING_DELIVERY_PARTNERS_FOR_FIRST_TIME, true)
    }

    override suspend fun setCallingDeliveryPartnersForFirstTime(isFirstTime: Boolean) {
        configDataStore.setValue(CALLING_DELIVERY_PARTNERS_FOR_FIRST_TIME, isFirstTime)
    }

    /**
     * The name strings are the identifiers under which values persist; renaming one leaves old
     * data under the old name, and reads then fall back to the getter's default.
     */
    companion object {
        private val SC_AND_SW_PAUSED = booleanKey(name = "sc_and_sw_paused")
        private val SMARTWEB_PAUSED = booleanKey(name = "smartweb_paused")
        private val SMARTCONNECT_PAUSED = booleanKey(name = "smartconnect_paused")
        private val GRAB_PAUSED_MILLIS = longKey(name = "grab_paused_millis")
        private val FOODPANDA_PAUSED_MILLIS = longKey(name = "foodpanda_paused_millis")
        private val DELIVEROO_PAUSED_MILLIS = longKey(name = "deliveroo_paused_millis")
        private val GOFOOD_PAUSED_MILLIS = longKey(name = "gofood_paused_millis")
        private val TALABAT_PAUSED_MILLIS = longKey(name = "talabat_paused_millis")
        private val PAUSED_PARTNERS = stringKey(name = "paused_partners")
        private val SW_AND_SC_BOOLEANS_READY = booleanKey(name = "sw_and_sc_booleans_ready")
        private val PARTNER_WITH_LOWEST_PAUSE_DURATION = stringKey(name = "partner_with_lowest_pause_duration")
        private val VIRTUAL_KITCHEN_OUTLET_KEY = stringKey("virtual_kitchen_outlet_key")
        private val VIRTUAL_KITCHEN_OUTLET_NAME = stringKey("virtual_kitchen_outlet_name")
        private val CALLING_DELIVERY_PARTNERS_FOR_FIRST_TIME =
            booleanKey(name = "calling_delivery_partners_for_first_time")
    }
}
