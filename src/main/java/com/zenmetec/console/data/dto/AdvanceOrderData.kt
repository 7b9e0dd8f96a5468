/*
 * Firestore-mapped scheduling data for an advance order. The paired get/set PropertyName
 * annotations make Firestore read and write the snake_case field names. Because every constructor
 * parameter has a default, Kotlin generates the no-argument constructor Firestore needs.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName

import java.io.Serializable

data class AdvanceOrderData(

    @get: PropertyName(value = "moved_live_orders")
    @set: PropertyName(value = "moved_live_orders")
    var isMovedToLivedOrder: Boolean = false,

    @get: PropertyName(value = "advance_order_date_string")
    @set: PropertyName(value = "advance_order_date_string")
    var date: String? = null,

    @get:PropertyName("slot_start_time")
    @set:PropertyName("slot_start_time")
    var slotStartTime: String = "",

    @get:PropertyName("slot_end_time")
    @set:PropertyName("slot_end_time")
    var slotEndTime: String = ""

) : Serializable
