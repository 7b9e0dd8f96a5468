/*
 * Holds only the SKU name, read from the Firestore field name and defaulting to empty.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

data class OrderItemSku(
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name : String = "",
): Serializable
