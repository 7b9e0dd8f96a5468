/*
 * Describes one ordered dish: its ids, quantity, remarks, name, unit price and customisation list,
 * with several Firestore fields renamed onto Kotlin properties.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Fields without PropertyName keep their own names, while name, costPerUnit and
 * customizationOptions map to dishName, price and customisations; an absent list defaults to
 * empty.
 */
data class ItemSection(
    var dishId: Long = 0,
    var skuId: Long = 0,
    var quantity: Long = 0,
    @get:PropertyName("remarks")
    @set:PropertyName("remarks")
    var remarks: String? = "",
    var categoryId: Long? = 0,
    @get:PropertyName("name")
    @set:PropertyName("name")
    var dishName: String? = null,
    @get:PropertyName("costPerUnit")
    @set:PropertyName("costPerUnit")
    var price:Double = 0.0,
    @get:PropertyName("customizationOptions")
    @set:PropertyName("customizationOptions")
    var customisations: List<Customisation> = listOf()
) : Serializable
