/*
 * Firestore-mapped restaurant record; customer_key and currency_type bind to camelCase properties
 * via PropertyName on getter and setter, and every field has a default.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

data class Restaurant(
    val id: Long = 0,
    val name: String = "",

    @get:PropertyName("customer_key")
    @set:PropertyName("customer_key")
    var customerKey: String = "",

    @get:PropertyName("currency_type")
    @set:PropertyName("currency_type")
    var currencyType : String = "",
) : Serializable
