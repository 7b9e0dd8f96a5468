/*
 * Carries the address, postal code, customer name, driver notes and phone number for a delivery,
 * mapped from snake_case Firestore fields onto camelCase properties.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Every parameter has a default, which gives the no-argument constructor Firestore needs to build
 * instances.
 */
data class DeliveryInfo(
    val address: String = "",
    @get:PropertyName("postal_code") @set:PropertyName("postal_code")  var postalCode: String = "",
    @get:PropertyName("customer_name") @set:PropertyName("customer_name")  var customerName: String = "",
    @get:PropertyName("notes_to_driver") @set:PropertyName("notes_to_driver") var driverNotes: String = "",
    @get:PropertyName("contact_no") @set:PropertyName("contact_no") var phone: String = "",
) : Serializable
