/*
 * Firestore-mapped order type setting; annotating both getter and setter binds the snake_case
 * field names, and the defaults give the no-argument constructor Firestore needs.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

data class OrderTypeSetting(
    @get:PropertyName("delivery_partner_option")
    @set:PropertyName("delivery_partner_option")
    var deliveryPartnerOption : String = "",

    @get:PropertyName("is_active")
    @set:PropertyName("is_active")
    var isActive : Boolean = false,
) : Serializable
