/*
 * Maps a Firestore record of ids, date strings, a contact number, a note and vehicle details onto
 * a Serializable Kotlin object. Each field is bound by name through both its getter and its
 * setter.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists for Firestore to build the
 * object. A field absent from the document keeps its default, while a stored null gives null.
 */
data class CsoDetail(
    @get:PropertyName("changedDate")
    @set:PropertyName("changedDate")
    var changedDate: String? = "",

    @get:PropertyName("contactNumber")
    @set:PropertyName("contactNumber")
    var contactNumber: String? = "",

    @get:PropertyName("createdDate")
    @set:PropertyName("createdDate")
    var createdDate: String? = "",

    @get:PropertyName("csoType")
    @set:PropertyName("csoType")
    var csoType: Int? = 0,

    @get:PropertyName("customerId")
    @set:PropertyName("customerId")
    var customerId: Int? = 0,

    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Int? = 0,

    @get:PropertyName("note")
    @set:PropertyName("note")
    var note: String? = "",

    @get:PropertyName("orderId")
    @set:PropertyName("orderId")
    var orderId: Int? = 0,

    @get:PropertyName("restaurantId")
    @set:PropertyName("restaurantId")
    var restaurantId: Int? = 0,

    @get:PropertyName("vehicleBrand")
    @set:PropertyName("vehicleBrand")
    var vehicleBrand: String? = "",

    @get:PropertyName("vehicleColour")
    @set:PropertyName("vehicleColour")
    var vehicleColour: String? = "",

    @get:PropertyName("vehicleNumber")
    @set:PropertyName("vehicleNumber")
    var vehicleNumber: String? = ""
) : Serializable
