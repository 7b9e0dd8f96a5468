/*
 * Holds one ordered dish as read from JSON, including its chain dish and customizations. Only
 * categoryId may be null, so every other property must be present for the generated adapter to
 * build it.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemDetails(val basePrice:Double,
                            val categoryId:Int?,
                            val chainDish: ChainDish,
                            val dishId:Int,
                            val dishName:String,
                            val isCombo:Boolean,
                            val isSendAsItem:Int,
                            val orderCustomizations: List<OrderCustomization>,
                            val quantity:Int,
                            val skuName:String,
                            val specialInstruction:String)
