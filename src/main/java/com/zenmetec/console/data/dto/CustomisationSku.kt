/*
 * Holds the SKU name mapped from the Firestore "name" field.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName

import java.io.Serializable

data class CustomisationSku(
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String = ""
): Serializable
