/*
 * Describes one named charge on a bill, stored as "chargeName" and "totalCharge".
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName

import java.io.Serializable

/**
 * The defaults give Firestore the no-argument constructor it needs.
 */
data class Charge(
    @set:PropertyName("chargeName")
    @get:PropertyName("chargeName") var name: String = "",
    @set:PropertyName("totalCharge")
    @get:PropertyName("totalCharge") var total: Double = 0.0
) : Serializable
