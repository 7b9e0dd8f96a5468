/*
 * Exposes order-screen settings through suspending getters and a few setters. These cover the KDS,
 * food court, hold-pay and pending-notification flags, saved filters for order status and payment
 * types, a stored version number, and the timezone. They also include the merchant key, QR,
 * order-number, printing and food court configuration, the currency, and clearing the
 * first-install state. Every getter returns a plain value, with no nullable or DataResult wrapper.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.order.domain.model.FoodCourtConfig
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.PrintingConfig

interface OrderConfigRepository {
    suspend fun isKDSMode(): Boolean
    suspend fun isFoodCourtEnabled(): Boolean
    suspend fun getLastSavedVersion(): Int
    suspend fun getDefaultReceiptType(): Int
    suspend fun isHoldPayEnabled(): Boolean
    suspend fun getFilterOrderStatus(): String
    suspend fun getFilterPaymentTypes(): List<String>
    suspend fun updateLastSavedVersion(currentVersion: Int)
    suspend fun setFilterOrderStatus(status: String)
    suspend fun setFilterPaymentTypes(paymentTypes: List<String>)
    suspend fun getTimezone(): String
    suspend fun setTimezone(timezone: String)
    suspend fun getMerchantKey(): String
    suspend fun getQrConfig(): QrType
    suspend fun getOrderNumberMode(): OrderNumberMode
    suspend fun getPrintingConfig(): PrintingConfig
    suspend fun getCurrency(): String
    suspend fun isPendingNotificationEnabled(): Boolean
    suspend fun clearFirstInstall()
    suspend fun getFoodCourtCategoryId(): Long
    suspend fun getFoodCourtConfig(): FoodCourtConfig
}
