/*
 * Maps a Firestore customisation entry whose customizationOptions field holds nested entries of
 * the same type, forming a tree.
 */
package com.zenmetec.console.data.dto

import com.google.firebase.firestore.PropertyName

import java.io.Serializable

/**
 * Several Kotlin names differ from the stored fields, such as qty from quantity; parentId and
 * innerCustomizationId map under their own names.
 */
data class Customisation(
    @get:PropertyName("cust_id")
    @set:PropertyName("cust_id")
    var id: Long = 0,

    @get:PropertyName("quantity")
    @set:PropertyName("quantity")
    var qty: Long = 0,

    @get:PropertyName("name")
    @set:PropertyName("name")
    var customizationName: String = "",

    @get:PropertyName("skus")
    @set:PropertyName("skus")
    var skus: CustomisationSku? = null,

    @get:PropertyName("totalPrice")
    @set:PropertyName("totalPrice")
    var price: Long = 0,

    var parentId: Long = 0,

    var innerCustomizationId: Int = 0,

    @get:PropertyName("customizationOptions")
    @set:PropertyName("customizationOptions")
    var nestedCustomization: List<Customisation>? = listOf(),
) : Serializable
