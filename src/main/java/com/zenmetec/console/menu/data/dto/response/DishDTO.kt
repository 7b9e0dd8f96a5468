/*
 * Moshi-mapped shape of a dish, with snake_case JSON keys mapped to camelCase properties; skus has
 * no default, so its key must be present.
 */
package com.zenmetec.console.menu.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishDTO(
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "has_stock")
    val hasStock: Boolean = false,
    @Json(name = "category_name")
    val categoryName: String? = "",
    @Json(name = "skus")
    val skus: List<SkuDTO>,
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "sequence")
    val sequence: Int? = null,
    @Json(name = "is_combo")
    val isCombo: Boolean = false,
    @Json(name = "category_id")
    val categoryId: Int = 0,
    @Json(name = "sub_category_id")
    val subCategoryId: Int = 0,
    @Json(name = "is_max_order")
    val isMaxOrder: Boolean? = null,
    @Json(name = "sub_category_name")
    val subCategoryName: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "max_qty_order_day")
    val maxQtyOrderDay: Int? = null,
    val subCategoryStockOut: Int = 0
)
