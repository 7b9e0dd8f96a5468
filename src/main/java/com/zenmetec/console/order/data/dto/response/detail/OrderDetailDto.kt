/*
 * Holds the order-detail payload that Moshi reads from JSON: scalar order, payment and void fields
 * sit beside nested objects and lists that map to their own DTO types, such as refunds, items,
 * payments, taxes, charges and delivery details, so one parse fills the whole order tree.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailDto(
    val orderRefunds: List<OrderRefundDto>?,
    val appType: String?,
    val buzzerNo: String?,
    val changedDate: String?,
    val createdByStaffId: Int?,
    val createdDate: String?,
    val crmCustomerId: Int?,
    val crmPromotionUsages: List<CRMPromotionDto>?,
    val currencySymbol: String?,
    val customer: CustomerDetailDto?,
    val customerId: Int?,
    val customerName: String?,
    val eodId: Int?,
    val id: Int?,
    val invoiceNo: String?,
    val isCsoOrder: Boolean?,
    val isMerchant: Boolean?,
    val isVoid: Boolean?,
    val membershipId: String?,
    val merchantKey: String?,
    val orderAdvance: AdvanceOrderDto?,
    val orderAmount: Double?,
    val orderCharges: List<ChargeDto>?,
    val orderConfirmationDate: String?,
    val orderCSODetail: CSODetailDto?,
    val orderDeliveryInfos: List<DeliveryInfoDto>?,
    val orderDeliveryPartner: DeliveryPartnerDto?,
    val orderItemDetails: List<ItemDetailDto>?,
    val orderLogs: List<LogDto>?,
    val orderNo: String?,
    val orderPayments: List<PaymentDto>?,
    val orderPosInformation: POSInformationDto?,
    val orderSessionId: Int?,
    val orderTaxes: List<TaxDto>?,
    val orderType: String?,
    val posSessionId: String?,
    val posStoreId: String?,
    val queueNo: String?,
    val restIncludeGst: Double?,
    val restaurantId: Int?,
    val restaurantName: String?,
    val status: String?,
    val surCharge: Double?,
    val terminal: String?,
    val totalAmount: Double?,
    val totalCashbackRedeem: Double?,
    val totalCharge: Double?,
    val totalRounding: Double?,
    val totalTax: Double?,
    val voidDate: String?,
    val voidUsersStaffId: Int?,
    val orderCollection: CollectionInfoDto?
)
