/*
 * Holds one bill read from or written to Firestore: the numeric total, the order id, the charges
 * and the linked order, customer and tax records, along with preformatted amount strings. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor, which
 * Firestore's object mapping needs in order to build an instance and then fill it field by field.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName

import java.io.Serializable

/**
 * Each annotated var maps its Kotlin name to a different stored field through both getter and
 * setter, so orderType is read and written as "orderTypes". The vals and csoDetails keep their own
 * names as field keys.
 */
data class BillInfo(
    val total: Double = 0.0,
    val orderId: String = "",
    val charges: List<Charge> = listOf(),
    val restaurant: Restaurant? = null,
    @set:PropertyName("orderTypes")
    @get:PropertyName("orderTypes")
    var orderType: OrderType? = null,
    @set:PropertyName("invoiceSubtotalAsString")
    @get:PropertyName("invoiceSubtotalAsString")
    var subTotalInString: String = "",
    @set:PropertyName("totalAsString")
    @get:PropertyName("totalAsString")
    var totalInString: String = "",
    @set:PropertyName("totalTaxAsString")
    @get:PropertyName("totalTaxAsString")
    var taxChargeInString: String = "",
    @set:PropertyName("totalDiscountAsString")
    @get:PropertyName("totalDiscountAsString")
    var discountInString: String = "",
    @set:PropertyName("taxRules")
    @get:PropertyName("taxRules")
    var tax: Tax? = null,
    @set:PropertyName("orderAdvance")
    @get:PropertyName("orderAdvance")
    var advanceOrderData: AdvanceOrderData? = null,
    @set:PropertyName("orderTypeSettings")
    @get:PropertyName("orderTypeSettings")
    var orderTypeSetting: OrderTypeSetting? = null,
    @set:PropertyName("customers")
    @get:PropertyName("customers")
    var customer : Customer? = null,
    @set:PropertyName("orderItems")
    @get:PropertyName("orderItems")
    var orderItems: List<OrderItem> = listOf(),
    var csoDetails: CsoDetail? = null
) : Serializable
