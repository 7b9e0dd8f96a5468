/*
 * Groups three integer fields into one immutable request value, and equality compares all three.
 */
package com.zenmetec.console.menu.domain.model.request

data class DishReq(
    val categoryId:Int , val subCategoryId: Int, val isAvail: Int
)
