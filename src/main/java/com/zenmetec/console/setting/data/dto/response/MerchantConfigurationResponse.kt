/*
 * Merchant settings read from JSON, where every property may be null except buffet, which has no
 * default and must always be present.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantConfigurationResponse(
    val name: String?,
    val phone: String?,
    val email: String?,
    val address: String?,
    val foodCourt: FoodCourtResponse?,
    @Json(name = "refund_authentication_type")
    val refundAuthenticationType: Int?,
    val storeContactPhoneNumber: String?,
    @Json(name = "currency_type")
    val currencyType: String?,
    val timeZone: String?,
    val chainPriceTiers: List<PriceTierDto>?,
    val buffet: Boolean,
    val storePrinters: List<StorePrinterDto>?,
    val paymentMethod: List<PaymentMethodDto>?,
    val activePaymentTerminal: List<PaymentTerminal>?,
    val qsrSWLink: String?
)
