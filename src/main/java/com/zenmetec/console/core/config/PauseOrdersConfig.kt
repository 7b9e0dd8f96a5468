/*
 * Declares suspend accessors for order-pausing state: a paused-till Long for each delivery
 * platform, paused flags for Smartconnect, Smartweb and SWAndSC orders, a readiness flag for the
 * SwAndSc booleans, partner strings, and the virtual-kitchen outlet key and name.
 */
package com.zenmetec.console.core.config

interface PauseOrdersConfig {
    suspend fun areSwAndScBooleansReady(): Boolean
    suspend fun setSwAndScBooleansReady(isReady: Boolean)

    suspend fun isCallingDeliveryPartnersForFirstTime(): Boolean
    suspend fun setCallingDeliveryPartnersForFirstTime(isFirstTime: Boolean)

    suspend fun getPartnerWithLowestPauseDuration(): String
    suspend fun setPartnerWithLowestPauseDuration(partner: String)

    /**
     * All paused partners share one String value, so how several partners are encoded in it is
     * settled by callers, not by this interface.
     */
    suspend fun getPausedPartners(): String
    suspend fun setPausedPartners(partner: String)

    suspend fun setSWAndSCOrdersPaused(isPaused: Boolean)
    suspend fun areSWAndSCOrdersPaused(): Boolean

    suspend fun getVirtualKitchenOutletKey(): String
    suspend fun setVirtualKitchenOutletKey(key: String)

    suspend fun getVirtualKitchenOutletName(): String
    suspend fun setVirtualKitchenOutletName(name: String)


    /**
     * Each delivery platform has its own paused-till Long, so pausing one does not change the
     * others through this interface.
     */
    suspend fun getFoodpandaPausedTill(): Long
    suspend fun setFoodpandaPausedTill(millis: Long)

    suspend fun getGofoodPausedTill(): Long
    suspend fun setGofoodPausedTill(millis: Long)

    suspend fun getGrabPausedTill(): Long
    suspend fun setGrabPausedTill(millis: Long)

    suspend fun getTalabatPausedTill(): Long
    suspend fun setTalabatPausedTill(millis: Long)

    suspend fun getDeliverooPausedTill(): Long
    suspend fun setDeliverooPausedTill(millis: Long)


    suspend fun setSmartconnectPaused(isPaused: Boolean)
    suspend fun isSmartconnectPaused(): Boolean

    suspend fun setSmartwebPaused(isPaused: Boolean)
    suspend fun isSmartwebPaused(): Boolean
}
