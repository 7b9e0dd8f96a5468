/*
 * Bundles a merchant's contact details, currency, timezone, refund setting, food court categories,
 * price tiers, printers, payment methods and terminals into one immutable value. Every field is
 * required except chainPriceTiers, which may be null.
 */
package com.zenmetec.console.setting.domain.model

import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod
import com.zenmetec.console.payment.domain.model.Terminal

/**
 * A null chainPriceTiers differs from an empty list, so readers must handle both.
 */
data class MerchantConfiguration(
    val name: String,
    val email: String,
    val address: String,
    val phone: String,
    val hasFoodCourt: Boolean,
    val currencyType: String,
    val timezone: String,
    val isECMSMerchant: Boolean,
    val refundAuthenticationType: Int,
    val storeContactNumber: String,
    val foodCourtCategories: List<SettingsFoodCourtCategory>,
    val chainPriceTiers: List<PriceTierDetailModel>?,
    val buffet: Boolean,
    val storePrinters: List<StorePrinter>,
    val onlinePaymentMethod: List<OnlinePaymentMethod>,
    val terminals: List<Terminal>,
    val qsrOrderLink: String
)
